package app.main.listeners

import android.app.Activity
import android.content.Intent
import app.callback.AdFlowCallback
import com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureListActivity
import com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum.GalleryImageActivity
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpCenterActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.CreationListActivity

/**
 * Opens the home screen's (MainActivity's) next screen once the ad gate lets the user go on. By [code]:
 * 1 advanced features, 2 whiteboard (its creations list), 4 help center, 6 photos,
 * 7 connect a printer (the printer list, told that it was opened from the home screen).
 */
class MainActionRunnable(@JvmField val activity: Activity, @JvmField val code: Int) : AdFlowCallback {

    override fun onComplete() {
        val target: Class<*> = when (code) {
            1 -> AdvanceFeatureListActivity::class.java
            2 -> CreationListActivity::class.java
            4 -> HelpCenterActivity::class.java
            6 -> GalleryImageActivity::class.java
            else -> AvailablePrinterListActivity::class.java
        }
        val intent = Intent(activity, target)
        if (code == 7) {
            intent.putExtra("isFromMain", true)
        }
        activity.startActivity(intent)
    }
}
