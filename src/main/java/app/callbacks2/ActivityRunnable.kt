package app.callbacks2

import android.app.Activity
import android.content.Intent
import app.callback.AdFlowCallback
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity
import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

/**
 * Opens the next screen once the ad gate lets the user go on. By [kind]:
 * 4, 7, 9, 10, 14 (poster, calendar preview, label, PDF and whiteboard print with no printer connected)
 * open the printer list; 6 opens the calendar preview of the month chosen in the calendar list;
 * 13 opens a new whiteboard.
 */
class ActivityRunnable(@JvmField val kind: Int, @JvmField val activity: Activity) : AdFlowCallback {

    override fun onComplete() {
        when (kind) {
            6 -> {
                val intent = Intent(activity, CalenderPreviewActivity::class.java)
                intent.putExtra("calender_image_path", (activity as CalenderListActivity).selectedPath)
                activity.startActivity(intent)
            }
            13 -> activity.startActivity(Intent(activity, WhiteboardActivity::class.java))
            else -> activity.startActivity(Intent(activity, AvailablePrinterListActivity::class.java))
        }
    }
}
