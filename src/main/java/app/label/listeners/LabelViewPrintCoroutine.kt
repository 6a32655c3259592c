package app.label.listeners

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity

/**
 * All waiting on printJob is delegated to LabelViewActivity.waitForPrintJob.
 */
suspend fun labelViewPrintCoroutine(activity: LabelViewActivity, printJob: PrintJob) {
	LabelViewActivity.waitForPrintJob(activity,printJob);
}
