/*
 * Shows the device's images in a three-column grid. onCreate styles the status bar, builds
 * GalleryBinding from the inflated layout and pads the root by the system bar insets. It then
 * reads the launch extras and hands the list from MediaGalleryHelper to loadImages. The extras
 * must be read before loadImages runs, because loadImages picks the adapter from galleryOpenFrom
 * and totalImage. binding is assigned only after every required view is found; if one is missing,
 * onCreate throws before anything else touches binding.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.gallery

import com.weltevo.smartprinter.R
import androidx.core.content.ContextCompat
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper
import app.ui.listeners.TaggedHolder as KeyboardController
import app.gallery.MediaGalleryHelper
import app.ui.adapter.SelectableImageAdapter
import galleryactions.ImageClickListener
import gallerybinding.GalleryBinding
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import app.model.GalleryImageModel
import app.ui.dispatch.ActionDispatcher

@SuppressLint("CustomSplashScreen")
class ImageGalleryAdvanceFActivity : BaseActivity() {
    /**
     * Assigned once in onCreate after all six child lookups succeed; it is lateinit, so reading it
     * earlier throws.
     */
    lateinit var binding: GalleryBinding
    /**
     * Stays null until loadImages builds an adapter.
     */
    var imageAdapter: SelectableImageAdapter? = null
    /**
     * Set in onCreate by getIntExtra, which gives -1 when the extra is absent, so after onCreate
     * it is never null.
     */
    var totalImage: Int? = null
    /**
     * Only the exact value "galleryOpenTypeMultiple" selects the totalImage adapter in loadImages;
     * null or any other value selects the DEFAULT_MODE adapter.
     */
    var galleryOpenFrom: String? = null
    var framePath: String? = null
    var selectedImagePath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An exception while styling the status bar is caught and dropped, so the layout below is
        // still inflated and shown.
        try {
            // Status bar in the app colour with dark icons
            val currentWindow = window
            currentWindow.addFlags(Int.MIN_VALUE)
            currentWindow.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
            val keyboardController = KeyboardController(currentWindow.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val insetsHelper: WindowInsetsHelper
            // ApiInsets30 takes the window's insetsController, which exists from API 30, and gets
            // the window assigned after construction. Lower levels pass the window to the
            // constructor, with 26 as the split between ApiInsets26 and LegacyWindowInsets.
            if (sdkInt >= 30) {
                val api30Insets = ApiInsets30(currentWindow.insetsController, keyboardController)
                insetsHelper = api30Insets
                api30Insets.window = currentWindow
            } else {
                insetsHelper = if (sdkInt >= 26) ApiInsets26(currentWindow, keyboardController) else LegacyWindowInsets(currentWindow, keyboardController)
            }
            insetsHelper.setLightStatusBars(true)
        } catch (e: Exception) {
        }

        // Look up the required child views; the id of the first missing one is reported
        val view = layoutInflater.inflate(R.layout.activity_image_gallery_advance, null, false)
        // missingId moves forward before each lookup, so a null result leaves that view's id for
        // the exception. For example, if backButton and galleryRecyclerView exist but
        // mainContainer does not, the message names mainContainer.
        var missingId = R.id.backButton
        val backButton = ViewBindings.findChildViewById(view, R.id.backButton) as AppCompatImageView?
        if (backButton != null) {
            missingId = R.id.galleryRecyclerView
            val recyclerView = ViewBindings.findChildViewById(view, R.id.galleryRecyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.mainContainer
                val container = ViewBindings.findChildViewById(view, R.id.mainContainer) as ConstraintLayout?
                if (container != null) {
                    val root = view as FrameLayout
                    missingId = R.id.actionButton
                    val actionButton = ViewBindings.findChildViewById(view, R.id.actionButton) as ImageView?
                    if (actionButton != null) {
                        missingId = R.id.title
                        val titleText = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (titleText != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as RelativeLayout?
                            if (toolbar != null) {
                                // The inflated root is passed to GalleryBinding twice, as the root
                                // and again as a later view argument.
                                binding = GalleryBinding(root, backButton, recyclerView, container, root, actionButton, titleText, toolbar)
                                setContentView(root)
                                // The view with id main is padded by the system bar insets on each
                                // insets pass; returning CONSUMED stops those insets from being
                                // dispatched on to its children.
                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                                    val systemBars = insets.getInsets(Type.systemBars())
                                    v.updatePadding(
                                        left = systemBars.left,
                                        top = systemBars.top,
                                        right = systemBars.right,
                                        bottom = systemBars.bottom
                                    )
                                    WindowInsetsCompat.CONSUMED
                                }

                                galleryOpenFrom = intent.getStringExtra("galleryOpenFrom")
                                // With no extra this stores -1, and loadImages then passes that -1
                                // to the adapter in multiple mode.
                                totalImage = intent.getIntExtra("totalImage", -1)
                                framePath = intent.getStringExtra("framePath")

                                // If any step here throws, the steps after it are skipped. The
                                // button listeners are attached first, so they are always set.
                                try {
                                    // Both buttons use ImageClickListener with this activity,
                                    // differing only in the int: DEFAULT_MODE (0) for back, 1 for
                                    // the action button.
                                    binding.backButton.setOnClickListener(ImageClickListener(this,DEFAULT_MODE))
                                    binding.actionButton.setOnClickListener(ImageClickListener(this,1))

                                    binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                                    val allImages = MediaGalleryHelper(this).getAllImages()
                                    Log.d("tracingImageList", "onCreated: ${allImages}")
                                    loadImages(allImages)

                                } catch (e: Exception) {
                                    Log.e("tracingImageList", "onCreated: failed to load images", e)
                                }
                                // Returning here skips the throw below, which is reached only when
                                // a required view is missing.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * In "galleryOpenTypeMultiple" mode the adapter gets totalImage and a callback taking a path;
     * otherwise it gets DEFAULT_MODE and an ActionDispatcher built over the same list. The adapter
     * is attached only after it is built, so if construction throws, the RecyclerView keeps
     * whatever adapter it had.
     */
    fun loadImages(imageList:ArrayList<GalleryImageModel>) {
      try{
          if(galleryOpenFrom == "galleryOpenTypeMultiple"){
              // Runs whenever totalImage is non-null, which after onCreate it always is; the value
              // may be -1.
              totalImage?.let {
                  imageAdapter = SelectableImageAdapter(it,imageList){ path ->
                  }
              }
          } else {
              imageAdapter = SelectableImageAdapter(DEFAULT_MODE,imageList,ActionDispatcher(imageList, 3, this))
          }
          binding.recyclerView.adapter = imageAdapter
      }catch (e: Exception){

      }

    }

    companion object {
        const val DEFAULT_MODE = 0
        const val REQUEST_CODE = 0
    }
}
