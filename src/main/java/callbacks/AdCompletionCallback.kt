package callbacks

import android.app.Activity
import android.content.Intent
import app.callback.AdFlowCallback

/** Starts [intent] once the ad gate lets the user go on (kind 3, the only one used). */
class AdCompletionCallback(@JvmField val activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val intent: Intent) : AdFlowCallback {

    override fun onComplete() {
        activity.startActivity(intent)
    }
}
