/*
 * Handles every back press on MainActivity while registered, being enabled from construction, so
 * the press alone never finishes the activity; the kind argument is ignored. When pendingAutoClick
 * is set, the press becomes a click on the home tab; otherwise a new exit dialog is built on each
 * press.
 */
package app.tasks

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.config.DialogDismissClickListener
import app.main.listeners.DialogActionListener
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.main.MainActivity

/**
 * Back on the home screen: from the settings tab it returns to the home tab; on the home tab it asks
 * before leaving (exit dialog: exit = DialogActionListener 0, rate us = 1, cancel).
 */
class ReturnToMainCallback(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.pendingAutoClick) {
            activity.binding.homeTabLayout.performClick()
            return
        }
        // Any failure while building or showing the dialog is caught below and dropped, so that
        // back press then does nothing.
        try {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_exit_app)
            // Full width with height from the content; the transparent resource replaces the
            // default window background.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.findViewById<TextView>(R.id.exitAppButton).setOnClickListener(DialogActionListener(dialog, activity, 0))
            dialog.findViewById<TextView>(R.id.exitRateButton).setOnClickListener(DialogActionListener(dialog, activity, 1))
            dialog.findViewById<TextView>(R.id.exitCancelButton).setOnClickListener(DialogDismissClickListener(dialog, 9))
            dialog.show()
        } catch (_: Exception) {
        }
    }
}
