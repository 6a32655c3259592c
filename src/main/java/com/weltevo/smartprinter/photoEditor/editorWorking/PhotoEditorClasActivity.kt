/*
 * Hosts a photo editor screen. It reads the source path, output path, title and display flags from
 * the launching intent, wires up the editor views and nine tool fragments, and then loads the
 * picture on a background thread. The current picture lives in mainBitmap. setMainBitmap replaces
 * it, and when an edit asks for undo it also records the change in the overlay helper's history
 * and counts it in mNumberAdjustPerformed. The integer currentTool picks which fragment the back
 * and apply buttons act on. Load and save each run as an RxJava Single whose observers go into
 * compositeDisposable, which onDestroy disposes.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking

import app.ui.listeners.ScreenActionClickListener
import app.editor.crop.AspectRatioFragment
import app.editor.fragment.ArgsFragment
import app.editor.fragment.BrightnessFragment
import app.editor.fragment.CropFragment
import app.editor.fragment.OriginalFragment
import app.editor.fragment.RotateFragment
import app.editor.fragment.SaturationFragment
import app.editor.fragment.SkinSmoothFragment
import app.editor.fragment.StickerFragment
import app.paint.PaintFragment

import androidx.core.content.ContextCompat

import overlay.OverlayHelper

import insets.LegacyWindowInsets
import insets.ApiInsets26
import insets.ApiInsets30

import base.BaseActivity

import insets.WindowInsetsHelper as InsetsCompat

import com.bumptech.glide.Glide
import io.reactivex.exceptions.Exceptions

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import app.adapter.ActivityClickListener
import app.config.DialogDismissClickListener
import app.config.SwitchCallback

import com.canhub.cropper.CropImageView
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.BrightnessViewForBrig
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.CustomPaintViewOfViewa
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.CustomViewPagerForImageSlider
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.RotateImageViewForRotateImage
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.SaturationViewForSatFilter
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.StickerViewSticker
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.TextStickerViewForText
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.zomFunctionality.EditorImageShowTouch

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import app.ui.listeners.TaggedHolder as DecorViewController

import tasks.EditorTask
import editorcallbacks.EditorAdapter
import editorcallbacks.EditorCallback
import editorcallbacks.EditorClickListener
import editorcallbacks.EditorListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Single
import androidx.appcompat.app.ActionBar
import app.analytics.DialogHelper
import app.editor.fragment.BaseEditorFragment

/**
 * Every lifecycle override and action method wraps its body in try/catch, so a failing step ends
 * that method quietly instead of crashing the screen.
 */
open class PhotoEditorClasActivity : BaseActivity() {
    companion object {
        /**
         * This is zero, the same value currentTool starts with. With tool 0, onBackPressed shows
         * the exit dialog and applyCurrentTool does nothing.
         */
        @JvmField
        val INITIAL_TOOL: Int = 0

        // Read by app.config.SwitchCallback and the scanner's edit action.
        @JvmField
        var editorState: Int = 0

        @JvmField
        val INITIAL_STATE: Int = 0
    }

    @JvmField var mAdjustBrightnessFragment: SaturationFragment? = null
    /**
     * Counts the bitmap changes made through setMainBitmap with needPushUndoStack set. saveImage
     * does nothing while it is zero or less, and finishWithResult reports is_image_edited as true
     * once it is positive.
     */
    @JvmField var mNumberAdjustPerformed: Int = 0
    /**
     * onCreate sets this to half the display width. For example, a 1080-pixel-wide display stores
     * 540.
     */
    @JvmField var mScreenHeight: Int = 0
    /**
     * onCreate sets this to half the display height. For example, a 2340-pixel-tall display stores
     * 1170.
     */
    @JvmField var mScreenOrientation: Int = 0
    /**
     * Holds the picture being edited. setMainBitmap replaces it, saveImage hands it to EditorTask,
     * and sourceBitmap reads it.
     */
    @JvmField var mainBitmap: Bitmap? = null
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var mHelperForAdujstAdv: ArgsFragment? = null
    @JvmField var mUtilForAdjust: OverlayHelper? = null
    /**
     * Starts as the crop fragment. setMainBitmap casts it to CropFragment while currentTool is 5,
     * so it must hold one whenever tool 5 is active.
     */
    @JvmField var currentFragmentIs: BaseEditorFragment? = null
    @JvmField var mSelectedImagePath: String? = null
    @JvmField var mOutputImagePath: String? = null
    @JvmField var mEnableEffectNameTag: String? = null
    @JvmField var ivSticker: StickerViewSticker? = null
    @JvmField var mAdjustCropImageViewOriginsBitmapList: CropImageView? = null
    @JvmField var imageView: EditorImageShowTouch? = null
    /**
     * Zero means no tool is open. Values 1 to 9 select a fragment in onBackPressed and
     * applyCurrentTool.
     */
    @JvmField var currentTool: Int = 0
    /**
     * Filled from the "force_portrait" extra. onResume uses it to choose the orientation lock, and
     * onDestroy uses it to decide whether to restore sensor rotation.
     */
    @JvmField var str_to_portiat: Boolean = false
    @JvmField var mSupportActionBarVisibility: Boolean = false
    @JvmField var toolFlipper: ViewFlipper? = null
    @JvmField var brightnessView: BrightnessViewForBrig? = null
    @JvmField var saturationView: SaturationViewForSatFilter? = null
    @JvmField var rotateView: RotateImageViewForRotateImage? = null
    @JvmField var imageSlider: CustomViewPagerForImageSlider? = null
    @JvmField var mAdjustFilterFragment: StickerFragment? = null
    @JvmField var mFilterAdjustFragment: OriginalFragment? = null
    @JvmField var mSaturationAdjustFragment: AspectRatioFragment? = null
    @JvmField var mRotateAdjustFragment: RotateFragment? = null
    @JvmField var mAdjustSaturationFragment: CropFragment? = null
    @JvmField var mHDRAdjustFragment: PaintFragment? = null
    @JvmField var mTexturedAdjustFragment: SkinSmoothFragment? = null
    @JvmField var mFrameAdjustFragment: BrightnessFragment? = null
    /**
     * Holds the observers of the load and save chains so that onDestroy can dispose any that are
     * still running.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Builds a non-cancelable dialog, so only its two buttons can close it. Any exception while
     * building or showing it is swallowed, and no dialog appears.
     */
    fun showExitDialog() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_exit)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a dialog as wide as the screen
            // and as tall as its content. The transparent background on the next line lets the
            // layout draw its own shape.
            dialog.getWindow()!!.setLayout(-1, -2)
            dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.textActionClose).setOnClickListener(ActivityClickListener(dialog, 3, this))
            dialog.findViewById<TextView>(R.id.exitDialogCancel).setOnClickListener(DialogDismissClickListener(dialog, 1))
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * setContentView runs outside the try blocks so the layout exists before any findViewById
     * call. The work is split into three separate try blocks: a failure while styling the window
     * does not stop the intent extras from being read. An exception inside the large third block,
     * however, skips everything after it, including loadImage.
     */
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_editor)
        try {
            val window = getWindow()
            // Int.MIN_VALUE is the bit for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs before the window will paint the colour.
            window.addFlags(Int.MIN_VALUE)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_topbar))
            // Dark status bar icons, using the insets controller that fits the API level
            val taggedHolder = DecorViewController(window.getDecorView())
            val helper: InsetsCompat
            // API 30 and up uses the platform insets controller, API 26 to 29 uses ApiInsets26,
            // and anything older uses LegacyWindowInsets.
            if (Build.VERSION.SDK_INT >= 30) {
                val insetsControllerCompat = ApiInsets30(window.getInsetsController(), taggedHolder)
                insetsControllerCompat.window = window
                helper = insetsControllerCompat
            } else {
                helper = if (Build.VERSION.SDK_INT >= 26) ApiInsets26(window, taggedHolder) else LegacyWindowInsets(window, taggedHolder)
            }
            helper.setLightStatusBars(true)
        } catch (e: Exception) {
        }
        try {
            // Missing boolean extras read as false and missing string extras read as null, so an
            // empty intent gives no forced portrait, a hidden action bar and a null source path.
            str_to_portiat = getIntent().getBooleanExtra("force_portrait", false)
            mSupportActionBarVisibility = getIntent().getBooleanExtra("support_action_bar_visibility", false)
            mSelectedImagePath = getIntent().getStringExtra("source_path")
            mOutputImagePath = getIntent().getStringExtra("output_path")
            mEnableEffectNameTag = getIntent().getStringExtra("editor_title")
        } catch (e: Exception) {
        }
        try {
            val titleView = findViewById<TextView>(R.id.txtCurrentTool)
            val title = mEnableEffectNameTag
            // The title text changes only when "editor_title" was supplied; otherwise the layout's
            // own text stays.
            if (title != null) {
                titleView.setText(title)
            }
            progressDialog = DialogHelper.createProgressDialog(this, R.string.editor_processing_msg)
            if (supportActionBar != null) {
                // Show or hide the support action bar without animation
                if (mSupportActionBarVisibility) {
                    val actionBar: ActionBar = supportActionBar!!
                    // show() changes nothing when the bar is already shown, so repeated launches with
                    // the same extra do nothing.
                    actionBar.show()
                } else {
                    val actionBar: ActionBar = supportActionBar!!
                    actionBar.hide()
                }
            }
            // The width and height are stored crosswise: half of widthPixels goes to mScreenHeight
            // and half of heightPixels goes to mScreenOrientation.
            val displayMetrics = getResources().getDisplayMetrics()
            mScreenHeight = displayMetrics.widthPixels / 2
            mScreenOrientation = displayMetrics.heightPixels / 2
            // Tool panels swap inside this flipper, sliding in from and out toward the bottom.
            toolFlipper = findViewById<View>(R.id.pager) as ViewFlipper?
            toolFlipper?.setInAnimation(this, R.anim.slide_in_bottom)
            toolFlipper?.setOutAnimation(this, R.anim.slide_out_bottom)
            findViewById<View>(R.id.btnBack).setOnClickListener(EditorClickListener(this, 0))
            findViewById<View>(R.id.btnSave).setOnClickListener(EditorClickListener(this, 1))
            imageView = findViewById<View>(R.id.ivBackgroundViewA) as EditorImageShowTouch?
            findViewById<View>(R.id.btnImageDiscard).setOnClickListener(ScreenActionClickListener(4, this))
            // The tool bar's apply button (the discard button above closes the tool without applying).
            findViewById<View>(R.id.btnApply).setOnClickListener { applyCurrentTool() }
            ivSticker = findViewById<View>(R.id.ivSticker) as StickerViewSticker?
            mAdjustCropImageViewOriginsBitmapList = findViewById<View>(R.id.cropImageViewA) as CropImageView?
            rotateView = findViewById<View>(R.id.ivRotateA) as RotateImageViewForRotateImage?
            val mFilterManager = findViewById<TextStickerViewForText>(R.id.textStickerView)
            val customPaintViewOfViewa = findViewById<CustomPaintViewOfViewa>(R.id.customPaintViewA)
            brightnessView = findViewById<View>(R.id.ivBrightnessA) as BrightnessViewForBrig?
            saturationView = findViewById<View>(R.id.ivSaturationA) as SaturationViewForSatFilter?
            imageSlider = findViewById<View>(R.id.vpEffectMain) as CustomViewPagerForImageSlider?
            val aRGsInfoAndData = ArgsFragment()
            mHelperForAdujstAdv = aRGsInfoAndData
            aRGsInfoAndData.setArguments(getIntent().getExtras())
            val editorAdapter = EditorAdapter(this, supportFragmentManager)
            // The field names do not match the fragment types, so go by the type. Tool 1 is
            // StickerFragment, 2 OriginalFragment, 3 AspectRatioFragment, 4 RotateFragment, 5
            // CropFragment (mAdjustSaturationFragment), 6 PaintFragment, 7 SkinSmoothFragment, 8
            // BrightnessFragment and 9 SaturationFragment (mAdjustBrightnessFragment).
            mAdjustFilterFragment = StickerFragment()
            mFilterAdjustFragment = OriginalFragment()
            mSaturationAdjustFragment = AspectRatioFragment()
            mRotateAdjustFragment = RotateFragment()
            mHDRAdjustFragment = PaintFragment()
            mTexturedAdjustFragment = SkinSmoothFragment()
            mFrameAdjustFragment = BrightnessFragment()
            mAdjustBrightnessFragment = SaturationFragment()
            val cropFragment = CropFragment()
            mAdjustSaturationFragment = cropFragment
            try {
                // This keeps currentFragmentIs holding a CropFragment, which the tool 5 branch of
                // setMainBitmap depends on.
                currentFragmentIs = cropFragment
            } catch (e: Exception) {
            }
            imageSlider?.setAdapter(editorAdapter)
            imageView?.setFlingListener(EditorListener(this, 0))
            // The same helper supplies the undo history used by setMainBitmap and is released in
            // onDestroy.
            mUtilForAdjust = OverlayHelper(this, findViewById<View>(R.id.progressBarContainer))
            // Loading starts only after every view and fragment field above has been assigned. The
            // path may be null if the "source_path" extra was absent.
            loadImage(mSelectedImagePath)
        } catch (e: Exception) {
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        try {
            // Disposing drops the observers of any load or save still running, so their success
            // and error callbacks do not reach a destroyed activity.
            compositeDisposable.dispose()
            val mutilFillAdvanceObj = mUtilForAdjust
            if (mutilFillAdvanceObj != null) {
                mutilFillAdvanceObj.release()
            }
            if (!str_to_portiat) {
                // 10 is SCREEN_ORIENTATION_FULL_SENSOR. It frees rotation again unless the screen
                // was forced to portrait.
                setRequestedOrientation(10)
            }
        } catch (e: Exception) {
        }
    }

    final override fun onResume() {
        super.onResume()
        try {
            // Reapplied on every resume: 1 is SCREEN_ORIENTATION_PORTRAIT and 14 is
            // SCREEN_ORIENTATION_LOCKED, which keeps whatever orientation the screen currently
            // has.
            if (str_to_portiat) {
                setRequestedOrientation(1)
            } else {
                setRequestedOrientation(14)
            }
        } catch (e: Exception) {
        }
    }

    fun setMainBitmap(bitmap: Bitmap?, needPushUndoStack: Boolean) {
        try {
            Log.d("tracingWorking", "changeMainBitmapOfImage: working fine $bitmap")
            Log.d("tracingWorking", "changeMainBitmapOfImage: needPushUndoStack $needPushUndoStack")
            // A null bitmap leaves everything unchanged, and so does passing the same instance
            // again, because Bitmap compares by identity.
            if (bitmap == null) {
                return
            }
            val previousBitmap = mainBitmap
            if (previousBitmap == null || previousBitmap != bitmap) {
                // For example, with A shown and B arriving with needPushUndoStack true, the
                // history gets A and then B, and the counter goes from 0 to 1. With no previous
                // bitmap, or a recycled one, nothing is pushed but the counter still increases.
                if (needPushUndoStack) {
                    val helper = mUtilForAdjust!!
                    val oldBitmap = mainBitmap
                    if (oldBitmap != null && !oldBitmap.isRecycled()) {
                        // The undo history receives both the old and the new bitmap
                        val history = helper.history
                        history.push(oldBitmap)
                        history.push(bitmap)
                    }
                    try {
                        mNumberAdjustPerformed++
                    } catch (e: Exception) {
                    }
                }
                mainBitmap = bitmap
                val imageView = this.imageView
                if (imageView != null) {
                    Glide.with(this).load(mainBitmap).into(imageView)
                }
                // FIT_TO_SCREEN resets any zoom so the new picture is shown whole.
                imageView!!.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
                // While tool 5 is open, its text sticker view is given the new picture through the
                // fragment's editorActivity, so text is drawn over the updated image.
                if (currentTool == 5) {
                    val cropFragment = currentFragmentIs!! as CropFragment
                    val textStickerView = cropFragment.textStickerView!!
                    val editorActivity = cropFragment.editorActivity
                    textStickerView.setBitmap(editorActivity?.mainBitmap)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Nothing is saved unless at least one counted edit happened.
     */
    fun saveImage() {
        try {
            if (mNumberAdjustPerformed <= 0) {
                return
            }
            val bitmap = mainBitmap
            val task = EditorTask(this, 6, bitmap)
            // The task runs on the io scheduler, and its results are observed on the main
            // thread.
            val background = Single.fromCallable(task).subscribeOn(Schedulers.io())
            val mainScheduler = AndroidSchedulers.mainThread()
            val observed = background.observeOn(mainScheduler)
            // Order of events: the SwitchCallback 1 hook runs on the calling thread at subscribe
            // time, EditorTask code 6 runs on an io thread, then SwitchCallback 2 (success) or
            // SwitchCallback 3 (error) runs on the main thread, and EditorListener 1 runs last via
            // doFinally.
            val source: Single<Any> = observed.doOnSubscribe(SwitchCallback(1, EditorCallback(this, 0)))
            val completion = EditorListener(this, 1)
            val observer = ConsumerSingleObserver<Any>(SwitchCallback(2, EditorCallback(this, 1)), SwitchCallback(3, EditorCallback(this, 2)))
            // Subscribes the chain; unexpected failures are wrapped like RxJava does
            try {
                source.doFinally(completion).subscribe(observer)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError unchanged. Any
                // other failure becomes a NullPointerException, which the outer catch swallows, so
                // the method returns without registering the observer.
                Exceptions.throwIfFatal(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            // This is registered only after subscribing succeeds, so compositeDisposable.dispose() in
            // onDestroy reaches only chains that started.
            compositeDisposable.add(observer)
        } catch (e: Exception) {
        }
    }

    /**
     * Same chain shape as saveImage, but with no edit-count guard. EditorTask is built from the
     * path, the SwitchCallback 4 hook runs at subscribe time, SwitchCallback 5 runs via
     * doOnSuccess on the main thread before success consumer 6, error consumer 7 handles failures,
     * and EditorListener 2 runs on finish.
     */
    fun loadImage(filePath: String?) {
        try {
            val task = EditorTask(filePath, this)
            val background = Single.fromCallable(task).subscribeOn(Schedulers.io())
            val mainScheduler = AndroidSchedulers.mainThread()
            val observed = background.observeOn(mainScheduler)
            val firstStage = observed.doOnSubscribe(SwitchCallback(4, EditorCallback(this, 3)))
            val source: Single<Any> = firstStage.doOnSuccess(SwitchCallback(5, EditorCallback(this, 4)))
            val completion = EditorListener(this, 2)
            val observer = ConsumerSingleObserver<Any>(SwitchCallback(6, EditorCallback(this, 5)), SwitchCallback(7, EditorCallback(this, 6)))
            // Subscribes the chain; unexpected failures are wrapped like RxJava does
            try {
                source.doFinally(completion).subscribe(observer)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            compositeDisposable.add(observer)
        } catch (e: Exception) {
        }
    }

    /**
     * -1 is RESULT_OK. The caller gets both paths back, plus is_image_edited, which is true after
     * two edits and false after none.
     */
    fun finishWithResult() {
        try {
            val intent = Intent()
            intent.putExtra("source_path", mSelectedImagePath)
            intent.putExtra("output_path", mOutputImagePath)
            intent.putExtra("is_image_edited", mNumberAdjustPerformed > 0)
            setResult(-1, intent)
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * With a tool open, back resets only that tool (tool 6 resets the paint canvas instead), and
     * with no tool open it asks before exiting. super is never called, so back never closes the
     * screen directly.
     */
    final override fun onBackPressed() {
        try {
            when (currentTool) {
                1 -> mAdjustFilterFragment!!.resetEditor()
                2 -> mFilterAdjustFragment!!.resetEditor()
                3 -> mSaturationAdjustFragment!!.resetEditor()
                4 -> mRotateAdjustFragment!!.resetEditor()
                5 -> mAdjustSaturationFragment!!.resetEditor()
                6 -> mHDRAdjustFragment!!.resetCanvas()
                7 -> mTexturedAdjustFragment!!.resetEditor()
                8 -> mFrameAdjustFragment!!.resetEditor()
                9 -> mAdjustBrightnessFragment!!.resetEditor()
                else -> showExitDialog()
            }
        } catch (e: Exception) {
        }
    }

    final override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        try {
            var granted = true
            // Only request code 110 is checked: an empty result array or a first result other than
            // PERMISSION_GRANTED (0) finishes the activity. Every result, granted or not, is still
            // passed to super.
            if (requestCode == 110 && (grantResults.size <= 0 || grantResults[0] != 0)) {
                granted = false
            }
            if (!granted) {
                finish()
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (e: Exception) {
        }
    }

    /** The shown bitmap; only read while a picture is loaded. */
    val sourceBitmap: Bitmap
        get() = mainBitmap!!

    /**
     * The tool bar's apply button: bakes the open tool's change into the picture and closes the
     * tool (tool numbers as in onBackPressed). Tool 2 has nothing to apply and just closes.
     */
    fun applyCurrentTool() {
        try {
            when (currentTool) {
                1 -> mAdjustFilterFragment!!.applySticker()
                2 -> mFilterAdjustFragment!!.resetEditor()
                3 -> mSaturationAdjustFragment!!.loadImage()
                4 -> mRotateAdjustFragment!!.applyRotation()
                5 -> mAdjustSaturationFragment!!.applyText()
                6 -> mHDRAdjustFragment!!.loadBitmap()
                // Tool 7 applies its processed bitmap, recording it for undo, only if one exists
                // and at least one level is non-zero. For example, smoothLevel 0 and whiteLevel 3
                // apply it, while both at 0 discard it. The tool is reset either way.
                7 -> {
                    val beauty = mTexturedAdjustFragment!!
                    val processed = beauty.processedBitmap
                    if (processed != null && (beauty.smoothLevel != 0 || beauty.whiteLevel != 0)) {
                        setMainBitmap(processed, true)
                    }
                    beauty.resetEditor()
                }
                8 -> mFrameAdjustFragment!!.applyBrightness()
                9 -> mAdjustBrightnessFragment!!.applySaturation()
            }
        } catch (e: Exception) {
            // Unlike the other methods, a failure here is logged with the tool number instead of
            // being silently dropped.
            Log.e("PhotoEditor", "applying tool $currentTool failed", e)
        }
    }
}
