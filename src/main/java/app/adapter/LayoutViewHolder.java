package app.adapter;

import android.widget.LinearLayout;

import o.ItemBinding;
import w0.ViewHolder;

public final class LayoutViewHolder extends ViewHolder {
    public final StickerListAdapter adapter;
    public final ItemBinding binding;

    public LayoutViewHolder(StickerListAdapter adapter, ItemBinding binding) {
        super((LinearLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
