/*
 * Keeps a bounded list of editor bitmaps and wires the panel's undo and redo buttons to walk it. A
 * click moves the History position and hands the bitmap found there to the activity's
 * setMainBitmap with false. History's onChange refreshes button visibility after each push, undo
 * or redo. release detaches that callback and empties the list.
 */
package overlay

import android.graphics.Bitmap
import android.view.View
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity

/**
 * Undo / redo of the editor. setMainBitmap pushes the old and the new bitmap into history; the
 * panel's undo and redo buttons step back and forth through it.
 */
class OverlayHelper(
    @JvmField val activity: PhotoEditorClasActivity,
    @JvmField val panel: View?
) : View.OnClickListener {
    @JvmField
    val history = History()
    private val undoButton: View? = panel?.findViewById(R.id.btnUndo)
    private val redoButton: View? = panel?.findViewById(R.id.btnRedo)

    init {
        undoButton?.setOnClickListener(this)
        redoButton?.setOnClickListener(this)
        history.onChange = { updateButtons() }
        updateButtons()
    }

    override fun onClick(view: View?) {
        val bitmap = when (view) {
            undoButton -> history.undo()
            redoButton -> history.redo()
            else -> null
        }
        if (bitmap != null && !bitmap.isRecycled) {
            activity.setMainBitmap(bitmap, false)
        }
    }

    fun updateButtons() {
        undoButton?.visibility = if (history.canUndo()) View.VISIBLE else View.INVISIBLE
        redoButton?.visibility = if (history.canRedo()) View.VISIBLE else View.INVISIBLE
    }

    fun release() {
        history.onChange = null
        history.clear()
    }

    /** The bitmaps of the edit steps, oldest first, with the position of the one shown. */
    class History {
        private val items = ArrayList<Bitmap>()
        private var current = -1
        var onChange: (() -> Unit)? = null

        fun push(bitmap: Bitmap?) {
            if (bitmap == null) {
                return
            }
            // Pushing after an undo drops every step after the current one, so those redo steps
            // are lost; with A, B, C at current 0, B and C are removed before the new bitmap is
            // added.
            while (items.size - 1 > current) {
                items.removeAt(items.size - 1)
            }
            // Pushing the same bitmap object as the last entry changes nothing and does not fire
            // onChange.
            if (items.isNotEmpty() && items[items.size - 1] === bitmap) {
                return
            }
            items.add(bitmap)
            // Past MAX_STEPS the oldest entries are dropped, so an 11th push keeps the last 10
            // with current at 9.
            while (items.size > MAX_STEPS) {
                items.removeAt(0)
            }
            current = items.size - 1
            onChange?.invoke()
        }

        /**
         * Undo needs a step before the current one, so a single entry cannot be undone.
         */
        fun canUndo(): Boolean = current > 0

        fun canRedo(): Boolean = current >= 0 && current < items.size - 1

        fun undo(): Bitmap? {
            if (!canUndo()) {
                return null
            }
            current--
            onChange?.invoke()
            return items[current]
        }

        fun redo(): Bitmap? {
            if (!canRedo()) {
                return null
            }
            current++
            onChange?.invoke()
            return items[current]
        }

        /**
         * clear does not fire onChange, so the buttons keep their last visibility until
         * updateButtons runs again.
         */
        fun clear() {
            items.clear()
            current = -1
        }
    }

    companion object {
        const val MAX_STEPS = 10
    }
}
