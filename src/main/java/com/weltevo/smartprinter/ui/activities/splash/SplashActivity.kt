/*
 * Runs the launch screen. It builds the view binding from the splash layout, starts ads, billing
 * and a Firebase messaging token request, resets two stored flags, then checks the network. With a
 * Wi-Fi, cellular or VPN network and no remove_ads flag, it asks TracingInterstitialAd to load an
 * interstitial with an AdLoadCallback; otherwise it posts a DispatchRunnable to the main-thread
 * handler after three seconds. openNextScreen picks the language screen, onboarding or the main
 * screen from two stored first-run flags and then finishes the splash. The shared handler is
 * cleared in onDestroy so that no delayed task runs after the activity is gone.
 */
package com.weltevo.smartprinter.ui.activities.splash

import adcallbacks.AdLoadCallback
import app.config.AdConfig
import ads.AdManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.billing2.BillingManager
import app.binding.CheckableRowBinding
import app.compat.CompatBridge
import callbacks.InsetsListener
import com.google.firebase.messaging.FirebaseMessaging
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.languages.LanguageActivity
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity
import app.dialogs.ErrorMessageDialog
import app.ads.interstitial.TracingInterstitialAd
import app.config.PreferenceStore
import app.config.PremiumState
import app.tasks.DispatchRunnable
import splashhandlers.SplashClickListener
import tasks.TaskWrapper
import app.ui.chip.CheckChangeRouter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.viewmodel.SalePremiumViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setLoading or any listener reads it.
     */
    lateinit var binding: CheckableRowBinding
    /**
     * Bound to the main looper so that delayed work runs on the UI thread; onDestroy removes
     * anything still queued on it.
     */
    val handler = Handler(
        Looper.getMainLooper()
    )
    lateinit var adManager: AdManager
    var isWaiting = true
    /**
     * Created in onCreate before checkNetworkAndProceed runs, which uses it to load the
     * interstitial.
     */
    var adLoader: TracingInterstitialAd? = null
    var billingClient: BillingManager? = null
    /** Privacy checkbox state (the box starts ticked); CheckChangeRouter kind 1 writes it. */
    @JvmField
    var isCheckboxChecked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        } catch (e: Exception) {

        }
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // Fails with the resource name of the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val leadingView = ViewBindings.findChildViewById<View>(view, R.id.bannerDivider)
            ?: missingView(R.id.bannerDivider)
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.privacyCheckBox)
            ?: missingView(R.id.privacyCheckBox)
        // These views are looked up only so a missing view fails early; the binding keeps no
        // reference to them.
        ViewBindings.findChildViewById<TextView>(view, R.id.splashTextOne)
            ?: missingView(R.id.splashTextOne)
        ViewBindings.findChildViewById<TextView>(view, R.id.splashTextTwo)
            ?: missingView(R.id.splashTextTwo)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.splashTitle)
            ?: missingView(R.id.splashTitle)
        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.splashSubtitle)
            ?: missingView(R.id.splashSubtitle)
        // The cast throws if the layout's root is not a FrameLayout; the root fills two slots of
        // the binding.
        val rootLayout = view as FrameLayout
        val separatorView = ViewBindings.findChildViewById<View>(view, R.id.separator)
            ?: missingView(R.id.separator)
        val valueText = ViewBindings.findChildViewById<TextView>(view, R.id.splashValue)
            ?: missingView(R.id.splashValue)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: missingView(R.id.progressBar)
        ViewBindings.findChildViewById<TextView>(view, R.id.splashVersion)
            ?: missingView(R.id.splashVersion)
        val trailingView = ViewBindings.findChildViewById<View>(view, R.id.trailingView)
            ?: missingView(R.id.trailingView)
        binding = CheckableRowBinding(
            rootLayout,
            leadingView,
            checkBox,
            titleText,
            subtitleText,
            rootLayout,
            separatorView,
            valueText,
            progressBar,
            trailingView
        )
        setContentView(rootLayout)
        // Must follow setContentView, because findViewById searches the content view that was just
        // set.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.homeRootView), InsetsListener(13))
        
        FirebaseMessaging.getInstance().token.addOnCompleteListener(InsetsListener(1))
        try {

            // initAds catches its own exceptions, so a failure there does not stop the rest of
            // onCreate.
            initAds()

            val mainViewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[SalePremiumViewModel::class.java]

            billingClient = BillingManager(this@SplashActivity)
            // printer_connected is reset to false on every start of this activity; apply writes it
            // in the background.
            PreferenceStore.preferencesEditor.putBoolean(
                "printer_connected",
                false
            ).apply()
            billingClient?.start(CompatBridge(1))

            adLoader = TracingInterstitialAd(
                this
            )
            AdConfig.initialize(
                this
            )
            // premium_screen_counter is likewise reset to false on every start.
            PreferenceStore.preferencesEditor.putBoolean(
                "premium_screen_counter",
                false
            ).apply()
            // Shared Glide options that cache both the original data and the transformed images on
            // disk.
            PremiumState.requestOptions = RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL
            )

            binding.checkBox.setOnCheckedChangeListener(
                CheckChangeRouter(this, 1)
            )
            // Starts in the non-loading state: the blinking title is hidden, and the progress bar
            // and subtitle are shown.
            setLoading(false)
            // Runs before the click listeners are attached, so the ad load or the three-second
            // timer is already under way when they are set.
            checkNetworkAndProceed()

            binding.titleText.setOnClickListener(
                SplashClickListener(this, 0)
            )
            binding.valueText.setOnClickListener(
                SplashClickListener(this, 1)
            )

        } catch (e: Exception) {
            // Any exception above skips the remaining steps, including the network check and the
            // click listeners, and shows its message in an ErrorMessageDialog.
            ErrorMessageDialog(
                this@SplashActivity,
                e.message.toString(), true
            )
        }
    }

    fun initAds() {
        try {
            val appContext = applicationContext
            // Lazily creates the shared AdManager, locking on its companion
            val manager = AdManager.instance ?: synchronized(AdManager.Companion) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an AdManager. Passing the application context keeps the singleton
                // from holding this activity.
                AdManager.instance ?: AdManager(appContext).also { AdManager.instance = it }
            }
            adManager = manager

            manager.start(
                this,
                TaskWrapper(27, this)
            )
        } catch (e: Exception) {

        }
    }

    /**
     * true starts the blink and hides the progress bar and subtitle; false reverses each of these.
     * The animation is loaded on every call, even when it is only cleared.
     */
    fun setLoading(isLoading: Boolean) {
        try {
            val blink =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.blink
                )
            if (isLoading) {
                binding.titleText.startAnimation(blink)
                binding.titleText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.INVISIBLE
                binding.subtitleText.visibility = View.INVISIBLE
            } else {
                binding.titleText.clearAnimation()
                binding.titleText.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }

    fun checkNetworkAndProceed() {
        val connectivityManager: ConnectivityManager
        val network: Network?
        try {
            // Uses the application context from AppApplicationClass. If this step fails, an error
            // dialog is shown and the method stops without loading an ad or posting the timer.
            connectivityManager = AppApplicationClass.appContext
                .getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            network = connectivityManager.activeNetwork
        } catch (e: Exception) {
            ErrorMessageDialog(
                this@SplashActivity,
                e.message.toString(), true
            )
            return
        }
        val handlerRef = handler
        // No active network, capabilities with none of the three transports, or remove_ads set all
        // lead to the timed step below.
        if (network != null) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // For example, Wi-Fi with remove_ads false loads the ad and returns, while
                // Ethernet alone matches none of the transports and goes on to the timer.
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                    !PreferenceStore.sharedPreferences.getBoolean(
                        "remove_ads",
                        false
                    )
                ) {
                    val splashAd = adLoader
                    splashAd?.loadInterstitialAd(
                        true,
                        AdLoadCallback(1, this)
                    )
                    // Returning here skips the delayed runnable below.
                    return
                }
            } catch (e: Exception) {
                ErrorMessageDialog(
                    this@SplashActivity,
                    e.message.toString(), true
                )
                return
            }
        }
        try {
            // Posts with a 3000 ms delay on the main-looper handler; onDestroy cancels it if the
            // activity is destroyed first.
            handlerRef.postDelayed(
                DispatchRunnable(24, this),
                3000L
            )
        } catch (e: Exception) {

        }
    }

    fun openNextScreen() {
        try {

            // The conditions are checked in order, and a missing flag counts as false. With both
            // flags false, LanguageActivity opens; with the language flag true and
            // isAppOpenFirstTime false, OnboardingActivity opens; with both true, MainActivity
            // opens.
            val intent = when {

                !PreferenceStore.sharedPreferences.getBoolean(
                    "isLanguageOpenFirstTime",
                    false
                ) -> Intent(
                    this@SplashActivity,
                    LanguageActivity::class.java
                )

                !PreferenceStore.sharedPreferences.getBoolean(
                    "isAppOpenFirstTime",
                    false
                ) -> Intent(
                    this@SplashActivity,
                    OnboardingActivity::class.java
                )

                else -> Intent(
                    this@SplashActivity,
                    MainActivity::class.java
                )
            }
            startActivity(intent)
            // Finishing removes the splash from the back stack, so pressing Back on the next
            // screen does not return here.
            finish()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        // Drops any pending timed runnable before destruction so it cannot run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
