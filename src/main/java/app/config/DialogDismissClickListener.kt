package app.config

import android.app.Dialog
import android.view.View

/** Click listener that dismisses [dialog] (every [kind]: the close/cancel buttons of the app's dialogs). */
class DialogDismissClickListener(@JvmField val dialog: Dialog, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
