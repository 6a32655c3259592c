/*
 * Groups the frame, label, icon and anchor views of one entry with the CropFragment that controls
 * it, plus an active flag.
 */
package app.editor.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class EditorViewHolder {
    public final FrameLayout frame;
    public final TextView label;
    public final CropFragment controller;
    public final View anchor;
    public final ImageView icon;
    /**
     * The only mutable field; it starts false and the constructor never sets it.
     */
    public boolean active;

    public EditorViewHolder(FrameLayout frame, TextView label, CropFragment controller,
                            View anchor, ImageView icon) {
        this.frame = frame;
        this.label = label;
        this.controller = controller;
        this.anchor = anchor;
        this.icon = icon;
    }
}
