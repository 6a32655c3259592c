package app.print.actions

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity

/**
 * Only shows the progress dialog; it does not switch dispatchers.
 */
suspend fun printJobCoroutine(activity: SelectedImageShowActivity, printJob: PrintJob) {

    activity.showPrintProgressDialog(printJob)

}
