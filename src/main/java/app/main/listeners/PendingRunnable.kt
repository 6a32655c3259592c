package app.main.listeners

import android.util.Log
import androidx.core.content.FileProvider
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import java.io.File

/**
 * Result of the home screen's text-to-PDF conversion (kind 1): the written PDF opens in the PDF viewer
 * through the app's FileProvider; a failed or empty conversion opens nothing (an empty text file has
 * already shown its toast).
 */
class PendingRunnable(private val activity: MainActivity, private val kind: Int) : ConversionCallback {
    override fun complete(success: Boolean, result: Any?) {
        if (!success) return
        val pdfFile = result as? File ?: return
        try {
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", pdfFile)
            activity.openPdfViewer(uri)
        } catch (e: Exception) {
            Log.d("tracingTextToPdf", "open converted pdf: ${e.message}")
        }
    }
}
