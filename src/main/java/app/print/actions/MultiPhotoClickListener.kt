/*
 * Handles clicks on the multi-photo page. Action 0 needs a Wi-Fi, cellular or VPN network; with
 * one, it launches the image gallery picker through the activity's permissionHelper, sized to the
 * selected count, or shows an error dialog when nothing is selected. Without such a network it
 * shows AdPresenter with argument 2, and any other action finishes the activity.
 */
package app.print.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.AdPresenter
import app.dialogs.ErrorMessageDialog
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.MultiPhotoAtSamePageActivity

/**
 * action picks the behaviour: 0 runs the network-gated picker launch, and every other value
 * finishes the activity.
 */
class MultiPhotoClickListener(
    private val activity: MultiPhotoAtSamePageActivity,
    private val action: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // With no default network, or when its capabilities come back null, control skips
                // the inner block and reaches the ad presenter below.
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    // Wi-Fi, cellular or VPN connection is required
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {

                        val numberOfImage = activity.selectedCount
                        // A count of zero or less takes the error-dialog branch instead of
                        // launching the picker.
                        if (numberOfImage > 0) {

                            try {


                                // When permissionHelper is null nothing is launched, and any
                                // exception from launch is swallowed, so the click then has no
                                // visible effect.
                                activity.permissionHelper?.launch(
                                    ImageGalleryLauncher(
                                        activity,
                                        numberOfImage
                                    )
                                )
                            } catch (_: Exception) {
                            }

                        } else {
                            ErrorMessageDialog(
                                activity,
                                "first select frame",
                                false
                            )
                        }
                        // Returning here keeps the connected path from also reaching the ad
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
