/*
 * Handles clicks in the PDF viewer: action 0 runs the print flow, and any other action closes the
 * activity. The print flow first needs a usable network and shows AdPresenter otherwise. If
 * preferences mark a printer as connected, it either sends the user to the premium screen or
 * prints the viewer's document. Without a connected printer it hands off to AdDisplayHelper with
 * an ActivityRunnable continuation.
 */
package app.pdfviewer

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.config.AdConfig
import app.ads.AdPresenter
import app.ads2.AdDisplayHelper
import app.callbacks2.ActivityRunnable
import app.config.PreferenceStore
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity

class PdfViewerClickHandler(private val activity: PdfViewerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val connectivityManager = AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // Wi-Fi, cellular or VPN transports count as available.
                val isNetworkAvailable = activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } == true

                if (!isNetworkAvailable) {
                    AdPresenter(activity, 2).show()
                    return
                }

                if (PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)) {
                    // The premium screen opens only when ads are not removed and both
                    // print-control flags hold; if any check fails, printing goes ahead.
                    if (!PreferenceStore.sharedPreferences.getBoolean("remove_ads", false) &&
                        AdConfig.printControl.isPrinterPrintLock() &&
                        AdConfig.printControl.isOneTimePrinted()
                    ) {
                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                    } else {
                        // With no document URI the click does nothing.
                        activity.documentUri?.let { uri -> activity.printDocument(uri) }
                    }
                } else {
                    // Only the interstitial flag varies here; the second argument is always false.
                    val isInterAdsEnabled = AdConfig.printControl.isInterAdPrintButtonEnabled()
                    AdDisplayHelper(activity, false, isInterAdsEnabled, ActivityRunnable(10, activity))
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
