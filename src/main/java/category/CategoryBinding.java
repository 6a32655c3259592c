package category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a label row (item_label): the ConstraintLayout root is also the card layout that
 * takes clicks; it holds the description, the face image, the text container, the premium icon, a
 * spacer and the title.
 */
public final class CategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView background;
    public final LinearLayout container;
    public final ConstraintLayout cardLayout;
    public final ImageView premiumIcon;
    public final TextView title;

    public CategoryBinding(ConstraintLayout root, TextView description, ImageView background, LinearLayout container, ConstraintLayout cardLayout, ImageView premiumIcon, View spacer, TextView title) {
        this.root = root;
        this.description = description;
        this.background = background;
        this.container = container;
        this.cardLayout = cardLayout;
        this.premiumIcon = premiumIcon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
