/*
 * Finds the thumbnailImage and rootContainer views once, when the holder is built, so binding code
 * reuses them without repeated lookups; a missing ID throws here immediately.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends ViewHolder
{
    public final View overlay;
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view)
    {
        super(view);
        View v = view.findViewById(R.id.thumbnailImage);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
        thumbnail = (ImageView) v;
        v = view.findViewById(R.id.rootContainer);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
        overlay = v;
    }
}
