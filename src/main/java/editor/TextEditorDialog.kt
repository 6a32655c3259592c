/*
 * Builds the text tool's dialog entirely in code: a text field, a row of colour squares and an OK
 * button. show passes the starting text and colour as fragment arguments. onCreateView reads them
 * back, and each swatch updates both the stored colour and the field's text colour. Pressing OK
 * runs finish, which sends the current text and colour to listener and closes the dialog.
 */
package editor

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog of the text tool: an input with the text, a row of colours and a done button; on done the
 * listener gets the text and the chosen colour.
 */
class TextEditorDialog : DialogFragment() {
    fun interface Listener {
        fun onDone(text: String, color: Int)
    }

    @JvmField
    var listener: Listener? = null
    private var input: EditText? = null
    /**
     * The colour finish reports; it is replaced by the argument in onCreateView and then by each
     * swatch click.
     */
    private var color: Int = Color.WHITE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels. At density 2, pad is 32 px and the swatches below are 64 px, with
        // side margins of 8 px and top and bottom margins of 16 px.
        val pad = (16 * density).toInt()
        // A missing argument bundle or key both fall back to white, matching the field's start
        // value.
        color = arguments?.getInt(ARG_COLOR, Color.WHITE) ?: Color.WHITE
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.DKGRAY)
        val edit = EditText(context)
        edit.setText(arguments?.getString(ARG_TEXT) ?: "")
        edit.setTextColor(color)
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        root.addView(edit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        input = edit
        val colours = LinearLayout(context)
        colours.orientation = LinearLayout.HORIZONTAL
        colours.gravity = Gravity.CENTER
        val size = (32 * density).toInt()
        // Each swatch's click lambda captures its own colour, so tapping the red square sets color
        // to Color.RED regardless of loop order.
        for (swatch in COLORS) {
            val view = View(context)
            view.setBackgroundColor(swatch)
            view.setOnClickListener {
                color = swatch
                edit.setTextColor(swatch)
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(pad / 4, pad / 2, pad / 4, pad / 2)
            colours.addView(view, params)
        }
        root.addView(colours, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val done = Button(context)
        done.setText(android.R.string.ok)
        done.setOnClickListener { finish() }
        root.addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** Hands the typed text and colour to the listener and closes the dialog. */
    fun finish() {
        // If finish runs before the view exists, input is null and an empty string is reported.
        val text = input?.text?.toString() ?: ""
        listener?.onDone(text, color)
        // This dismiss variant does not throw when the activity's state is already saved, so a
        // late tap still closes the dialog.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "TextEditorDialog"
        private const val ARG_TEXT = "text"
        private const val ARG_COLOR = "color"
        private val COLORS = intArrayOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA
        )

        /**
         * Arguments go through a Bundle so the starting text and colour survive the fragment being
         * recreated. The listener is a plain field, so the caller sets it on the returned dialog.
         */
        @JvmStatic
        fun show(activity: FragmentActivity, text: String, color: Int): TextEditorDialog {
            val dialog = TextEditorDialog()
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            args.putInt(ARG_COLOR, color)
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }
    }
}
