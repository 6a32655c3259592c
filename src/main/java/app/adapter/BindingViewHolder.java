package app.adapter;

import o.ItemBinding;
import w0.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
