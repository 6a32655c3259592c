/*
 * A volatile flag, set before the SDK call, turns every later initialize call into an immediate
 * return.
 */
package app.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds

/**
 * Starts the Mobile Ads SDK once per process, from AppApplicationClass.onCreate.
 */
object AdsInitializer {
    @Volatile
    private var started = false

    @JvmStatic
    fun initialize(context: Context) {
        if (started) {
            return
        }
        // Setting the flag before initializing means a repeat call made while the SDK is still
        // starting also returns early.
        started = true
        MobileAds.initialize(context) { status ->
            Log.d("AdsInitializer", "Mobile Ads initialized: ${status.adapterStatusMap.size} adapters")
        }
    }
}
