/*
 * Builds an opaque grayscale ARGB_8888 copy of one bitmap on the caller's dispatcher, leaving the
 * source untouched, then hands the copy to saveCallback on the main thread.
 */
package app.print.actions

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun grayscaleBitmap(
    bitmap: Bitmap,
    saveCallback: (Bitmap) -> Unit,
) {


    val width = bitmap.width
    val height = bitmap.height

    val newImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

    var pixel = 0


    while (pixel < pixels.size) {


        val R = (pixels[pixel] and 0xFF)
        val G = (pixels[pixel] shr 8 and 0xFF)
        val B = (pixels[pixel] shr 16 and 0xFF)
        // In Android's ARGB packing the value named B holds red, so red 200, green 100 and blue 50
        // give 60 + 59 + 5.5, truncated to 124; the source alpha is discarded.
        val grayLevel = (0.3 * B + 0.59 * G + 0.11 * R).toInt()
        // opaque pixel with the gray level in every channel
        pixels[pixel] = grayLevel or (0xFF000000.toInt() or (grayLevel shl 16) or (grayLevel shl 8))
        pixel++

    }


    newImage.setPixels(pixels, 0, width, 0, 0, width, height)

    withContext(Dispatchers.Main) {
        saveCallback(newImage)
    }


}
