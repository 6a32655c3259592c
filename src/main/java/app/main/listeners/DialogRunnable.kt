package app.main.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import app.dialogs.ErrorMessageDialog
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity
import com.weltevo.smartprinter.ui.activities.label.LabelListActivity
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity
import listeners.FlagListener

/**
 * Runs when the remote content is ready (or could not be loaded): dismisses the loading dialog, then by
 * [code]: 0 opens the label list, 1 the printables, 2 the calendar (target = the home screen), or shows
 * "Data not fetched try again" when nothing could be loaded; 3 (AppDataLoader) hands the result on to the
 * wrapped [FlagListener] (target).
 */
class DialogRunnable(@JvmField val dialog: Dialog?, @JvmField val target: Any?, @JvmField val code: Int) : FlagListener {

    override fun onResult(result: Boolean) {
        try {
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
        when (code) {
            3 -> (target as FlagListener?)?.onResult(result)
            else -> {
                val activity = target as Activity
                if (!result) {
                    ErrorMessageDialog(activity, "Data not fetched try again", false)
                    return
                }
                val screen: Class<*> = when (code) {
                    0 -> LabelListActivity::class.java
                    1 -> PrintableListActivity::class.java
                    else -> CalenderListActivity::class.java
                }
                activity.startActivity(Intent(activity, screen))
            }
        }
    }
}
