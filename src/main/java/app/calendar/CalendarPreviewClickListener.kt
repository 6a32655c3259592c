/*
 * Handles clicks on the calendar preview screen: id 0 closes it, and any other id runs the print
 * flow. That flow first requires Wi-Fi, cellular or VPN connectivity and shows an AdPresenter when
 * offline. Once online it logs an analytics event and reads the printer_connected flag from shared
 * preferences. With a printer connected it either prints the activity's bitmap or opens
 * FirstPremiumActivity, depending on the remove_ads flag and two PrintControlHandler checks.
 * Without a connected printer it goes through AdDisplayHelper instead.
 */
package app.calendar

import app.callbacks2.ActivityRunnable

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View

import app.ads.AdPresenter

import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

import app.ads2.AdDisplayHelper

import app.config.PreferenceStore

import app.printing.PrintControlHandler

class CalendarPreviewClickListener(
    val activity: CalenderPreviewActivity,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (id) {

            0 -> {
                activity.finish()


            }


            else -> {
                // Wi-Fi, cellular or VPN count as online, as on the calendar list screen.
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var connected = false
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    var result = false
                    if (capabilities != null) {
                        result = when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                            else -> false
                        }
                    }
                    connected = result
                }

                if (connected) {
                    val instance = FirebaseAnalytics.getInstance(activity)
                    val bundle = Bundle()
                    bundle.putString("item_name", "btn_print_at_calender_preview")
                    instance.logEvent("btn_print_at_calender_preview", bundle)
                    Log.d("eventTracing", "btn_print_at_calender_preview")
                    // A missing printer_connected key counts as not connected.
                    if (PreferenceStore.sharedPreferences.getBoolean(
                            "printer_connected",
                            false
                        )
                    ) {
                        // The premium screen opens only when ads are not removed and both
                        // print-control checks hold; if any one fails, the bitmap is printed, so
                        // remove_ads set to true always leads to printing.
                        if (!PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                            && PrintControlHandler.isPrinterPrintLock()
                            && PrintControlHandler.isOneTimePrinted()
                        )
                            activity.startActivity(
                                Intent(
                                    activity, FirstPremiumActivity::class.java
                                )
                            )
                        else
                            activity.printBitmap()

                    } else {
                        // PrintControlHandler decides the third argument, and ActivityRunnable(7,
                        // activity) is passed along with it.
                        AdDisplayHelper(
                            activity,
                            false,
                            PrintControlHandler.isInterAdPrintButtonEnabled(),
                            ActivityRunnable(7,activity)
                        )

                    }

                } else {
                    AdPresenter(activity,2).show()

                }

            }

        }


    }


}
