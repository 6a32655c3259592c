package app.navigation

import android.app.Activity
import android.content.Intent
import app.callback.AdFlowCallback

/** Opens [target] once the ad gate lets the user go on ([kind] 1, the only one used). */
class ActivityLauncher(@JvmField val activity: Activity, @JvmField val kind: Int, @JvmField val target: Class<*>) : AdFlowCallback {

    override fun onComplete() {
        activity.startActivity(Intent(activity, target))
    }
}
