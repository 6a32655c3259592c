/*
 * Turns one image into printable poster pages and sends them to the Android print framework. The
 * image path and frame count arrive as intent extras, and ImageLoader loads the image with
 * ScreenCallback receiving the result. The click listeners and callbacks work on the public page
 * lists and flags, and printPoster reads them when it runs. While a job prints, a non-cancelable
 * dialog follows the job's state until that state stream ends, and then it closes. Companion
 * helpers make grayscale copies of bitmaps on the IO dispatcher.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.poster

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.weltevo.smartprinter.R
import databinding.PrinterAsPosterBinding
import app.ads.AdRequestHandler
import app.config.PreferenceStore
import app.config.AdConfig
import app.print.BitmapPrintAdapter
import app.poster.PrintAsPosterClickListener
import app.poster.ScreenCallback
import app.adapter.ActivityClickListener
import app.ui.BarLayoutState
import app.printjob.JobStateHandler
import base.BaseActivity
import loader.ImageLoader
import app.poster.grayscaleBitmap
import app.poster.grayscaleBitmapList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class PrinterAsPosterActivity : BaseActivity() {
   var isAdLoaded: Boolean = false
   lateinit var binding: PrinterAsPosterBinding
   var totalImageFrame = 0
   private var selectedImagePath: String? = null
   var previewBitmap: Bitmap? = null
   @JvmField var posterBitmap: Bitmap? = null
   /**
    * When true, printPoster prints selectedPages; otherwise it prints imagePages.
    */
   var useSelectedPages = false
   val posterMargin = 10f
   var isFirstLoad = true

   /**
    * Both lists start empty, and printPoster hands the chosen list to BitmapPrintAdapter as it is,
    * even if it is still empty.
    */
   var imagePages: List<Bitmap> = emptyList()
   @JvmField var selectedPages: List<Bitmap> = emptyList()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Status bar styling is guarded on its own, so a failure here keeps the default colors but
      // still lets the layout be set.
      try {
         val window = window
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
         window.statusBarColor = ContextCompat.getColor(this, R.color.white)
         WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
      } catch (e: Exception) {
      }
      // binding is lateinit and onResume reads it, so it must be assigned here before the first
      // resume.
      binding = PrinterAsPosterBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // Pads the root by the system bar insets because the window draws the bar backgrounds
      // itself.
      ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v: View, insets: WindowInsetsCompat ->
         val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
         v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
         insets
      }
      // If the extras are missing, totalImageFrame becomes -1 and selectedImagePath stays null, so
      // no image is loaded below.
      intent?.let {
         totalImageFrame = it.getIntExtra("totalImageFrame", -1)
         selectedImagePath = it.getStringExtra("selectedImagePath")
      }
      try {
         // The banner is enabled when the preference is true, and also when the preferences or the
         // key are absent, because both fall back to true.
         AdRequestHandler(
            this,
            AdConfig.preferences?.getBoolean("printAsPosterPrintScreenBanner", true) ?: true,
            binding.bannerAdContainer,
            binding.shimmerLayoutAdView
         )
      } catch (e: Exception) {
      }
      try {
         binding.iconView.setOnClickListener(PrintAsPosterClickListener(this, 0))
         selectedImagePath?.let { path ->
            try {
               // The spinner is shown before loading starts, and ScreenCallback receives the
               // loaded result.
               binding.progressBar.visibility = View.VISIBLE
               ImageLoader(
                  this,
                  path,
                  ScreenCallback(this, 0)
               )
            } catch (e: Exception) {
            }
         }
         binding.actionLayout.setOnClickListener(PrintAsPosterClickListener(this, 1))
         binding.actionCard.setOnClickListener(ActivityClickListener(this, 6, binding))
      } catch (e: Exception) {
      }
   }

   override fun onResume() {
      super.onResume()
      // This is checked on every resume, so the banner hides even if the flag changed while the
      // activity was in the background.
      if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
         binding.bannerAdContainer.visibility = View.GONE
      }
   }

   fun printPoster() {
      try {
         // The job is named after the app with " Document" added, and it uses default print
         // attributes.
         val printJob = (activityContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager).print(
            "${getString(R.string.app_name)} Document",
            if (useSelectedPages) BitmapPrintAdapter(
               this,
               selectedPages
            ) else BitmapPrintAdapter(this, imagePages),
            PrintAttributes.Builder().build()
         )
         // lifecycleScope cancels the state collection, and the dialog's wait, when the activity
         // is destroyed.
         lifecycleScope.launch {
            showPrintProgress(printJob, this@PrinterAsPosterActivity)
         }
      } catch (e: Exception) {
      }
   }

   companion object {
      const val DEFAULT_PAGE_INDEX = 0
      const val REQUEST_CODE = 0

   @JvmStatic
   suspend fun showPrintProgress(printJob: PrintJob, activity: PrinterAsPosterActivity) {
      var dialog: Dialog? = null

      try {
         dialog = Dialog(activity)
         val message = activity.resources.getString(R.string.printing_document)
         dialog.setContentView(R.layout.site_insight_progress)
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
         // only as much height as its content needs.
         dialog.window!!.setLayout(-1, -2)
         dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
         dialog.setCancelable(false)

         val messageTextView = dialog.findViewById<TextView>(R.id.customTextView)
         messageTextView.text = message
         dialog.show()

         try {
            // Observes the print job's state while the progress dialog is shown
            val jobState = BarLayoutState(20)
            jobState.trackPrintJob(printJob)
            // collect suspends until the state flow ends or throws. Either way, control then
            // reaches the dismissal block below.
            jobState.stateFlow.collect(JobStateHandler(dialog, 2, activity))
         } catch (e: Exception) {
         }
      } catch (e: Exception) {
         // If the dialog could not be built or shown, the function returns without trying to
         // dismiss it.
         return
      }
      try {
         if (dialog != null && dialog.isShowing) {
            // Only dismiss while the dialog is still attached to a window
            val window = dialog.window
            if (window == null || window.decorView == null || !window.decorView.isAttachedToWindow) {
               return
            }
            dialog.dismiss()
         }
      } catch (e: Exception) {
      }
   }

   @JvmStatic
   fun processImageList(images: List<Bitmap>, onProcessed: (List<Bitmap>) -> Unit) {
      // Each call makes a new scope that no lifecycle owns, so the work goes on even after the
      // activity finishes.
      CoroutineScope(Dispatchers.IO).launch {
         // onProcessed runs on the main thread and receives the grayscale copies.
         grayscaleBitmapList(images, onProcessed)
      }
   }

   /**
    * onProcessed runs on the main thread and receives the grayscale copy of the bitmap.
    */
   @JvmStatic
   fun processBitmap(bitmap: Bitmap, onProcessed: (Bitmap) -> Unit) {
      CoroutineScope(Dispatchers.IO).launch {
         // Same pattern as processImageList, but for a single bitmap.
         grayscaleBitmap(bitmap, onProcessed)
      }
   }
   }

}
