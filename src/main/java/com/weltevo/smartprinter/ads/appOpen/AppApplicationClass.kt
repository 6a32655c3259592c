/*
 * Sets up ads, analytics and the shared preference store when the process starts, then decides
 * whether to show an app-open ad each time the whole app returns to the foreground. Activity
 * lifecycle callbacks record the most recently started activity, and the process-level onStart
 * uses it as the host for a loading dialog before the delayed ad task runs. onStart depends on
 * onCreate having created appOpenAdManager and on at least one activity having started. The
 * companion exposes the application context and a weakly held foreground activity to other code.
 */
package com.weltevo.smartprinter.ads.appOpen

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AdConfig
import app.ads.AdsInitializer
import app.analytics.AnalyticsHelper
import app.config.AppDataLoader
import app.config.PreferenceStore
import com.weltevo.smartprinter.R
import java.lang.ref.WeakReference

class AppApplicationClass : Application(),Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Set on every activity start and cleared only when that same activity is destroyed, so it can
     * still point to a stopped activity.
     */
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super<Application>.onCreate()
        appContext = applicationContext
        registerActivityLifecycleCallbacks(this)

        AdsInitializer.initialize(this)

        val sharedPreferences = getSharedPreferences("MyCustomSP", MODE_PRIVATE)
        PreferenceStore.sharedPreferences = sharedPreferences
        PreferenceStore.preferencesEditor = sharedPreferences.edit()

        AppDataLoader.init(this)
        // Observing the process lifecycle makes onStart fire when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Initialize the AppOpenAdManager
        appOpenAdManager = AppOpenAdManager(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        val adManager = appOpenAdManager
        // The non-null assertion throws if no activity has started, or if the last started one was
        // destroyed before this runs.
        val activity = currentActivity!!
        val helper = AnalyticsHelper()
        val adPreferences = AdConfig.adPreferences
        // A missing config counts as enabled, because the flag check is skipped when adPreferences
        // is null.
        if (adPreferences == null || adPreferences.getBoolean("isAdOpenShow", true)) {
            if (!PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                if (!AdConfig.suppressAppOpenAd) {
                    if (adManager.isShowingAd) {
                        Log.d("tracingOpenAdCalls", "appOpenCall 1 The app open ad is already showing.")
                        return
                    }
                    if (adManager.isAdAvailable()) {
                        // Show a full-screen dialog, then run the ad task after one second
                        val dialog = Dialog(activity)
                        // Feature 1 is the no-title window feature, and the -1 sizes below are
                        // MATCH_PARENT, so the transparent dialog covers the whole screen.
                        dialog.requestWindowFeature(1)
                        dialog.setContentView(R.layout.layout_ad_loading)
                        val window = dialog.window!!
                        window.setLayout(-1, -1)
                        val window1 = dialog.window!!
                        window1.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.setCancelable(false)
                        dialog.findViewById<CardView>(R.id.cardLayout)!!
                            .setAnimation(AnimationUtils.loadAnimation(adManager.context, R.anim.zoom_in))
                        dialog.show()
                        val handler = Handler(Looper.getMainLooper())
                        // The task receives the handler and the dialog, and runs on the main
                        // looper 1000 ms after the dialog is shown.
                        handler.postDelayed(AppOpenAdShowTask(adManager, activity, helper, handler, dialog), 1000L)
                        return
                    }
                    Log.d("tracingOpenAdCalls", "showAdIfAvailable 2 The app open ad is not ready yet.")
                    AnalyticsHelper.onShowAdComplete()
                    adManager.loadAd()
                    return
                }
                // When app-open ads are suppressed, no ad is shown here; the code only starts a
                // load if none is cached.
                if (!adManager.isAdAvailable()) {
                    Log.d("tracingOpenAdCalls", " not available .")
                    AnalyticsHelper.onShowAdComplete()
                    adManager.loadAd()
                    return
                }
                Log.d("tracingOpenAdCalls", " available .")
            }
        }
        // Reached when ads are turned off by config, removed by the user, or suppressed while an
        // ad is already available.
        AnalyticsHelper.onShowAdComplete()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // A weak reference lets the static companion point to the activity without keeping it
        // alive after it is destroyed.
        foreground = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a late destroy of an older activity from clearing a newer one
        // that has already started.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        lateinit var appContext: Context
            private set

        private var foreground: WeakReference<Activity>? = null

        /** The most recently started activity (host for app-wide dialogs), or null before the first one. */
        @JvmStatic
        val foregroundActivity: Activity?
            get() = foreground?.get()
    }
}
