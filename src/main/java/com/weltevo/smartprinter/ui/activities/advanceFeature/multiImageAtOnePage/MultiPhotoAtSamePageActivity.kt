/*
 * Lists the multi-photo page layouts in a two-column grid with a back button and a next button.
 * onCreate first builds AdLoadingBinding from the inflated layout and calls setContentView. It
 * then styles the status bar, pads the root by the system bar insets, creates the ResultLauncher
 * and wires both buttons. onResume rebuilds the grid adapter from AppDataLoader.multiPhotoLayouts
 * each time the activity comes to the front, so the layouts are read again on every return.
 * Permission results are forwarded to the ResultLauncher made in onCreate.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage

import com.weltevo.smartprinter.R
import androidx.core.content.ContextCompat
import permissions.ResultLauncher
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper
import app.ui.listeners.TaggedHolder as KeyboardController
import app.adapter.MultiViewAdapter
import app.print.actions.MultiPhotoClickListener
import app.binding.AdLoadingBinding
import app.config.AppDataLoader
import app.callbacks2.CallbackDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("CustomSplashScreen")
class MultiPhotoAtSamePageActivity : BaseActivity() {
    /**
     * Assigned in onCreate only after every required view is found; onResume reads it, so it
     * relies on onCreate having returned normally.
     */
    lateinit var binding: AdLoadingBinding
    var selectedCount: Int = 0
    /**
     * Created in onCreate; onRequestPermissionsResult forwards results to it.
     */
    var permissionHelper: ResultLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up the required child views; the id of the first missing one is reported
        val view = layoutInflater.inflate(R.layout.activity_multi_photo_at_same_page, null, false)
        // Each lookup first moves missingId to its own id, so a null result leaves the right id
        // for the exception. With backButton, loadingAnimation and layoutsRecyclerView present but
        // divider missing, the message names divider.
        var missingId = R.id.backButton
        val imageIcon = ViewBindings.findChildViewById(view, R.id.backButton) as AppCompatImageView?
        if (imageIcon != null) {
            missingId = R.id.loadingAnimation
            val loadingAnimation = ViewBindings.findChildViewById(view, R.id.loadingAnimation) as LottieAnimationView?
            if (loadingAnimation != null) {
                missingId = R.id.layoutsRecyclerView
                val listView = ViewBindings.findChildViewById(view, R.id.layoutsRecyclerView) as RecyclerView?
                if (listView != null) {
                    missingId = R.id.divider
                    val separatorView = ViewBindings.findChildViewById(view, R.id.divider) as View?
                    if (separatorView != null) {
                        val root = view as FrameLayout
                        missingId = R.id.nativeAdView
                        val templateView = ViewBindings.findChildViewById(view, R.id.nativeAdView) as TemplateView?
                        if (templateView != null) {
                            missingId = R.id.nativeAdParent
                            // nativeAdParent, title and toolbar are only checked for presence;
                            // none of them is passed to AdLoadingBinding, but a missing one still
                            // makes onCreate throw.
                            if ((ViewBindings.findChildViewById(view, R.id.nativeAdParent) as RelativeLayout?) != null) {
                                missingId = R.id.nextButton
                                // titleText holds the view found by R.id.nextButton; under this
                                // name it goes into the binding and is later dimmed and given a
                                // click listener.
                                val titleText = ViewBindings.findChildViewById(view, R.id.nextButton) as TextView?
                                if (titleText != null) {
                                    missingId = R.id.shimmerLayoutAdView
                                    val shimmerLayout = ViewBindings.findChildViewById(view, R.id.shimmerLayoutAdView) as ShimmerFrameLayout?
                                    if (shimmerLayout != null) {
                                        missingId = R.id.title
                                        if ((ViewBindings.findChildViewById(view, R.id.title) as TextView?) != null) {
                                            missingId = R.id.toolbar
                                            if ((ViewBindings.findChildViewById(view, R.id.toolbar) as RelativeLayout?) != null) {
                                                // root is passed both as the binding root and as a
                                                // later view argument, followed by the int 1.
                                                binding = AdLoadingBinding(root, imageIcon, loadingAnimation, listView, separatorView, root, templateView,
                                                        titleText, shimmerLayout, 1)
                                                setContentView(root)
                                                // Here styling runs after setContentView. Any
                                                // exception is caught and dropped, so the insets
                                                // listener and button wiring below still run.
                                                try {
                                                    // Status bar in the app colour with dark icons
                                                    val currentWindow = window
                                                    currentWindow.addFlags(Int.MIN_VALUE)
                                                    currentWindow.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
                                                    val keyboardController = KeyboardController(currentWindow.decorView)
                                                    val sdkInt = Build.VERSION.SDK_INT
                                                    val insetsHelper: WindowInsetsHelper
                                                    // From API 30 the helper gets the window's
                                                    // insetsController and then the window; below that,
                                                    // 26 is the split between ApiInsets26 and
                                                    // LegacyWindowInsets.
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
                                                // Pads the view with id main by the system bar
                                                // insets; CONSUMED stops those insets from being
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
                                                permissionHelper = ResultLauncher(this)
                                                // Two columns per row; the adapter itself is
                                                // attached later, in onResume.
                                                val layoutManager = GridLayoutManager(this,2)
                                                binding.listView.layoutManager = layoutManager
                                                binding.titleText.alpha = 0.3F

                                                // Both buttons use MultiPhotoClickListener with this
                                                // activity, differing only in the int: DEFAULT_MODE
                                                // (0) for the next button, 1 for the back button.
                                                binding.titleText.setOnClickListener(MultiPhotoClickListener(this,DEFAULT_MODE))
                                                binding.imageIcon.setOnClickListener(MultiPhotoClickListener(this,1))
                                                // Returning here skips the throw below, which is
                                                // reached only when a required view is missing.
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

        /**
         * A new MultiViewAdapter is built on every resume and replaces the previous one, so state
         * held by the old adapter is dropped. If construction throws, the exception is dropped and
         * the old adapter stays attached.
         */
        override fun onResume() {
        super.onResume()
            try {

                val multiViewAdapter = MultiViewAdapter(1, AppDataLoader.multiPhotoLayouts, CallbackDispatcher(4, this))

                binding.listView.adapter = multiViewAdapter

            } catch (e: Exception) {
            }
    }

    @Deprecated("This is a system callback invoked by the Activity.")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // The super call runs first. The results then go to permissionHelper, and the safe call
        // does nothing if it is null.
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionHelper?.handlePermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val REQUEST_CODE = 0
    }
}
