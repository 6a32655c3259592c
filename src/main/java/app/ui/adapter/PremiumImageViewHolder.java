/*
 * Marks a tile built from the premium frame layout; ImageAdapter branches on this holder type when
 * binding it.
 */
package app.ui.adapter;

import app.binding.ImageTemplateBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PremiumImageViewHolder extends ViewHolder {
    public final ImageTemplateBinding binding;

    public PremiumImageViewHolder(ImageTemplateBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
