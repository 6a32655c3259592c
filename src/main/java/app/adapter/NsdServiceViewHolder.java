/*
 * Holds one network-service row, keeping its ItemBinding so StickerListAdapter can set the service
 * name and the click handler.
 */
package app.adapter;

import app.ui.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NsdServiceViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public NsdServiceViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
