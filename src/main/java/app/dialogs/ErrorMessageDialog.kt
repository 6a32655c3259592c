package app.dialogs

import android.app.Activity
import android.util.Log
import android.widget.Toast

/**
 * A short message to the user, shown as soon as it is constructed. Callers show it for a step that is
 * done or refused ("connected successfully" right after finishing the screen, "Select First",
 * "Permission denied"), so it is a toast, which outlives the screen; [isLong] (true for an exception's
 * message) keeps it on screen longer.
 */
class ErrorMessageDialog(val activity: Activity, val message: String, val isLong: Boolean) {

    init {
        try {
            Toast.makeText(activity.applicationContext, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.d("ErrorMessageDialog", "not shown: ${e.message}")
        }
    }
}
