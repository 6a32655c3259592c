package adcallbacks

import app.ads.interstitial.LoadListener
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity

/**
 * Called when the splash interstitial load has settled (ad or no fill): the splash stops waiting and
 * shows its start button, as the 3 s fallback (DispatchRunnable 24) does.
 */
class AdLoadCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: Any) : LoadListener {
    override fun onComplete() {
        val activity = target as SplashActivity
        activity.isWaiting = false
        activity.setLoading(true)
        activity.handler.removeCallbacksAndMessages(null)
    }
}
