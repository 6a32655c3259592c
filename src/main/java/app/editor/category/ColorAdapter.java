/*
 * Shows a fixed palette of 22 color swatches in a RecyclerView. The constructor resolves each
 * color once from resources into a list; binding only paints a swatch's background with the color
 * at its position, and each holder created here is tied back to this adapter for clicks.
 */
package app.editor.category;

import com.weltevo.smartprinter.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import colorpicker.ColorSelectionListener;

public final class ColorAdapter extends RecyclerView.Adapter {
    public ColorSelectionListener colorSelectedListener;
    public final ArrayList colors;
    public final LayoutInflater inflater;

    public ColorAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        Resources resources = context.getResources();
        ArrayList arrayList = new ArrayList();
        // i is raised before the name is built, so names run from 1 to 22 while list index 0 holds
        // the first; a missing name yields id 0, and getColor then throws
        // Resources.NotFoundException.
        int i = 0;
        // Loads the colors kelly_1 .. kelly_22 by resource name
        while (i < 22) {
            i++;
            arrayList.add(Integer.valueOf(resources.getColor(resources.getIdentifier("kelly_" + i, "color", context.getPackageName()))));
        }
        this.colors = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) baseViewHolder;
        int intValue = ((Number) this.colors.get(i)).intValue();
        View view = colorViewHolder.colorView;
        view.setBackgroundColor(intValue);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        View inflate = this.inflater.inflate(R.layout.item_color, recyclerView, false);
        recyclerView.getContext();
        Intrinsics.checkNotNull(inflate);
        return new ColorViewHolder(this, inflate);
    }
}
