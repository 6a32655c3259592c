package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a multi-photo layout row (item_layout_design): the ConstraintLayout root is also
 * the clickable view; it holds the face image inside its frame, the premium icon and the title.
 */
public final class MultiPhotoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final RelativeLayout container;
    public final ConstraintLayout clickable;
    public final ImageView premiumIcon;
    public final TextView title;

    public MultiPhotoItemBinding(ConstraintLayout root, ImageView image, RelativeLayout container, ConstraintLayout clickable, ImageView premiumIcon, TextView title) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.clickable = clickable;
        this.premiumIcon = premiumIcon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
