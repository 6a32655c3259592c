/*
 * Holds a category row's ItemBinding, giving NativeAdsAdapter access to its title, child list and
 * more link.
 */
package app.ui.adapter;

import app.category.ItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public CategoryViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
