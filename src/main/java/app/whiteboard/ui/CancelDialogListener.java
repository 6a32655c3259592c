/*
 * A dialog button handler that cancels its own dialog, whichever button was pressed; a null dialog
 * fails the Kotlin null check before cancel is reached.
 */
package app.whiteboard.ui;

import android.content.DialogInterface;

import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean foreground = WhiteboardActivity.isInForeground;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
