/*
 * Kind 0 reads the activity's checkbox flag and stops with a toast when it is unticked; otherwise
 * it shows the interstitial through the activity's ad loader, or opens the next screen directly
 * when there is no loader. Other kinds send an ACTION_VIEW intent for PRIVACY_POLICY_URL.
 */
package splashhandlers

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import app.callback.CompletionCallback
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity

/**
 * Splash taps: kind 0 is the start button (privacy box ticked: the preloaded interstitial, then the next
 * screen; not ticked: a hint), any other kind is the privacy-policy link.
 */
class SplashClickListener(private val activity: SplashActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if (!activity.isCheckboxChecked) {
                    Toast.makeText(activity, R.string.c_accept_privacy_policy, Toast.LENGTH_SHORT).show()
                    return
                }
                val adLoader = activity.adLoader
                if (adLoader != null) {
                    // The next screen opens only when the loader calls this callback, so the ad
                    // comes first.
                    adLoader.showInterstitialAd(CompletionCallback { activity.openNextScreen() })
                } else {
                    activity.openNextScreen()
                }
            }
            else -> {
                // With no app to handle ACTION_VIEW, startActivity throws; the tap then only logs
                // the message.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
                } catch (e: Exception) {
                    Log.d("tracingError", "privacy policy: ${e.message}")
                }
            }
        }
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://app-developer.example/privacy_policy.html"
    }
}
