package app.editor.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one sticker image in the sticker tool's list. The adapter assigns stickerImage right
 * after creating the holder.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public ImageView stickerImage;

    public StickerViewHolder(View view) {
        super(view);
    }
}
