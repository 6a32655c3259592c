/*
 * Hands a non-null print job to CalenderPreviewActivity.waitForPrintJob and suspends on that call;
 * a null job returns at once.
 */
package app.calendar

import android.print.PrintJob

import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity

internal suspend fun printJobContinuation(
    printJob: PrintJob?,
    activity: CalenderPreviewActivity
) {
    if (printJob != null) {
        CalenderPreviewActivity.waitForPrintJob(printJob, activity)
    }



}
