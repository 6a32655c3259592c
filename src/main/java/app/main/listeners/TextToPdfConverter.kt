/*
 * Converts a text document chosen by URI into a multi-page A4 PDF in the app cache and reports the
 * outcome through the callback. The class is itself a suspend lambda body: invoke starts convert
 * under the caller's completion, so a coroutine launcher can run it directly. convert reads all
 * lines and wraps each one to the page width in 14pt monospace text. It starts a new page whenever
 * the next line would cross the bottom margin. Each outcome switches to the main dispatcher before
 * its handler runs: missing stream, empty file, saved PDF, or any exception.
 */
package app.main.listeners

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TextToPdfConverter(
    private val activity: MainActivity,
    private val uri: Uri,
    private val callback: ConversionCallback
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The form ActivityResultHandler launches: the converter itself is the coroutine body (the
     * completion argument is not kept; launch passes its own).
     */
    constructor(activity: MainActivity, uri: Uri, callback: ConversionCallback, completion: Continuation<*>?) :
            this(activity, uri, callback)

    /**
     * Returns COROUTINE_SUSPENDED if convert suspends, otherwise its result; the scope argument is
     * not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { convert() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun convert() {
        try {
            val inputStream = activity.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                println("Error: Unable to open input stream for the provided URI")
                withContext(Dispatchers.Main) {
                    ResetStateContinuation(callback).invoke()
                }
                return
            }
            // Reads the whole file into memory; use closes the reader, and with it the input
            // stream, even if reading fails.
            val lines = BufferedReader(InputStreamReader(inputStream)).use { reader -> reader.readLines() }

            if (lines.isNotEmpty()) {
                // The name is fixed, so each conversion overwrites the previous output.
                val pdfFile = File(activity.cacheDir, "textToPdf.pdf")
                val pdfDocument = PdfDocument()

                val paint = Paint().apply {
                    color = Color.BLACK
                    textSize = 14f
                    typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
                }

                // Page dimensions (A4 size in points)
                val pageWidth = 595
                val pageHeight = 842
                val margin = 40f
                // 595 - 2 * 40 leaves 515 points for each drawn line.
                val usableWidth = pageWidth - 2 * margin
                val lineSpacing = 5f

                // Pagination logic
                var yPosition = margin
                var currentPage = pdfDocument.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create())
                var canvas = currentPage.canvas

                try {
                    lines.forEach { line ->
                        var remainingText = line.trim()
                        while (remainingText.isNotEmpty()) {
                            // Counts the leading characters whose measured width fits in 515
                            // points; the rest carries over to the next drawn line.
                            val textWidth = paint.breakText(remainingText, true, usableWidth, null)
                            val textToDraw = remainingText.substring(0, textWidth)
                            remainingText = remainingText.substring(textWidth)

                            // Check if adding this text would exceed the available height on the current page
                            if (yPosition + paint.textSize > pageHeight - margin) {
                                pdfDocument.finishPage(currentPage)
                                currentPage = pdfDocument.startPage(
                                    PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pdfDocument.pages.size + 1).create()
                                )
                                canvas = currentPage.canvas
                                yPosition = margin // Reset yPosition for new page
                            }

                            // Draw the text on the canvas
                            canvas.drawText(textToDraw, margin, yPosition, paint)
                            yPosition += paint.textSize + lineSpacing
                        }
                    }

                    // Finish the last page
                    pdfDocument.finishPage(currentPage)

                    // Save the PDF
                    pdfFile.outputStream().use { pdfDocument.writeTo(it) }
                } finally {
                    // close() refuses an unfinished page, so a page left open by a failure is finished first.
                    runCatching { pdfDocument.finishPage(currentPage) }
                    pdfDocument.close()
                }

                withContext(Dispatchers.Main) {
                    // Runs only after the document has been written and closed.
                    PdfSaveHandler(callback, pdfFile).saveToPreferences()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ShowToastContinuation(activity, callback).invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("Error occurred while converting text file to PDF: ${e.message}")
            withContext(Dispatchers.Main) {
                ConversionErrorHandler(callback).invoke()
            }
        }
    }
}
