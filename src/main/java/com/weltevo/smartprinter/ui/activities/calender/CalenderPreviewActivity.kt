/*
 * Shows a calendar image whose path comes from the "calender_image_path" extra, with a banner ad
 * slot, and sends a bitmap to the system print service. onCreate checks each required view, builds
 * ScreenBinding, requests the banner ad, then shows the progress bar and starts ImageLoader with
 * an ImageLoadCallback that holds the binding and this activity. printBitmap does nothing while
 * previewBitmap is null; otherwise it starts a print job, sets AdConfig.printStarted and launches
 * waitForPrintJob, which keeps a progress dialog up while the job's state is collected. onResume
 * sets AdConfig.printStarted back to false.
 */
package com.weltevo.smartprinter.ui.activities.calender

import app.ui.BarLayoutState
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import print.frames.PrintJobStateHandler
import base.BaseActivity
import androidx.viewbinding.ViewBindings as ChildViews
import app.calendar.CalendarPreviewClickListener
import app.calendar.ImageLoadCallback
import loader.ImageLoader
import insets.WindowInsetsHelper
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdRequestHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltevo.smartprinter.R
import d1.ScreenBinding
import app.config.AdConfig
import app.ui.listeners.TaggedHolder
import app.json.adapters.SwitchingTypeAdapter
import app.print.BitmapPrintAdapter
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat as ContextColors
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class CalenderPreviewActivity : BaseActivity() {
    lateinit var binding: ScreenBinding
    @JvmField
    var previewBitmap: Bitmap? = null
    /**
     * Read from the intent in onCreate; when it is null no image load is started.
     */
    var imagePath: String? = null
    @JvmField
    var canPrint = true

    companion object {
        const val initialPosition = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        suspend fun waitForPrintJob(printJob: PrintJob, context: CalenderPreviewActivity) {
            val dialog = Dialog(context)
            val msg = context.resources.getString(R.string.pdf_msg_print_task_in_progress)
            dialog.setContentView(R.layout.layout_dialog_progress)
            // Full width and wrap-content height, over a transparent background so only the
            // layout's own drawing shows.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so back presses and outside touches leave the dialog up while the
            // job runs.
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.tv_loading_message).text = msg
            dialog.show()
            try {
                // The progress dialog stays up while the print job's state is collected
                val printJobTracker = BarLayoutState(20)
                printJobTracker.track(printJob)
                // collect suspends until the flow completes, so the dismiss check below runs only
                // after that or after an exception.
                printJobTracker.stateFlow.collect(PrintJobStateHandler(dialog, context, context, 1))
            } catch (_: Exception) {}
            // The dialog is dismissed only while it is still showing and its decor view is
            // attached, so a dialog already closed, or one whose window went away with the
            // activity, is left alone.
            if (dialog.isShowing && dialog.window != null && dialog.window!!.decorView.isAttachedToWindow) {
                dialog.dismiss()
            }
        }
    }

    override fun onCreate(savedInstantState: Bundle?) {
        super.onCreate(savedInstantState)
        // Window styling failures are swallowed so the layout is still inflated.
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextColors.getColor(this@CalenderPreviewActivity, R.color.app_background)
            }
            val keyboardHolder = TaggedHolder(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val windowInsetsController: WindowInsetsHelper
            // API 30 and up uses the window's insetsController, 26 to 29 ApiInsets26, lower
            // versions LegacyWindowInsets.
            if (sdkInt >= 30) {
                val apiInsets30 = ApiInsets30(window.insetsController, keyboardHolder)
                windowInsetsController = apiInsets30
                apiInsets30.window = window
            } else {
                windowInsetsController = if (sdkInt >= 26) ApiInsets26(window, keyboardHolder) else LegacyWindowInsets(window, keyboardHolder)
            }
            // Dark status bar icons
            windowInsetsController.setLightStatusBars(true)
        } catch (_: Exception) {}

        // Look up every bound view; the first missing one is reported by its id
        val view = layoutInflater.inflate(R.layout.activity_calender_preview, null, false)
        // missingId is set just before each lookup, so when a lookup returns null it names that
        // view in the exception at the end; a missing previewImage, for example, leaves
        // R.id.previewImage.
        var missingId = R.id.headerLayout
        val topLayout = ChildViews.findChildViewById(view, R.id.headerLayout) as RelativeLayout?
        if (topLayout != null) {
            missingId = R.id.backButton
            val backButton = ChildViews.findChildViewById(view, R.id.backButton) as AppCompatImageView?
            if (backButton != null) {
                missingId = R.id.bannerAdContainer
                val bannerAdContainer = ChildViews.findChildViewById(view, R.id.bannerAdContainer) as RelativeLayout?
                if (bannerAdContainer != null) {
                    missingId = R.id.imageCard
                    val imageCard = ChildViews.findChildViewById(view, R.id.imageCard) as CardView?
                    if (imageCard != null) {
                        missingId = R.id.previewImage
                        val previewImage = ChildViews.findChildViewById(view, R.id.previewImage) as AppCompatImageView?
                        if (previewImage != null) {
                            missingId = R.id.divider
                            val spacerView = ChildViews.findChildViewById<View>(view, R.id.divider)
                            if (spacerView != null) {
                                missingId = R.id.loadingProgress
                                val progressBar = ChildViews.findChildViewById(view, R.id.loadingProgress) as ProgressBar?
                                if (progressBar != null) {
                                    // The inflated root is used as a FrameLayout and fills both
                                    // the first and the ninth argument of the binding.
                                    val rootLayout = view as FrameLayout
                                    missingId = R.id.print
                                    val contentLayout = ChildViews.findChildViewById(view, R.id.print) as RelativeLayout?
                                    if (contentLayout != null) {
                                        missingId = R.id.shimmerLayoutAdView
                                        val shimmerLayoutAdView = ChildViews.findChildViewById(view, R.id.shimmerLayoutAdView) as ShimmerFrameLayout?
                                        if (shimmerLayoutAdView != null) {
                                            missingId = R.id.toolbar
                                            val toolbarLayout = ChildViews.findChildViewById(view, R.id.toolbar) as RelativeLayout?
                                            if (toolbarLayout != null) {
                                                missingId = R.id.toolbarTitle
                                                val titleText = ChildViews.findChildViewById(view, R.id.toolbarTitle) as TextView?
                                                if (titleText != null) {
                                                    missingId = R.id.wrapperLayout
                                                    val mainLayout = ChildViews.findChildViewById(view, R.id.wrapperLayout) as ConstraintLayout?
                                                    if (mainLayout != null) {
                                                        // Built only when every lookup returned a view, so
                                                        // later casts of the binding's fields skip null
                                                        // checks.
                                                        binding = ScreenBinding(rootLayout, topLayout, backButton,
                                                            bannerAdContainer, imageCard, previewImage, spacerView,
                                                            progressBar, rootLayout, contentLayout, shimmerLayoutAdView,
                                                            toolbarLayout, titleText, mainLayout, 4)
                                                        setContentView(binding.root)

                                                        val mainView = findViewById<View>(R.id.container)
                                                        ViewCompat.setOnApplyWindowInsetsListener(mainView, SwitchingTypeAdapter(27))

                                                        imagePath = intent.getStringExtra("calender_image_path")

                                                        /** load banner ad */

                                                        try {
                                                            // Stays true when AdConfig.preferences is null or
                                                            // the key is absent.
                                                            var calendarsPreviewBanner = true
                                                            val adPreferences = AdConfig.preferences
                                                            if (adPreferences != null) {
                                                                calendarsPreviewBanner = adPreferences.getBoolean("calendarsPreviewBanner", true)
                                                            }
                                                            AdRequestHandler(
                                                                this,
                                                                calendarsPreviewBanner,
                                                                binding.bannerAdContainer as RelativeLayout,
                                                                binding.shimmerLayoutAdView as ShimmerFrameLayout
                                                            )
                                                        } catch (_: Exception) {}

                                                        try {
                                                            (binding.backButton as AppCompatImageView).setOnClickListener(CalendarPreviewClickListener(this, 0))

                                                            // The progress bar is made visible before
                                                            // ImageLoader starts, and the loader gets the path
                                                            // together with a callback holding the binding and
                                                            // this activity.
                                                            if (imagePath != null) {
                                                                (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                                                                ImageLoader(this, imagePath!!, ImageLoadCallback(binding, this, 0))
                                                            }
                                                        } catch (_: Exception){ }
                                                        // Returning here skips the exception below, which is
                                                        // only reached when a lookup returned null.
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // printBitmap sets this flag to true after starting a job, so it stays true from that call
        // until the activity next resumes.
        AdConfig.printStarted = false
    }

    fun printBitmap() {
        previewBitmap?.let { bitmap ->
            try {
                // A null activityContext makes the cast throw, and the catch below absorbs it, so
                // no job starts and the flag stays unchanged.
                val printManager = activityContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // The job is named after the app, the app_name string followed by " Document".
                val jobName = "${getString(R.string.app_name)} Document"
                val printAdapter = BitmapPrintAdapter(this, bitmap)
                // An empty builder leaves page size, color mode and margins to the print system's
                // defaults.
                val printAttributes = PrintAttributes.Builder().build()
                val printJob = printManager.print(jobName, printAdapter, printAttributes)

                // Launched in lifecycleScope, so the state collection is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    waitForPrintJob(printJob, this@CalenderPreviewActivity)
                }
                // Set after the job is handed to the print service; an exception earlier in the
                // block leaves it unchanged.
                AdConfig.printStarted = true
            } catch (_: Exception) {}
        }
    }
}
