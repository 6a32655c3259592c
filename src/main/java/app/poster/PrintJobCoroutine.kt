/*
 * Passes a non-null print job, together with its activity, to
 * PrinterAsPosterActivity.showPrintProgress, and ignores a null job.
 */
package app.poster

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity

internal suspend fun printJobCoroutine(printJob: PrintJob?, activity: PrinterAsPosterActivity) {
    if (printJob != null) {
        PrinterAsPosterActivity.showPrintProgress(printJob, activity)
    }
}
