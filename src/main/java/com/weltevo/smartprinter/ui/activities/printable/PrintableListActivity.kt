/*
 * Lists printable templates from AppDataLoader.printables and opens the chosen one in
 * PrintImageViewActivity. onCreate first styles the status bar through an insets helper picked by
 * API level. It then inflates the layout by hand, binds each child view by ID (throwing if one is
 * missing), picks a banner ad request from adPreferences flags and fills the RecyclerView through
 * loadRecycler. onResume hides the premium animation and the ad container once remove_ads is set,
 * and rebuilds the list when PremiumState.reloadPrintables has been raised. openPrintable starts
 * the viewer directly when the caller says it came from the printer list, and otherwise through
 * AdDisplayHelper.
 */
package com.weltevo.smartprinter.ui.activities.printable

import androidx.core.content.ContextCompat
import insets.LegacyWindowInsets
import insets.ApiInsets26
import insets.ApiInsets30
import androidx.core.view.ViewCompat
import app.json.adapters.SwitchingTypeAdapter as InsetsListener
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper as InsetsCompat
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StickerListAdapter
import app.ads.AdRequestHandler
import app.ads2.AdDisplayHelper
import app.ads.AdRequestHandler as CollapsibleBanner
import base.BaseActivity
import app.config.AppDataLoader
import app.config.PreferenceStore
import app.config.PremiumState
import app.config.AdConfig
import app.ui.printable.PrintableHandler
import app.ui.printable.PrintableListClickListener
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.PrinterAndPrintableListBinding
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity
import app.ui.listeners.TaggedHolder as DecorViewController

@SuppressLint("CustomSplashScreen")
class PrintableListActivity : BaseActivity() {
    lateinit var binding: PrinterAndPrintableListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any failure in this block is swallowed and leaves the window's default status bar
        // styling, while the layout below still loads.
        try {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            window.statusBarColor = ContextCompat.getColor(this, R.color.TPE_SplashTopBackgroundColor)

            val keyboardController = DecorViewController(window.decorView)
            // API 30 and up uses the platform insets controller, 26 to 29 works on the window
            // directly, and older versions get the legacy helper. Each one receives the same
            // decor-view holder, and setLightStatusBars(true) is applied through whichever was
            // picked.
            val insetsController: InsetsCompat = if (Build.VERSION.SDK_INT >= 30) {
                ApiInsets30(window.insetsController, keyboardController).also { it.window = window }
            } else if (Build.VERSION.SDK_INT >= 26) {
                ApiInsets26(window, keyboardController)
            } else {
                LegacyWindowInsets(window, keyboardController)
            }
            insetsController.setLightStatusBars(true)
        } catch (e: Exception) {
        }

        val view = layoutInflater.inflate(R.layout.activity_printable_list, null, false)
        // Because this returns Nothing, each lookup below can end in ?: missingView(id). An absent
        // view then fails at once with its resource name, and a view of the wrong type fails on
        // its cast.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adViewContainer = ViewBindings.findChildViewById<View>(view, R.id.adViewContainer) as RelativeLayout? ?: missingView(R.id.adViewContainer)
        val backButton = ViewBindings.findChildViewById<View>(view, R.id.backButton) as AppCompatImageView? ?: missingView(R.id.backButton)
        val premiumAnimation = ViewBindings.findChildViewById<View>(view, R.id.loadingAnimation) as LottieAnimationView? ?: missingView(R.id.loadingAnimation)
        val separator = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: missingView(R.id.divider)
        val rootLayout = view as FrameLayout
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.printableRecyclerView) as RecyclerView? ?: missingView(R.id.printableRecyclerView)
        val shimmerLayout = ViewBindings.findChildViewById<View>(view, R.id.shimmerLayoutAdView) as ShimmerFrameLayout? ?: missingView(R.id.shimmerLayoutAdView)
        val titleText = ViewBindings.findChildViewById<View>(view, R.id.textTitle) as TextView? ?: missingView(R.id.textTitle)
        val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as RelativeLayout? ?: missingView(R.id.toolbar)
        binding = PrinterAndPrintableListBinding(
            rootLayout, adViewContainer, backButton, premiumAnimation, separator, rootLayout,
            recyclerView, shimmerLayout, titleText, toolbarLayout, 8
        )
        setContentView(rootLayout)

        // This lookup has to come after setContentView, since findViewById searches the content
        // view set just above.
        val stickerListLayout = findViewById<View>(R.id.stickerListLayout)
        ViewCompat.setOnApplyWindowInsetsListener(stickerListLayout, InsetsListener(8))

        // Collapsible banner unless only the adaptive one is enabled; hidden when both are off
        if (AdConfig.adPreferences?.getBoolean("printableListAdaptiveBanner", true) != false && AdConfig.adPreferences?.getBoolean("printableListCollapsibleBanner", true) != false) {
            // Traced case by case: with both keys true or unset, or with adPreferences null, this
            // first branch runs. Collapsible false with adaptive true reaches the adaptive branch,
            // and adaptive false with collapsible true falls to the last branch. CollapsibleBanner
            // is an import alias of AdRequestHandler, so all three build the same class, and each
            // flag read that reaches a constructor resolves to true.
            val collapsible = AdConfig.adPreferences?.getBoolean("printableListCollapsibleBanner", true) ?: true
            CollapsibleBanner(this, collapsible, binding.adContainer as RelativeLayout, binding.K as ShimmerFrameLayout)
        } else if (AdConfig.adPreferences?.getBoolean("printableListCollapsibleBanner", true) == false){
            if (AdConfig.adPreferences?.getBoolean("printableListAdaptiveBanner", true) == false) {
                (binding.adContainer as RelativeLayout).visibility = View.GONE
            } else {
                val on = AdConfig.adPreferences?.getBoolean("printableListAdaptiveBanner", true) ?: true
                AdRequestHandler(this, on, binding.adContainer as RelativeLayout, binding.K as ShimmerFrameLayout)
            }
        } else  {
            val collapsible = AdConfig.adPreferences?.getBoolean("printableListCollapsibleBanner", true) ?: true
            CollapsibleBanner(this, collapsible, binding.adContainer as RelativeLayout, binding.K as ShimmerFrameLayout)
        }

        (binding.backButton as AppCompatImageView).setOnClickListener(PrintableListClickListener(this,0))

        (binding.J as RecyclerView).layoutManager = LinearLayoutManager(this)
        // The list is filled here once, and later rebuilds come only from onResume when
        // reloadPrintables is set.
        loadRecycler()

        (binding.G as LottieAnimationView).setOnClickListener(PrintableListClickListener(this,1))

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so if remove_ads becomes true while the screen is in the
        // background, both views are hidden on return. Nothing here makes them visible again if
        // the flag turns false.
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
            (binding.G as LottieAnimationView).visibility = View.GONE
            (binding.adContainer as RelativeLayout).visibility = View.GONE
        }

        if (PremiumState.reloadPrintables) {
            Log.d("tracingPrintabalesList", "onResume: called")
            // The flag is cleared before the reload, so each raise of reloadPrintables causes
            // exactly one rebuild, even if loadRecycler fails.
            PremiumState.reloadPrintables = false
            loadRecycler()
        }
    }



        /**
         * This builds a new adapter from the current AppDataLoader.printables each time. If it
         * throws, the previous adapter stays in place.
         */
        fun loadRecycler() {
            // The list is read once, and the same reference goes to both the adapter and
            // PrintableHandler.
            try {
                val value = AppDataLoader.printables
                Log.d("tracingDataList", "loadRecycler: $value")
                (binding.J as RecyclerView).adapter = StickerListAdapter(value,
                    PrintableHandler(this,value))
            } catch (e: Exception) {
            }
        }

    companion object {

        @JvmStatic
        fun openPrintable(activity: PrintableListActivity, isFromPrinterListScreen: Boolean, imagePath: String?) {
            try {
                val intent = Intent(activity, PrintImageViewActivity::class.java)
                intent.putExtra("image_path", imagePath)
                // A template is not a scan: isFromScanner false keeps the viewer's print button.
                intent.putExtra("isFromScanner", false)
                if (isFromPrinterListScreen) {
                    activity.startActivity(intent)
                } else {
                    // The launch is passed in as the callback, so it happens only when
                    // AdDisplayHelper invokes it. The third argument is the
                    // interAdPrintAblesItemClick setting, which is true when the key is unset or
                    // adPreferences is null.
                    AdDisplayHelper(
                        activity,
                        false,
                        AdConfig.adPreferences?.getBoolean("interAdPrintAblesItemClick", true)
                            ?: true
                    ) {
                        activity.startActivity(intent)
                    }
                }
            } catch (ex: Exception) {
            }
        }

        const val defaultFlag: Int = 0
    }


}
