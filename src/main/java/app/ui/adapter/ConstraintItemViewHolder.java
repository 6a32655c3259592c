/*
 * Wraps a MultiPhotoItemBinding for a list row, passing its root to RecyclerView and keeping the
 * MultiViewAdapter that created it as itemListener.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.MultiViewAdapter;
import app.binding.MultiPhotoItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintItemViewHolder extends ViewHolder {
    public static final int $stable = 0;
    public final MultiPhotoItemBinding binding;
    /**
     * Set once in the constructor from the adapter that created this holder.
     */
    public final MultiViewAdapter itemListener;

    public ConstraintItemViewHolder(MultiViewAdapter multiViewAdapter, MultiPhotoItemBinding binding) {
        super(binding.root);
        this.itemListener = multiViewAdapter;
        this.binding = binding;
    }
}
