/*
 * Caches the image, title and root container views of one sticker item so binding need not search
 * the layout again.
 */
package app.editor.category;

import com.weltevo.smartprinter.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class StickerItemHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView titleText;

    public StickerItemHolder(View view) {
        super(view);
        // Each lookup is null-checked at construction, so a layout lacking any of the three ids
        // fails here with NullPointerException rather than later when the view is used.
        View findViewById = view.findViewById(R.id.stickerImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.stickerTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.rootContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.container = (LinearLayout) findViewById3;
    }
}
