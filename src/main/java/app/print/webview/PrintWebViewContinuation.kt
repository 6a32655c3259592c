/*
 * Wraps a web view activity and a print job so that one suspend call can pass both to
 * showPrintingDialog.
 */
package app.print.webview

import android.print.PrintJob
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity

class PrintWebViewContinuation(
    private val activity: WebViewActivity,
    private val printJob: PrintJob
) {
    suspend fun invokeSuspend() {
        activity.showPrintingDialog(activity, printJob)
    }
}
