package app.print.actions

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity

/**
 * Only shows the progress dialog; it does not switch dispatchers.
 */
suspend fun printJobCoroutine(activity: SelectedImageShowActivity, printJob: PrintJob) {

    activity.showPrintProgressDialog(printJob)

}

/**
 * The multi-photo print task's handle on [printJobCoroutine]: monitorProgress shows the progress
 * dialog until the job ends.
 */
class PrintJobCoroutine(private val activity: SelectedImageShowActivity, private val printJob: PrintJob) {
    suspend fun monitorProgress() {
        printJobCoroutine(activity, printJob)
    }
}
