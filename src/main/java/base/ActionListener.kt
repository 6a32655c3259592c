package base

import android.view.View
import app.editor.fragment.CropFragment
import editor.TextEditorDialog

/**
 * Receives the text typed in TextEditorDialog for the text tool (kind 11): with an anchor the text
 * of that view changes, without one a new text is added.
 */
class ActionListener(
    @JvmField val controller: CropFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @JvmField val anchor: View?
) : TextEditorDialog.Listener {
    override fun onDone(text: String, color: Int) {
        if (text.isBlank()) {
            return
        }
        val view = anchor
        if (view != null) {
            controller.editText(view, text, color)
        } else {
            controller.addText(text, color)
        }
    }
}
