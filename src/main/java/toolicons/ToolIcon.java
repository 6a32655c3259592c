package toolicons;

import android.widget.ImageView;
import android.widget.TextView;

/** One tool of the editor's tool bar: its icon in the normal and the selected state, and its views. */
public final class ToolIcon {
    public final int iconRes;
    public final int selectedIconRes;
    public final ImageView icon;
    public final TextView label;

    public ToolIcon(int iconRes, int selectedIconRes, ImageView icon, TextView label) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.icon = icon;
        this.label = label;
    }
}
