package analytics

import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

/**
 * Moves the premium pager to its next page (wrapping to the first). The page change callback posts the
 * next run, so the pager keeps turning every 5 s while the screen is started.
 */
class AutoAdvanceTask(@Suppress("UNUSED_PARAMETER") kind: Int, private val activity: FirstPremiumActivity) : Runnable {
    override fun run() {
        try {
            val pager = activity.binding.pager
            val count = pager.adapter?.itemCount ?: return
            if (count == 0) return
            pager.currentItem = (pager.currentItem + 1) % count
        } catch (_: Exception) {
        }
    }
}
