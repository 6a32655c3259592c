/*
 * Holds a gallery tile's PhotoItemBinding, whose thumbnail, check icon and card are updated by
 * SelectableImageAdapter and SelectToggleListener.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;

import app.gallery.PhotoItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageCardViewHolder extends ViewHolder {
    public final PhotoItemBinding binding;

    public ImageCardViewHolder(PhotoItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
