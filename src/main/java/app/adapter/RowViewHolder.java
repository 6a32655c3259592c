package app.adapter;

import app.binding.RowBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class RowViewHolder extends ViewHolder {
    public final RowBinding binding;

    public RowViewHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
