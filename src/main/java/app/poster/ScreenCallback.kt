/*
 * Dispatches one shared callback object to many screens. The integer kind picks a branch, and each
 * branch casts target to the activity that branch expects. The caller must pair kind with the
 * right activity for the callback being fired. The same kind value names different activities in
 * different methods: kind 0 means MainActivity in onTrigger but PrinterAsPosterActivity in
 * onBitmapReady. Results flow back by writing into the activity's fields and views, into
 * PremiumState and AdConfig, and by handing bitmaps to PrinterAsPosterActivity's static
 * processors.
 */
package app.poster

import app.dialogs.ErrorMessageDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.main.listeners.MainActionRunnable

import com.android.billingclient.api.ProductDetails

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics

import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PosterDesignListActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity

import app.whiteboard.SketchImageView

import app.ads2.AdDisplayHelper
import app.config.PremiumState
import app.config.AdConfig
import app.print.BitmapPrintAdapter

import base.BaseActivity

import kotlinx.coroutines.Dispatchers

import listeners.ClickCallback
import listeners.ErrorCallback

import app.billing2.PurchaseCallback

import app.analytics.AnalyticsBundles

import app.tasks.ContextServices

import app.premium.DiscountLabelCoroutine

/**
 * Holds the screen to act on and the branch selector; neither is checked at construction, so a
 * kind paired with the wrong activity type only fails with a ClassCastException when a callback
 * fires.
 */
class ScreenCallback(
    val target: BaseActivity,
    val kind: Int
) : ClickCallback, ErrorCallback, PurchaseCallback {

    /**
     * Click handler: kinds 0 and 1 go through AdDisplayHelper with a MainActionRunnable, and every
     * other kind opens the image gallery for poster layouts.
     */
    override fun onTrigger() {
        when (kind) {
            // Logs the whiteboard button event to Firebase and Logcat, then lets AdDisplayHelper
            // decide whether an interstitial runs before MainActionRunnable action 2.
            0 -> {
                val t = target as MainActivity
                val instance = FirebaseAnalytics.getInstance(t)
                val bundle = AnalyticsBundles.bundleOf("item_name", "btn_whiteboard_main")
                instance.logEvent("btn_whiteboard_main", bundle)
                Log.d("eventTracing", "btn_whiteboard_main")
                // The ad flag reads interAdWhiteboardMainButton and falls back to true both when
                // AdConfig.prefs is null and when the key is absent.
                AdDisplayHelper(
                    t, false,
                    AdConfig.prefs?.getBoolean("interAdWhiteboardMainButton", true) ?: true,
                    MainActionRunnable(t, 2)
                )
            }

            // Same flow as kind 0 but for the photos button, with no analytics event and
            // MainActionRunnable action 6.
            1 -> {
                val t = target as MainActivity
                AdDisplayHelper(
                    t, false,
                    AdConfig.prefs?.getBoolean("interAdPhotosMainButton", true) ?: true,
                    MainActionRunnable(t, 6)
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so such a callback must be built with a
                // PosterDesignListActivity.
                val t = target as PosterDesignListActivity
                // The event name embeds the chosen layout size; a selectedCount of 4 gives
                // select_4_image_layout_from_printAsPoster.
                val eventName = "select_${t.selectedCount}_image_layout_from_printAsPoster"
                val instance = FirebaseAnalytics.getInstance(t)
                val bundle = ContextServices.buildBundle(instance, "getInstance(...)", "item_name", eventName)
                instance.logEvent(eventName, bundle)
                Log.d("eventTracing", eventName)
                // Increments the shared gallery-open counter before the activity starts, so the
                // count includes this open even if the gallery fails to show.
                AdConfig.galleryOpenCount++

                val intent = Intent(t, ImageGalleryAdvanceFActivity::class.java).apply {
                    putExtra("totalImage", t.selectedCount)
                    putExtra("galleryOpenFrom", "galleryOpenTypePoster")
                }
                t.startActivity(intent)
            }
        }
    }


    /**
     * Error handler: kind 0 ignores the failure, kind 1 shows a permission dialog on MainActivity,
     * and other kinds toast on PosterDesignListActivity.
     */
    override fun onFailure() {
        when(kind)
        {
            0 -> {
            }
            1 ->{
                val t = target as MainActivity
                ErrorMessageDialog(t, "Permission denied", false)
            }
            else -> {
                val t = target as PosterDesignListActivity
                Toast.makeText(t, R.string.setWall, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Only kind 3 reacts, toasting a tool hint on WhiteboardActivity; every other kind does
     * nothing.
     */
    override fun onWhiteboardHint() {
        when(kind)
        {
            3 ->{
                val t = target as WhiteboardActivity
                Toast.makeText(t, R.string.select_tool, Toast.LENGTH_SHORT).show()
            }
       else -> {

           }
        }

    }

    /**
     * Consumes a finished bitmap. Kind 0 slices it into poster pages, kind 1 lays out label slots,
     * kind 2 prints it, kind 3 adds it to the whiteboard, and any other kind shows it in
     * WhiteboardImageViewActivity.
     */
    override fun onBitmapReady(source: Bitmap) {

        when(kind)
        {
            // Poster pages come from splitting source into a grid chosen by totalImageFrame.
            // Counts other than 2, 4, 6 or 9 match no branch and leave the preview and progress
            // bar untouched.
            0 ->{
                val activity = target as PrinterAsPosterActivity

                when (activity.totalImageFrame) {

                    // Two-page poster: source is cut into a top and a bottom half, each as wide as
                    // the whole source, then stacked with white margins.
                    2 -> {
                        val halfWidth = source.width
                        // Integer division drops an odd last row; a height of 1401 gives
                        // halfHeight 700, so row 1400 belongs to neither page.
                        val halfHeight = source.height / 2

                        val img1 = Bitmap.createBitmap(source, 0, 0, halfWidth, halfHeight)
                        val img2 = Bitmap.createBitmap(source, 0, halfHeight, halfWidth, halfHeight)

                        val density = Resources.getSystem().displayMetrics.density
                        // posterMargin is in dp and is scaled by the system display density; 10 dp
                        // at density 2.0 gives a margin of 20 px.
                        val margin = (activity.posterMargin * density).toInt()

                        // One margin above, between and below the pages, and one on each side. A
                        // 1000x1400 source with a 20 px margin gives a 1040x1460 canvas.
                        val combinedHeight = halfHeight * 2 + margin * 3
                        val combinedWidth = halfWidth + margin * 2

                        val combinedBitmap = Bitmap.createBitmap(
                            combinedWidth,
                            combinedHeight,
                            Bitmap.Config.ARGB_8888
                        )

                        val canvas = Canvas(combinedBitmap)
                        val paint = Paint().apply { color = Color.WHITE }
                        // Filling the whole canvas white first is what makes the margin strips
                        // show as white borders around and between the pages.
                        canvas.drawColor(Color.WHITE)

                        canvas.drawBitmap(img1, margin.toFloat(), margin.toFloat(), null)
                        // The second page starts below the first page plus two margins; with
                        // halfHeight 700 and margin 20 it is drawn at y 740.
                        canvas.drawBitmap(img2, margin.toFloat(), (halfHeight + margin * 2).toFloat(), null)

                        // previewBitmap must be set before the processBitmap call below, which
                        // dereferences it with a non-null assertion.
                        activity.previewBitmap = combinedBitmap

                        activity.imagePages = listOf(img1, img2)

                        (activity.binding.previewImage as ImageView).setImageBitmap(activity.previewBitmap)
                        activity.isAdLoaded = true

                        // Each frame count passes its own pair of numbers to PosterResultSetter: 6
                        // and 7 here, 0 and 1 for four pages, 4 and 5 for six, and 2 and 3 for
                        // nine.
                        PrinterAsPosterActivity.processBitmap(
                            activity.previewBitmap!!,
                            PosterResultSetter(activity, 6)
                        )
                        PrinterAsPosterActivity.processImageList(
                            activity.imagePages,
                            PosterResultSetter(activity, 7)
                        )
                        // The spinner is hidden as soon as both processors have been called, not
                        // when they report back.
                        activity.binding.progressBar.visibility = View.GONE
                    }






                    // Four-page poster: source is cut into quadrants listed row by row (top-left,
                    // top-right, bottom-left, bottom-right) so list indexes match the 2x2 draw
                    // loop below.
                    4 -> {
                        // Odd sizes lose their last pixel row or column; a 1001-pixel width gives
                        // 500-pixel pages covering columns 0 to 999.
                        val halfWidth = source.width / 2
                        val halfHeight = source.height / 2

                        val imageList = listOf(
                            Bitmap.createBitmap(
                                source,
                                0,
                                0,
                                halfWidth,
                                halfHeight
                            ),
                            Bitmap.createBitmap(
                                source,
                                halfWidth,
                                0,
                                halfWidth,
                                halfHeight
                            ),
                            Bitmap.createBitmap(
                                source,
                                0,
                                halfHeight,
                                halfWidth,
                                halfHeight
                            ),
                            Bitmap.createBitmap(
                                source,
                                halfWidth,
                                halfHeight,
                                halfWidth,
                                halfHeight
                            ),
                        )

                        activity.imagePages = imageList

                        // Combine the 4 pages with margin
                        val density = Resources.getSystem().displayMetrics.density
                        val margin = (activity.posterMargin * density).toInt() // Convert dp to pixels

                        // All four pages share one size, so the first page's width and height size
                        // every cell. 500x700 pages with a 20 px margin give a 1060x1460 canvas.
                        val singleWidth = imageList[0].width
                        val singleHeight = imageList[0].height
                        val combinedBitmap = Bitmap.createBitmap(
                            singleWidth * 2 + margin * 3,
                            singleHeight * 2 + margin * 3,
                            Bitmap.Config.ARGB_8888
                        )

                        val canvas = Canvas(combinedBitmap)
                        val paint = Paint().apply { color = Color.WHITE }

                        // Draw white border + margins
                        canvas.drawColor(Color.WHITE)

                        // Draw each bitmap with margin
                        for (row in 0 until 2) {
                            for (col in 0 until 2) {
                                // The index walks the list in row-major order; row 1, col 1 gives
                                // index 3, drawn at left 500 + 40 = 540 and top 700 + 40 = 740 for
                                // 500x700 pages and a 20 px margin.
                                val index = row * 2 + col
                                val left = col * singleWidth + margin * (col + 1)
                                val top = row * singleHeight + margin * (row + 1)
                                canvas.drawBitmap(imageList[index], left.toFloat(), top.toFloat(), null)
                            }
                        }

                        activity.previewBitmap = combinedBitmap
                        (activity.binding.previewImage as ImageView).setImageBitmap(activity.previewBitmap)

                        // byteCount is divided by 1024 twice with integer division. A 1060x1460
                        // ARGB_8888 bitmap has 6,190,400 bytes, which gives 6045 KB and then logs
                        // 5 MB.
                        val bitmapSize = activity.previewBitmap?.byteCount?.div((1024))
                        Log.d("tracingImageRes", "bitmapSizeInMB: ${bitmapSize?.div(1024)}")

                        activity.isAdLoaded = true
                        PrinterAsPosterActivity.processBitmap(
                            activity.previewBitmap!!,
                            PosterResultSetter(activity, 0)
                        )
                        PrinterAsPosterActivity.processImageList(
                            activity.imagePages,
                            PosterResultSetter(activity, 1)
                        )
                        activity.binding.progressBar.visibility = View.GONE
                    }


                    // Six-page poster: a 2-row by 3-column grid, cropped and drawn row by row.
                    6 -> {
                        val fullWidth = source.width
                        val fullHeight = source.height

                        val rows = 2
                        val columns = 3
                        // A 1200x800 source gives 400x400 cells; any remainder from the division
                        // is dropped at the right or bottom edge.
                        val singleWidth = fullWidth / 3
                        val singleHeight = fullHeight / 2

                        val imageList = ArrayList<Bitmap>()

                        for (row in 0 until rows) {
                            for (col in 0 until columns) {
                                val cropped = Bitmap.createBitmap(
                                    source,
                                    col * singleWidth,
                                    row * singleHeight,
                                    singleWidth,
                                    singleHeight
                                )
                                imageList.add(cropped)
                            }
                        }

                        activity.imagePages = imageList
                        val density = Resources.getSystem().displayMetrics.density
                        val margin = (activity.posterMargin * density).toInt()
                        val cellWidth = imageList[0].width
                        val cellHeight = imageList[0].height
                        // Width holds three cells and four margins, height two cells and three
                        // margins. 400x400 cells with a 20 px margin give a 1280x860 canvas.
                        val combinedBitmap = Bitmap.createBitmap(
                            cellWidth * columns + margin * (columns + 1),
                            cellHeight * rows + margin * (rows + 1),
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(combinedBitmap)
                        val paint = Paint().apply { color = Color.WHITE }
                        canvas.drawColor(Color.WHITE)

                        for (row in 0 until rows) {
                            for (col in 0 until columns) {
                                // Row 1, col 2 maps to index 5 and is drawn at left 800 + 60 = 860
                                // and top 400 + 40 = 440 for 400 px cells and a 20 px margin.
                                val index = row * columns + col
                                val left = col * cellWidth + margin * (col + 1)
                                val top = row * cellHeight + margin * (row + 1)
                                canvas.drawBitmap(imageList[index], left.toFloat(), top.toFloat(), null)
                            }
                        }
                        activity.previewBitmap = combinedBitmap
                        (activity.binding.previewImage as ImageView).setImageBitmap(combinedBitmap)

                        activity.isAdLoaded = true
                        PrinterAsPosterActivity.processBitmap(activity.previewBitmap!!, PosterResultSetter(activity, 4))
                        PrinterAsPosterActivity.processImageList(activity.imagePages, PosterResultSetter(activity, 5))
                        activity.binding.progressBar.visibility = View.GONE
                    }


                    // Nine-page poster: the same crop-and-compose steps as six pages, on a 3x3
                    // grid.
                    9 -> {
                        val fullWidth = source.width
                        val fullHeight = source.height

                        val rows = 3
                        val columns = 3
                        // A 900x900 source gives 300x300 cells, and with a 20 px margin the canvas
                        // becomes 980x980.
                        val singleWidth = fullWidth / columns
                        val singleHeight = fullHeight / rows

                        val imageList = ArrayList<Bitmap>()

                        for (row in 0 until rows) {
                            for (col in 0 until columns) {
                                val cropped = Bitmap.createBitmap(
                                    source,
                                    col * singleWidth,
                                    row * singleHeight,
                                    singleWidth,
                                    singleHeight
                                )
                                imageList.add(cropped)
                            }
                        }

                        activity.imagePages = imageList
                        val density = Resources.getSystem().displayMetrics.density
                        val margin = (activity.posterMargin * density).toInt()
                        val cellWidth = imageList[0].width
                        val cellHeight = imageList[0].height
                        val combinedBitmap = Bitmap.createBitmap(
                            cellWidth * columns + margin * (columns + 1),
                            cellHeight * rows + margin * (rows + 1),
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(combinedBitmap)
                        val paint = Paint().apply { color = Color.WHITE }
                        canvas.drawColor(Color.WHITE)

                        for (row in 0 until rows) {
                            for (col in 0 until columns) {
                                // Row-major index: row 2, col 0 maps to index 6, the first cell of
                                // the last row.
                                val index = row * columns + col
                                val left = col * cellWidth + margin * (col + 1)
                                val top = row * cellHeight + margin * (row + 1)
                                canvas.drawBitmap(imageList[index], left.toFloat(), top.toFloat(), null)
                            }
                        }
                        activity.previewBitmap = combinedBitmap
                        (activity.binding.previewImage as ImageView).setImageBitmap(combinedBitmap)

                        activity.isAdLoaded = true
                        PrinterAsPosterActivity.processBitmap(activity.previewBitmap!!, PosterResultSetter(activity, 2))
                        PrinterAsPosterActivity.processImageList(activity.imagePages, PosterResultSetter(activity, 3))
                        activity.binding.progressBar.visibility = View.GONE
                    }
                }

            }
            // Label layout: stores the bitmap on the activity, then picks which image slots and
            // panels to use from totalPlaces before refreshSlotImages fills them.
            1 ->{

                val activity = target as LabelViewActivity
                // previewBitmap is written before the slot count is checked, so an unsupported
                // count still replaces the stored bitmap even though no slots refresh.
                activity.previewBitmap = source
                when(activity.totalPlaces)
                {

                    // Two slots use their own panel, and the four-slot and fifteen-slot panels are
                    // hidden.
                    2->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    twoImage1,
                                    twoImage2
                                )
                            activity.binding.twoImagePanel.visibility = View.VISIBLE
                            activity.binding.fourImagePanel.visibility = View.GONE
                            activity.binding.fifteenImagePanel.visibility = View.GONE
                        }
                    }
                    // Four slots reuse the first four views of the fourImage set and hide the
                    // six-slot and eight-slot extension panels.
                    4->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    fourImage1,
                                    fourImage2,
                                    fourImage3,
                                    fourImage4
                                )
                            activity.binding.twoImagePanel.visibility = View.GONE
                            activity.binding.fourImagePanel.visibility = View.VISIBLE
                            activity.binding.sixImagePanel.visibility = View.GONE
                            activity.binding.eightImagePanel.visibility = View.GONE
                            activity.binding.fifteenImagePanel.visibility = View.GONE
                        }

                    }
                    // Six slots keep the four-slot panel visible and add the six-slot panel, whose
                    // views continue the fourImage numbering at 5 and 6.
                    6->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    fourImage1,
                                    fourImage2,
                                    fourImage3,
                                    fourImage4,
                                    fourImage5,
                                    fourImage6
                                )
                            activity.binding.twoImagePanel.visibility = View.GONE
                            activity.binding.fourImagePanel.visibility = View.VISIBLE
                            activity.binding.sixImagePanel.visibility = View.VISIBLE
                            activity.binding.eightImagePanel.visibility = View.GONE
                            activity.binding.fifteenImagePanel.visibility = View.GONE
                        }
                    }
                    // Eight slots show the four-, six- and eight-slot panels together, so slot
                    // views 1 to 8 all come from the fourImage series.
                    8->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    fourImage1,
                                    fourImage2,
                                    fourImage3,
                                    fourImage4,
                                    fourImage5,
                                    fourImage6,
                                    fourImage7,
                                    fourImage8
                                )
                            activity.binding.twoImagePanel.visibility = View.GONE
                            activity.binding.fourImagePanel.visibility = View.VISIBLE
                            activity.binding.sixImagePanel.visibility = View.VISIBLE
                            activity.binding.eightImagePanel.visibility = View.VISIBLE
                            activity.binding.fifteenImagePanel.visibility = View.GONE
                        }
                    }
                    // Fifteen slots use the fifAndEig series from the fifteen-slot panel and hide
                    // the eighteen-slot extension.
                    15->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    fifAndEigImage1, fifAndEigImage2, fifAndEigImage3,
                                    fifAndEigImage4, fifAndEigImage5, fifAndEigImage6, fifAndEigImage7,
                                    fifAndEigImage8, fifAndEigImage9,
                                    fifAndEigImage10, fifAndEigImage11, fifAndEigImage12, fifAndEigImage13, fifAndEigImage14, fifAndEigImage15
                                )

                            activity.binding.twoImagePanel.visibility = View.GONE
                            activity.binding.fourImagePanel.visibility = View.GONE
                            activity.binding.fifteenImagePanel.visibility = View.VISIBLE
                            activity.binding.eighteenImagePanel.visibility = View.GONE
                        }
                    }
                    // Eighteen slots show both the fifteen-slot panel and its eighteen-slot
                    // extension, listing fifAndEig views 1 to 18 in order.
                    18->{
                        activity.binding.apply {
                            activity.slotViews =
                                mutableListOf(
                                    fifAndEigImage1, fifAndEigImage2, fifAndEigImage3,
                                    fifAndEigImage4, fifAndEigImage5, fifAndEigImage6, fifAndEigImage7, fifAndEigImage8, fifAndEigImage9,
                                    fifAndEigImage10, fifAndEigImage11, fifAndEigImage12, fifAndEigImage13, fifAndEigImage14, fifAndEigImage15, fifAndEigImage16, fifAndEigImage17, fifAndEigImage18
                                )
                            activity.binding.twoImagePanel.visibility = View.GONE
                            activity.binding.fourImagePanel.visibility = View.GONE
                            activity.binding.fifteenImagePanel.visibility = View.VISIBLE
                            activity.binding.eighteenImagePanel.visibility = View.VISIBLE
                        }
                    }
                    else -> return
                }
                // Reached only for counts 2, 4, 6, 8, 15 and 18; any other count returns before
                // this call, leaving slotViews as it was.
                activity.refreshSlotImages()
            }
            // Prints the bitmap through the system PrintManager using BitmapPrintAdapter and
            // default print attributes.
            2 ->{
                val activity = target as MainActivity
                // The result of the safe call is cast to a non-null PrintManager, so a null
                // context ends in an exception here rather than a skipped print.
                val printManager = activity.context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val printAdapter = BitmapPrintAdapter(activity, source)
                // The job name is the app name followed by " Document", and the print dialog shows
                // it as the job title.
                val jobName = "${activity.getString(R.string.app_name)} Document"
                printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
            }
            // Wraps the bitmap in a new SketchImageView on the whiteboard container.
            3 ->{
                val activity = target as WhiteboardActivity
                val imageView = SketchImageView(activity).apply {
                    setImageBitmap(source)
                }
                activity.binding.boardContainer.addView(imageView)
                // addedImages is reached through the class rather than the instance, so the list
                // is shared by every WhiteboardActivity.
                WhiteboardActivity.addedImages.add(imageView)
            }
      else -> {
          // Every kind not matched above lands here, so the target must be a
          // WhiteboardImageViewActivity; the bitmap is kept on the activity and shown in its view.
          val activity = target as WhiteboardImageViewActivity
          activity.bitmap = source
          (activity.binding.n as ImageView).setImageBitmap(source)
          }
        }
    }
    /**
     * Receives billing product details. Kind 0 fills prices on FirstPremiumActivity, and any other
     * kind fills prices on SalePremiumActivity and then starts the discount label task.
     */
    override fun onProductsLoaded(products: ArrayList<ProductDetails>){

       when(kind)
       {
           // The full product list is stored first so the indexes saved below can be used to look
           // products up in items.
           0 ->{
               val activity = target as FirstPremiumActivity
               activity.items = products

               try {
                   // i is each product's position in products and is bumped for every product,
                   // matched or not, so a saved index always points into activity.items.
                   var i = 0
                   for (`object` in products) {
                       val sku = `object`.productId
                       val pricesList = `object`.subscriptionOfferDetails

                       // A product ID decides which PremiumState price and which activity index
                       // field take this product's position and its first pricing phase.
                       if (sku == "md_printer_monthly") {
                           activity.quarterlyValue = i
                           // The price shown is the first phase of the first subscription offer. A
                           // product with no subscription offers fails the non-null assertion and
                           // ends the loop through the outer catch.
                           val formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           PremiumState.monthlyPrice = formattedPrice
                           activity.binding.monthlyPrice.setText(formattedPrice)
                       } else if (sku == "md_printer_weekly") {
                           activity.yearlyValue = i
                           val formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           PremiumState.weeklyPrice = formattedPrice
                           activity.binding.weeklyPrice.setText(formattedPrice)
                       } else if (sku == "md_printer_yearly") {
                           activity.monthlyValue = i

                           // Yearly prefers the second pricing phase. When the offer has only one
                           // phase, the index error is caught and the first phase is used instead.
                           val trialPrice: String = try {
                               pricesList!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                           } catch (e: IndexOutOfBoundsException) {
                               pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           }

                           PremiumState.yearlyPrice = trialPrice
                           activity.binding.yearlyPrice.setText(trialPrice)
                           // The summary line joins the only_for_showing text, the yearly price, a
                           // slash and the year text with spaces.
                           activity.binding.yearlyInfo.setText(
                               activity.resources.getString(
                                   R.string.only_for_showing
                               ) + " " + PremiumState.yearlyPrice + " / " + activity.resources.getString(R.string.year)
                           )
                       }
                       i++
                   }
                   // Runs only when every product is read without an exception; any throw skips
                   // it, but prices already written stay in place.
                   activity.calculatePercentage()
               } catch (e: Exception) {

               }
           }
       else ->{
           // The sale screen records the same three prices in PremiumState without showing them,
           // and also reads the new yearly product.
           val activity = target as SalePremiumActivity
           activity.items = products

               try {
                   var i = 0
                   for (`object` in products) {
                       val sku = `object`.productId
                       val pricesList = `object`.subscriptionOfferDetails
                       if (sku == "md_printer_monthly") {
                           var formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           PremiumState.monthlyPrice = formattedPrice
                           Log.d("tracingIndexsgfs", "1 : " + PremiumState.monthlyPrice)
                       } else if (sku == "md_printer_weekly") {
                           var formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           PremiumState.weeklyPrice = formattedPrice
                           Log.d("tracingIndexsgfs", "2 : " + PremiumState.weeklyPrice)
                       } else if (sku == "md_printer_yearly") {
                           // Same second-phase-then-first-phase fallback as the first premium
                           // screen.
                           var formattedPrice: String
                           try {
                               formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[1].formattedPrice
                           } catch (e2: IndexOutOfBoundsException) {
                               formattedPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           }

                           PremiumState.yearlyPrice = formattedPrice
                           Log.d("tracingIndexsgfs", "3 : " + PremiumState.yearlyPrice)
                       } else if (sku == "md_printer_new_yearly") {

                           // cachedCount keeps the new yearly product's position in items, counted
                           // the same way as the index fields on the first premium screen.
                           activity.cachedCount = i

                           var yearlyPrice = pricesList!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                           PremiumState.newYearlyPrice = yearlyPrice
                           (activity.binding.labelSix as TextView).setText(PremiumState.newYearlyPrice + " ")
                           Log.d("tracingIndexsgfs", "4 : " + PremiumState.yearlyPrice)
                       }

                       // Counts every product so later positions stay aligned with items.
                       i++
                   }

                   // Runs the discount label task on the main dispatcher once all prices are read
                   CoroutineScope(Dispatchers.Main).launch {
                       // A new Main-dispatcher scope is created for this one launch, so the
                       // discount label task runs on the UI thread after all prices are stored.
                       DiscountLabelCoroutine(activity).run()
                   }
               } catch (e: Exception) {

               }

       }
       }

    }

    /**
     * Purchase result handler: on success, kind 0 moves on from FirstPremiumActivity and any other
     * kind closes SalePremiumActivity. A failed purchase changes nothing on either screen.
     */
    override fun onPurchaseFinished(isPurchased: Boolean) {

        when(kind)
        {
            // The cast happens only inside the success branch, so a failed purchase never touches
            // target.
            0 ->{
                Log.d("tracingBillingManagerCal", "in activity isPurchased: ${isPurchased}")

                if (isPurchased)
                {
                    Log.d("tracingBillingManagerCal", "navigate success  : ${isPurchased}")

                    val activity = target as FirstPremiumActivity

                    activity.proceedToMain()
                }

            }
         else ->{
             // A false result is matched explicitly and does nothing, leaving the sale screen
             // open.
             when(isPurchased)
             {
                 true -> {
                     val activity = target as SalePremiumActivity
                     activity.finish()
                 }
                 false -> {}
             }
             }
        }

    }



}
