/*
 * Holds at most one app-open ad, loaded through the application context and shown over a given
 * activity. loadAd stores the ad and stamps loadTime, and isAdAvailable drops ads past their age
 * limit. showAdIfAvailable either shows a fresh ad or reports completion at once. Each way a show
 * ends clears the ad and starts the next load. The isLoadingAd and isShowingAd flags keep requests
 * and shows from overlapping.
 */
package com.weltevo.smartprinter.ads.appOpen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.weltevo.smartprinter.R
import java.util.Date

/**
 * Loads and shows the app-open ad. An ad is kept for at most four hours; loadAd never starts a second
 * request while one is in flight.
 */
class AppOpenAdManager(application: Application) {

    /** Interface the caller implements to hear when the ad path is over. */
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    val context: Context = application.applicationContext
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isShowingAd = false
    private var loadTime: Long = 0

    fun loadAd() {
        // An ad held past its four hours does not pass this check, so a stale ad is replaced by a
        // new load.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context, context.getString(R.string.app_open_ad_id), request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Starts the age clock that wasLoadTimeLessThanNHoursAgo reads.
                    loadTime = Date().time
                    Log.d(TAG, "onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message)
                }
            })
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad checked 3.5 hours after loading gives 12,600,000 ms. That is under 4 ×
        // 3,600,000 = 14,400,000, so the ad still counts as available.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /** Shows the ad if one is ready; the listener hears the end either way, and a new load starts. */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // A call while an ad is on screen is dropped without calling its listener.
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        // With no usable ad, the caller goes on at once and a load is started for next time.
        if (ad == null || !isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // appOpenAd is cleared before loadAd so the load gets past its isAdAvailable
                // guard.
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd()
            }
        }
        // Set before show so that calls arriving during the show are ignored.
        isShowingAd = true
        ad.show(activity)
    }

    private companion object {
        const val TAG = "tracingOpenAdCalls"
    }
}
