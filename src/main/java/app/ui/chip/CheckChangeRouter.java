/*
 * Routes check-state changes by kind: kind 0 passes them on to a Chip's listener, and any other
 * kind stores the new state on a SplashActivity.
 */
package app.ui.chip;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.weltevo.smartprinter.ui.activities.splash.SplashActivity;

public final class CheckChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The target's real type must match kind, a Chip for 0 and a SplashActivity for anything else,
     * or the cast fails on the first check change.
     */
    public CheckChangeRouter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                // Passes the event to the chip's L listener when one is set; with none set, the
                // change is dropped.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) this.target).L;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
            default: {
                // Every nonzero kind only records the new state in the activity's
                // isCheckboxChecked field.
                SplashActivity activity = (SplashActivity) this.target;
                activity.isCheckboxChecked = isChecked;
                return;
            }
        }
    }
}
