package app.poster

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds a grayscale copy of each bitmap and leaves the sources untouched. The callback
 * runs once on the main thread, with an empty list for empty input.
 */
internal suspend fun grayscaleBitmapList(bitmaps: List<Bitmap>, callback: (List<Bitmap>) -> Unit) {
    val list = bitmaps
    val grayscaleBitmaps = ArrayList<Bitmap>(list.size)
    for (bm in list) {
        val width = bm.width
        val height = bm.height
        val grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The whole image sits in one array. For example, 2000x3000 needs 6,000,000 ints, about 24
        // MB.
        val pixels = IntArray(width * height)
        bm.getPixels(pixels, 0, width, 0, 0, width, height)
        var i = 0
        while (i < pixels.size) {
            val p = pixels[i]
            val r = (p shr 16) and 0xFF
            val g = (p shr 8) and 0xFF
            val b = p and 0xFF
            // Weighted luminance; the source's alpha is kept
            val gray = (r * 0.3 + g * 0.59 + b * 0.11).toInt()
            // Alpha is kept (a frame's see-through window stays see-through) and gray fills R, G and
            // B. For example, pure red (255,0,0) gives 76.
            pixels[i] = (p and -0x1000000) or (gray shl 16) or (gray shl 8) or gray
            i++
        }
        grayscaleBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        grayscaleBitmaps.add(grayscaleBitmap)
    }
    withContext(Dispatchers.Main) {
        callback(grayscaleBitmaps)
    }
}

/**
 * Starts grayscaleBitmapList on the IO dispatcher, for callers that are not coroutines (the frame
 * preview's black-and-white pair).
 */
fun launchGrayscaleBitmapList(bitmaps: List<Bitmap>, callback: (List<Bitmap>) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        grayscaleBitmapList(bitmaps, callback)
    }
}
