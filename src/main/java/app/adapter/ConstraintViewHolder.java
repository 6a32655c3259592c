/*
 * RecyclerView holder that keeps its owning MultiViewAdapter and the CategoryBinding, whose root
 * view becomes the item view handed to the superclass.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import category.CategoryBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintViewHolder extends ViewHolder
{
    public final MultiViewAdapter owner;
    public final CategoryBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public ConstraintViewHolder(MultiViewAdapter owner, CategoryBinding binding)
    {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
