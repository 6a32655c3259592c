/*
 * Bare row holder whose image and text views are assigned by the adapter after construction, not
 * looked up here.
 */
package app.editor.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;


public final class StickerTextHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public TextView textView;

    public StickerTextHolder(View view) {
        super(view);
    }
}
