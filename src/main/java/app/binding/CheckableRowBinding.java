/*
 * Keeps the views of one checkable row (its check box, texts, progress bar, frames and divider
 * lines) as final fields that the constructor sets once. It neither inflates nor looks up any view
 * itself, so the caller must supply every view already found.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CheckableRowBinding {

    public final FrameLayout frameRoot;

    public final View dividerView;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout frameAction;
    public final View underlineView;
    public final TextView valueText;
    public final ProgressBar progressBar;
    public final View footerView;

    public CheckableRowBinding(
            FrameLayout frameRoot,
            View dividerView, CheckBox checkBox, TextView titleText, TextView subtitleText,
            FrameLayout frameAction, View underlineView, TextView valueText, ProgressBar progressBar,
            View footerView) {
        // Arguments are stored unchanged and without null checks, each into the field of the same
        // name.
        this.frameRoot = frameRoot;
        this.dividerView = dividerView; this.checkBox = checkBox; this.titleText = titleText; this.subtitleText = subtitleText; this.frameAction = frameAction; this.underlineView = underlineView; this.valueText = valueText; this.progressBar = progressBar;
        this.footerView = footerView;
    }
}
