/*
 * Shows a whiteboard image full screen with back, print, delete and share actions and a banner ad.
 * onCreate inflates the layout, looks up every required view, builds the binding from them, then
 * reads the intent extras, starts the ad request and the image load, and wires the click
 * listeners. printBitmap hands the current bitmap to the system print service, and awaitPrintJob
 * keeps a progress dialog up while the job's state is collected. The bitmap field must hold an
 * image before printing, and binding must be built by onCreate before onResume reads it.
 */
package com.weltevo.smartprinter.ui.activities.whiteboard

import com.weltevo.smartprinter.R
import app.print.BitmapPrintAdapter
import app.ads.AdRequestHandler
import base.BaseActivity
import app.poster.ScreenCallback
import app.printjob.JobStateHandler as PrintStateCollector
import app.config.PreferenceStore
import app.config.PremiumState
import app.whiteboard.ui.WhiteboardClickListener2
import loader.ImageLoader as ImageFileLoader
import app.ui.BarLayoutState as PrintJobStateHandler
import app.config.AdConfig as AppSettings
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.CalendarAndWhiteboardBinding
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class WhiteboardImageViewActivity : BaseActivity() {
    companion object {
        /**
         * Nothing in this class reads this constant.
         */
        const val INITIAL_STATE = 0

        /** The same wait as the instance awaitPrintJob, for callers that hold the activity. */
        @JvmStatic
        suspend fun awaitPrintJob(activity: WhiteboardImageViewActivity, job: PrintJob) {
            activity.awaitPrintJob(job)
        }
    }

    lateinit var binding: CalendarAndWhiteboardBinding
    @JvmField
    var imagePath: String? = null
    /**
     * printBitmap reads this; while it is null, no print adapter is made and no job is started.
     */
    var bitmap: Bitmap? = null
    var canPrint = true

    /**
     * If any required view is missing, onCreate ends in the NullPointerException at the bottom, so
     * the activity never gets a content view.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            // Status bar styling is best effort; any failure here is swallowed and the screen
            // still opens with default bar colours.
            val window = getWindow()
            // Integer.MIN_VALUE is the bit value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
            // window needs for setStatusBarColor to take effect.
            window.addFlags(Integer.MIN_VALUE)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar))
            // Light status bar appearance gives dark icons, so they stay readable on a light
            // status bar colour.
            WindowInsetsControllerCompat(window, window.getDecorView()).isAppearanceLightStatusBars = true
        } catch (e: Exception) {
        }
        // The view is inflated with no parent and not attached, so the lookups below search only
        // this tree.
        val view = layoutInflater.inflate(R.layout.activity_whiteboard_image_view, null, false)
        // Resolved view id; reported if a required view is missing
        var id = R.id.headerLayout
        // Each lookup first stores its id in id and then checks the result for null. For example,
        // if backButton is absent, id is left as R.id.backButton and control falls through to the
        // throw, which reports that resource name.
        val headerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.headerLayout)
        if (headerLayout != null) {
            id = R.id.backButton
            val backIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backButton)
            if (backIcon != null) {
                id = R.id.bannerAdContainer
                val bannerAdLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bannerAdContainer)
                if (bannerAdLayout != null) {
                    id = R.id.bannerDivider
                    val bannerDivider = ViewBindings.findChildViewById<View>(view, R.id.bannerDivider)
                    if (bannerDivider != null) {
                        id = R.id.contentLayout
                        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contentLayout)
                        if (contentLayout != null) {
                            id = R.id.delete
                            val shareLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.delete)
                            if (shareLayout != null) {
                                id = R.id.imageCardView
                                val imageCard = ViewBindings.findChildViewById<CardView>(view, R.id.imageCardView)
                                if (imageCard != null) {
                                    id = R.id.divider
                                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                                    if (divider != null) {
                                        // The cast assumes the layout root is a FrameLayout. The
                                        // same root goes into the binding twice, as its first and
                                        // tenth arguments.
                                        val rootLayout = view as FrameLayout
                                        id = R.id.print
                                        val printLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.print)
                                        if (printLayout != null) {
                                            id = R.id.shareIcon
                                            val saveIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.shareIcon)
                                            if (saveIcon != null) {
                                                id = R.id.shimmerLayoutAdView
                                                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(
                                                    view,
                                                    R.id.shimmerLayoutAdView
                                                )
                                                if (shimmerLayout != null) {
                                                    id = R.id.whiteboardImage
                                                    val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.whiteboardImage)
                                                    if (imageView != null) {
                                                        id = R.id.title
                                                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                                        if (titleText != null) {
                                                            id = R.id.toolbar
                                                            val toolbarLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                                                                view,
                                                                R.id.toolbar
                                                            )
                                                            if (toolbarLayout != null) {
                                                                // The binding is built only once all thirteen
                                                                // looked-up views are non-null, so its view fields
                                                                // are non-null from here on.
                                                                binding = CalendarAndWhiteboardBinding(
                                                                    rootLayout, headerLayout, backIcon, bannerAdLayout,
                                                                    bannerDivider, contentLayout, shareLayout, imageCard,
                                                                    divider, rootLayout, printLayout, saveIcon,
                                                                    shimmerLayout, imageView, titleText, toolbarLayout,
                                                                    3
                                                                )
                                                                // setContentView must come before
                                                                // findViewById(R.id.main) below, since that lookup
                                                                // searches the activity's content.
                                                                setContentView(
                                                                    rootLayout
                                                                )
                                                                // The inset listener pads the main view by the
                                                                // system bar insets, so content is not drawn under
                                                                // the status or navigation bars.
                                                                ViewCompat.setOnApplyWindowInsetsListener(
                                                                    findViewById<View>(
                                                                        R.id.main
                                                                    )
                                                                ) { insetsView, insets ->
                                                                    val systemBars = insets.getInsets(
                                                                        WindowInsetsCompat.Type.systemBars()
                                                                    )
                                                                    insetsView.setPadding(
                                                                        systemBars.left,
                                                                        systemBars.top,
                                                                        systemBars.right,
                                                                        systemBars.bottom
                                                                    )
                                                                    // The insets are returned unconsumed, so child views
                                                                    // still receive them.
                                                                    insets
                                                                }
                                                                // imagePath is null when the intent carries no
                                                                // "imagePath" extra, and then no image load is
                                                                // started below.
                                                                imagePath = getIntent().getStringExtra("imagePath")
                                                                Log.d("tracingImageView", "onCreate: $imagePath")
                                                                // This global flag is overwritten each time the
                                                                // screen is created, and it becomes false when the
                                                                // extra is absent.
                                                                PremiumState.isWhiteboardParent = getIntent().getBooleanExtra(
                                                                    "isWhiteboardParent",
                                                                    false
                                                                )
                                                                try {
                                                                    // The banner setting is true when preferences are
                                                                    // null or the key is missing, so the banner is
                                                                    // requested by default.
                                                                    val booleanValue = AppSettings.preferences?.getBoolean(
                                                                        "printScreenBanner",
                                                                        true
                                                                    ) ?: true
                                                                    // Any exception from ad setup is swallowed so that
                                                                    // the image and buttons still get wired in the next
                                                                    // block.
                                                                    AdRequestHandler(
                                                                        this,
                                                                        booleanValue,
                                                                        binding.d as RelativeLayout,
                                                                        binding.m as ShimmerFrameLayout
                                                                    )
                                                                } catch (e2: Exception) {
                                                                }
                                                                try {
                                                                    // A local copy is needed because the property is a
                                                                    // mutable var, which Kotlin will not smart cast
                                                                    // after the null check.
                                                                    val imagePath = imagePath
                                                                    if (imagePath != null) {
                                                                        ImageFileLoader(this, imagePath, ScreenCallback(this, 4))
                                                                    }
                                                                    // Each button gets the same listener class with a
                                                                    // different kind number: 0 for back and 1 for print.
                                                                    val backButton = binding.c as AppCompatImageView
                                                                    backButton.setOnClickListener(
                                                                        WhiteboardClickListener2(this, 0)
                                                                    )
                                                                    val printButton = binding.k as LinearLayout
                                                                    printButton.setOnClickListener(
                                                                        WhiteboardClickListener2(this, 1)
                                                                    )
                                                                    // g is the delete row (id delete) and l the share icon (id shareIcon):
                                                                    // kind 2 asks before deleting, kind 3 shares.
                                                                    val shareButton = binding.g as LinearLayout
                                                                    shareButton.setOnClickListener(
                                                                        WhiteboardClickListener2(this, 2)
                                                                    )
                                                                    val saveButton = binding.l as AppCompatImageView
                                                                    saveButton.setOnClickListener(
                                                                        WhiteboardClickListener2(this, 3)
                                                                    )
                                                                } catch (e3: Exception) {
                                                                }
                                                                // This return is the only normal exit, and it skips
                                                                // the missing-view exception below.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the error message.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }

    /**
     * The remove_ads flag is read on every resume, so buying ad removal while away hides the
     * banner on return. This code only hides the banner and never shows it again.
     */
    override fun onResume() {
        super.onResume()
        // 8 is View.GONE, so the hidden banner takes up no layout space.
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
            (binding.d as RelativeLayout).setVisibility(8)
        }
    }

    /**
     * Printing goes through the system print service with a job name built from the app name. When
     * the bitmap is null, no adapter is made and print is never called.
     */
    fun printBitmap() {
        val baseContext = activityContext
        // "print" is the value of Context.PRINT_SERVICE.
        val systemService = baseContext?.getSystemService("print")
        val printManager = systemService as PrintManager
        // The job name is the app name followed by " Document", as shown in the system print
        // queue.
        val stringBuilder = getString(
            R.string.app_name
        ) + " Document"
        val currentBitmap = bitmap
        val adapter: BitmapPrintAdapter? = if (currentBitmap != null) {
            BitmapPrintAdapter(
                this,
                currentBitmap
            )
        } else {
            null
        }
        val printFinished: PrintJob? = if (adapter != null) {
            // Default print attributes leave paper size, colour and orientation to the system
            // print dialog.
            printManager.print(
                stringBuilder,
                adapter,
                PrintAttributes.Builder().build()
            )
        } else {
            null
        }
        if (printFinished != null) {
            // Tracking runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                awaitPrintJob(printFinished)
            }
        }
        // This flag is set on every call, even when no job was started because bitmap was null.
        AppSettings.printRequested = true
    }

    // Shows a progress dialog while the print job is tracked; dismisses it if tracking fails
    suspend fun awaitPrintJob(job: PrintJob) {
        // The dialog is built on this activity, so it needs a live activity window to show.
        val dialog = Dialog(
            this
        )
        val string = getResources().getString(
            R.string.preparing_print
        )
        dialog.setContentView(R.layout.progress_dialog)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give a dialog as wide as the screen
        // and as tall as its content.
        dialog.getWindow()!!.setLayout(-1, -2)
        // A transparent window background lets the rounded look of progress_dialog show instead of
        // the default dialog frame.
        dialog.getWindow()!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        // Because the dialog cannot be cancelled, Back and outside taps cannot close it while the
        // job is tracked.
        dialog.setCancelable(false)
        // The title view inside progress_dialog gets the preparing-print text, and the dialog is
        // then shown before tracking starts.
        val textView: TextView = dialog.findViewById(
            R.id.title
        )
        textView.setText(string)
        dialog.show()
        try {
            val stateHandler = PrintJobStateHandler(20)
            // track must be called before collecting, so the state flow reflects this job.
            stateHandler.track(job)
            // collect suspends this coroutine until the state flow completes or throws. The
            // collector is given the dialog and the activity.
            stateHandler.state.collect(PrintStateCollector(dialog, 6, this))
        } catch (e: Exception) {
            // On failure the dialog is dismissed only while it is showing and its decor view is
            // still attached. This avoids dismissing a window that has already been torn down, for
            // example after the activity finished.
            if (dialog.isShowing()) {
                val window = dialog.getWindow()
                if (window != null) {
                    val decorView: View? = window.getDecorView()
                    if (decorView != null && decorView.isAttachedToWindow()) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
