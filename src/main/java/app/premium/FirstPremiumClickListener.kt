/*
 * Handles a click on the controls of FirstPremiumActivity: index 0 moves on to the main flow, and
 * any other index starts a subscription purchase. For a purchase it first checks that the active
 * network has a Wi-Fi, cellular or VPN transport; if not, it shows a store connection error
 * dialog. With a network, the currentPage of the activity picks which stored value indexes into
 * activity.items. An analytics event is then logged and the chosen item goes to
 * adHelper.launchPurchaseFlow. The activity must have its page values and adHelper set before the
 * click, or the click only logs the event.
 */
package app.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import app.dialogs.ErrorMessageDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

/**
 * index is fixed at construction: 0 selects proceedToMain, and every other value selects the
 * purchase path.
 */
class FirstPremiumClickListener(val activity: FirstPremiumActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 -> {
                activity.proceedToMain()
            }
            else -> {
                // The connectivity service comes from AppApplicationClass.appContext, not
                // from the activity this listener holds.
                val cm = AppApplicationClass.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null active network means no connection at all, and the click goes straight to
                // the error dialog below.
                val net1 = cm.activeNetwork
                if (net1 != null) {
                    val networkCapabilities = cm.getNetworkCapabilities(net1)
                    // Only these three transports count as connected; null capabilities, or
                    // capabilities with none of these transports, lead to the error dialog.
                    if (networkCapabilities != null && (
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                )
                    ) {
                        // Pages 1, 2 and 3 each have a branch; any other page does nothing after
                        // the network check.
                        when (activity.currentPage) {
                            1 -> {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                                val bundle = Bundle()
                                bundle.putString("item_name", "continue_btn_with_start_free_trial")
                                firebaseAnalytics.logEvent("continue_btn_with_start_free_trial", bundle)
                                Log.d("eventTracing", "continue_btn_with_start_free_trial")
                                // A null monthlyValue returns after the event has already been
                                // logged, so no purchase starts.
                                val monthlyPackageOfferDetailCount =
                                    activity.monthlyValue ?: return
                                val count = monthlyPackageOfferDetailCount.toInt()

                                val adHelper2 = activity.adHelper ?: return
                                // count indexes activity.items directly; a value outside its range
                                // throws, and this method does not catch it.
                                val subscriptionOffer = activity.items[count]
                                adHelper2.launchPurchaseFlow(subscriptionOffer)

                            }

                            2 -> {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                                val bundle = Bundle()
                                bundle.putString("item_name", "continue_btn_with_weekly_package")
                                firebaseAnalytics.logEvent("continue_btn_with_weekly_package", bundle)
                                Log.d("eventTracing", "continue_btn_with_weekly_package")
                                // This page follows the same steps as page 1, with yearlyValue
                                // choosing the item.
                                val yearlyPackageOfferDetailCount =
                                    activity.yearlyValue ?: return
                                val count = yearlyPackageOfferDetailCount.toInt()

                                // A null adHelper ends the click here with no feedback shown.
                                val adHelper2 = activity.adHelper ?: return
                                val subscriptionOffer = activity.items[count]
                                adHelper2.launchPurchaseFlow(subscriptionOffer)
                            }

                            3 -> {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                                val bundle = Bundle()
                                bundle.putString(
                                    "item_name",
                                    "continue_btn_with_monthly_package"
                                )
                                firebaseAnalytics.logEvent("continue_btn_with_monthly_package", bundle)
                                Log.d("eventTracing", "continue_btn_with_monthly_package")
                                // Page 3 takes quarterlyValue to pick its item from items, with
                                // the same null returns as the other pages.
                                val quarterlyPackageOfferDetailCount =
                                    activity.quarterlyValue ?: return
                                val count = quarterlyPackageOfferDetailCount.toInt()

                                val adHelper2 = activity.adHelper ?: return
                                val subscriptionOffer = activity.items[count]
                                adHelper2.launchPurchaseFlow(subscriptionOffer)
                            }
                        }
                    }else{
                        val string = activity.resources.getString(R.string.store_connection_error)
                        // This only constructs ErrorMessageDialog with the message and false; no
                        // purchase is attempted.
                        ErrorMessageDialog(activity,string,false)
                    }
                }else{
                    val string = activity.resources.getString(R.string.store_connection_error)
                    ErrorMessageDialog(activity,string,false)
                }
            }
        }
    }

}
