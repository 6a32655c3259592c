/*
 * Shows the jpg, jpeg and png files in the app's private scannedImages folder as a two-column
 * grid, and shows an empty-state layout when the folder is missing or holds no images. onCreate
 * inflates the layout, checks that every required child view exists and builds the binding that
 * every later method reads, so the binding must exist before onResume or showImages run. Each
 * onResume rescans the folder with listImageFiles and passes the reversed list to showImages.
 * Results from the two launchers go to ScanResultHandler instances. handleResultIntent picks a
 * path from a returned Intent and starts loading it. saveBitmap writes a bitmap as PNG into the
 * same folder.
 */
package com.weltevo.smartprinter.ui.activities.scanner

import app.adapter.StickerListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import callbacks.InsetsListener
import androidx.activity.result.contract.ActivityResultContracts
import com.weltevo.smartprinter.R
import loader.ImageLoader
import app.gallery.ActivityScannerFileListBinding
import app.model.ImageFileModel
import app.scanner.handlers.ScanArgs
import app.scanner.handlers.ScanBitmapCallback
import scanhandlers.ScanClickListener
import app.scanner.handlers.ScanResultHandler
import java.io.File
import java.io.FileOutputStream

@SuppressLint("CustomSplashScreen")
class ScannerFileListActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityScannerFileListBinding
    /**
     * Reassigned to filesDir/scannedImages on each onResume, and null until the first resume.
     */
    @JvmField
    var scannedImagesDir: File? = null
    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started. The IntentSender result goes to
     * ScanResultHandler with kind 0.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ScanResultHandler(this, 0)
    )
    /**
     * Uses the same handler class with kind 1, and is fed by an ordinary activity launch instead
     * of an IntentSender.
     */
    @JvmField
    val editImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScanResultHandler(this, 1)
    )

    /** The scan launcher as the scanner's IntentSender callback (CallbackDispatcher kind 11) names it. */
    val intentSenderLauncher
        get() = pickImageLauncher

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Held in the companion, so every instance of the activity shares it; it starts at 0, the
         * same value as INITIAL_STATE.
         */
        @JvmField
        var scannerState = 0

        /**
         * Returns true only for the jpg, jpeg or png extensions, compared without regard to case:
         * photo.JPG matches, and archive.tar.png matches on its last suffix, while a name with no
         * dot gives false. It returns null only if the check throws.
         */
        fun isImageFile(file: File): Boolean? {
            return try {
                listOf("jpg", "jpeg", "png").contains(file.extension.lowercase())
            } catch (e: Exception) {
                null
            }
        }


        /**
         * Writes the bitmap as PNG to filesDir/scannedImages/fileName and overwrites any file with
         * that name; PNG is lossless, so the quality of 100 has no effect. use closes the stream
         * even if compress throws, and exceptions are caught, so the caller gets no result either
         * way.
         */
        @JvmStatic
        fun saveBitmap(activity: ScannerFileListActivity, bitmap: Bitmap, fileName: String) {
            try {
                val folder = File(activity.filesDir, "scannedImages")

                val file = File(folder, fileName)
                val fos = FileOutputStream(file)
                fos.use {
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        fos
                    )
                }
            } catch (e: Exception) {

            }
        }


        @JvmStatic
        fun createImageFile(activity: ScannerFileListActivity): File? {
            return try {
                // The millisecond timestamp makes each name unique per call, in the form
                // Scanned_Image<millis>.jpg.
                val imageFileName = "Scanned_Image" + System.currentTimeMillis() + ".jpg"
                var dir: File?
                try {
                    dir = File(activity.filesDir, "ImageFolder")
                    if (!dir.exists()) {
                        // A plain file that already holds the folder's name would make mkdirs
                        // fail, so it is deleted first; if mkdirs still fails, the method returns
                        // null.
                        if (dir.isFile) dir.delete()
                        if (!dir.mkdirs()) dir = null
                    }
                } catch (e: Exception) {
                    dir = null
                }
                // Returns a path only inside a folder that exists; the image file itself is not
                // created here.
                if (dir != null && dir.exists())
                    File(dir, imageFileName)
                else
                    null
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun listImageFiles(folder: File): ArrayList<ImageFileModel>? {
            return try {
                val imageList = arrayListOf<ImageFileModel>()
                // A missing folder, or a path that is a plain file, gives an empty list rather
                // than null, so callers get null only when listing throws.
                if (!folder.exists() || !folder.isDirectory) {
                    return imageList
                }
                // listFiles returns null on an I/O error, and the safe call treats that as an
                // empty folder. Subfolders and non-image files are skipped, and the == true test
                // also drops the null case from isImageFile.
                folder.listFiles()?.forEach { file ->
                    if (file.isFile && isImageFile(file) == true) {
                        imageList.add(ImageFileModel(file.absolutePath, file.name))
                    }
                }
                return imageList
            } catch (e: Exception) {
                null

            }
        }
    }

    /**
     * Sets a new layout manager and adapter on every call, so each resume rebuilds the grid rather
     * than updating the old adapter. The same list goes to both the adapter and its ScanArgs.
     */
    fun showImages(imageList: List<ImageFileModel>) {
        try {
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(
                    this@ScannerFileListActivity,
                    2
                )
                adapter = StickerListAdapter(
                    imageList,
                    ScanArgs(
                        this@ScannerFileListActivity,
                        imageList
                    )
                )
            }
        } catch (e: Exception) {

        }
    }

    override fun onBackPressed() {
        try {

            finish()
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val window = this.window
            // The status bar color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            // Light status bars switch the icons to dark so they stay visible on the white bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        } catch (e: Exception) {

        }
        val view = layoutInflater.inflate(R.layout.activity_scanner_file_list, null, false)

        // Fails with the resource name of the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.backButton)
            ?: missingView(R.id.backButton)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loadingProgress)
            ?: missingView(R.id.loadingProgress)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout; the same
        // root fills two slots of the binding.
        val rootLayout = view as FrameLayout
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.noFilesLayout)
            ?: missingView(R.id.noFilesLayout)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.scannerRecyclerView)
            ?: missingView(R.id.scannerRecyclerView)
        val secondLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.scannedListLayout)
            ?: missingView(R.id.scannedListLayout)
        val actionImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.scanActionImage)
            ?: missingView(R.id.scanActionImage)
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        binding = ActivityScannerFileListBinding(
            rootLayout,
            imageView,
            progressBar,
            rootLayout,
            linearLayout,
            recyclerView,
            secondLinearLayout,
            actionImageView,
            relativeLayout,
            14
        )
        
        setContentView(binding.root)
        // The lookup runs after setContentView, because findViewById searches the content view
        // that was just set.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.homeRootView), InsetsListener(11))
        
        try  {
            binding.imageView.setOnClickListener(ScanClickListener(this, 0))
            binding.actionImageView.setOnClickListener(ScanClickListener(this, 1))
        } catch (e: Exception) {

        }

    }

    fun handleResultIntent(data: Intent) {
        try {
            val output = data.getStringExtra("output_path")
            // If the result marks is_image_edited, output_path is used; otherwise source_path is
            // used. The default of false means a result without the flag also uses source_path.
            val sourcePath = if (data.getBooleanExtra("is_image_edited", false)) {
                output
            } else {
                data.getStringExtra("source_path")
            }

            // If the chosen extra is absent, the screen is left unchanged and no progress is
            // shown.
            if (sourcePath != null) {
                binding.progressBar.visibility = View.VISIBLE
                val imgLoader = ImageLoader(this, sourcePath, ScanBitmapCallback(this, 0))
            }
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume, so the grid lists files added while another screen was on
        // top.
        scannedImagesDir = File(filesDir, "scannedImages")

        val folder = scannedImagesDir
        // A folder that did not exist holds no images, so it is created and the empty state is
        // shown without listing it.
        if (folder != null && !folder.exists()) {
            folder.mkdirs()
            binding.emptyLayout.visibility = LinearLayout.VISIBLE
            binding.contentLayout.visibility = LinearLayout.GONE
        } else {
            folder?.let {
                // If listing throws, the method returns and both layouts stay as they were.
                val fileList = listImageFiles(it) ?: return
                if (fileList.isNotEmpty()) {
                    binding.contentLayout.visibility = LinearLayout.VISIBLE
                    binding.emptyLayout.visibility = LinearLayout.GONE
                    // reversed() flips the listFiles order for display: a, b, c is shown as c, b,
                    // a.
                    showImages(imageList = fileList.reversed())
                } else {
                    binding.emptyLayout.visibility = LinearLayout.VISIBLE
                    binding.contentLayout.visibility = LinearLayout.GONE
                }
            }
        }
    }

}
