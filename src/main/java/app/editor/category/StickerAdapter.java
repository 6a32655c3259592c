/*
 * Lists sticker categories as text rows, built from three parallel resource arrays read once in
 * the constructor. The row count comes from the folder array, and each bound row shows the folder
 * text while storing the title and icon on the view as tags. One shared click listener serves
 * every row, so the per-row title and icon travel with the clicked view.
 */
package app.editor.category;

import com.weltevo.smartprinter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.fragment.StickerFragment;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final ClickDispatcher clickListener;
    /**
     * Holds the folder strings, which are both displayed and used to count rows.
     */
    public final String[] descriptions;
    public final StickerFragment fragment;
    public final int[] iconIds;
    public final String[] titles;

    public StickerAdapter(StickerFragment stickerFragment) {
        Intrinsics.checkNotNullParameter(stickerFragment, "stickerFragment");
        this.fragment = stickerFragment;
        String[] stringArray = stickerFragment.requireResources().getStringArray(R.array.sticker_titles);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.titles = stringArray;
        String[] stringArray2 = stickerFragment.requireResources().getStringArray(R.array.sticker_folders);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        this.descriptions = stringArray2;
        // titles and iconIds are read at the same position as descriptions, so both need at least
        // as many entries or binding throws ArrayIndexOutOfBoundsException.
        int[] intArray = stickerFragment.requireResources().getIntArray(R.array.sticker_icons);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        this.iconIds = intArray;
        // Created once and reused for every row instead of making a listener per bind.
        this.clickListener = new ClickDispatcher(7, this);
    }

    @Override
    public final int getItemCount() {
        return this.descriptions.length;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row reports view type 1, so all rows share one holder kind.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        StickerTextHolder stickerTextHolder = (StickerTextHolder) baseViewHolder;
        String str = this.descriptions[i];
        TextView textView = stickerTextHolder.textView;
        textView.setText(str);
        textView.setTag(R.id.tagStickerTitle, this.titles[i]);
        textView.setTag(R.id.tagStickerIcon, Integer.valueOf(this.iconIds[i]));
        // Tags are rewritten on each bind, so a recycled view always carries the data of the row
        // it now shows.
        textView.setOnClickListener(this.clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker_category, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        StickerTextHolder stickerTextHolder = new StickerTextHolder(inflate);
        View findViewById = inflate.findViewById(R.id.stickerCategoryIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The fields are assigned here because StickerTextHolder's constructor leaves both views
        // unset.
        stickerTextHolder.imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.stickerCategoryName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        stickerTextHolder.textView = (TextView) findViewById2;
        return stickerTextHolder;
    }
}
