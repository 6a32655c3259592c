/*
 * Holds a viewer activity and a print job so that a coroutine can suspend on awaitPrintJob until
 * that call returns.
 */
package app.pdfviewer

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity.Companion.awaitPrintJob

class PrintJobMonitor(private val activity: PdfViewerActivity, private val printJob: PrintJob) {
    suspend fun monitor() {
        activity.awaitPrintJob(printJob)
    }
}
