package language;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import item.ItemBinding;

/**
 * Holder of a language row in MultiViewAdapter's default mode. It keeps the adapter so that bind
 * code can read the selection.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MultiViewAdapter owner;
    public final ItemBinding binding;

    public LanguageViewHolder(MultiViewAdapter owner, ItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
