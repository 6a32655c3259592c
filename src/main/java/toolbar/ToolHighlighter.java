package toolbar;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import toolicons.ToolIcon;

/**
 * Marks the tapped tool in the editor's tool bar. The tool bar names its tools by number
 * (0 crop, 1 brightness, 2 rotate, 3 saturation, 4 paint, 5 filter, 6 beauty); the icon list holds
 * filter, crop, rotate, text, paint, beauty, brightness (saturation has no entry).
 */
public final class ToolHighlighter {
    /** Icon-list position of each tool number; -1 when the tool has no entry. */
    private static final int[] LIST_POSITION = {1, 6, 2, -1, 4, 0, 5};
    private static final int SELECTED_TEXT = com.weltevo.smartprinter.R.color.text_selected;
    private static final int NORMAL_TEXT = com.weltevo.smartprinter.R.color.nav_unselected;

    public final Context context;

    public ToolHighlighter(Context context, int kind) {
        this.context = context;
    }

    public void highlight(int tool, List icons) {
        int selected = tool >= 0 && tool < LIST_POSITION.length ? LIST_POSITION[tool] : -1;
        for (int i = 0; i < icons.size(); i++) {
            ToolIcon item = (ToolIcon) icons.get(i);
            boolean on = i == selected;
            if (item.icon != null) {
                item.icon.setImageResource(on ? item.selectedIconRes : item.iconRes);
            }
            if (item.label != null) {
                item.label.setTextColor(ContextCompat.getColor(context, on ? SELECTED_TEXT : NORMAL_TEXT));
            }
        }
    }
}
