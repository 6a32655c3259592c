package app.main.listeners

import java.io.File

/**
 * Main-thread step after the PDF was written: hands the saved file to the callback.
 */
class PdfSaveHandler(private val callback: ConversionCallback, private val pdfFile: File) {
    fun saveToPreferences() {
        callback.complete(true, pdfFile)
    }
}
