/*
 * Handles the gallery picker's buttons. Kind 0 simply finishes the activity. Other kinds read
 * galleryOpenFrom to pick the next screen and check that a selection exists. If none does, they
 * show a toast and stay, otherwise they start that screen with the picked image(s) as extras.
 */
package galleryactions

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity

/**
 * Buttons of the advanced-features gallery picker: kind 0 closes it, any other kind continues with
 * the picked image(s) to the screen the gallery was opened for ("galleryOpenFrom").
 */
class ImageClickListener(
    private val activity: ImageGalleryAdvanceFActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> openNextScreen()
        }
    }

    private fun openNextScreen() {
        val intent: Intent
        // Each branch either assigns intent or returns, so startActivity below always has an
        // intent; an unknown galleryOpenFrom value starts nothing.
        when (activity.galleryOpenFrom) {
            "galleryOpenTypeMultiple" -> {
                val selected = activity.imageAdapter?.selectedItems
                if (selected.isNullOrEmpty()) {
                    Toast.makeText(activity, R.string.please_choose_an_image, Toast.LENGTH_SHORT).show()
                    return
                }
                intent = Intent(activity, SelectedImageShowActivity::class.java)
                // When totalImage is null, the count of picked items is sent instead; picking 3
                // images with no preset total sends 3.
                intent.putExtra("totalImages", activity.totalImage ?: selected.size)
                // Copying into an ArrayList gives putExtra a Serializable list.
                intent.putExtra("selectedList", ArrayList(selected))
            }

            "galleryOpenTypePoster" -> {
                // With no picked path, this returns the Unit result of showChooseImage, so the
                // toast shows and no screen opens.
                val path = activity.selectedImagePath ?: return showChooseImage()
                intent = Intent(activity, PrinterAsPosterActivity::class.java)
                // -1 marks a missing frame count for the poster screen.
                intent.putExtra("totalImageFrame", activity.totalImage ?: -1)
                intent.putExtra("selectedImagePath", path)
            }

            "galleryOpenTypeWithFrame" -> {
                val path = activity.selectedImagePath ?: return showChooseImage()
                intent = Intent(activity, PrintWithFrameImageViewActivity::class.java)
                intent.putExtra("framePath", activity.framePath)
                intent.putExtra("selectedImage", path)
            }

            else -> return
        }
        activity.startActivity(intent)
    }

    private fun showChooseImage() {
        Toast.makeText(activity, R.string.please_choose_an_image, Toast.LENGTH_SHORT).show()
    }
}
