package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.util.Log
import com.weltevo.smartprinter.R

/**
 * A message dialog with an OK button, shown as soon as it is constructed. [isError] marks an error
 * (an exception's message): the dialog then carries the "Error" title. Nothing is shown when the activity
 * is already finishing.
 */
class ErrorMessageDialog(val activity: Activity, val message: String, val isError: Boolean) {

    var dialog: AlertDialog? = null

    init {
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val builder = AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_ok) { d, _ -> d.dismiss() }
                if (isError) {
                    builder.setTitle(R.string.error_dialog_title)
                }
                dialog = builder.show()
            }
        } catch (e: Exception) {
            Log.d("ErrorMessageDialog", "not shown: ${e.message}")
        }
    }
}
