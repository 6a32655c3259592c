package com.weltevo.smartprinter.ui.activities.advanceFeature.poster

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
    lateinit var binding: ActivityScannerFileListBinding
    var selectedCount: Int = 0
    var permissionHelper: ResultLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar styling runs before inflation. A failure is ignored, so the layout is still
        // built.
        try {
            // Status bar in the app colour with dark icons
            val currentWindow = window
            currentWindow.addFlags(Int.MIN_VALUE)
            currentWindow.statusBarColor = ContextCompat.getColor(this, 2131100501)
            val keyboardController = KeyboardController(currentWindow.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val insetsHelper: WindowInsetsHelper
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
        val view = layoutInflater.inflate(2131558508, null, false)
        // missingId moves forward before each lookup, so the thrown message names the view whose
        // lookup returned null.
        var missingId = 2131361904
        val backButton = ViewBindings.findChildViewById(view, 2131361904) as AppCompatImageView?
        if (backButton != null) {
            missingId = 2131362061
            val recyclerView = ViewBindings.findChildViewById(view, 2131362061) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131362236
                val loadingAnimation = ViewBindings.findChildViewById(view, 2131362236) as LottieAnimationView?
                if (loadingAnimation != null) {
                    missingId = 2131362343
                    val separatorView = ViewBindings.findChildViewById(view, 2131362343) as View?
                    if (separatorView != null) {
                        // root is cast here and passed to the binding twice. binding.root is that
                        // same view.
                        val root = view as FrameLayout
                        missingId = 2131362478
                        val actionButton = ViewBindings.findChildViewById(view, 2131362478) as RelativeLayout?
                        if (actionButton != null) {
                            missingId = 2131362781
                            val headerText = ViewBindings.findChildViewById(view, 2131362781) as TextView?
                            if (headerText != null) {
                                missingId = 2131362784
                                val toolbar = ViewBindings.findChildViewById(view, 2131362784) as RelativeLayout?
                                if (toolbar != null) {
                                    // The last binding argument is 12.
                                    binding = ActivityScannerFileListBinding(root, backButton, recyclerView, loadingAnimation, separatorView, root,
                                            actionButton, headerText, toolbar, 12)
                                    setContentView(binding.root)
                                    // Pads the view by the system bar insets. Returning CONSUMED
                                    // keeps those insets from reaching its children.
                                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362357)) { v, insets ->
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

                                    // Back and action buttons share PosterBackClickListener. They
                                    // are told apart by the second argument: DEFAULT_MODE for
                                    // back, 1 for action.
                                    binding.backButton.setOnClickListener(PosterBackClickListener(this,DEFAULT_MODE))
                                    val layoutManager = GridLayoutManager(this,2)
                                    binding.recyclerView.layoutManager = layoutManager
                                    // The action button starts at 30% opacity.
                                    binding.actionButton.alpha = 0.3F
                                    binding.actionButton.setOnClickListener(PosterBackClickListener(this,1))
                                    // Returning here on success skips the throw below.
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

    /**
     * onResume has no try. An exception while building the adapter leaves onResume.
     */
    override fun onResume() {
        super.onResume()
        // Built fresh from AppDataLoader.posterDesigns with mode 2 on each resume.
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
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val REQUEST_CODE = 0
    }
}
