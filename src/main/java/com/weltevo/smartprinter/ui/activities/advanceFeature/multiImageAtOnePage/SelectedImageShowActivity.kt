/*
 * Shows 2, 4, 6 or 9 chosen gallery images on one page, lets each one be edited, switches between
 * colour and grayscale copies, and starts printing. onCreate reads the image count and models from
 * the intent and decodes them into selectedBitmaps, then fills extraBitmaps with grayscale copies
 * in the background. loadBitmapsForLayout picks the view set that matches the count and loads one
 * of the two lists into it. An edit button calls openEditor, which records the slot index and
 * view; onEditResult later reads both to update the model, the bitmap, the view and the grayscale
 * copy, so the two calls must come in that order. startLoading hides the edit buttons and borders,
 * then restores them after the delayed print step.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.print.PrintJob
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.weltevo.smartprinter.R
import app.model.GalleryImageModel
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity
import app.ads.AdRequestHandler
import base.BaseActivity
import app.config.PreferenceStore
import app.binding.ShimmerListBinding
import app.config.PreferenceStore as AppPreferences
import app.ui.BarLayoutState as PrintJobMonitor
import app.printing.PrintControlHandler
import app.config.AdConfig
import app.print.actions.SelectedImageClickListener
import app.tasks.DispatchRunnable
import app.printjob.JobStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

@SuppressLint("CustomSplashScreen")
class SelectedImageShowActivity : BaseActivity() {
    lateinit var binding: ShimmerListBinding
    /**
     * Read from the intent, and -1 when the extra is absent; only 2, 4, 6 and 9 choose a layout,
     * and any other value leaves the layouts and images as they are.
     */
    private var totalImages: Int = 0
    /**
     * Both are set by openEditor and read by onEditResult, so they always describe the slot whose
     * edit is pending; they stay null until the first editor launch.
     */
    private var clickedImageView: ImageView? = null
    private var selectedIndex: Int? = null
    /**
     * True while the grayscale set is shown; loadBitmapsForLayout, onEditResult and startLoading
     * all read it to pick which list to display.
     */
    @JvmField var blackThemeClicked: Boolean = false
    /**
     * Holds the view set passed most recently to loadBitmapsIntoViews, so onResume and
     * startLoading act on the layout currently on screen.
     */
    private var displayedImageViews: ArrayList<ImageView> = arrayListOf()
    /**
     * Index i here matches index i in selectedBitmaps, and the edit slot indexes point into both
     * lists.
     */
    private var selectedImages: ArrayList<GalleryImageModel> = arrayListOf()
    /**
     * Each edit button checks this before opening the editor.
     */
    var isInteractive: Boolean = true
    @JvmField var selectedBitmaps: ArrayList<Bitmap> = arrayListOf()
    /**
     * Grayscale copy of selectedBitmaps in the same order; it stays empty until the background
     * conversion started in onCreate delivers its result.
     */
    @JvmField var extraBitmaps: List<Bitmap> = arrayListOf()

    companion object {
        const val defaultIndex = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Any result that carries data is handed to onEditResult, whatever its result code.
     */
    private val editorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { onEditResult(it) }
    }
    private val storagePermissionContract = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar styling failures are swallowed so the rest of setup still runs.
        try {
            // Set StatusBar transparent
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

            // Asks for dark status bar icons, since the bar itself is transparent over the page.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }catch (e:Exception){
        }

        // binding is lateinit, so this must run before any method below touches it.
        binding = ShimmerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //ApplyInsert
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.action_bar)) { v, windows ->
            val root = windows.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as ViewGroup.MarginLayoutParams).topMargin=resources.getDimension(R.dimen.default_margin).toInt()+root.top
            // The insets are returned unconsumed, so other views still receive them.
            windows
        }



        totalImages = intent.getIntExtra("totalImages", -1)
        // The selectedList extra is expected to hold an ArrayList of GalleryImageModel.
        selectedImages = intent.getSerializableExtra("selectedList") as ArrayList<GalleryImageModel>

        try {
            // Ads work
            val addsOn= AdConfig.preferences?.getBoolean("multiPhotoAtSamePagePrinterScreenBanner",true) ?:true
                AdRequestHandler(this,addsOn,binding.bannerAdContainer,binding.shimmerLayoutAdView)
        }catch (e:Exception){
        }


        try {
            // The matching container is made visible before any bitmaps are loaded into its views.
            updateLayoutVisibility(totalImages)

            if (selectedImages.isNotEmpty()) {
                Log.d("tracingImageList", "onMyCreated: $selectedImages")
                // Files that fail to decode are dropped together with their models, so
                // selectedBitmaps and selectedImages stay the same length and in step.
                val decodedBitmaps = selectedImages.map { model ->
                    BitmapFactory.decodeFile(model.imagePath)
                }
                selectedImages = ArrayList(selectedImages.filterIndexed { i, _ -> decodedBitmaps[i] != null })
                selectedBitmaps = ArrayList(decodedBitmaps.filterNotNull())
                Log.d("tracingImageList", "selectedImagesList: $selectedBitmaps")

                // The colour set is shown first; the grayscale set only exists once the background
                // work finishes.
                loadBitmapsForLayout(selectedBitmaps)

                // The conversion runs off the main thread, and the callback swaps in the whole
                // list on the main thread.
                convertToGrayscale(selectedBitmaps) { grayscaleBitmaps ->
                    extraBitmaps = grayscaleBitmaps
                }
            }

            binding.printButton.setOnClickListener {
                SelectedImageClickListener(this, 0).onClick(it)
            }

            binding.blackThemeCard.setOnClickListener {
                blackThemeClicked = !blackThemeClicked
                // Each tap reloads the current layout from the other list, so the theme flips
                // without a new decode.
                loadBitmapsForLayout(if (blackThemeClicked) extraBitmaps else selectedBitmaps)
            }

            // Set click listeners for images
            setClickListeners()

            binding.backButton.setOnClickListener {
                finish()
            }

        }catch (e:Exception){
        }
    }
    /**
     * Each edit button passes a fixed slot index and its own image view. The four-image and
     * six-image layouts share the fourImage views with indexes 0 to 5, and the nine-image layout
     * uses the fifAndEig views with indexes 0 to 8.
     */
    private fun setClickListeners() {
        try {
            val binding = binding

            // Layout for two images
            binding.twoImage1Edit.setOnClickListener {
                if (isInteractive) openEditor(defaultIndex, binding.twoImage1, "edited_image_")
            }
            binding.twoImage2Edit.setOnClickListener {
                if (isInteractive) openEditor(1, binding.twoImage2, "edited_image_")
            }

            // Layout for four and six images
            binding.fourImage1Edit.setOnClickListener {
                if (isInteractive) openEditor(0, binding.fourImage1, "edited_image_")
            }
            binding.fourImage2Edit.setOnClickListener {
                if (isInteractive) openEditor(1, binding.fourImage2, "edited_image_")
            }
            binding.fourImage3Edit.setOnClickListener {
                if (isInteractive) openEditor(2, binding.fourImage3, "edited_image_")
            }
            binding.fourImage4Edit.setOnClickListener {
                if (isInteractive) openEditor(3, binding.fourImage4, "edited_image_")
            }
            binding.fourImage5Edit.setOnClickListener {
                if (isInteractive) openEditor(4, binding.fourImage5, "edited_image_")
            }
            binding.fourImage6Edit.setOnClickListener {
                if (isInteractive) openEditor(5, binding.fourImage6, "edited_image_")
            }

            // Layout for nine images
            binding.fifAndEigImage1Edit.setOnClickListener {
                if (isInteractive) openEditor(0, binding.fifAndEigImage1, "edited_image_")
            }
            binding.fifAndEigImage2Edit.setOnClickListener {
                if (isInteractive) openEditor(1, binding.fifAndEigImage2, "edited_image_")
            }
            binding.fifAndEigImage3Edit.setOnClickListener {
                if (isInteractive) openEditor(2, binding.fifAndEigImage3, "edited_image_")
            }
            binding.fifAndEigImage4Edit.setOnClickListener {
                if (isInteractive) openEditor(3, binding.fifAndEigImage4, "edited_image_")
            }
            binding.fifAndEigImage5Edit.setOnClickListener {
                if (isInteractive) openEditor(4, binding.fifAndEigImage5, "edited_image_")
            }
            binding.fifAndEigImage6Edit.setOnClickListener {
                if (isInteractive) openEditor(5, binding.fifAndEigImage6, "edited_image_")
            }
            binding.fifAndEigImage7Edit.setOnClickListener {
                if (isInteractive) openEditor(6, binding.fifAndEigImage7, "edited_image_")
            }
            binding.fifAndEigImage8Edit.setOnClickListener {
                if (isInteractive) openEditor(7, binding.fifAndEigImage8, "edited_image_")
            }
            binding.fifAndEigImage9Edit.setOnClickListener {
                if (isInteractive) openEditor(8, binding.fifAndEigImage9, "edited_image_")
            }
        }catch (e:Exception){
        }


    }

    private fun collectTwoImageViews(): ArrayList<ImageView> {
        return arrayListOf(
            binding.twoImage1,
            binding.twoImage2
        )
    }
    private fun collectFourImageViews(): ArrayList<ImageView> {
        return arrayListOf(
            binding.fourImage1,
            binding.fourImage2,
            binding.fourImage3,
            binding.fourImage4
        )
    }
    /**
     * The six-image set reuses the four-image views and adds slots 5 and 6, which sit in
     * sixImageRow.
     */
    private fun collectSixImageViews(): ArrayList<ImageView> {
        return arrayListOf(
            binding.fourImage1,
            binding.fourImage2,
            binding.fourImage3,
            binding.fourImage4,
            binding.fourImage5,
            binding.fourImage6
        )
    }
    private fun collectNineImageViews(): ArrayList<ImageView> {
        return arrayListOf(
            binding.fifAndEigImage1,
            binding.fifAndEigImage2,
            binding.fifAndEigImage3,
            binding.fifAndEigImage4,
            binding.fifAndEigImage5,
            binding.fifAndEigImage6,
            binding.fifAndEigImage7,
            binding.fifAndEigImage8,
            binding.fifAndEigImage9
        )
    }
    /**
     * Picks the view set from totalImages, for example 6 gives the six fourImage views; any other
     * count returns before anything is loaded.
     */
    fun loadBitmapsForLayout(list: List<Bitmap>) {
        try {
            val imageViews = when (totalImages) {
                2 -> collectTwoImageViews()
                4 -> collectFourImageViews()
                6 -> collectSixImageViews()
                9 -> collectNineImageViews()
                else -> return
            }
            loadBitmapsIntoViews(imageViews, list)
        }catch (e:Exception){
        }

    }
    /**
     * Pairs bitmaps with views by position. Nine bitmaps in a four-view set fill the four views
     * and the rest are ignored; three bitmaps leave the fourth view showing whatever it had
     * before.
     */
    private fun loadBitmapsIntoViews(imageViews: ArrayList<ImageView>, list: List<Bitmap>) {
        try {
            displayedImageViews = imageViews
            clearImageBackgrounds(imageViews)

            list.take(imageViews.size).forEachIndexed { index, bitmap ->
                Glide.with(this)
                    .load(bitmap)
                    .into(imageViews[index])
            }
        }catch (e:Exception){
        }
    }

    /**
     * Puts the selected-border background back on every view; startLoading strips it with resource
     * 0.
     */
    private fun clearImageBackgrounds(list: ArrayList<ImageView>) {
        try {
            list.forEach { it.setBackgroundResource(R.drawable.image_user_selected_border) }
        }catch (e:Exception){
        }
    }

    // Copies the content behind the uri into a cache file named after its display name
    fun getFileFromUri(uri: Uri): File? {
        // This name is kept when the query returns no rows.
        var fileName: String? = "temp_file"
        try {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }
        }catch (e:Exception){
            // A null name makes the File constructor below throw, so a failed query ends with a
            // null return.
            fileName = null
        }
        return try {
            // Taking only the last path segment keeps the copy directly in cacheDir; a display
            // name of "a/b.jpg" becomes "b.jpg". A file with the same name already there is
            // overwritten.
            val file = File(cacheDir, fileName?.let { File(it).name })
            // A provider that gives no stream yields null rather than an empty file.
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            inputStream.use { input ->
                FileOutputStream(file).use { outputStream -> input.copyTo(outputStream) }
            }
            file
        }catch (e:Exception){
            null
        }
    }

    // Shows a blocking dialog while the print job is being tracked
    suspend fun showPrintProgressDialog(printJob: PrintJob) {
        val dialog = Dialog(this)
        val message = resources.getString(R.string.preparing_print)
        dialog.setContentView(R.layout.progress_dialog)
        // The dialog spans the full width, and its height wraps the progress layout.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog cannot be cancelled, so only the job's end or the end of collection
        // removes it.
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.title).text = message
        dialog.show()
        try {
            val monitor = PrintJobMonitor()
            monitor.startMonitoring(printJob)
            // collect suspends until the flow ends. JobStateHandler kind 1 closes the dialog when the job
            // completes, is cancelled, fails or is blocked, and the check below closes it if it is still
            // up after collection stops.
            monitor.stateFlow.collect(JobStateHandler(dialog, 1, this@SelectedImageShowActivity))
        }catch (e:Exception){
        }
        // Dismisses only a dialog that is still showing and attached, so one already closed by
        // JobStateHandler is left alone.
        if (dialog.isShowing && dialog.window?.decorView?.isAttachedToWindow == true) {
            dialog.dismiss()
        }
    }

    // Creates a uniquely named jpg file inside the app's ImageFolder
    private fun createImageFile(context: Context, prefix: String): File? {
        // Only the path is built here and no file is written; the name has the form prefix +
        // milliseconds + ".jpg", so two calls in the same millisecond get the same name.
        var imageFile: File? = null
        try {
            val fileName = prefix + System.currentTimeMillis() + ".jpg"
            val folder: File? = try {
                val dir = File(context.filesDir, "ImageFolder")
                if (!dir.exists()) {
                    if (dir.isFile) {
                        dir.delete()
                    }
                    // A folder that cannot be created gives null, and then no file path is
                    // returned.
                    if (!dir.mkdirs()) null else dir
                } else {
                    dir
                }
            }catch (e:Exception){
                null
            }
            if (folder != null && folder.exists()) {
                imageFile = File(folder, fileName)
            }
        }catch (e:Exception){
        }
        return imageFile
    }

    /**
     * Applies an editor result to the slot recorded by openEditor. The model gets the new path,
     * the colour bitmap is replaced, the clicked view shows the version for the current theme, and
     * the grayscale list gets a fresh copy.
     */
    fun onEditResult(intent: Intent) {
        try {
            var path = intent.getStringExtra("output_path")
            val isImageEdited= intent.getBooleanExtra("is_image_edited",false)
            // When the editor reports no change, the original source path is used, so the slot is
            // refreshed from its unchanged file.
            if (!isImageEdited) path = intent.getStringExtra("source_path")
            if (path == null) return
            // The index saved by the last openEditor call decides which model and bitmap are
            // replaced.
            val index = selectedIndex!!

            try {
                if (index in 0 until selectedImages.size) {
                    val modelToUpdate = selectedImages[index]
                    val newPathToSaveInModel = path
                    modelToUpdate.imagePath = newPathToSaveInModel
                } else {
                    // Invalid index, possible logic error
                    android.util.Log.e("Update Error", "Index $index is out of bounds for selectedImagesList.")
                }
            }catch (e:Exception){
            }



            // A file that cannot be decoded throws here and is caught, so the bitmap lists and
            // views keep their previous content.
            val bitmap = BitmapFactory.decodeFile(path)!!
            try {
                if (index in 0 until selectedBitmaps.size) {
                    selectedBitmaps[index] = bitmap
                } else {
                    android.util.Log.e("UpdateBitmap", "Index $index is out of bounds for selectedImagesBitmapList")

                }
            }catch (e:Exception){
            }
            Log.d("tracingeditedImage", "path = : $path")
            Log.d("tracingeditedImage", "bitmap= : $bitmap")

            // The view shows the edit in the theme that is active now.
            if (blackThemeClicked) {
                Log.d("tracingeditedImage", "isBlackThemeClicked = : true")
                convertToGrayscale(bitmap) { grayscale ->
                    clickedImageView?.let { Glide.with(this).load(grayscale).into(it) }
                }
            }else{
                Log.d("tracingeditedImage", "isBlackThemeClicked = : false")
                clickedImageView?.let {
                    Log.d("tracingeditedImage", "image not null")
                    Glide.with(this).load(bitmap).into(it)
                }
            }



            // The grayscale copy is replaced whatever the theme, so toggling later still shows the
            // edit. The index is the one captured when the conversion starts.
            convertToGrayscale(bitmap) { grayscale ->
                val grayscaleIndex: Int? = index
                // The check uses the grayscale list's own size, so an edit made before the first
                // conversion finishes is not stored there.
                if (grayscaleIndex != null && grayscaleIndex in extraBitmaps.indices) {
                    // The list is copied into a mutable one, the slot is replaced and the copy is
                    // reassigned, because extraBitmaps is a read-only List.
                    extraBitmaps = extraBitmaps.toMutableList().apply { set(grayscaleIndex, grayscale) }
                }
            }





        }catch (e:Exception){
        }


    }
    /**
     * The index and view are recorded before anything else, so they change even when no editor is
     * launched. An index past the decoded models throws on the lookup, and a blank source path
     * throws inside apply; both are caught and the editor does not open.
     */
    fun openEditor(index: Int, iv: AppCompatImageView, tag: String) {
        try {
            selectedIndex = index
            clickedImageView = iv
            val file = createImageFile(this, tag)
            if (file != null) {
                val sourcePath:String? = selectedImages[index].imagePath
                val outputPath:String? = file.absolutePath
                val intent = Intent(this, PhotoEditorClasActivity::class.java).apply {
                    putExtra("paint_feature", true)
                    putExtra("rotate_feature", true)
                    putExtra("crop_feature", true)
                    putExtra("brightness_feature", true)
                    putExtra("saturation_feature", true)
                    putExtra("force_portrait", true)
                    putExtra("support_action_bar_visibility", false)
                    if (sourcePath.isNullOrBlank()) {
                        throw Exception("Source image path required. Use withSourcePath(path) to provide the output image path.")
                    }
                    putExtra("source_path", sourcePath)

                    if (outputPath.isNullOrBlank()) {
                        throw Exception("Output image path required. Use withOutputPath(path) to provide the output image path.")
                    }
                    putExtra("output_path", outputPath)
                }
                // The editor's output path is the new ImageFolder file, so the result comes back
                // through editorLauncher to onEditResult.
                PrintControlHandler.launchFromIntent(editorLauncher, intent, this)
            }
        }catch (e:Exception){
        }
    }

    /**
     * Shows the container for the count and hides the others. For 4, the two-image layout and
     * sixImageRow are hidden and the four-image layout is shown; for 6, sixImageRow is also shown.
     * Cases 2, 4 and 6 fall through to hide the nine-image layout, and 9 returns early after
     * showing it.
     */
    private fun updateLayoutVisibility(totalImages: Int) {
        try {
            val binding = binding
            val nineImageLayout = binding.fifAndEigImageLayout
            val fourImageLayout = binding.fourImageLayout
            val twoImageLayout = binding.twoImageLayout
            when (totalImages) {
                2 -> {
                    twoImageLayout.visibility = View.VISIBLE
                    fourImageLayout.visibility = View.GONE
                }

                4 -> {
                    twoImageLayout.visibility = View.GONE
                    fourImageLayout.visibility = View.VISIBLE
                    binding.sixImageRow.visibility = View.GONE
                }

                6 -> {
                    twoImageLayout.visibility = View.GONE
                    fourImageLayout.visibility = View.VISIBLE
                    binding.sixImageRow.visibility = View.VISIBLE

                }

                9 -> {
                    twoImageLayout.visibility = View.GONE
                    fourImageLayout.visibility = View.GONE
                    nineImageLayout.visibility = View.VISIBLE
                    return
                }

                else -> return
            }
            nineImageLayout.visibility = View.GONE
        }catch (e:Exception){
        }


    }

    /**
     * Buttons and borders come back each time the screen resumes, for example after the editor or
     * print screens, in case startLoading hid them.
     */
    override fun onResume() {
        super.onResume()
        try {
            setButtonsVisible(true)
            if (displayedImageViews.isNotEmpty()) {
                clearImageBackgrounds(displayedImageViews)
            }
            // Once remove_ads is set, the banner stays hidden whenever the screen resumes.
            if (AppPreferences.sharedPreferences.getBoolean("remove_ads",false)) {
                binding.bannerAdContainer.visibility = View.GONE
            }

        }catch (e:Exception){
        }
    }
    fun startLoading() {
        try {
            val handler = android.os.Handler(Looper.getMainLooper())
            // Edit buttons and borders are removed first, so they are hidden while the page is
            // captured.
            setButtonsVisible(false)
            try {
                displayedImageViews.forEach { it.setBackgroundResource(0) }
            }catch (e:Exception){
            }

            binding.progressBar.visibility = View.VISIBLE
            // After 1000 ms the page is captured and sent to the printer (DispatchRunnable 22),
            // then the progress bar hides and the buttons come back. The views are reloaded from
            // the set the theme toggle shows.
            handler.postDelayed({
                DispatchRunnable(22, this).run()
                binding.progressBar.visibility = View.GONE
                // Buttons and images are restored only if a layout was loaded, since only then is
                // there a view set to refill.
                if (displayedImageViews.isNotEmpty()) {
                    setButtonsVisible(true)
                    loadBitmapsIntoViews(displayedImageViews, if (blackThemeClicked) extraBitmaps else selectedBitmaps)
                }
            }, 1000)
        }catch (e:Exception){
        }
    }
    /**
     * Toggles all 17 edit buttons across the three layouts, including those in hidden containers.
     */
    private fun setButtonsVisible(isVisible: Boolean) {
        try {
            val binding = binding
            val buttons = arrayOf(
                binding.twoImage1Edit,
                binding.twoImage2Edit,

                binding.fourImage1Edit,
                binding.fourImage2Edit,
                binding.fourImage3Edit,
                binding.fourImage4Edit,
                binding.fourImage5Edit,
                binding.fourImage6Edit,

                binding.fifAndEigImage1Edit,
                binding.fifAndEigImage2Edit,
                binding.fifAndEigImage3Edit,
                binding.fifAndEigImage4Edit,
                binding.fifAndEigImage5Edit,
                binding.fifAndEigImage6Edit,
                binding.fifAndEigImage7Edit,
                binding.fifAndEigImage8Edit,
                binding.fifAndEigImage9Edit,
            )
            buttons.forEach {
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }




        }catch (e:Exception){
        }
    }
}

// Converts the bitmap to grayscale in the background and hands the result back on the main thread
private fun convertToGrayscale(bitmap: Bitmap, onConverted: (Bitmap) -> Unit) {
    // The conversion runs on the IO dispatcher, and the callback switches to Main so it can touch
    // views and fields.
    CoroutineScope(Dispatchers.IO).launch {
        val grayscale = toGrayscale(bitmap)
        withContext(Dispatchers.Main) {
            onConverted(grayscale)
        }
    }
}

/**
 * Converts the whole list in order, so output i matches input i, and calls back once with all the
 * results.
 */
private fun convertToGrayscale(bitmaps: List<Bitmap>, onConverted: (List<Bitmap>) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val grayscaleBitmaps = bitmaps.map { toGrayscale(it) }
        withContext(Dispatchers.Main) {
            onConverted(grayscaleBitmaps)
        }
    }
}

/**
 * Draws the source into a new ARGB_8888 bitmap of the same size through a zero-saturation colour
 * matrix; the source bitmap itself is left unchanged.
 */
private fun toGrayscale(bitmap: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
    Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
    return result
}
