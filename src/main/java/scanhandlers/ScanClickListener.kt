package scanhandlers

import android.util.Log
import android.view.View
import app.callbacks2.CallbackDispatcher
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity

/**
 * Buttons of the scanned-files screen: 0 goes back, any other value starts the document scanner.
 * The scanner hands back an IntentSender, which CallbackDispatcher kind 11 launches into the
 * screen's scan-result launcher.
 */
class ScanClickListener(val activity: ScannerFileListActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val options = GmsDocumentScannerOptions.Builder()
                    .setGalleryImportAllowed(true)
                    .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
                    .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                    .build()
                val launchScan = CallbackDispatcher(11, activity)
                GmsDocumentScanning.getClient(options).getStartScanIntent(activity)
                    .addOnSuccessListener { intentSender -> launchScan(intentSender) }
                    .addOnFailureListener { e -> Log.d("tracingScanner", "scanner not started: " + e.message) }
            }
        }
    }
}
