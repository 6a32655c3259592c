/*
 * Runs a drawing board screen with a DrawView for strokes, a text editor whose typed text becomes
 * a draggable preview label, placed images kept as control items, and colour, size and text-style
 * panels. onCreate styles the status bar through an insets helper chosen by API level and inflates
 * the binding. It then wires each button to a WhiteboardClickListener or
 * WhiteboardUndoRedoClickListener told apart by an integer code, and calls setupColorList,
 * setupSeekBar and setupClickListeners in that order. Companion fields are static, so one shared
 * flag, the stroke paths, the control items and actionButton stay across activity instances and
 * are reachable from other classes. Colour picker results return through onColorSelected;
 * captureLayout renders a layout to a bitmap and saveBitmapToFile writes one as a PNG.
 */
package com.weltevo.smartprinter.ui.activities.whiteboard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.MultiViewAdapter
import base.BaseActivity
import app.binding.WhiteboardBinding
import callbacks.BackPressCallback
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener as ColorPickerListener
import insets.WindowInsetsHelper as InsetsCompat
import compat.ApiHelper
import app.config.LookupTables
import app.config.PremiumState
import androidx.core.content.ContextCompat as ColorResolver
import app.ui.listeners.TaggedHolder as DecorViewController
import app.ui.dispatch.ActionDispatcher
import insets.ApiInsets26
import insets.ApiInsets30
import app.json.adapters.SwitchingTypeAdapter as InsetsListener
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import android.graphics.Path
import app.whiteboard.ui.DragTouchListener
import app.whiteboard.ui.WhiteboardClickListener
import app.whiteboard.ui.WhiteboardUndoRedoClickListener
import seekbar.SeekBarListener
import viewtree.GlobalLayoutListener
import whiteboard.ControlItem
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard.DrawView

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Implements the colour picker listener, so picker results arrive in onColorSelected and
 * onDialogDismissed.
 */
@SuppressLint("CustomSplashScreen")
class WhiteboardActivity : BaseActivity(), ColorPickerListener {

    /**
     * Members here are static: they outlive any single activity, and a new instance starts with
     * whatever the previous one left in them.
     */
    companion object{

        /**
         * True once something was drawn on the board (set by the DrawView), so saving does not
         * need a text; cleared when the board is captured. isDrawn and
         * isViewCapturingForPrintOff are the same flag.
         */
        @JvmField
        var isInForeground : Boolean = false

        /**
         * Shared list that addedImages also returns; hideAllControlItems walks it, and hasContent
         * counts it as content.
         */
        @JvmField
        val controlItems = ArrayList<ControlItem>()

        @JvmStatic
        var isDrawn: Boolean
            get() = isInForeground
            set(value) { isInForeground = value }

        @JvmStatic
        var isViewCapturingForPrintOff: Boolean
            get() = isInForeground
            set(value) { isInForeground = value }

        /** The paths of the strokes drawn on the board (the DrawView adds each finished one). */
        @JvmField
        val paths = ArrayList<Path>()

        /** The images placed on the board; they are control items (their frames hide on capture). */
        @JvmStatic
        val addedImages: ArrayList<ControlItem>
            get() = controlItems

        /**
         * Closes the text panel (a tool other than Text was chosen) and shows the undo/redo
         * options again.
         */
        @JvmStatic
        fun closePanels(activity: WhiteboardActivity) {
            // Any exception, such as reading binding before onCreate has set the lateinit, is
            // swallowed, so an early call silently does nothing.
            try {
                with(activity.binding) {
                    textOptionsLayout.visibility = View.GONE
                    textInput.visibility = View.GONE
                    menuOptionsLayout.visibility = View.VISIBLE
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Calls setControlItemsHidden(true) on each control item; an exception from one item stops
         * the loop and is swallowed, so the items after it keep their state.
         */
        @JvmStatic
        fun hideAllControlItems() {
            try {
                if (controlItems.isNotEmpty()) {
                    controlItems.forEach {
                        it.setControlItemsHidden(true)
                    }
                }
            } catch (_: Exception) {
            }
        }

        @JvmStatic
        fun getCurrentTimestamp(): String {
            // On API 26 and up the java.time formatter from ApiHelper is used. Older devices use
            // SimpleDateFormat in the default locale with a 24-hour clock and a comma after the
            // date.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime.now().format(ApiHelper.timestampFormatter())
            } else {
                SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault()).format(Date())
            }
        }

        /**
         * Ends text editing by re-enabling clicks on the draw view, hiding the editor and input,
         * and showing the preview with the typed text. On empty input the preview is hidden
         * instead, but its earlier text is kept. Because hasContent checks visibility, that hidden
         * text no longer counts as content.
         */
        @JvmStatic
        fun WhiteboardActivity.updateTextPreview() {
            try {
                with(binding) {
                    drawView?.isClickable = true
                    textEditorLayout.visibility = View.GONE
                    textPreview.visibility = View.VISIBLE
                    textInput.visibility = View.GONE
                    val text = textInput.text.toString()
                    if (text.isNotEmpty()) {
                        textPreview.text = text
                    } else {
                        textPreview.visibility = View.GONE
                    }
                }
            } catch (e: Exception) { /* no-op */ }
        }

        /**
         * Forces a measure and layout at the layout's current size with EXACTLY specs, then draws
         * it into a new ARGB_8888 bitmap of 4 bytes per pixel (1080x1920 is about 8.3 MB). A
         * layout that has not been laid out yet has width 0, createBitmap throws on that, and the
         * catch returns null, so callers must handle null.
         */
        @JvmStatic
        fun captureLayout(layout: ConstraintLayout): Bitmap? {
            return try {
                layout.measure(
                    View.MeasureSpec.makeMeasureSpec(layout.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(layout.height, View.MeasureSpec.EXACTLY)
                )
                layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
                val bmp = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                layout.draw(canvas)
                bmp
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Set to optionsButton in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var actionButton: AppCompatImageView
    }

    lateinit var binding: WhiteboardBinding

    /**
     * Same view as binding.drawingView. Most callers use ?. on it, but setupSeekBar uses !!, so
     * onCreate must set it before that call.
     */
    @JvmField
    var drawView: DrawView? = null

    /**
     * Stays 0 (transparent) until onCreate sets white; onColorSelected replaces it while in
     * background mode.
     */
    var backgroundColour = 0
    /**
     * The pen colour: onCreate sets it to black and onColorSelected replaces it outside background
     * mode.
     */
    @JvmField
    var currentColour = 0
    /**
     * Must be assigned before setupSeekBar runs, which onCreate ensures by setting it first.
     */
    lateinit var sizeSeekBar: AppCompatSeekBar

    /**
     * Chooses the branch onColorSelected takes; isPickingBackground reads and writes this same
     * field.
     */
    @JvmField
    var isBackgroundMode = false
    /**
     * updateTypeface reads this flag together with isBold.
     */
    @JvmField
    var isItalic = false
    /**
     * isEmojiMode reads and writes this same field, so changing one changes the other.
     */
    @JvmField
    var isUnderlined = false
    @JvmField
    var isBold = false
    @JvmField
    var isTextLocked = false

    /** The emoji panel is open; the emoji panel's close button clears it as isUnderlined. */
    var isEmojiMode: Boolean
        get() = isUnderlined
        set(value) { isUnderlined = value }

    /** The colour picker was opened for the background (same flag as isBackgroundMode). */
    var isPickingBackground: Boolean
        get() = isBackgroundMode
        set(value) { isBackgroundMode = value }

    /** Anything on the board besides strokes: a placed text or images. */
    fun hasContent(): Boolean =
        (binding.textPreview.visibility == View.VISIBLE && binding.textPreview.text.isNotEmpty()) ||
            controlItems.isNotEmpty() || (drawView?.undoStack?.isNotEmpty() ?: false)

    /**
     * Dismissing the picker needs no handling, and isBackgroundMode keeps its value.
     */
    override fun onDialogDismissed(dialogId: Int) {
    }

    /** hideKeyboard for callers that pass the field (same as field.hideKeyboard()). */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(editText: EditText) = editText.hideKeyboard()

    /**
     * PremiumState.closeRequested is cleared before finish(), so the same request is not acted on
     * again on a later resume.
     */
    override fun onResume() {
        super.onResume()
        if (PremiumState.closeRequested) {
            PremiumState.closeRequested = false
            finish()
        }
    }

    /**
     * Only target 0 is handled; other ids are ignored. In background mode the DrawView canvas is
     * filled with the new colour and every stored stroke is redrawn on top. Strokes flagged
     * useBackground take the new background colour: with a blue background, such a stroke is drawn
     * blue while a red stroke stays red. Otherwise the colour becomes the pen colour.
     */
    override fun onColorSelected(target: Int, colour: Int) {
        when (target) {
            0 -> {
                if (isBackgroundMode) {
                    backgroundColour = colour
                    drawView?.apply {
                        bgColour = colour
                        canvas!!.drawColor(bgColour)
                        strokes.forEach {
                            paint!!.color = if (it.useBackground) bgColour else it.colour
                            paint!!.strokeWidth = it.width
                            canvas!!.drawPath(it.path, paint!!)
                        }
                        invalidate()
                    }
                } else {
                    Log.d("tracingColorSelected", "currentColour 1: $currentColour")
                    currentColour = colour
                    Log.d("tracingColorSelected", "currentColour 2: $currentColour")
                    drawView?.setColour(colour)
                }
            }
        }
    }

    /**
     * Member extension, so getSystemService resolves on this activity. The keyboard is closed for
     * the EditText's window token with no flags.
     */
    fun EditText.hideKeyboard() {
        getSystemService(INPUT_METHOD_SERVICE).let { service ->
            service as InputMethodManager
        }.apply {
            hideSoftInputFromWindow(windowToken, 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window styling is best effort: any failure is swallowed and the activity keeps the
        // default bars.
        try {
            with(window) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ColorResolver.getColor(this@WhiteboardActivity, R.color.status_bar)
                val decorController = DecorViewController(decorView)
                // API 30 and up uses the window's insetsController, 26 to 29 and older versions
                // each get their own helper, and all three then request light status bars (dark
                // icons).
                val controller: InsetsCompat = if (Build.VERSION.SDK_INT >= 30) {
                    ApiInsets30(insetsController, decorController).also { it.window = this }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    ApiInsets26(this, decorController)
                } else {
                    LegacyWindowInsets(this, decorController)
                }
                controller.setLightStatusBars(true)
            }
        } catch (_: Exception) {
        }

        binding = WhiteboardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Must follow setContentView so the frame id can be found in the inflated layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.fmainFrameLayout), InsetsListener(16))

        with(binding) {

            // Must come before actionButton.setOnClickListener below, which reads this lateinit.
            actionButton = optionsButton

            // One try covers all the wiring below. An exception part-way through silently leaves
            // the later listeners, default colours and seek bar unset.
            try {
                drawView = drawingView
                // setupSeekBar, called later in this block, needs this assignment and drawView to
                // be in place.
                sizeSeekBar = brushSizeSeekBar

                // The listener classes take an integer action code, so one class with different
                // codes serves several buttons.
                backButton.setOnClickListener(WhiteboardClickListener(this@WhiteboardActivity, 0))

                colorList.layoutManager =
                    LinearLayoutManager(this@WhiteboardActivity, LinearLayoutManager.HORIZONTAL, false)
                // The colour grid lays its items out in five columns.
                colorGrid.layoutManager = GridLayoutManager(this@WhiteboardActivity, 5)

                actionButton.setOnClickListener(
                    WhiteboardUndoRedoClickListener(
                        this@WhiteboardActivity,
                        binding,
                        0
                    )
                )
                toolButton.setOnClickListener(
                    WhiteboardUndoRedoClickListener(
                        this@WhiteboardActivity,
                        binding,
                        1
                    )
                )

                menuButton.setOnClickListener(
                    WhiteboardClickListener(
                        this@WhiteboardActivity,
                        1
                    )
                )

                setupColorList()
                // The default colours are set after the colour list is built and before the seek
                // bar and other listeners are wired.
                backgroundColour = Color.WHITE
                currentColour = Color.BLACK
                setupSeekBar()

                setupClickListeners()
            } catch (_: Exception) {
            }
        }

        try {
            // Registered with this activity as lifecycle owner, so the callback is removed when
            // the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 4))
        } catch (_: Exception) {
        }
    }


    /**
     * Only the exact lower-case strings left, center and right have an effect; any other string
     * changes nothing. The same gravity goes to input and preview so both match, and only the
     * chosen button gets the selected icon. START and END follow layout direction, so in
     * right-to-left layouts left aligns to the right.
     */
    fun setTextAlignment(alignment: String) {
        try {
            with(binding) {
                when (alignment) {
                    "left" -> {
                        textInput.gravity = Gravity.START
                        textPreview.gravity = Gravity.START
                        alignRightButton.setImageResource(R.drawable.ic_align_right)
                        alignLeftButton.setImageResource(R.drawable.ic_align_left_selected)
                        alignCenterButton.setImageResource(R.drawable.ic_align_center)
                    }

                    "center" -> {
                        textInput.gravity = Gravity.CENTER
                        textPreview.gravity = Gravity.CENTER
                        alignRightButton.setImageResource(R.drawable.ic_align_right)
                        alignLeftButton.setImageResource(R.drawable.ic_align_left)
                        alignCenterButton.setImageResource(R.drawable.ic_align_center_selected)
                    }

                    "right" -> {
                        textInput.gravity = Gravity.END
                        textPreview.gravity = Gravity.END
                        alignRightButton.setImageResource(R.drawable.ic_align_right_selected)
                        alignLeftButton.setImageResource(R.drawable.ic_align_left)
                        alignCenterButton.setImageResource(R.drawable.ic_align_center)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike updateTextPreview, this changes no visibility. Non-empty input is copied to the
     * preview and true is returned; empty input leaves the preview as it was and returns false.
     */
    fun applyTextIfNotEmpty(): Boolean {
        return with(binding) {
            val text = textInput.text.toString()
            if (text.isNotEmpty()) {
                textPreview.text = text
                true
            } else false
        }
    }

    /**
     * The horizontal colour list gets a MultiViewAdapter over LookupTables.toolButtons whose
     * dispatcher receives code 6 and this activity. The palette and option buttons get click codes
     * 2 and 3.
     */
    fun setupColorList() {
        try {
            val toolButtons = LookupTables.toolButtons
            val colorAdapter = MultiViewAdapter(
                3,
                toolButtons,
                ActionDispatcher(
                    toolButtons,
                    6,
                    this
                )
            )
            binding.colorList.adapter = colorAdapter
            binding.colorPaletteButton.setOnClickListener(WhiteboardClickListener(this@WhiteboardActivity, 2))
            binding.colorOptionButton.setOnClickListener(WhiteboardClickListener(this@WhiteboardActivity, 3))
        } catch (_: Exception) {
        }
    }

    /**
     * Writes into app-private storage under filesDir/Drawing, creating the folder on first use; a
     * file with the same name is overwritten. PNG is lossless, so the quality value 100 has no
     * effect. Returns the absolute path, or null after printing the stack trace.
     */
    fun saveBitmapToFile(bitmap: Bitmap, filename: String): String? {
        try {
            val storage = File(filesDir, "Drawing")
            if (!storage.exists()) storage.mkdirs()
            val file = File(storage, filename)
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * On API 26 and up ApiHelper sets the minimum and the max becomes 100; older versions keep the
     * max from the layout. The global layout listener stays registered, so it runs on every later
     * layout change of the draw view. If drawView is null, !! throws and the catch skips that
     * registration.
     */
    fun setupSeekBar() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApiHelper.setSeekBarMin(sizeSeekBar)
                sizeSeekBar.max = 100
            }


            sizeSeekBar.setOnSeekBarChangeListener(SeekBarListener(4, this))
            drawView!!.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(5, this))
        } catch (e: Exception) {

        }
    }

    /**
     * Derives four styles from the input's current typeface, so the font family is kept, and
     * applies one of them to both input and preview. Both flags give BOLD_ITALIC; otherwise bold,
     * then italic, then NORMAL is checked, so isBold=true with isItalic=false gives BOLD.
     * Underline is not handled here.
     */
    fun updateTypeface() {
        try {
            val normalTypeface = Typeface.create(binding.textInput.typeface, Typeface.NORMAL)
            val boldTypeface = Typeface.create(binding.textInput.typeface, Typeface.BOLD)
            val italicTypeface = Typeface.create(binding.textInput.typeface, Typeface.ITALIC)
            val boldItalicTypeface = Typeface.create(binding.textInput.typeface, Typeface.BOLD_ITALIC)

            val drawText = binding.textPreview
            val editText = binding.textInput

            try {
                when {
                    isItalic && isBold -> {
                        Log.d("tracingBoldAndi", "toggleItalicAndBold: 1")
                        editText.setTypeface(boldItalicTypeface)
                        drawText.setTypeface(boldItalicTypeface)
                    }

                    isBold -> {
                        Log.d("tracingBoldAndi", "toggleItalicAndBold: 2")
                        editText.setTypeface(boldTypeface)
                        drawText.setTypeface(boldTypeface)
                    }

                    isItalic -> {
                        Log.d("tracingBoldAndi", "toggleItalicAndBold: 3")
                        editText.setTypeface(italicTypeface)
                        drawText.setTypeface(italicTypeface)
                    }

                    else -> {
                        Log.d("tracingBoldAndi", "toggleItalicAndBold: 4")
                        editText.setTypeface(normalTypeface)
                        drawText.setTypeface(normalTypeface)
                    }
                }
            } catch (e: Exception) {
                Log.e("toggleItalicAndBold", "Error setting typeface", e)
            }
        } catch (e: Exception) {
            Log.e("toggleItalicAndBold", "Error setting typeface", e)
        }
    }


    /**
     * Codes 2, 3 and 4 of the undo/redo listener serve the text, style and done buttons, and click
     * codes 4, 5 and 6 serve right, center and left alignment.
     */
    fun setupClickListeners() = with(binding) {

        val textListener = WhiteboardUndoRedoClickListener(this@WhiteboardActivity, binding, 2)
        textButton.setOnClickListener(textListener)
        val styleListener = WhiteboardUndoRedoClickListener(this@WhiteboardActivity, binding, 3)
        styleButton.setOnClickListener(styleListener)
        val doneListener = WhiteboardUndoRedoClickListener(this@WhiteboardActivity, binding, 4)
        textDoneButton.setOnClickListener(doneListener)

        val alignRightListener = WhiteboardClickListener(this@WhiteboardActivity, 4)
        alignRightButton.setOnClickListener(alignRightListener)

        val alignCenterListener = WhiteboardClickListener(this@WhiteboardActivity, 5)
        alignCenterButton.setOnClickListener(alignCenterListener)

        val alignLeftListener = WhiteboardClickListener(this@WhiteboardActivity, 6)
        alignLeftButton.setOnClickListener(alignLeftListener)

        val dragTouchListener = DragTouchListener()
        // Lets the placed text be dragged around the board.
        textPreview.setOnTouchListener(dragTouchListener)
    }

    /**
     * The empty when handles no ids, so every item falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }
}
