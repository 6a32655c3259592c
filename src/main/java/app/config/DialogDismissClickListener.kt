package app.config

import android.app.Dialog
import android.view.View

/** Click listener that dismisses [dialog] (for every kind: the close/cancel buttons of the app's dialogs). */
class DialogDismissClickListener(@JvmField val dialog: Dialog, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
