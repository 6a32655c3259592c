/*
 * Holds the swatch view for one palette entry and makes the whole item clickable.
 */
package app.editor.category;

import com.weltevo.smartprinter.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActivityClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final View colorView;

    public ColorViewHolder(ColorAdapter colorAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.colorView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.colorView = findViewById;
        // The listener gets the adapter, the constant 4 and this holder, tying each click to both
        // the palette and this row.
        view.setOnClickListener(new ActivityClickListener(colorAdapter, 4, this));
    }
}
