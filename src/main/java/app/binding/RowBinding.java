package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a printable card (variant 1: item_printable, variant 0: item_template): the
 * CardView root is also the clickable card; it holds the spinner, the premium icon and the image.
 */
public final class RowBinding implements ViewBinding {
    public final CardView root;
    public final ProgressBar progressBar;
    public final CardView cardView;
    public final ImageView premiumIcon;
    public final ImageView imageView;

    public RowBinding(CardView root, ProgressBar progressBar, CardView cardView, ImageView premiumIcon, ImageView imageView, int variant) {
        this.root = root;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.premiumIcon = premiumIcon;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
