package app.analytics;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;

import com.weltevo.smartprinter.R;

/** Builds the editor's "please wait" dialogs. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * A non-cancelable progress dialog. res is either a string (the message) or a style (the
     * dialog theme, with the default message); callers pass both kinds.
     */
    public static ProgressDialog createProgressDialog(Context context, int res) {
        String type = null;
        try {
            type = context.getResources().getResourceTypeName(res);
        } catch (Resources.NotFoundException e) {
            // An unknown id gets the default theme and message.
        }
        ProgressDialog dialog;
        if ("style".equals(type)) {
            dialog = new ProgressDialog(context, res);
            dialog.setMessage(context.getString(R.string.please_wait));
        } else {
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString("string".equals(type) ? res : R.string.please_wait));
        }
        dialog.setCancelable(false);
        return dialog;
    }
}
