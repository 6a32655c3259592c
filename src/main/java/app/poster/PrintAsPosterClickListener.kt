/*
 * Handles clicks on the print-as-poster screen, where kind picks the action: 0 closes the activity
 * and any other value starts the print flow. The print flow needs isAdLoaded to be true and a
 * working network. Then it checks the stored printer_connected and remove_ads flags and the
 * print-lock state to choose between showing the ad helper, printing directly and opening the
 * premium screen. Analytics and the ad flag are updated only after a print or premium launch.
 */
package app.poster

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.AdPresenter
import app.ads2.AdDisplayHelper
import app.callbacks2.ActivityRunnable
import app.config.PreferenceStore
import app.printing.PrintControlHandler
import app.config.AdConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

internal class PrintAsPosterClickListener(
    private val activity: PrinterAsPosterActivity,
    private val kind: Int,
) : View.OnClickListener {
    // Online means an active network over Wi-Fi, cellular or VPN
    private fun hasInternet(context: Context): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val defaultPageIndex = PrinterAsPosterActivity.DEFAULT_PAGE_INDEX
                // Any exception from finish is swallowed, and the click does nothing further
                // either way.
                try {
                    activity.finish()
                    return
                } catch (e: Exception) {
                    return
                }
            }
            else -> {
                val defaultPageIndex = PrinterAsPosterActivity.DEFAULT_PAGE_INDEX
                // When isAdLoaded is false, the select-an-item toast is shown and no network or
                // preference check runs.
                if (activity.isAdLoaded) {
                    if (hasInternet(AppApplicationClass.appContext).not()) {
                        AdPresenter(activity, 2).show()
                    } else {
                        try {
                            if (hasInternet(AppApplicationClass.appContext).not()) {
                                AdPresenter(activity, 2).show()
                                return
                            }
                            val preferences = PreferenceStore.sharedPreferences
                            // Without a stored printer connection, an AdDisplayHelper is built
                            // with ActivityRunnable(4, activity). The method then returns early,
                            // so no print, analytics event or flag change happens.
                            if (!preferences.getBoolean("printer_connected", false)) {
                                val printHandler = AdConfig.printHandler
                                val interAdEnabled = PrintControlHandler.isInterAdPrintButtonEnabled()
                                AdDisplayHelper(activity, false, interAdEnabled, ActivityRunnable(4, activity))
                                return
                            }
                            val prefs = PreferenceStore.sharedPreferences
                            // With remove_ads set, printing starts at once and the lock checks are
                            // skipped.
                            if (prefs.getBoolean("remove_ads", false)) {
                                activity.printPoster()
                            } else {
                                val printHandler = AdConfig.printHandler
                                // The premium screen opens only when both checks are true. For
                                // example, if a print has already been done but the lock is off,
                                // the poster still prints.
                                if (PrintControlHandler.isOneTimePrinted() && PrintControlHandler.isPrinterPrintLock()) {
                                    activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                                } else {
                                    activity.printPoster()
                                }
                            }
                            // This is reached after printing or after opening the premium screen,
                            // so both paths log the same event.
                            FirebaseAnalytics.getInstance(activity).logEvent(
                                "btn_print_from_PrintAsPoster",
                                Bundle().apply { putString("item_name", "btn_print_from_PrintAsPoster") },
                            )
                            Log.d("eventTracing", "btn_print_from_PrintAsPoster")
                            // Any exception thrown earlier in this block is swallowed silently,
                            // which also skips the logging and this flag.
                            AdConfig.adShownFlag = true
                        } catch (e2: Exception) {
                        }
                    }
                } else {
                    Toast.makeText(activity, R.string.please_select_an_item_to_print, 0).show()
                }
                return
            }
        }
    }
}
