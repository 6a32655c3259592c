/*
 * Runs the onboarding walkthrough. It inflates the onboarding layout and wraps its views in an
 * ActivityScannerFileListBinding. It fills a ViewPager2 with LookupTables.featureCards and
 * attaches page-change and click listeners that receive this activity. It then starts a native ad
 * request whose gate is read from ad preferences and defaults to on. launchNextScreen records that
 * the app has been opened, then starts either the premium screen or MainActivity depending on
 * connectivity and the remove_ads flag. Most setup steps sit in try blocks that swallow
 * exceptions, so one failing step leaves the rest working, while a missing view throws and stops
 * creation.
 */
package com.weltevo.smartprinter.ui.activities.onboarding

import app.adapter.ActivityClickListener
import app.adapter.OnboardingAdapter
import app.config.AdConfig
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.gallery.ActivityScannerFileListBinding
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.listeners.ScreenActionClickListener
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import app.config.LookupTables
import app.config.PreferenceStore
import app.json.adapters.SwitchingTypeAdapter as InsetsListener
import app.ads.AdRequestHandler
import pager.PageChangeCallback

/**
 * The lint suppression only silences the CustomSplashScreen warning for this class and changes
 * nothing at runtime.
 */
@SuppressLint("CustomSplashScreen")
class OnboardingActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityScannerFileListBinding

    companion object {
        /**
         * Because defaultIndex is 0, the offsets added to it below are plain constants:
         * defaultIndex + 1 is 1 and defaultIndex + 10 is 10.
         */
        const val defaultIndex = 0
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar styling is cosmetic, so any failure is swallowed and creation goes on; the
        // light-appearance flag gives dark status bar icons against the white bar.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightStatusBars = true
        } catch ( e: Exception) {

        }

        // Inflated with no parent so the whole tree can go to setContentView; each required lookup
        // below throws NullPointerException naming the resource when the view is absent, which
        // aborts onCreate.
        val rootView: View = layoutInflater.inflate(R.layout.activity_onboarding_screen, null, false)

        val imgShowPdfMenuBar = rootView.findViewById<AppCompatImageView>(R.id.imgShowPdfMenuBar)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imgShowPdfMenuBar))
        // The root must be a FrameLayout or this cast throws ClassCastException; this same node is
        // passed twice to the binding constructor.
        val rootNode = rootView as FrameLayout
        val onMainInterstitialAd = rootView.findViewById<TemplateView>(R.id.onMainInterstitialAd)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.onMainInterstitialAd))
        val nativeAdParentLayout = rootView.findViewById<RelativeLayout>(R.id.nativeAdParentLayout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nativeAdParentLayout))
        val loadingNativeAd = rootView.findViewById<AppCompatImageView>(R.id.loadingNativeAd)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loadingNativeAd))
        val nativeAdsShimmer = rootView.findViewById<ShimmerFrameLayout>(R.id.fl_shimmer)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fl_shimmer))
        val errorMsg = rootView.findViewById<TextView>(R.id.errorMsg)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.errorMsg))
        val onBoardingScreenViewPager = rootView.findViewById<ViewPager2>(R.id.onBoardingScreenViewPager)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.onBoardingScreenViewPager))

        // Fields of this binding are read back below through casts to concrete view types, so the
        // argument order decides which view each field holds; a mismatch surfaces as a
        // ClassCastException that the later try blocks swallow.
        binding = ActivityScannerFileListBinding(
            rootNode,
            imgShowPdfMenuBar,
            rootNode,
            onMainInterstitialAd,
            nativeAdParentLayout,
            loadingNativeAd,
            nativeAdsShimmer,
            errorMsg,
            onBoardingScreenViewPager,
            10
        )
        setContentView(binding.root)
        // setContentView has to run first, because the activity-level findViewById for R.id.main
        // searches only the installed content view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsListener(6))

        // The image-view click listener also receives the same adapter instance that backs the
        // pager.
        try {
            val informationViewPager = LookupTables.featureCards
            val informationScreenAdapter = OnboardingAdapter(0, informationViewPager)
            (binding.rvFiles as ViewPager2).adapter = informationScreenAdapter

            (binding.rvFiles as ViewPager2).registerOnPageChangeCallback(PageChangeCallback(this, defaultIndex + 1))

            (binding.rootLauncher as AppCompatImageView).setOnClickListener(ActivityClickListener(this, defaultIndex + 10, informationScreenAdapter))

            (binding.txtTitle as TextView).setOnClickListener(ScreenActionClickListener(defaultIndex + 10, this))
        }catch (e: Exception){}
        try {
            // The gate is true unless adPreferences exists and stores false for
            // onboardingScreenNativeAd; a null preferences object and a missing key both give
            // true.
            val nativeAdGate = AdConfig.adPreferences?.getBoolean(
                "onboardingScreenNativeAd", true
            )?:true
            // The handler object is not stored, so this activity keeps no reference to it.
            AdRequestHandler(
                this,
                nativeAdGate,
                binding.nativeAddView as TemplateView,
                binding.shimmerLayoutAdView as ShimmerFrameLayout
            )
        }catch (e: Exception){}

    }


    /**
     * Saves the opened flag, picks the next screen and starts it; any exception is swallowed, so a
     * failure launches nothing and leaves onboarding showing.
     */
    fun launchNextScreen(){
        try {
            val preference = PreferenceStore.preferencesEditor

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next activity already reads true.
            preference.putBoolean("isAppOpenFirstTime", true).apply()

            val connectivityManager = AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only Wi-Fi, cellular or VPN transport counts as online; a null active network or
            // null capabilities make the chain null, and null == true is false, so the device
            // counts as offline.
            val isNetworkAvailable = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            } == true

            // Offer the premium screen only when online and ads are not yet removed
            val intent = if (isNetworkAvailable) {
                val sharedPreferences = PreferenceStore.sharedPreferences

                // Example: online with remove_ads absent defaults to false, so
                // FirstPremiumActivity opens with isComeFromSplash set to true; online with
                // remove_ads true, or any offline case, goes straight to MainActivity.
                val isAdsRemoved = sharedPreferences.getBoolean("remove_ads", false)

                if (isAdsRemoved) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, FirstPremiumActivity::class.java).apply {
                        putExtra("isComeFromSplash", true)
                    }
                }
            } else {
                Intent(this, MainActivity::class.java)
            }

            startActivity(intent)
        }catch (e: Exception){}
    }



    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is consumed without calling super, so a press only logs and the onboarding screen
        // stays open.
        Log.d("tracinBackpress", "onBackPressed: nothing do with backpress")
    }
}
