/*
 * Holds one list row whose item view is the RowBinding's root, keeping the binding for binds.
 */
package app.adapter;

import app.binding.RowBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {
    public final RowBinding binding;

    public DetailViewHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
