package app.ads

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.adapter.ActivityClickListener
import com.weltevo.smartprinter.R

/**
 * Shows the app's small notice dialogs. Kind 2 (the one used) is the "no internet" dialog: its settings
 * button opens the Wi-Fi settings (ActivityClickListener kind 2), its close button dismisses it.
 */
class AdPresenter(@JvmField val context: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) {

    fun show() {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_no_internet)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.noInternetSettings)!!
            .setOnClickListener(ActivityClickListener(dialog, 2, this))
        dialog.findViewById<View>(R.id.noInternetClose)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
