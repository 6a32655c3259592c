/*
 * A click handler for the whiteboard's undo, redo, italic, lock and bold buttons. It picks its
 * branch by an action code fixed at construction and holds both the activity and a binding passed
 * in. Undo and redo move the last path between the DrawView's two stacks, request a redraw, then
 * reset both button icons from the stack sizes. The italic and bold branches flip a style flag,
 * show the matching icon and call updateTypeface. The lock branch flips isTextLocked, swaps the
 * lock icon and toggles a paint flag on the editor and preview texts.
 */
package app.whiteboard.ui;

import com.weltevo.smartprinter.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.WhiteboardBinding;
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity;
import com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard.DrawView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WhiteboardUndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final WhiteboardActivity activity;
    /**
     * This binding is used for the buttons whose icons change. The text views in the lock branch
     * are reached through activity.binding instead.
     */
    public final WhiteboardBinding binding;

    public WhiteboardUndoRedoClickListener(WhiteboardActivity activity, WhiteboardBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WhiteboardBinding binding = this.binding;
        WhiteboardActivity activity = this.activity;
        switch (action) {
            case 0: {
                boolean foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Undo: move the last drawn path onto the redo stack
                DrawView drawView = activity.drawView;
                // With no DrawView, nothing moves and nothing is redrawn, but the icons below are
                // still refreshed and both show as disabled.
                if (drawView != null) {
                    ArrayList undoStack = drawView.undoStack;
                    if (undoStack.size() != 0) {
                        // Popping the tail keeps both stacks in order. With undoStack [a, b] and
                        // an empty redoStack, one undo gives [a] and [b], and a redo then restores
                        // [a, b] and [].
                        drawView.redoStack.add(undoStack.remove(undoStack.size() - 1));
                    }

                    // invalidate requests a redraw so the moved path disappears; it runs even when
                    // the stack was empty.
                    drawView.invalidate();
                }

                DrawView current = activity.drawView;
                AppCompatImageView undoButton = binding.undoButton;
                // Each icon is enabled only when its stack is non-empty. In the example above,
                // both icons are enabled after the undo.
                if (current != null && current.undoStack.size() > 0) {
                    undoButton.setImageResource(R.drawable.ic_undo);
                } else {
                    undoButton.setImageResource(R.drawable.ic_undo_disabled);
                }

                DrawView latest = activity.drawView;
                AppCompatImageView redoButton = binding.redoButton;
                if (latest != null && latest.redoStack.size() > 0) {
                    redoButton.setImageResource(R.drawable.ic_redo);
                } else {
                    redoButton.setImageResource(R.drawable.ic_redo_disabled);
                }
                return;
            }
            case 1: {
                boolean foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Redo: move the last undone path back onto the undo stack
                DrawView drawView = activity.drawView;
                if (drawView != null) {
                    ArrayList redoStack = drawView.redoStack;
                    // An empty redo stack leaves both stacks unchanged.
                    if (redoStack.size() > 0) {
                        drawView.undoStack.add(redoStack.remove(redoStack.size() - 1));
                    }

                    drawView.invalidate();
                }

                DrawView current = activity.drawView;
                AppCompatImageView undoButton = binding.undoButton;
                if (current != null && current.undoStack.size() > 0) {
                    undoButton.setImageResource(R.drawable.ic_undo);
                } else {
                    undoButton.setImageResource(R.drawable.ic_undo_disabled);
                }

                DrawView latest = activity.drawView;
                AppCompatImageView redoButton = binding.redoButton;
                if (latest != null && latest.redoStack.size() > 0) {
                    redoButton.setImageResource(R.drawable.ic_redo);
                } else {
                    redoButton.setImageResource(R.drawable.ic_redo_disabled);
                }
                return;
            }
            case 2: {
                boolean foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // ^= true flips the flag and yields the new value, so the icon shows the state
                // after the click.
                int icon = (activity.isItalic ^= true) ? R.drawable.ic_italic_selected : R.drawable.ic_italic;
                binding.italicButton.setImageResource(icon);
                // updateTypeface runs after the flag flips, so it sees the new value.
                activity.updateTypeface();
                return;
            }
            case 3: {
                boolean foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // This follows the same flip-and-pick pattern as italic: the new isTextLocked
                // value picks the closed or open lock icon.
                int icon = (activity.isTextLocked ^= true) ? R.drawable.ic_lock_closed : R.drawable.ic_lock_open;
                binding.lockButton.setImageResource(icon);
                WhiteboardBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Toggle the underline paint flag on both text views
                TextView edtTextView = activityBinding.edtTextView;
                // XOR with 8 flips only that bit, so a second click restores the original flags
                // and the other paint flags are kept.
                edtTextView.setPaintFlags(edtTextView.getPaintFlags() ^ 8);
                WhiteboardBinding previewBinding = activity.binding;
                if (previewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView textPreview = previewBinding.textPreview;
                textPreview.setPaintFlags(textPreview.getPaintFlags() ^ 8);
                return;
            }
            default: {
                boolean foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Every code other than 0 to 3 lands here; the bold flag is flipped and applied
                // the same way as italic.
                int icon = (activity.isBold ^= true) ? R.drawable.ic_bold_selected : R.drawable.ic_bold;
                binding.boldButton.setImageResource(icon);
                activity.updateTypeface();
                return;
            }
        }
    }
}
