/*
 * Shows a chosen photo inside a frame and prints the combined view. onCreate reads the frame path
 * and photo path from the intent, starts ImageLoader with a PrintCallback bound to the layout, and
 * routes clicks through PrintClickListener and ActivityClickListener by numeric code. printImage
 * draws the image container into a bitmap and hands it to PrintJobHelper. printFrames keeps a
 * blocking progress dialog up while it collects print job states. A zoom guide overlay shows until
 * it is closed once, which is remembered in preferences, and back closes the guide before it
 * finishes the screen.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.print.PrintJob
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.config.AdConfig
import app.ads.AdRequestHandler
import com.weltevo.smartprinter.R
import app.config.PreferenceStore
import loader.ImageLoader
import app.adapter.ActivityClickListener
import print.frames.PrintCallback
import print.PrintClickListener
import print.frames.PrintJobHelper
import print.frames.PrintJobStateHandler
import app.ui.BarLayoutState as PrintJobStateMonitor
import base.BaseActivity
import app.binding.FrameViewBinding

@SuppressLint("CustomSplashScreen")
class PrintWithFrameImageViewActivity : BaseActivity() {

    lateinit var binding: FrameViewBinding

    var framePath: String? = null
    @JvmField var selectedImagePath: String? = null
    var isLoading = false

    @JvmField var previewBitmap: Bitmap? = null

    /**
     * True while the guide overlay is on screen; onBackPressed uses it to close the guide instead
     * of finishing.
     */
    var isGuideVisible = false




    companion object {
        val DEFAULT_FLAG: Int = 0
        const val REQUEST_CODE = 0
    }
    @JvmField val capturedImages = ArrayList<Bitmap>()

    var previewList: List<Bitmap> = ArrayList()

    @JvmField var isFirstLaunch = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar color with dark icons
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        } catch (ignored: Exception) {}

        binding = FrameViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Get data from intent
        framePath = intent.getStringExtra("framePath")
        selectedImagePath = intent.getStringExtra("selectedImage")
        
        // Load banner ads
        try {
            // The banner is shown when the flag is missing or the ad preferences are null.
            val isShowAds = AdConfig.adPreferences?.getBoolean("printWithFramePrinterScreenBanner", true) ?: true
            AdRequestHandler(this, isShowAds, binding.bannerAdContainer, binding.shimmerLayoutAdView)
        } catch (ignored: Exception) {}

        try {
            binding.backButton.setOnClickListener(
                PrintClickListener(this, 0)
            )
            // hideImageGuide writes true under this key, so the default of false shows the guide
            // until the user first closes it.
            var isUserCloseImageGuide = PreferenceStore.sharedPreferences.getBoolean("show_image_guide_zoom_inOut", false)
            val imageShowGuide = binding.imageShowGuide

            // Show the imageShowGuide only if the user didn't close it before
            if (!isUserCloseImageGuide) {
                isGuideVisible = true
                imageShowGuide.visibility = View.VISIBLE
            } else {
                imageShowGuide.visibility = View.GONE
            }
            binding.rootLayout.setOnClickListener(
                PrintClickListener(this, 1)
            )

            binding.selectedImageView.setOnClickListener(
                PrintClickListener(this, 2)
            )

            // Load the frame image once both paths are available
            if (framePath != null && selectedImagePath != null) {
                binding.progressBar.visibility = View.VISIBLE
                ImageLoader(
                    this,
                    framePath!!,
                    PrintCallback(this, binding)
                )

                // The print button is only wired when both intent extras are present; otherwise
                // tapping it does nothing.
                binding.printButton.setOnClickListener(
                    PrintClickListener(this, 3)
                )
            }


            binding.actionCard.setOnClickListener(
                ActivityClickListener(this, 7, binding)
            )
        } catch (ignored: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        val isRemoveAllAds = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
        if(isRemoveAllAds){
            binding.bannerAdContainer.visibility = View.GONE
        }
    }

    //hide imageGude
    fun hideImageGuide() {
        try {
            isGuideVisible = false
            binding.imageShowGuide.visibility = View.GONE // Hide
            PreferenceStore.preferencesEditor.putBoolean("show_image_guide_zoom_inOut", true).apply()
        } catch (ignored: Exception) {}
    }

    // Print Image
    fun printImage() {
        try {
            val printManager = context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = "${getString(R.string.app_name)} Document"
            val printJobHelper = PrintJobHelper(this, printManager, jobName)
            val constraintLayout = binding.imageViewContainer
            captureLayoutBitmap(constraintLayout,printJobHelper)
        } catch (ignored: Exception) {

        }
        // This is set after the try, so it becomes true even when getting the service, capturing
        // or printing threw.
        AdConfig.printLaunched = true

    }

    fun captureLayoutBitmap(constraintLayout: ConstraintLayout, printJobHelper: PrintJobHelper) {
        try {
            // Ensure the layout has been measured and laid out
            if (constraintLayout.width == 0 || constraintLayout.height == 0) {
                constraintLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                constraintLayout.layout(
                    0, 0,
                    constraintLayout.measuredWidth,
                    constraintLayout.measuredHeight
                )
            }

            Log.d("tracingBitmapWH", "measuredWidth: "+constraintLayout.measuredWidth)
            Log.d("tracingBitmapWH", "measuredHeight: "+constraintLayout.measuredHeight)

            // If the measured size is still 0, bitmap creation throws and the catch below drops
            // the print without any message.
            val bitmap = createBitmap(
                constraintLayout.measuredWidth,
                constraintLayout.measuredHeight,
            )

            val canvas = Canvas(bitmap)
            // draw renders the container with all its children, frame and photo together, so the
            // printed bitmap matches what is on screen.
            constraintLayout.draw(canvas)
            printJobHelper.printBitmap(bitmap)
        } catch (ignored: Exception) {
        }
    }
    /**
     * Suspends until the state flow completes or throws; the dialog cannot be cancelled by the
     * user meanwhile.
     */
    suspend fun printFrames(printJob: PrintJob, context: PrintWithFrameImageViewActivity) {
        var progressDialog: Dialog? = null
        try {
            progressDialog = Dialog(context).apply {
                val message:String = context.resources.getString(R.string.print_message)
                setContentView(R.layout.progress_dialog_bar)
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
                setCancelable(false)

                // Set the message text
                findViewById<TextView>(R.id.progress_dialog_message).text = message
                show()
            }

            val printJobStateMonitor = PrintJobStateMonitor(20)
            printJobStateMonitor.monitorPrintJobState(printJob)
            // collect suspends here, passing each state to PrintJobStateHandler, which also
            // receives the dialog.
            printJobStateMonitor.flow.collect(PrintJobStateHandler(progressDialog, context, context, 0))
        } catch (e: Exception){

        }finally {

           try {
               // Runs on normal end, exception or coroutine cancellation, and only dismisses a
               // dialog that is still showing with an attached window.
               if (progressDialog != null && progressDialog.isShowing &&
                   progressDialog.window?.decorView?.isAttachedToWindow == true
               ) {
                   progressDialog.dismiss()
               }
           }catch (e:Exception){

           }
        }

    }



    // Load Image on Imageview
    fun showPreviewImages(images: List<Bitmap>) {
        try {
            // Index 0 is taken as the frame and index 1 as the photo; a list of any other size is
            // ignored.
            if (images.size == 2) {
                binding.frameImageView.setImageBitmap(images[0])
                binding.selectedImageView.setImageBitmap(images[1])
            }
        } catch (ignored: Exception) {}
    }

    /**
     * The first back press only closes the guide and records it as seen; the next one finishes.
     */
    override fun onBackPressed() {
        if (isGuideVisible) {
            hideImageGuide()
        } else {
            finish()
        }
    }

}
