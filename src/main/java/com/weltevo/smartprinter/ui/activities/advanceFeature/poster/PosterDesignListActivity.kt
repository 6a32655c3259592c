/*
 * Shows the poster designs in a two-column grid with a back button and a next button that starts
 * dimmed. onCreate styles the status bar before inflating. It then builds
 * ActivityScannerFileListBinding from the layout, pads the root by the system bar insets, creates
 * the ResultLauncher and wires both buttons to PosterBackClickListener. onResume sets a fresh
 * MultiViewAdapter over AppDataLoader.posterDesigns each time the activity resumes. Permission
 * results reach the ResultLauncher through onRequestPermissionsResult.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.poster

import com.weltevo.smartprinter.R
import androidx.core.content.ContextCompat
import permissions.ResultLauncher
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import app.gallery.ActivityScannerFileListBinding
import app.poster.PosterBackClickListener
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper
import app.ui.listeners.TaggedHolder as KeyboardController
import app.adapter.MultiViewAdapter
import app.config.AppDataLoader
import app.callbacks2.CallbackDispatcher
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
import com.airbnb.lottie.LottieAnimationView

@SuppressLint("CustomSplashScreen")
class PosterDesignListActivity : BaseActivity() {
    /**
     * Assigned in onCreate only after all lookups succeed; onResume reads it without a check.
     */
    lateinit var binding: ActivityScannerFileListBinding
    var selectedCount: Int = 0
    var permissionHelper: ResultLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A styling failure is caught and dropped, so inflation and binding below still happen.
        try {
            // Status bar in the app colour with dark icons
            val currentWindow = window
            currentWindow.addFlags(Int.MIN_VALUE)
            currentWindow.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
            val keyboardController = KeyboardController(currentWindow.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val insetsHelper: WindowInsetsHelper
            // From API 30 the helper gets the window's insetsController and then the window; below
            // that, 26 splits ApiInsets26 from LegacyWindowInsets.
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
        val view = layoutInflater.inflate(R.layout.activity_poster_design_list, null, false)
        // missingId moves to each id before its lookup, so the exception names the first view that
        // is null. For example, with backButton and posterRecyclerView present but
        // loadingAnimation missing, it names loadingAnimation.
        var missingId = R.id.backButton
        val backButton = ViewBindings.findChildViewById(view, R.id.backButton) as AppCompatImageView?
        if (backButton != null) {
            missingId = R.id.posterRecyclerView
            val recyclerView = ViewBindings.findChildViewById(view, R.id.posterRecyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.loadingAnimation
                val loadingAnimation = ViewBindings.findChildViewById(view, R.id.loadingAnimation) as LottieAnimationView?
                if (loadingAnimation != null) {
                    missingId = R.id.divider
                    val separatorView = ViewBindings.findChildViewById(view, R.id.divider) as View?
                    if (separatorView != null) {
                        val root = view as FrameLayout
                        missingId = R.id.nextButton
                        // actionButton is the RelativeLayout found by R.id.nextButton; it is later
                        // dimmed to 0.3 alpha and given a click listener.
                        val actionButton = ViewBindings.findChildViewById(view, R.id.nextButton) as RelativeLayout?
                        if (actionButton != null) {
                            missingId = R.id.title
                            val headerText = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                            if (headerText != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as RelativeLayout?
                                if (toolbar != null) {
                                    // root is passed both as the binding root and as a later view
                                    // argument, followed by the int 12.
                                    binding = ActivityScannerFileListBinding(root, backButton, recyclerView, loadingAnimation, separatorView, root,
                                            actionButton, headerText, toolbar, 12)
                                    setContentView(binding.root)
                                    // Pads the view with id main by the system bar insets;
                                    // CONSUMED stops those insets from being dispatched on to its
                                    // children.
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

                                    // Both buttons use PosterBackClickListener with this activity,
                                    // differing only in the int: DEFAULT_MODE (0) for back, 1 for
                                    // the next button.
                                    binding.backButton.setOnClickListener(PosterBackClickListener(this,DEFAULT_MODE))
                                    val layoutManager = GridLayoutManager(this,2)
                                    binding.recyclerView.layoutManager = layoutManager
                                    binding.actionButton.alpha = 0.3F
                                    binding.actionButton.setOnClickListener(PosterBackClickListener(this,1))
                                    // Returning here skips the throw below, which is reached only
                                    // when a required view is missing.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // No try surrounds this, so an exception while building the adapter propagates out of
        // onResume. On success, the new adapter replaces the one set on the previous resume.
        val multiViewAdapter = MultiViewAdapter(2, AppDataLoader.posterDesigns, CallbackDispatcher(5, this))

        binding.recyclerView.adapter = multiViewAdapter
    }

    /**
     * Permission results go to permissionHelper, which continues the gallery launch that asked
     * for them.
     */
    @Deprecated("This is a system callback invoked by the Activity.")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The safe call does nothing if permissionHelper is null; onCreate sets it before
        // returning normally.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val REQUEST_CODE = 0
    }
}
