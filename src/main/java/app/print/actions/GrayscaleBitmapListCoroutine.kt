/*
 * Applies the same per-pixel grayscale weighting as grayscaleBitmap to each bitmap in turn,
 * building a new opaque ARGB_8888 copy for each. It delivers all the copies together, in input
 * order, to saveCallback on the main thread once the whole list is done.
 */
package app.print.actions

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun grayscaleBitmapList(
    photoBitmapArrayList: List<Bitmap>,
    saveCallback: (List<Bitmap>) -> Unit,
) {

    // Sized to the input so the list never regrows; an empty input still calls saveCallback, with
    // an empty list.
    val blackAndWhiteImages = ArrayList<Bitmap>(photoBitmapArrayList.size)


    for (image in photoBitmapArrayList) {
        val width = image.width
        val height = image.height

        val newImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        image.getPixels(pixels, 0, width, 0, 0, width, height)
        for (pixel in pixels.indices) {
            val R = (pixels[pixel] and 0xFF)
            val G = (pixels[pixel] shr 8 and 0xFF)
            val B = (pixels[pixel] shr 16 and 0xFF)
            val grayLevel = (0.3 * B + 0.59 * G + 0.11 * R).toInt()
            // opaque pixel with the gray level in every channel
            pixels[pixel] = grayLevel or (0xFF000000.toInt() or (grayLevel shl 16) or (grayLevel shl 8))
        }
        newImage.setPixels(pixels, 0, width, 0, 0, width, height)
        blackAndWhiteImages.add(newImage)
    }
    withContext(Dispatchers.Main) {
        saveCallback(blackAndWhiteImages)
    }


}
