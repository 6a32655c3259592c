/*
 * Wraps a PhotoBinding for a list row and keeps the MultiViewAdapter that created it as
 * itemListener.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.MultiViewAdapter;
import app.photo.PhotoBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintAdViewHolder extends ViewHolder {
    public static final int $stable = 0;
    public final PhotoBinding binding;
    public final MultiViewAdapter itemListener;

    public ConstraintAdViewHolder(MultiViewAdapter multiViewAdapter, PhotoBinding binding) {
        // The binding root must be a ConstraintLayout, or this cast throws before the holder is
        // built.
        super((ConstraintLayout) binding.root);
        this.itemListener = multiViewAdapter;
        this.binding = binding;
    }
}
