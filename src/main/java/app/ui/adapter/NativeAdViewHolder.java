/*
 * Holds an ad row's PhotoBinding; its root must be a RelativeLayout, since the constructor casts
 * it before use.
 */
package app.ui.adapter;

import android.widget.RelativeLayout;

import app.photo.PhotoBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NativeAdViewHolder extends ViewHolder {
    public final PhotoBinding binding;

    public NativeAdViewHolder(PhotoBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
