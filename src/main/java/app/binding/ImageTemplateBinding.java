package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a frame card (variant 1: item_frame_premium, variant 0: item_frame_free): the
 * CardView root is also the clickable card; it holds the spinner, the premium icon, the frame icon
 * and the preview image.
 */
public final class ImageTemplateBinding implements ViewBinding {
    public final CardView root;
    public final ProgressBar progressBar;
    public final CardView cardView;
    public final ImageView premiumIconView;
    public final ImageView previewImage;

    public ImageTemplateBinding(CardView root, ProgressBar progressBar, CardView cardView, ImageView premiumIconView, ImageView frameImage, ImageView previewImage, int variant) {
        this.root = root;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.premiumIconView = premiumIconView;
        this.previewImage = previewImage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
