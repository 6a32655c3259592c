package app.editor.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class StickerTextHolder extends BaseViewHolder {
    public ImageView imageView;

    public TextView textView;

    /**
     * Views stay null here until StickerAdapter.onCreateViewHolder fills them in.
     */
    public StickerTextHolder(View view) {
        super(view);
    }
}
