/*
 * Handles the Ok button of MainActivity's notification-permission dialogs. Code 0 opens this app's
 * system settings page, and any other code requests POST_NOTIFICATIONS again through the
 * activity's launcher.
 */
package app.main.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.weltevo.smartprinter.ui.activities.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        Intent intent;
        switch (this.type) {
            case 0:
                int i2 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI limits the settings screen to this app's details page.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                break;
            default:
                int i3 = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The runtime notification permission exists only from API 33, so on older devices
                // this does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;
        }
    }
}
