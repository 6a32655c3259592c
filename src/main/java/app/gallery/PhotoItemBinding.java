package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a selectable gallery cell (item_gallery_image): the CardView root is also the
 * clickable card; it holds the check mark and the picture.
 */
public final class PhotoItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView checkBox;
    public final AppCompatImageView selectImage;
    public final CardView card;

    public PhotoItemBinding(CardView root, ImageView checkBox, AppCompatImageView selectImage, CardView card) {
        this.root = root;
        this.checkBox = checkBox;
        this.selectImage = selectImage;
        this.card = card;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
