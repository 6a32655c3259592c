package item;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a language row (item_language, variant 11): the ConstraintLayout root is also
 * the container whose background shows the selection; it holds the card, the flag and the name.
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView flagImage;
    public final TextView label;
    public final ConstraintLayout container;

    public ItemBinding(ConstraintLayout root, CardView card, AppCompatImageView flagImage, TextView label, ConstraintLayout container, int variant) {
        this.root = root;
        this.flagImage = flagImage;
        this.label = label;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
