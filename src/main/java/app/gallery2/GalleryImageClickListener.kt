/*
 * Routes taps on the gallery screen by a fixed action code given at construction. Code 0 checks
 * the active network for Wi‑Fi, cellular or VPN transport; if one is found it logs an analytics
 * event and opens a premium screen, otherwise it shows an AdPresenter. Codes 1 and 2 switch the
 * activity's tab and refresh its list from the matching album data.
 */
package app.gallery2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.AdPresenter
import app.config.PremiumState
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum.GalleryImageActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity

// Shared click handler for the gallery screen; action selects which button was pressed.
class GalleryImageClickListener(val activity: GalleryImageActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val connectivityManager =
                    AppApplicationClass.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Only these three transports count as online, so an Ethernet-only network
                    // takes the else branch.
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {

                        val eventParams = Bundle()
                        eventParams.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_premium_icon_at_PhotoListScrn")

                        FirebaseAnalytics.getInstance(activity).logEvent("btn_premium_icon_at_PhotoListScrn", eventParams)

                        Log.d("eventTracing","btn_premium_icon_at_PhotoListScrn")

                        activity.startActivity(
                            if (!PremiumState.showFirstPremium) {
                                Intent(activity, SalePremiumActivity::class.java)
                            } else {
                                Intent(activity, FirstPremiumActivity::class.java)
                            }
                        )
                    } else {
                        // Both offline paths, no active network here or unmatched capabilities
                        // below, show the same presenter.
                        AdPresenter(activity, 2).show()
                    }
                } else {
                    AdPresenter(activity, 2).show()
                }
            }

            1 -> {
                activity.selectTab(1)
                // The tab is selected even when albums is empty; showImages is then skipped, so
                // the list is not refreshed.
                if (activity.albums.isNotEmpty()) {
                    activity.showImages(activity.albums)
                }
            }

            2 -> {
                activity.selectTab(2)
                if (activity.galleryAlbums.isNotEmpty()) {
                    activity.showAlbums(activity.galleryAlbums)
                }
            }

            else -> {
                // Any other code, such as 3 or -1, closes the screen.
                activity.finish()
            }
        }
    }
}
