/*
 * Builds the seven ToolIcon entries that ArgsFragment passes to ToolHighlighter.highlight, in the
 * fixed order filter, crop, rotate, text, paint, beauty, brightness, each pairing a normal and a
 * selected drawable with that tool's icon and label views.
 */
package app.editor.fragment;

import com.weltevo.smartprinter.R;
import java.util.ArrayList;

import toolicons.ToolIcon;

public final class EditorIconList extends ArrayList {

    /**
     * Reads the fragment's view fields when constructed, so it must be made after
     * onActivityCreated has looked them up; ArgsFragment builds a fresh list on every click.
     */
    public EditorIconList(ArgsFragment fragment) {
        this.add(new ToolIcon(R.drawable.ic_filter, R.drawable.ic_filter_selected, fragment.filterIcon, fragment.filterLabel));
        this.add(new ToolIcon(R.drawable.ic_crop, R.drawable.ic_crop_selected, fragment.cropIcon, fragment.cropLabel));
        this.add(new ToolIcon(R.drawable.ic_rotate, R.drawable.ic_rotate_selected, fragment.rotateIcon, fragment.rotateLabel));
        this.add(new ToolIcon(R.drawable.ic_text, R.drawable.ic_text_selected, fragment.textIcon, fragment.textLabel));
        this.add(new ToolIcon(R.drawable.ic_paint, R.drawable.ic_paint_selected, fragment.paintIcon, fragment.paintLabel));
        this.add(new ToolIcon(R.drawable.ic_beauty, R.drawable.ic_beauty_selected, fragment.beautyIcon, fragment.beautyLabel));
        this.add(new ToolIcon(R.drawable.ic_brightness, R.drawable.ic_brightness_selected, fragment.brightnessIcon, fragment.brightnessLabel));
    }
}
