package app.ui.adapter;

import android.widget.RelativeLayout;

import app.photo.PhotoBinding;
import app.recycler.BaseViewHolder;

/**
 * Holder for native ad rows. The binding root must be a RelativeLayout or the cast throws.
 */
public final class NativeAdViewHolder extends BaseViewHolder {
    public final PhotoBinding binding;

    public NativeAdViewHolder(PhotoBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
