/*
 * Holds one list row whose item view is the ItemBinding's root, keeping the binding for later
 * binds.
 */
package app.adapter;

import app.ui.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
