package app.adapter;

import android.widget.LinearLayout;

import app.ui.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LayoutViewHolder extends ViewHolder {
    public final StickerListAdapter adapter;
    public final ItemBinding binding;

    public LayoutViewHolder(StickerListAdapter adapter, ItemBinding binding) {
        super((LinearLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
