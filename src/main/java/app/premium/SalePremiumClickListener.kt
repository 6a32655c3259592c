/*
 * Handles clicks on SalePremiumActivity: index 0 starts a purchase, and any other index closes the
 * screen. The purchase path repeats the Wi-Fi, cellular or VPN check and logs the free-trial
 * event. It then takes activity.cachedCount as an index into activity.items and passes that item
 * to consentManager.launchPurchaseFlow. Without a network it shows a short store connection error
 * toast instead. When the screen was reached from the printer list, the close path hands finishing
 * to an AdDisplayHelper callback; otherwise it finishes at once.
 */
package app.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads2.AdDisplayHelper
import app.config.AdConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity

class SalePremiumClickListener(val activity: SalePremiumActivity, val index: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                try {
                    val cm = AppApplicationClass.appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val net1 = cm.activeNetwork
                    if (net1 != null) {
                        val networkCapabilities = cm.getNetworkCapabilities(net1)
                        if (networkCapabilities != null && (
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    )
                        ) {
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            val bundle = Bundle()
                            bundle.putString("item_name", "continue_btn_with_start_free_trial")
                            firebaseAnalytics.logEvent("continue_btn_with_start_free_trial", bundle)
                            Log.d("eventTracing", "continue_btn_with_start_free_trial")

                            // A null cachedCount or consentManager ends the click silently after
                            // the event has been logged.
                            val monthlyPackageOfferDetailCount = activity.cachedCount ?: return
                            val count = monthlyPackageOfferDetailCount.toInt()

                            val adHelper2 = activity.consentManager ?: return
                            val subscriptionOffer = activity.items[count]
                            adHelper2.launchPurchaseFlow(subscriptionOffer)
                        }else{
                            // Here an unusable network gives a toast rather than the dialog used
                            // by FirstPremiumClickListener.
                            Toast.makeText(activity, R.string.store_connection_error, Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(activity, R.string.store_connection_error, Toast.LENGTH_SHORT).show()
                    }
                }catch (e: Exception){

                }
            }
            else -> {
                if (activity.fromPrinterList)
                    // The flag is read from the preferences key interAdSalePremiumCossButton, and
                    // it is true when preferences is null or the key is absent.
                    AdDisplayHelper(activity, false, AdConfig.preferences?.getBoolean("interAdSalePremiumCossButton", true) ?: true){
                        // The callback waits 200 ms on the main looper before it finishes the
                        // activity.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                activity.finish()
                            },
                            200
                        )
                    }
                else
                    activity.finish()
            }
        }
    }

}
