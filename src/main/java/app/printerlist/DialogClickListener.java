/*
 * Handles clicks on a dialog shown by the printer-list activity, with mode choosing the action.
 * Both actions dismiss the dialog first; mode 0 then opens the help text screen, and any other
 * mode closes the activity.
 */
package app.printerlist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpTextviewActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final AvailablePrinterListActivity activity;

    public DialogClickListener(Dialog dialog, AvailablePrinterListActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AvailablePrinterListActivity activity = this.activity;
        Dialog dialog = this.dialog;
        int i = AvailablePrinterListActivity.INITIAL_COUNT;
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                // Passes a fixed title and the how_to_connect string resource as the extras
                // click_title and click_data.
                Intent intent = new Intent(activity, HelpTextviewActivity.class);
                intent.putExtra("click_title", "How to Connect");
                intent.putExtra("click_data", activity.getResources().getString(R.string.how_to_connect));
                activity.startActivity(intent);
            }
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.dismiss();
                // Dismissing before finishing keeps a showing dialog from staying attached to a
                // finished activity.
                activity.finish();

            }
        }
    }
}
