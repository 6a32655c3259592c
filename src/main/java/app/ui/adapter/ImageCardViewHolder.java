package app.ui.adapter;

import androidx.cardview.widget.CardView;

import app.gallery.PhotoItemBinding;
import app.recycler.BaseViewHolder;

/**
 * Holder for gallery cells. The binding root must be a CardView or the cast throws.
 */
public final class ImageCardViewHolder extends BaseViewHolder {
    public final PhotoItemBinding binding;

    public ImageCardViewHolder(PhotoItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
