/*
 * Handles the three buttons of the label list screen. Each button gets its own listener instance,
 * chosen by the action code given at construction. The premium button checks the active network's
 * transports: with a usable network it logs an analytics event and opens a premium screen, and
 * without one it hands over to AdPresenter. The next button logs its event and launches the image
 * picker only after a label is chosen. Every other code closes the activity.
 */
package app.label.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import app.ads.AdPresenter
import app.config.PremiumState
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.label.LabelListActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity
import app.dialogs.ErrorMessageDialog

class LabelListClickListener(val activity: LabelListActivity, val action: Int) :
	View.OnClickListener {

	// action 0: premium icon, 1: next button, anything else: back
	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				val connectivityManager =
					AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val activeNetwork = connectivityManager.activeNetwork
				// With no active network the capabilities stay null, which sends the click to the
				// AdPresenter branch below.
				val networkCapabilities: NetworkCapabilities? =
					if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
				if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
							networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
							networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
				) {
					val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
					val bundle = Bundle()
					bundle.putString(
						FirebaseAnalytics.Param.ITEM_NAME,
						"btn_premium_icon_at_LabelListScrn"
					)
					firebaseAnalytics.logEvent("btn_premium_icon_at_LabelListScrn", bundle)
					Log.d("eventTracing", "btn_premium_icon_at_LabelListScrn")
					// PremiumState.showFirstPremium picks the target: true opens
					// FirstPremiumActivity, and false opens SalePremiumActivity.
					activity.startActivity(if (!PremiumState.showFirstPremium) {
						Intent(activity, SalePremiumActivity::class.java)
					} else {
						Intent(activity, FirstPremiumActivity::class.java)
					})
				} else {
					AdPresenter(activity, 2).show();
				}
			}

			1 -> {
				val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
				firebaseAnalytics.logEvent(
					"btn_next_at_label_list_scrn",
					bundleOf(FirebaseAnalytics.Param.ITEM_NAME to "btn_next_at_label_list_scrn")
				)
				Log.d("eventTracing", "btn_next_at_label_list_scrn")

				// Only a position above zero counts as chosen, so position 0 or any negative value
				// builds the error dialog instead of launching the picker.
				if (activity.selectedPosition > 0) {
					activity.activityLauncher.launch("image/*")
				} else {
					ErrorMessageDialog(activity, "select first", false)
				}
			}

			else -> {
				activity.finish()
			}
		}

	}
}
