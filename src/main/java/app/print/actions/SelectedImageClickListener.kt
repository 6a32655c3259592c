/*
 * Handles clicks on the selected-image screen. Action 0 needs a Wi-Fi, cellular or VPN network and
 * then routes by stored preferences. With no printer marked connected, it opens the printer list.
 * Otherwise it calls startLoading, unless remove_ads is off and both print-control checks hold, in
 * which case it opens the premium screen. Without such a network it shows AdPresenter with
 * argument 2, and any other action finishes the activity.
 */
package app.print.actions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.AdPresenter
import app.config.PreferenceStore
import app.printing.PrintControlHandler
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity

/**
 * action 0 runs the network and printer checks; any other value just finishes the activity.
 */
class SelectedImageClickListener(
    private val activity: SelectedImageShowActivity,
    private val action: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {

                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // A null network or null capabilities falls through to the ad presenter.
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    // Wi-Fi, cellular or VPN connection is required
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        // intent is assigned only on the branches that open another screen; the
                        // startLoading branches never read it, so leaving it unassigned there
                        // compiles.
                        val intent: Intent?
                        val prefsManager = PreferenceStore.sharedPreferences
                        // Both flags default to false when absent, so missing keys mean no
                        // connected printer and no ad removal.
                        val isPrinterConnected = prefsManager.getBoolean(
                            "printer_connected",
                            false
                        )
                        if (isPrinterConnected) {
                            val configItemValue =
                                prefsManager.getBoolean(
                                    "remove_ads",
                                    false
                                )
                            if (configItemValue) {
                                activity.startLoading()
                            } else {
                                // Loading goes ahead if either check is false, so lock true and
                                // printed false still calls startLoading; only lock true with a
                                // one-time print done leads to FirstPremiumActivity.
                                if (!PrintControlHandler.isPrinterPrintLock() || !PrintControlHandler.isOneTimePrinted()) {
                                    activity.startLoading()
                                }else {

                                    intent = Intent(activity, FirstPremiumActivity::class.java)
                                    activity.startActivity(intent)}
                            }

                        } else {


                            // With no printer flagged as connected, the user is sent to choose a
                            // printer instead of loading.
                            intent = Intent(activity, AvailablePrinterListActivity::class.java)
                            activity.startActivity(intent)
                        }
                        // Returning keeps every connected-network branch from also showing the ad
                        // presenter.
                        return
                    }

                }

                // No usable network connection
                AdPresenter(activity, 2).show()

            }

            else -> {
                activity.finish()
            }
        }
    }

}
