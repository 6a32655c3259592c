/*
 * Previews one image from a file path and sends it to the system print service. onCreate styles
 * the status bar, sets side-margin insets, reads the image_path and isFromScanner extras, starts a
 * banner ad request and calls loadImage. loadImage wires the close and print buttons and starts
 * ImageLoader with an ImageLoadCallback. A print tap takes the bitmap from profileImage and passes
 * it to doPrint, which logs an analytics event, submits a job through PrintManager with
 * BitmapPrintAdapter and launches showPrintingDialog on lifecycleScope. AdConfig.printing is set
 * true after each print attempt and cleared in onResume.
 */
package com.weltevo.smartprinter.ui.activities.imageView

import app.ui.BarLayoutState
import print.frames.PrintJobStateHandler
import base.BaseActivity
import loader.ImageLoader
import preview.PrintImageBinding
import app.print.BitmapPrintAdapter
import app.config.PreferenceStore
import app.calendar.ImageLoadCallback
import app.ads.AdRequestHandler
import app.config.AdConfig
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import java.io.File
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class PrintImageViewActivity : BaseActivity() {
    /**
     * Public so the companion functions can reach the views, and handed to ImageLoadCallback in
     * loadImage.
     */
    lateinit var binding: PrintImageBinding

    private var imagePath:String? = null
    /**
     * Defaults to false when the extra is absent; when true, loadImage hides the print button.
     */
    private var isFromScanner:Boolean = false
    @JvmField
    var bannerEnabled:Boolean = true

    companion object {

        // Logs the print event and hands the bitmap to the system print service
        fun doPrint(activity: PrintImageViewActivity,bitmap: Bitmap?) {
            Log.d("tracingDoPrintCalling", "print: called")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val printButtonClick = Bundle()
            printButtonClick.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_print_at_image_preview_screen")
            firebaseAnalytics.logEvent("btn_print_at_image_preview_screen", printButtonClick)
            Log.d("eventTracing","btn_print_at_image_preview_screen")
            // Initialize print manager from the passed context
            try {
                Log.d("tracingDoPrintCalling", "try")
                // If activityContext is null, casting null to the non-null PrintManager throws,
                // the catch logs it, and neither a print job nor the dialog is created.
                val printManager = activity.activityContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // The job is named after the app plus " Document"; the default PrintAttributes
                // leave page settings to the system print dialog.
                val mPrintJob = printManager.print(
                    activity.getString(R.string.app_name) + " Document",
                    BitmapPrintAdapter(activity, bitmap),
                    PrintAttributes.Builder().build()
                )
                // Launching in lifecycleScope cancels the dialog's flow collection when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    showPrintingDialog(activity, mPrintJob)
                }
            } catch (e: Exception) {
                Log.d("tracingDoPrintCalling", "Exception  ${e.message}")
            }
            // Placed after the try/catch, so the flag is set whether or not the job was submitted;
            // onResume resets it to false.
            AdConfig.printing = true
        }

        // Shows a progress dialog while the print job's state is collected, then dismisses it
        private suspend fun showPrintingDialog(activity: PrintImageViewActivity,printJob: PrintJob) {
            var dialog: Dialog? = null
            try{
                dialog = Dialog(activity)
                val message = activity.resources.getString(R.string.preparing_to_print)

                dialog.setContentView(R.layout.custom_progress_dialog)
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)
                dialog.findViewById<TextView>(R.id.txtMessage).text = message

                dialog.show()
                try{
                    val printJobState = BarLayoutState()
                    printJobState.track(printJob)
                    // collect suspends until the flow completes or throws, so the dismissal step
                    // after this block runs only then.
                    printJobState.stateFlow.collect(PrintJobStateHandler(dialog, activity, activity, 2))
                }catch (e:Exception){}
            }catch(e:Exception){
                // A failure while building the non-cancelable dialog returns early and skips the
                // dismissal step.
                return
            }
            try{
                // Dismissing only while the dialog is showing and its decor view is attached
                // avoids calling dismiss on a window that has already gone away, for example after
                // the activity was destroyed.
                if (dialog != null && dialog.isShowing && dialog.window != null && dialog.window?.decorView?.isAttachedToWindow == true) {
                    dialog.dismiss()
                }
            }catch (e:Exception){
            }
        }

        /**
         * Returns a file for an edited image inside the app's ImageFolder directory.
         * - Generates unique filename using timestamp
         * - Ensures directory structure exists
         * - Handles filesystem exceptions gracefully
         * 
         * @return File instance or null if the directory is unavailable
         */
        fun createImageFile(activity: PrintImageViewActivity): File? {
            return try {
                // The name comes from the current time in milliseconds, so two calls within the
                // same millisecond return the same path.
                val fileName = "Edit_Image${System.currentTimeMillis()}.jpg"
                val directory = try {
                    // Create dedicated folder in internal storage
                    File(activity.filesDir, "ImageFolder").run { 
                        if (!exists()) {
                            if (isFile) delete()
                            // return@run null makes the run block yield null, which the check
                            // below turns into a null result.
                            if (!mkdirs()) return@run null
                        }
                        this
                    }
                } catch (e: Exception) {
                    null
                }
                // Return null if directory creation failed
                if (directory == null || !directory.exists()) {return null }
                // Create and return new file in the directory
                File(directory, fileName)
            } catch (e: Exception) {
                null
            }
        }
    }
    /**
     * Registration happens at field initialization because the Activity Result API requires it
     * before the activity reaches STARTED; the callback ignores the result.
     */
    val printLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()

    ) { result ->

    }
	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this,R.color.white)
            val windowInsetsController = WindowInsetsControllerCompat(
                window,
                window.decorView
            )
            windowInsetsController.isAppearanceLightStatusBars = true
        }catch(e:Exception){}
        binding = PrintImageBinding.inflate(layoutInflater)
        setContentView(binding.root) // Initialize view binding and set layout
        val rootView = findViewById<View>(R.id.rootView)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = systemInsets.left
                rightMargin = systemInsets.right
            }
            insets
        }
        //Get Data From Selected Image ðŸ‘‰
        imagePath = intent.getStringExtra("image_path")
        isFromScanner = intent.getBooleanExtra("isFromScanner",false)
        // Get banner configuration from shared preferences
        try{
            // Falls back to true when the key is missing or sharedPreferences is null.
            val printScreenBanner = AdConfig.sharedPreferences?.getBoolean("printScreenBanner",true) ?: true
            // The handler receives the flag and the banner and shimmer views, and the instance is
            // not kept.
            AdRequestHandler(this, printScreenBanner, binding.bannerAdContainer, binding.shimmerLayoutAdView)
        }catch (e:Exception){
        }
        // Initialize image loading and display
        loadImage(imagePath)
    }
    
    override fun onResume() {
        super.onResume()
        AdConfig.printing = false

        // Checked on every resume, so a remove_ads flag set while away hides the banner on return;
        // nothing here makes it visible again.
        val isAdsRemoved = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
        if (isAdsRemoved){binding.bannerAdContainer.visibility = View.GONE}
    }

    private fun loadImage(path:String?){
        try {
            // Hide the print button when the image comes from the scanner
            if(isFromScanner){
                binding.printButton.visibility = View.GONE
            }else{
                binding.printButton.visibility = View.VISIBLE
            }
            // Set up close button click listener
            binding.closeButton.setOnClickListener{
                // finishAfterTransition runs any shared-element return transition before closing.
                finishAfterTransition()
            }
            // Image loading start
            if(path!=null){
                // Reached only with a non-null path; with a null path nothing loads, the progress
                // bar stays hidden, and the print button below is still wired.
                binding.progressBar.visibility = View.VISIBLE
                ImageLoader(this,path, ImageLoadCallback(binding,this,1))
            }
            // Print button click handler
            binding.printButton.setOnClickListener {
                // as? yields null when the image view holds no BitmapDrawable, such as before
                // loading finishes, so doPrint then receives a null bitmap.
                doPrint(this, try { (binding.profileImage.drawable as? BitmapDrawable)?.bitmap }catch (e:Exception){null})
            }
        }catch (e:Exception){
        }
    }
}
