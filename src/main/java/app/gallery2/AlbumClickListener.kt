package app.gallery2

import android.content.Intent
import app.model.GalleryAlbumModel
import app.model.GalleryImageModel
import com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum.GalleryImageActivity
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity

/**
 * Item clicks of the photos gallery grid; `items` is the list the grid shows. Mode 0 (albums): the
 * album's pictures are shown and the screen remembers that it is inside an album, so back returns
 * to the albums. Mode 1 (pictures): the picture opens in the image viewer to print.
 */
class AlbumClickListener(
    val activity: GalleryImageActivity,
    val items: List<Any?>,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(position: Any?) {
        onItemClick((position as Number).toInt())
    }

    fun onItemClick(position: Int) {
        when (mode) {
            0 -> {
                val album = items[position] as GalleryAlbumModel
                activity.inImageList = true
                activity.showImages(album.images)
            }

            else -> {
                val image = items[position] as GalleryImageModel
                val intent = Intent(activity, PrintImageViewActivity::class.java)
                intent.putExtra("image_path", image.imagePath)
                intent.putExtra("isFromScanner", false)
                activity.startActivity(intent)
            }
        }
    }
}
