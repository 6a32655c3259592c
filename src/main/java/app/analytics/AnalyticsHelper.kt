package app.analytics

import android.util.Log
import com.weltevo.smartprinter.ads.appOpen.AppOpenAdManager

/**
 * The listener AppApplicationClass hands to the app-open ad: onShowAdComplete runs when the ad path
 * is over (shown and closed, failed, or nothing to show).
 */
class AnalyticsHelper : AppOpenAdManager.OnShowAdCompleteListener {

    override fun onShowAdComplete() {
        Companion.onShowAdComplete()
    }

    companion object {
        fun onShowAdComplete() {
            Log.d("tracingOpenAdCalls", "onShowAdCompleted: onStart App Application Class  ")
        }
    }
}
