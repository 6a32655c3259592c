package pager

import androidx.viewpager2.widget.ViewPager2
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

/**
 * Premium pager callback: a page change (swipe or auto-advance) restarts the 5 s auto-advance timer.
 */
class PageChangeListener(private val activity: FirstPremiumActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.handler.removeCallbacks(activity.autoAdvanceTask)
        activity.handler.postDelayed(activity.autoAdvanceTask, AutoAdvanceDelay.MILLIS)
    }
}

internal object AutoAdvanceDelay {
    const val MILLIS = 5000L
}
