/*
 * Holds a list row that shows a single image, looking up its ImageView once when the holder is
 * built.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        // The layout must contain itemImageView; if it does not, the null check below throws while
        // the holder is being created.
        View findViewById = view.findViewById(R.id.itemImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
    }
}
