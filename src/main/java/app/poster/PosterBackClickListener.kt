/*
 * Handles clicks on the poster design list screen, where kind picks the action: 0 closes the
 * activity and any other value starts the print path. The print path checks connectivity first,
 * then whether any item is selected. Only then does it launch the activity's permission helper
 * with a PermissionRequestCallback.
 */
package app.poster

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import app.ads.AdPresenter
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PosterDesignListActivity

internal class PosterBackClickListener(
    private val activity: PosterDesignListActivity,
    private val kind: Int,
) : View.OnClickListener {
    // Online means an active network over Wi-Fi, cellular or VPN
    private fun hasInternet(context: Context): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        // Returns false when there is no active network or its capabilities cannot be read.
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    private fun handleOptionsClick() {
        val defaultMode = PosterDesignListActivity.DEFAULT_MODE
        // Being offline is checked first, so the AdPresenter is shown even when items are
        // selected, and the selection count is not checked.
        if (hasInternet(AppApplicationClass.appContext).not()) {
            AdPresenter(activity, 2).show()
        } else if (activity.selectedCount > 0) {
            // If permissionHelper is null, nothing is launched and no message appears.
            activity.permissionHelper?.launch(PermissionRequestCallback(activity, 2))
        } else {
            Toast.makeText(activity, R.string.please_select_an_item_to_print, 0).show()
        }
    }

    private fun handleBackClick() {
        val defaultMode = PosterDesignListActivity.DEFAULT_MODE
        activity.finish()
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> handleBackClick()
            else -> handleOptionsClick()
        }
    }
}
