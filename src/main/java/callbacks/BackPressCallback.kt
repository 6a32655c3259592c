/*
 * Registered enabled from the start (true is passed to the base), so back finishes
 * WhiteboardActivity; the int argument goes unused.
 */
package callbacks

import androidx.activity.OnBackPressedCallback
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

/** Back on the whiteboard closes the screen. */
class BackPressCallback(val activity: WhiteboardActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
