/*
 * Lists the whiteboard drawings saved under filesDir/Drawing in a two-column grid, or shows an
 * empty-state layout when there are none. It also picks which ad view to hand to AdRequestHandler,
 * based on two preference flags. onCreate builds the binding by hand, applies bottom insets,
 * chooses the ad path, attaches click listeners and starts the icon animation. onResume rescans
 * the directory every time the screen returns, so drawings saved elsewhere appear without a
 * restart, and rebuilds the adapter. It also re-reads "remove_ads" and hides the ad container when
 * that flag is set.
 */
package com.weltevo.smartprinter.ui.activities.whiteboard

import app.adapter.MediaAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AdRequestHandler as BannerAdLoader
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.CalendarAndWhiteboardBinding
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import app.config.AdConfig
import app.whiteboard.ui.CreationListClickListener
import app.whiteboard.ui.ImageFileFilter
import app.ui.dispatch.ActionDispatcher
import app.ads.AdRequestHandler
import app.config.PreferenceStore
import java.io.File

@SuppressLint("CustomSplashScreen")
class CreationListActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Assigned in onCreate; onResume and startAnim read it and rely on onCreate having run first.
     */
    lateinit var binding: CalendarAndWhiteboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@CreationListActivity, R.color.black)

                val decorView = window.decorView
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        } catch (_: Exception) {
        }

        // As in the other hand-built bindings, any missing view ID throws a NullPointerException
        // with the resource name before setContentView runs.
        val rootView = layoutInflater.inflate(R.layout.activity_creation_list, null, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val addWhiteboardContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.addWhiteboardLayout)
            ?: throw missingView(R.id.addWhiteboardLayout)
        val addWhiteboardContainerIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.addWhiteboardIcon)
            ?: throw missingView(R.id.addWhiteboardIcon)
        val actionIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.backButton)
            ?: throw missingView(R.id.backButton)
        val bannerAdContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.bannerAdContainer)
            ?: throw missingView(R.id.bannerAdContainer)
        val emptyStateLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.emptyLayout)
            ?: throw missingView(R.id.emptyLayout)
        val creationRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.creationRecyclerView)
            ?: throw missingView(R.id.creationRecyclerView)
        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.loadingAnimation)
            ?: throw missingView(R.id.loadingAnimation)
        val extraView = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
            ?: throw missingView(R.id.divider)
        val root = rootView as FrameLayout
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.contentContainer)
            ?: throw missingView(R.id.contentContainer)
        val nativeAddView = ViewBindings.findChildViewById<TemplateView>(rootView, R.id.nativeAdView)
            ?: throw missingView(R.id.nativeAdView)
        val listLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.listLayout)
            ?: throw missingView(R.id.listLayout)
        val shimmerLayoutAdView = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.shimmerLayoutAdView)
            ?: throw missingView(R.id.shimmerLayoutAdView)
        val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.inAppUpdateTv)
            ?: throw missingView(R.id.inAppUpdateTv)
        val headerLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        binding = CalendarAndWhiteboardBinding(
            root, addWhiteboardContainer, addWhiteboardContainerIcon, actionIcon, bannerAdContainer,
            emptyStateLayout, creationRecycler, lottieView, extraView, root, contentLayout,
            nativeAddView, listLayout, shimmerLayoutAdView, titleTextView, headerLayout, 2
        )
        setContentView(root)
        // This runs after setContentView so parentCont exists. Only the bottom padding tracks the
        // system bars, and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentCont)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = systemBars.bottom
            )
            insets
        }

        // Both flags count as true when unset or when preferences is null. With native true and
        // banner true, the first branch builds AdRequestHandler with the TemplateView. With native
        // false and banner true, the TemplateView is hidden and the handler gets the
        // RelativeLayout. With both false, the RelativeLayout is hidden and no handler is built.
        // With native true and banner false, the last branch is reached and again uses the
        // TemplateView. So the TemplateView path runs whenever the native flag is not false.
        if ((AdConfig.preferences?.getBoolean("whiteboardCreationListNative", true) ?: true) &&
            AdConfig.preferences?.getBoolean("whiteboardCreationListBannerAd", true) != false
        ) {
            Log.d("tracingAdsCallingInP", "loadAd: 1")
            // Load native ad
            AdRequestHandler(
                this@CreationListActivity,
                AdConfig.preferences?.getBoolean("whiteboardCreationListNative", true) ?: true,
                binding.l as TemplateView,
                binding.n as ShimmerFrameLayout,
            )
        } else if (AdConfig.preferences?.getBoolean("whiteboardCreationListNative", true) == false) {
            if (AdConfig.preferences?.getBoolean("whiteboardCreationListBannerAd", true) ?: true) {
                Log.d("tracingAdsCallingInP", "loadAd: 3")
                (binding.l as TemplateView).visibility = View.GONE
                // BannerAdLoader is an import alias of AdRequestHandler, so this is the same
                // class, given the RelativeLayout as its target instead of the TemplateView.
                BannerAdLoader(
                    this@CreationListActivity,
                    AdConfig.preferences?.getBoolean("whiteboardCreationListBannerAd", true) ?: true,
                    binding.e as RelativeLayout,
                    binding.n as ShimmerFrameLayout,
                )
            } else {
                (binding.e as RelativeLayout).visibility = View.GONE
            }
        } else {
            Log.d("tracingAdsCallingInP", "loadAd: 2")
            AdRequestHandler(
                this@CreationListActivity,
                AdConfig.preferences?.getBoolean("whiteboardCreationListNative", true) ?: true,
                binding.l as TemplateView,
                binding.n as ShimmerFrameLayout,
            )
        }
        (binding.g as RecyclerView).layoutManager = GridLayoutManager(this, 2)
        (binding.d as AppCompatImageView).setOnClickListener(CreationListClickListener(this@CreationListActivity, 0))
        (binding.b as ConstraintLayout).setOnClickListener(CreationListClickListener(this@CreationListActivity, 1))
        // Called last because it reads the binding assigned above.
        startAnim()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change to "remove_ads" made while away takes effect when
        // the user comes back.
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) (binding.e as RelativeLayout).visibility =
            View.GONE
        // checking list of white_board creation
        val listOfCreation: MutableList<String> = mutableListOf()

        try {
            // The list stays empty, and the empty layout shows, when the Drawing directory is
            // missing or listFiles returns null on an I/O error. Other exceptions are logged, not
            // rethrown.
            val noImagesWb = File(filesDir, "Drawing")
            if (noImagesWb.exists() && noImagesWb.isDirectory) {
                noImagesWb.listFiles(
                    ImageFileFilter()
                )?.forEach { file ->
                    listOfCreation.add(file.absolutePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sorted by absolute path as plain strings, which within one directory means by file name,
        // so "img10.png" comes before "img2.png".
        val filteredList = listOfCreation.sorted()

        binding.apply {
            // A fresh adapter is built on each resume, and the adapter and its ActionDispatcher
            // get the same sorted list so their positions match.
            if (filteredList.isNotEmpty()) {
                (m as LinearLayout).visibility = View.VISIBLE
                (f as LinearLayout).visibility = View.GONE
                (g as RecyclerView).adapter = MediaAdapter(
                    4,
                    filteredList,
                    ActionDispatcher(
                        filteredList,
                        4,
                        this@CreationListActivity
                    )
                )
            } else {
                (m as LinearLayout).visibility = View.GONE
                (f as LinearLayout).visibility = View.VISIBLE
            }
        }
    }
    /**
     * Plays scale_up once on the icon; if the animation fails to load, the error is logged and the
     * screen carries on without it.
     */
    private fun startAnim(){
        val icon = binding.c as ImageView
        try {
            // Apply scaling animation
            val alphaAnimation = AnimationUtils.loadAnimation(icon.context, R.anim.scale_up)
            icon.startAnimation(alphaAnimation)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
