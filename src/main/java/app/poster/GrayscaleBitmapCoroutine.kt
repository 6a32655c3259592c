/*
 * Makes a new ARGB_8888 grayscale copy of one bitmap and leaves the source unchanged. It reads
 * every pixel into one array, rewrites each in place and writes the array into the copy, then
 * hands the copy to the callback on the main thread.
 */
package app.poster

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun grayscaleBitmap(bitmap: Bitmap, callback: (Bitmap) -> Unit) {
    val width = bitmap.width
    val height = bitmap.height
    val grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    var i = 0
    while (i < pixels.size) {
        val p = pixels[i]
        val r = (p shr 16) and 0xFF
        val g = (p shr 8) and 0xFF
        val b = p and 0xFF
        // Weighted luminance; the result is always fully opaque
        val gray = (r * 0.3 + g * 0.59 + b * 0.11).toInt()
        // -0x1000000 is 0xFF000000, so the source's alpha is dropped. For example, pure red
        // (255,0,0) gives 76.5, truncated to 76.
        pixels[i] = -0x1000000 or (gray shl 16) or (gray shl 8) or gray
        i++
    }
    grayscaleBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    withContext(Dispatchers.Main) {
        callback(grayscaleBitmap)
    }
}
