/*
 * Shows an interstitial ad when conditions allow and then reports completion through an
 * AdFlowCallback. It also counts how many times a counter stepping once per integer wraps at a
 * limit, with optional SparseIntArray memoization. The four fields serve both roles: the ad
 * constructor stores the Activity in moduloCache and the callback in countCache, while the Int
 * constructor with mode 1 puts SparseIntArray instances there. The counting methods cast those
 * fields to SparseIntArray only when the matching flag is true.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.util.SparseIntArray
import app.ads.interstitial.TracingInterstitialAd
import app.callback.AdFlowCallback
import app.config.AdConfig
import app.config.PreferenceStore
import app.printing.PrintControlHandler
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass

class AdDisplayHelper {



    var isModuloCacheEnabled : Boolean = false
    var isCountCacheEnabled : Boolean = false
    var moduloCache : Any? = null
    var countCache: Any? = null

    /**
     * With any mode other than 1, both caches stay null and both flags stay false, so the counting
     * methods compute without memoization.
     */
    constructor(mode: Int){
        // Only mode 1 sets up the caches
        if (mode == 1) {
            moduloCache = SparseIntArray()
            countCache = SparseIntArray()
            // The flags are public vars and start false, so memoization stays off until a caller
            // sets them.
            isModuloCacheEnabled = false
            isCountCacheEnabled = false
        }

    }
    /**
     * The whole ad flow runs inside this constructor; the object has no separate show step.
     */
    constructor(activity: Activity, isModuloCacheEnable : Boolean, isCountCacheEnable: Boolean, callBack : AdFlowCallback){
        moduloCache = activity
        isModuloCacheEnabled = isModuloCacheEnable
        isCountCacheEnabled = isCountCacheEnable
        countCache = callBack

        try {

            val connectivityManager = AppApplicationClass.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // Without an active network the chain yields null, and comparing with true turns that
            // into false.
            val hasInternet = networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } == true

            if (hasInternet){
                val mInterstitialAd = TracingInterstitialAd(moduloCache as Activity)
                Log.d("tracingAdCalling","inter working")
                val sharedPreferences = PreferenceStore.sharedPreferences
                val isUserPriMuM = sharedPreferences.getBoolean("remove_ads", false)
                if (!isUserPriMuM){
                    Log.d("tracingAdCalling", "not primum")
                    if (isCountCacheEnabled){
                        Log.d("tracingAdCalling", "isAdShow true")
                        if (isModuloCacheEnabled){
                            AdConfig.interstitialCounter = PrintControlHandler.getInterstitialAdCounter()
                        }
                        // On this path onComplete is called from the ad's completion lambda rather
                        // than right away, and the return skips the remaining branches.
                        mInterstitialAd.showInterstitialAd {
                            (countCache as AdFlowCallback).onComplete()
                        }
                        return
                    }
                    else{
                        Log.d("tracingAdCalling", "isAdShow false")
                        (countCache as AdFlowCallback).onComplete()

                    }
                }else{
                    Log.d("tracingAdCalling", "premium")
                    (countCache as AdFlowCallback).onComplete()
                }

            }else{
                Log.d("tracingAdCalling", "no internet")
                (countCache as AdFlowCallback).onComplete()
            }

        }catch (ex : Exception){
            // When something throws before a branch calls onComplete, only the message is logged.
            Log.d("exc", ": ${ex.message}")
        }
    }


    /**
     * Walks i from 0 up to start, stepping inc and adding one to count each time inc reaches
     * limit. For example, start 5 and limit 2 with no cache gives count 2 and a final inc of 1.
     */
    fun computeCount(start: Int, limit: Int): Int {
        var count = 0
        var inc = 0
        var i = 0

        // Resume from the largest cached key below 'start'
        if (isCountCacheEnabled) {
            val countCache = countCache as SparseIntArray
            var low = 0
            var high = countCache.size() - 1
            // The search leaves low at the first key not below start, so low - 1 is the largest
            // cached key below start.
            while (low <= high) {
                val mid = (low + high) ushr 1
                if (countCache.keyAt(mid) < start) {
                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }
            val index = low - 1
            // -1 marks that no earlier key was found.
            val cacheKey = if (index >= 0 && index < countCache.size()) countCache.keyAt(index) else -1
            if (cacheKey != -1) {
                count = countCache.get(cacheKey)
                i = cacheKey + 1
                // Resumes the cycle at the position after the cached key's remainder.
                inc = cachedModulo(cacheKey, limit) + 1

                if (inc == limit) {
                    inc = 0
                    count += 1
                }
            }
        }

        // Now process from the found key to the 'start'
        while (i < start) {


            if (++inc == limit) {
                inc = 0
                count += 1
            } else if (inc > limit) {
                inc = 1
                count += 1
            }

            i++
        }

        // Adds one more when the next step would reach the limit.
        return if (inc + 1 > limit) count + 1 else count
    }

    /**
     * Entries are keyed by value alone, so a result stored under one limit is returned for a later
     * call with another limit until clearCache runs.
     */
    fun cachedModulo(value: Int,limit: Int): Int {
        return if (!isModuloCacheEnabled) {
            value % limit
        } else {
            val moduloCache = moduloCache as SparseIntArray
            var mod = moduloCache.get(value, -1)

            if (mod == -1) {
                mod = value % limit
                moduloCache.put(value, mod)
            }
            mod
        }
    }
    /**
     * computeCount also reads this same cache to resume from earlier keys, so stored entries speed
     * up later lookups.
     */
    fun cachedCount(value: Int, limit: Int): Int {
        if (!isCountCacheEnabled) {
            return computeCount(value, limit) // dynamically calculate
        }

        val countCache = countCache as SparseIntArray
        var count = countCache.get(value, -1)

        if (count == -1) {
            count = computeCount(value, limit)
            countCache.put(value, count)
        }
        return count
    }
    /**
     * Empties only moduloCache; countCache keeps its entries.
     */
    fun clearCache() {
        (moduloCache as SparseIntArray).clear()

    }
}
