/*
 * Handles clicks on the printable list screen, choosing behaviour by the action code given at
 * construction. Action 0 finishes the activity. Any other action asks the system for the active
 * network. When that network reports Wi-Fi, cellular or VPN transport, a Firebase event is logged
 * and a premium screen starts; otherwise an ad is shown through AdPresenter.
 */
package app.ui.printable

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View

import app.ads.AdPresenter
import app.config.PremiumState

import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity

class PrintableListClickListener(
    private val activity: PrintableListActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 closes the screen; any other action opens the premium screen when online
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                // This stays false unless every network check below passes, so no active network,
                // missing capabilities or another transport all lead to the ad.
                var showPurchase = false
                // The connectivity service comes from the application context, not from the
                // activity.
                val manager = AppApplicationClass.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                    // Only transport types are checked here; whether the network actually reaches
                    // the internet is not tested.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle = Bundle()
                        // The same string is used as the event name, the item name parameter and
                        // the debug log message.
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_premium_icon_at_printableListScrn")
                        firebaseAnalytics.logEvent("btn_premium_icon_at_printableListScrn", bundle)
                        Log.d("eventTracing", "btn_premium_icon_at_printableListScrn")
                        showPurchase = true
                    }
                }

                if (showPurchase) {
                    // Users with PremiumState.isPremium set go to FirstPremiumActivity, and
                    // everyone else goes to SalePremiumActivity.
                    val intent = if (PremiumState.isPremium) {
                        Intent(activity, FirstPremiumActivity::class.java)
                    } else {
                        Intent(activity, SalePremiumActivity::class.java)
                    }
                    activity.startActivity(intent)
                } else {
                    // Every click that fails the network check ends here, so it shows an ad
                    // instead of a purchase screen.
                    AdPresenter(activity, 2).show()
                }
            }
        }
    }
}
