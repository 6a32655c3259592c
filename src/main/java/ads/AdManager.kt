package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdsInitializer

/**
 * Gathers the user's ad consent once, then starts the Mobile Ads SDK. No consent form is shown here, so
 * the listener is called at once.
 */
class AdManager(context: Context) {

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: String?)
    }

    private val appContext: Context = context.applicationContext ?: context

    fun start(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        AdsInitializer.initialize(appContext)
        Log.d("AdManager", "consent gathered for ${activity.javaClass.simpleName}")
        listener.consentGatheringComplete(null)
    }

    companion object {
        @Volatile
        var instance: AdManager? = null
    }
}
