package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.MultiViewAdapter;
import app.ads2.NsdDiscoveryHolder;
import app.recycler.BaseViewHolder;

/**
 * Holder that keeps the owning MultiViewAdapter beside its binding. The binding root must be a
 * ConstraintLayout or the cast throws.
 */
public final class ConstraintItemViewHolder extends BaseViewHolder {
    public static final int $stable = 0;
    public final NsdDiscoveryHolder binding;
    public final MultiViewAdapter itemListener;

    public ConstraintItemViewHolder(MultiViewAdapter multiViewAdapter, NsdDiscoveryHolder binding) {
        super((ConstraintLayout) binding.root);
        this.itemListener = multiViewAdapter;
        this.binding = binding;
    }
}
