/*
 * Handles the back and print buttons of the label preview screen, picked by the action code. Print
 * first requires Wi-Fi, cellular or VPN transport, and otherwise uses AdPresenter. With a printer
 * flagged as connected in preferences, it either opens FirstPremiumActivity or calls resetSlots.
 * Without a connected printer it passes to AdDisplayHelper.
 */
package app.label.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.AdPresenter
import app.callbacks2.ActivityRunnable
import app.config.PreferenceStore
import app.ads2.AdDisplayHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import app.config.AdConfig

class LabelViewClickListener(val activity: LabelViewActivity, val action: Int) :
	View.OnClickListener {

	// action 0: back, anything else: print icon
	override fun onClick(view: View?) {
		when (action) {
			0->{
				activity.finish()
			}
			else -> {
				// Any exception inside the print branch is caught and dropped, so the click then
				// has no further effect.
				try {
					val connectivityManager =
						AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val activeNetwork = connectivityManager.activeNetwork
					val networkInfo: NetworkCapabilities? =
						if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
					// Wi-Fi, cellular or VPN transport reaches the print flow, as on the list screen.
					if (networkInfo != null && (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
								networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
								networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
					) {
						var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
						val bundle = Bundle()
						bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_print_icon_at_label_preview_screen")
						firebaseAnalytics.logEvent("btn_print_icon_at_label_preview_screen", bundle)
						Log.d("eventTracing","btn_print_icon_at_label_preview_screen")

						// The flag reads false when it was never stored, which routes the click to
						// AdDisplayHelper.
						val check = PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)
						if (check) {
							// The premium screen opens only when remove_ads is false and both
							// AdConfig checks return true; for example, remove_ads set to true
							// always leads to resetSlots.
							if (!(PreferenceStore.sharedPreferences.getBoolean(
									"remove_ads",
									false
								)) && AdConfig.isPrinterPrintLock() && AdConfig.isOneTimePrinted()
							) {
								activity.startActivity(
									Intent(
										activity,
										FirstPremiumActivity::class.java
									)
								)
							}else {
								activity.resetSlots()
							}

						} else {
							// The print-button interstitial setting from AdConfig and an
							// ActivityRunnable of kind 9 are handed over together.
							AdDisplayHelper(activity,false,AdConfig.isInterAdPrintButtonEnabled(), ActivityRunnable(9,activity));
						}
					} else {
						AdPresenter(activity, 2).show();
					}
				} catch (e: java.lang.Exception) {
				}
			}
		}
	}
}
