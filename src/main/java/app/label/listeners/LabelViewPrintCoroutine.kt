package app.label.listeners

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity

/**
 * All waiting on printJob is delegated to LabelViewActivity.waitForPrintJob.
 */
suspend fun labelViewPrintCoroutine(activity: LabelViewActivity, printJob: PrintJob) {
	LabelViewActivity.waitForPrintJob(activity,printJob);
}

/**
 * The same wait as [labelViewPrintCoroutine], held as an object: DispatchRunnable kind 23 builds it
 * with the activity and the job and runs [monitorProgress].
 */
class LabelViewPrintCoroutine(val activity: LabelViewActivity, val printJob: PrintJob) {
	suspend fun monitorProgress() {
		labelViewPrintCoroutine(activity, printJob)
	}
}
