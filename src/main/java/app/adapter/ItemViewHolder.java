/*
 * Gallery card holder that exposes its ComponentContainer so the adapter and load listener can
 * reach child views, using the binding's root CardView as item view.
 */
package app.adapter;

import androidx.cardview.widget.CardView;

import databinding.ComponentContainer;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemViewHolder extends ViewHolder
{
    public final ComponentContainer binding;

    public ItemViewHolder(ComponentContainer itemBinding)
    {
        super((CardView) itemBinding.root);
        binding = itemBinding;
    }
}
