package com.weltevo.smartprinter.ads.appOpen

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.util.Log
import app.analytics.AnalyticsHelper

/**
 * Runs one second after AppApplicationClass.onStart showed the loading dialog: closes the dialog and
 * shows the app-open ad on the activity.
 */
class AppOpenAdShowTask(
    val adManager: AppOpenAdManager,
    val activity: Activity,
    val helper: AnalyticsHelper,
    val handler: Handler,
    val dialog: Dialog
) : Runnable {
    override fun run() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Log.d("tracingOpenAdCalls", "dismiss: ${e.message}")
        }
        handler.removeCallbacks(this)
        adManager.showAdIfAvailable(activity, helper)
    }
}
