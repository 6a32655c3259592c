/*
 * Handles button taps in MainActivity's dialogs; each instance is bound to one dialog and one
 * action code. Depending on the code, a tap closes the app, moves to the rate-us dialog, records
 * the printer as disconnected, or opens one of several web addresses. Every branch dismisses its
 * dialog, either before or after its action. The two constructors set the same fields and differ
 * only in parameter order.
 */
package app.main.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.weltevo.smartprinter.ui.activities.main.MainActivity;

import app.config.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 exits the app, 1 opens the rate-us dialog, and 2 disconnects the printer. Codes 3 to 5 and
     * any other value open a web page.
     */
    public final int type;
    public final Dialog dialog;
    public final MainActivity activity;

    public DialogActionListener(Dialog dialog, MainActivity activity, int i) {
        this.type = i;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                int i = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before the activity finishes. finishAffinity then also
                // closes the activities below this one with the same affinity, before System.exit
                // ends the process.
                dialog.dismiss();
                activity.finish();
                activity.finishAffinity();
                System.exit(0);
                // System.exit does not return when it succeeds, so this throw only ends the
                // branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                int i2 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog2.dismiss();
                activity.openRateUsDialog();
                return;
            }
            case 2: {
                Dialog dialog4 = this.dialog;
                int i4 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                // PreferenceStore.preferencesEditor is a static editor that must have been set up
                // earlier. If it is still null, the tap throws
                // UninitializedPropertyAccessException and no state changes.
                SharedPreferences.Editor preferencesEditor = PreferenceStore.preferencesEditor;
                if (preferencesEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                    throw null;
                }
                // apply() writes the flag asynchronously, and the activity's status display is
                // updated straight away without waiting for the write.
                preferencesEditor.putBoolean("printer_connected", false).apply();
                activity.updateConnectionStatus(false);
                dialog4.dismiss();
                return;
            }
            case 3: {
                Dialog dialog5 = this.dialog;
                int i6 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                // Code 3 and the default branch pass addresses held in fields of the activity;
                // codes 4 and 5 use fixed addresses.
                activity.openWebPage(activity.gmailUrl);
                dialog5.dismiss();
                return;
            }
            case 4: {
                Dialog dialog6 = this.dialog;
                int i7 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                activity.openWebPage("https://outlook.live.com/");
                dialog6.dismiss();
                return;
            }
            case 5: {
                Dialog dialog7 = this.dialog;
                int i8 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                activity.openWebPage("https://www.icloud.com/");
                dialog7.dismiss();
                return;
            }
            default: {
                Dialog dialog8 = this.dialog;
                int i9 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog8, "$dialog");
                activity.openWebPage(activity.googleUrl);
                dialog8.dismiss();
                return;
            }
        }
    }

    /**
     * Takes the same values as the first constructor in activity-first order; the distinct
     * parameter types select which overload is called.
     */
    public DialogActionListener(MainActivity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }
}
