package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity

/**
 * Onboarding pager callback: the skip text is hidden on the last feature card, where the next arrow
 * already leads on.
 */
class PageChangeCallback(private val activity: OnboardingActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val pager = activity.binding.viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        activity.binding.txtTitle?.visibility = if (position >= count - 1) View.INVISIBLE else View.VISIBLE
    }
}
