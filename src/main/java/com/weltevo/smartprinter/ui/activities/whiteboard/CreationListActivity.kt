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
import com.google.android.gms.internal.ads.Uk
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

    lateinit var binding: Uk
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

        // The layout root must be a FrameLayout for the cast below, and every listed child must
        // exist or onCreate throws.
        val rootView = layoutInflater.inflate(2131558491, null, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val addWhiteboardContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131361873)
            ?: throw missingView(2131361873)
        val addWhiteboardContainerIcon = ViewBindings.findChildViewById<ImageView>(rootView, 2131361874)
            ?: throw missingView(2131361874)
        val actionIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131361904)
            ?: throw missingView(2131361904)
        val bannerAdContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131361909)
            ?: throw missingView(2131361909)
        val emptyStateLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362029)
            ?: throw missingView(2131362029)
        val creationRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, 2131362030)
            ?: throw missingView(2131362030)
        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131362236)
            ?: throw missingView(2131362236)
        val extraView = ViewBindings.findChildViewById<View>(rootView, 2131362343)
            ?: throw missingView(2131362343)
        val root = rootView as FrameLayout
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131362396)
            ?: throw missingView(2131362396)
        val nativeAddView = ViewBindings.findChildViewById<TemplateView>(rootView, 2131362463)
            ?: throw missingView(2131362463)
        val listLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131362583)
            ?: throw missingView(2131362583)
        val shimmerLayoutAdView = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, 2131362675)
            ?: throw missingView(2131362675)
        val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, R.id.inAppUpdateTv)
            ?: throw missingView(R.id.inAppUpdateTv)
        val headerLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131362784)
            ?: throw missingView(2131362784)
        binding = Uk(
            root, addWhiteboardContainer, addWhiteboardContainerIcon, actionIcon, bannerAdContainer,
            emptyStateLayout, creationRecycler, lottieView, extraView, root, contentLayout,
            nativeAddView, listLayout, shimmerLayoutAdView, titleTextView, headerLayout, 2
        )
        setContentView(root)
        // Must follow setContentView. Pads only the bottom by the system bar inset and leaves the
        // insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentCont)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = systemBars.bottom
            )
            insets
        }

        // Missing preferences or keys count as true. The native ad loads whenever the native flag
        // is not false, regardless of the banner flag. For example, native=true with banner=false
        // takes the last branch. The banner is tried only when native is explicitly false.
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
            // With native off, the TemplateView is hidden and the banner fills its place. If the
            // banner is also off, only the banner container is hidden.
            if (AdConfig.preferences?.getBoolean("whiteboardCreationListBannerAd", true) ?: true) {
                Log.d("tracingAdsCallingInP", "loadAd: 3")
                (binding.l as TemplateView).visibility = View.GONE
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
        startAnim()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a flag set while the user was away hides the banner on
        // return.
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) (binding.e as RelativeLayout).visibility =
            View.GONE
        // checking list of white_board creation
        val listOfCreation: MutableList<String> = mutableListOf()

        // The list is rebuilt from filesDir/Drawing on each resume. A missing directory, or
        // listFiles returning null, leaves it empty.
        try {
            val noImagesWb = File(filesDir, "Drawing")
            if (noImagesWb.exists() && noImagesWb.isDirectory) {
                noImagesWb.listFiles(
                    ImageFileFilter()
                )?.forEach { file ->
                    listOfCreation.add(file.absolutePath)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged. Files already added are kept, so the list may be partial.
            e.printStackTrace()
        }
        // The adapter and the dispatcher receive this same list, so their positions refer to the
        // same files.
        val filteredList = listOfCreation.sorted()

        binding.apply {
            // An empty list shows the empty-state layout instead of the grid. Any earlier adapter
            // stays attached but hidden.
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
     * If the animation fails to load, the icon stays static and the error is only logged.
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
