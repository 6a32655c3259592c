/*
 * Holds a whiteboard image activity and a print job so that a suspend call can pass both to
 * WhiteboardImageViewActivity.awaitPrintJob.
 */
package app.whiteboard.ui

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity

class PrintWhiteboardContinuation(
    private val activity: WhiteboardImageViewActivity,
    private val printJob: PrintJob,
) {
    suspend fun invokeSuspend() {
        WhiteboardImageViewActivity.awaitPrintJob(activity, printJob)
    }
}
