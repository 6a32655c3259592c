/*
 * Shows an advanced-features menu screen: onCreate styles the status bar, inflates the layout and
 * binds its views by hand, picks a native or banner ad from stored flags, and attaches click
 * listeners to the back button and three options. onResume hides the banner container whenever the
 * remove_ads preference is set, and depends on binding having been assigned in onCreate.
 * openFeature checks the active network's transports locally, then either hands an
 * InterstitialAnalyticsCallback carrying the target activity to AppDataLoader or shows an
 * AdPresenter. Exceptions in status-bar styling, listener setup and openFeature are caught and
 * ignored.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature

import androidx.core.content.ContextCompat
import insets.ApiInsets26
import insets.ApiInsets30
import insets.LegacyWindowInsets
import androidx.core.view.ViewCompat
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import insets.WindowInsetsHelper
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ads.AdPresenter
import app.ads.AdRequestHandler
import app.config.AppDataLoader
import app.config.PreferenceStore
import app.features.FeatureItemClickListener
import app.features.InterstitialAnalyticsCallback
import app.json.adapters.SwitchingTypeAdapter
import app.ui.listeners.TaggedHolder as KeyboardController
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import app.ads.AdRequestHandler as BannerAdLoader
import databinding.AdvanceFeatureListBinding
import app.config.AdConfig

@SuppressLint("CustomSplashScreen")
class AdvanceFeatureListActivity : BaseActivity() {
    /**
     * Assigned once in onCreate before setContentView; onResume reads it, so any access before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdvanceFeatureListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Window styling sits in its own try block, so any failure here is swallowed and
            // layout inflation below still runs.
            val activityWindow: Window = window
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            activityWindow.addFlags(Int.MIN_VALUE)
            activityWindow.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
            val keyboardController = KeyboardController(activityWindow.decorView)
            val insetsController: WindowInsetsHelper
            // The insets helper is chosen by API level: 30 and up wraps the platform
            // insetsController and needs its window set after construction, 26 to 29 use
            // ApiInsets26, and older levels use LegacyWindowInsets.
            if (Build.VERSION.SDK_INT >= 30) {
                val api30Controller = ApiInsets30(activityWindow.insetsController, keyboardController)
                api30Controller.window = activityWindow
                insetsController = api30Controller
            } else {
                insetsController = if (Build.VERSION.SDK_INT >= 26) {
                    ApiInsets26(activityWindow, keyboardController)
                } else {
                    LegacyWindowInsets(activityWindow, keyboardController)
                }
            }
            // Called once on whichever helper was picked above, so each API path receives the same
            // light-status-bar request.
            insetsController.setLightStatusBars(true)
        } catch (e: Exception) {
        }

        // Inflated with no parent and attachToRoot false; the root is cast to FrameLayout below,
        // so the layout's root element must be a FrameLayout or the cast throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_advance_feature_list, null, false)

        // Reports a required view that is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails fast: a null result goes to missingView, whose Nothing return type
        // makes the elvis expression non-null, and the thrown message names the missing resource.
        val imageView = ViewBindings.findChildViewById(view, R.id.backButton) as AppCompatImageView?
            ?: missingView(R.id.backButton)
        val bannerAdContainer = ViewBindings.findChildViewById(view, R.id.bannerAdContainer) as RelativeLayout?
            ?: missingView(R.id.bannerAdContainer)
        val loadingAnimation = ViewBindings.findChildViewById(view, R.id.loadingAnimation) as LottieAnimationView?
            ?: missingView(R.id.loadingAnimation)
        val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: missingView(R.id.divider)
        val rootLayout = view as FrameLayout
        val optionThree = ViewBindings.findChildViewById(view, R.id.optionThree) as LinearLayout?
            ?: missingView(R.id.optionThree)
        val nativeAddView = ViewBindings.findChildViewById(view, R.id.nativeAdView) as TemplateView?
            ?: missingView(R.id.nativeAdView)
        val optionTwo = ViewBindings.findChildViewById(view, R.id.optionTwo) as LinearLayout?
            ?: missingView(R.id.optionTwo)
        val optionOne = ViewBindings.findChildViewById(view, R.id.optionOne) as LinearLayout?
            ?: missingView(R.id.optionOne)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView?
            ?: missingView(R.id.scrollView)
        val shimmerLayoutAdView = ViewBindings.findChildViewById(view, R.id.shimmerLayoutAdView) as ShimmerFrameLayout?
            ?: missingView(R.id.shimmerLayoutAdView)
        val titleText = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            ?: missingView(R.id.title)
        val headerLayout = ViewBindings.findChildViewById(view, R.id.toolbar) as RelativeLayout?
            ?: missingView(R.id.toolbar)

        // rootLayout fills two constructor slots, once as the root and once as a second
        // FrameLayout field.
        binding = AdvanceFeatureListBinding(
            rootLayout, imageView, bannerAdContainer, loadingAnimation,
            dividerView, rootLayout, optionThree, nativeAddView, optionTwo, optionOne, scrollView,
            shimmerLayoutAdView, titleText, headerLayout, 3
        )
        // Must precede the lookup of R.id.main below, since findViewById searches the content view
        // just set.
        setContentView(binding.root)

        val main = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(main, SwitchingTypeAdapter(17))

        // Native ad takes precedence; the banner is only shown when the native ad is disabled
        if (AdConfig.preferences?.getBoolean("advanceMenuScreenNativeAd", true) ?: true
            && AdConfig.preferences?.getBoolean("advanceMenuScreenBannerAd", true) != false
        ) {
            // The three log tags mark which branch ran. With the native flag true and the banner
            // flag not false, the native ad loads; a null preferences object also lands here,
            // because both null checks fall back to true.
            Log.d("tracingAdsCallingInP", "loadAd: 1")
            // Re-reads the flag just tested, so in this branch it is true unless the stored value
            // changes between reads.
            val enableNativeAd = AdConfig.preferences?.getBoolean("advanceMenuScreenNativeAd", true) ?: true
            AdRequestHandler(
                this,
                enableNativeAd,
                binding.nativeAddView,
                binding.shimmerLayoutAdView
            )
        } else if (AdConfig.preferences?.getBoolean("advanceMenuScreenNativeAd", true) == false) {
            // Reached only when the native flag is explicitly false; the banner flag then decides
            // between loading a banner and hiding its container.
            if (AdConfig.preferences?.getBoolean("advanceMenuScreenBannerAd", true) ?: true) {
                Log.d("tracingAdsCallingInP", "loadAd: 3")
                binding.nativeAddView.visibility = View.GONE
                val enableBannerAd = AdConfig.preferences?.getBoolean("advanceMenuScreenBannerAd", true) ?: true
                // BannerAdLoader is an import alias of AdRequestHandler, so this constructs the
                // same class as the native branch, given the banner container instead of the
                // template view.
                BannerAdLoader(
                    this,
                    enableBannerAd,
                    binding.bannerAdContainer,
                    binding.shimmerLayoutAdView
                )
            } else {
                // Both ads are off here, and only the banner container is hidden.
                binding.bannerAdContainer.visibility = View.GONE
            }
        } else {
            // Reached when the native flag is true and the banner flag is false, so the native ad
            // still loads.
            Log.d("tracingAdsCallingInP", "loadAd: 2")
            val enableNativeAd = AdConfig.preferences?.getBoolean("advanceMenuScreenNativeAd", true) ?: true
            AdRequestHandler(
                this,
                enableNativeAd,
                binding.nativeAddView,
                binding.shimmerLayoutAdView
            )
        }

        try {

            // Each listener gets the activity and a distinct index: 0 for the back button, 1 to 3
            // for the options.
            binding.imageView.setOnClickListener(
                FeatureItemClickListener(
                    this,
                    0
                )
            )
            binding.optionOne.setOnClickListener(
                FeatureItemClickListener(
                    this,
                    1
                )
            )
            binding.optionTwo.setOnClickListener(
                FeatureItemClickListener(
                    this,
                    2
                )
            )
            binding.optionThree.setOnClickListener(
                FeatureItemClickListener(
                    this,
                    3
                )
            )

        } catch (e: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the first one right after onCreate, so a banner
        // already requested there is hidden too; a missing key counts as false.
        val isRemoveAdsEnabled = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
        if (isRemoveAdsEnabled) {
            binding.bannerAdContainer.visibility = View.GONE
        }
    }


    /**
     * Two-stage check: a local transport check first, then AppDataLoader.checkConnectionThen before the
     * callback runs with the target activity.
     */
    fun openFeature(
        targetActivity: Class<*>,
        eventName: String,
        enableNativeAd: Boolean
    ) {
        // Uses the application context rather than the activity to obtain ConnectivityManager.
        try {
            val cm =
                AppApplicationClass.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network: Network? = cm.activeNetwork
            // No active network gives false. Otherwise the network counts as connected only if it
            // has Wi-Fi, cellular or VPN transport; for example, a network with only Ethernet
            // transport yields false and goes to the offline branch.
            val isConnected = network?.let {
                val caps = cm.getNetworkCapabilities(it)
                caps != null && (
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        )
            } ?: false

            if (isConnected) {
                // AppDataLoader.checkConnectionThen receives the callback, which carries
                // eventName, enableNativeAd and targetActivity.
                AppDataLoader.checkConnectionThen(
                    InterstitialAnalyticsCallback(
                        this,
                        eventName,
                        enableNativeAd,
                        targetActivity
                    )
                )
            } else {
                // Used whenever the local check finds no accepted transport.
                AdPresenter(this, 2).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Kept in the companion so it can be read as AdvanceFeatureListActivity.REQUEST_CODE without
     * an instance.
     */
    companion object {
        const val REQUEST_CODE = 0
    }
}
