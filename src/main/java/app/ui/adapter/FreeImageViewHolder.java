package app.ui.adapter;

import app.binding.ImageTemplateBinding;
import app.recycler.BaseViewHolder;

/**
 * Holder for rows built from the free layout. Its type picks the free branch in ImageAdapter's
 * bind.
 */
public final class FreeImageViewHolder extends BaseViewHolder {
    public final ImageTemplateBinding binding;

    public FreeImageViewHolder(ImageTemplateBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
