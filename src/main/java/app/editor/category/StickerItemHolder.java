package app.editor.category;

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

    /**
     * All three views must exist in the layout: each lookup throws when one is missing, and a cast
     * throws if its type differs.
     */
    public StickerItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362304);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362760);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362359);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.container = (LinearLayout) findViewById3;
    }
}
