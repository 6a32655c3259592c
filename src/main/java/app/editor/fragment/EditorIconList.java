package app.editor.fragment;

import java.util.ArrayList;

import toolicons.ToolIcon;

/**
 * Reads the icon and label fields of the fragment, so build it only after onActivityCreated has
 * looked them up; until then they are null. The seven entries are always added in this fixed
 * order.
 */
public final class EditorIconList extends ArrayList {

    public EditorIconList(ArgsFragment fragment) {
        this.add(new ToolIcon(2131231191, 2131231190, fragment.filterIcon, fragment.filterLabel));
        this.add(new ToolIcon(2131231144, 2131231143, fragment.cropIcon, fragment.cropLabel));
        this.add(new ToolIcon(2131231477, 2131231476, fragment.rotateIcon, fragment.rotateLabel));
        this.add(new ToolIcon(2131231490, 2131231489, fragment.textIcon, fragment.textLabel));
        this.add(new ToolIcon(2131231217, 2131231214, fragment.paintIcon, fragment.paintLabel));
        this.add(new ToolIcon(2131231239, 2131231238, fragment.beautyIcon, fragment.beautyLabel));
        this.add(new ToolIcon(2131231142, 2131231141, fragment.brightnessIcon, fragment.brightnessLabel));
    }
}
