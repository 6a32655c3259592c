package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemBinding;
import recyclerview.ViewHolder;

public final class ConstraintViewHolder extends ViewHolder
{
    public final MultiViewAdapter owner;
    public final ItemBinding binding;

    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * The binding root must be a ConstraintLayout or the cast throws.
     */
    public ConstraintViewHolder(MultiViewAdapter owner, ItemBinding binding)
    {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
