/*
 * Lists the network printers found by NSD service discovery. onCreate binds the layout by hand and
 * chooses a banner ad from two remote flags. It also starts billing once, shows a waiting state
 * with the list hidden, and finally creates the NsdDiscoveryHolder. Results come back through
 * onPrintersDiscovered, which stores them, marks discovery finished and posts a PrinterListLoader
 * to the main-thread handler after three seconds. onPause and onStop clear that handler, so a
 * pending load is dropped while the screen is not visible. onResume asks the holder to refresh,
 * and onDestroy stops discovery through the holder's listener.
 */
package com.weltevo.smartprinter.ui.activities.printerConnection

import app.ads.AdRequestHandler
import android.annotation.SuppressLint
import android.app.Dialog
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AdRequestHandler as BannerAdLoader
import base.BaseActivity
import app.billing2.BillingManager
import com.facebook.shimmer.ShimmerFrameLayout
import app.binding.PrinterAndPrintableListBinding
import com.weltevo.smartprinter.R
import app.config.AdConfig
import discovery.DiscoveryHelper
import app.ads2.NsdDiscoveryHolder
import listeners.ActivityRef
import app.printerlist.DialogClickListener
import app.printerlist.PrinterListLoader
import app.config.DialogDismissClickListener
import app.config.PreferenceStore
import app.viewmodel.SalePremiumViewModel
import app.compat.CompatBridge

@SuppressLint("CustomSplashScreen")
class AvailablePrinterListActivity : BaseActivity(), ActivityRef {

    lateinit var binding: PrinterAndPrintableListBinding
    /**
     * Null until the end of onCreate; onResume and onDestroy go through ?.let for that reason.
     */
    private var printerDiscovery: NsdDiscoveryHolder? = null
    var printerDiscoveryHelper: DiscoveryHelper? = null
    /**
     * Exposed as a plain field for callers outside this class; onPrintersDiscovered sets it to
     * true once results arrive.
     */
    @JvmField
    var isDiscoveryFinished = false
    @JvmField
    var isDiscoveryRunning = false
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var printers: MutableList<NsdServiceInfo> = mutableListOf()
    var isFromMain = false

    companion object {
        /** Read (unused) by the list loader and the dialog buttons. */
        const val INITIAL_COUNT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(
                    this@AvailablePrinterListActivity,
                    R.color.statusBarlight
                )
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
            }
        } catch (e: Exception) {
        }
        // Bind the layout's required views, failing with the ID of the first one missing
        val view = layoutInflater.inflate(R.layout.activity_available_printer_list, null, false)
        // Returns Nothing, so each ?: below leaves a non-null view. The first missing ID aborts
        // onCreate with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adViewContainer = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.adViewContainer)
            ?: missingView(R.id.adViewContainer)
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnBack)
            ?: missingView(R.id.btnBack)
        val printerRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.printerRecyclerView)
            ?: missingView(R.id.printerRecyclerView)
        // The root is passed twice to the binding constructor below, once as the root and once in
        // a second slot.
        val rootLayout = view as FrameLayout
        val searchingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.searchingLayout)
            ?: missingView(R.id.searchingLayout)
        val shimmerLayoutAdView = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerLayoutAdView)
            ?: missingView(R.id.shimmerLayoutAdView)
        val toolbar = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val toolbarTitle = ViewBindings.findChildViewById<TextView>(view, R.id.toolbarTitle)
            ?: missingView(R.id.toolbarTitle)
        val unavailableLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.unavailableLayout)
            ?: missingView(R.id.unavailableLayout)
        // The binding's fields (adContainer, backButton, G, I, J) are read later through casts.
        // The order of these arguments decides which view each field holds.
        binding = PrinterAndPrintableListBinding(
            rootLayout,
            adViewContainer,
            btnBack,
            printerRecyclerView,
            rootLayout,
            searchingLayout,
            shimmerLayoutAdView,
            toolbar,
            toolbarTitle,
            unavailableLayout,
            7
        )
        setContentView(rootLayout)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content)) { _, insets ->
            WindowInsetsCompat.CONSUMED
        }
        isFromMain = intent.getBooleanExtra("isFromMain", false)
        // Pick the banner type from the remote flags; hide the container when both are off
        when (AdConfig.preferences?.getBoolean("printerDiscoveryAdaptiveBanner", true) ?: true) {
            // Both branches do the same thing. If the collapsible flag is on, one loader is built;
            // otherwise the adaptive flag is checked; otherwise the container is hidden.
            // BannerAdLoader and AdRequestHandler are the same imported class, so the second
            // argument is true on every path that builds one. Example: collapsible false and
            // adaptive true gives AdRequestHandler(this, true, ...). With null preferences every
            // flag defaults to true, and the collapsible path is taken.
            true -> {
                if (AdConfig.preferences?.getBoolean(
                        "printerDiscoveryCollapsibleBanner",
                        true
                    ) ?: true
                ) {
                    BannerAdLoader(
                        this,
                        AdConfig.preferences?.getBoolean(
                            "printerDiscoveryCollapsibleBanner",
                            true
                        ) ?: true,
                        binding.adContainer as RelativeLayout,
                        binding.J as ShimmerFrameLayout
                    )
                } else {
                    if (AdConfig.preferences?.getBoolean("printerDiscoveryAdaptiveBanner", true) ?: true) {
                        AdRequestHandler(
                            this,
                            AdConfig.preferences?.getBoolean(
                                "printerDiscoveryAdaptiveBanner",
                                true
                            ) ?: true,
                            binding.adContainer as RelativeLayout,
                            binding.J as ShimmerFrameLayout
                        )
                    } else {
                        (binding.adContainer as RelativeLayout).visibility = View.GONE
                    }
                }
            }

            // The outer adaptive flag has no effect on the result; this branch repeats the checks
            // above in the same order.
            false -> {
                if (AdConfig.preferences?.getBoolean("printerDiscoveryCollapsibleBanner", true) ?: true) {
                    BannerAdLoader(
                        this,
                        AdConfig.preferences?.getBoolean(
                            "printerDiscoveryCollapsibleBanner",
                            true
                        ) ?: true,
                        binding.adContainer as RelativeLayout,
                        binding.J as ShimmerFrameLayout
                    )
                } else {
                    if (AdConfig.preferences?.getBoolean("printerDiscoveryAdaptiveBanner", true) ?: true) {
                        AdRequestHandler(
                            this,
                            AdConfig.preferences?.getBoolean(
                                "printerDiscoveryAdaptiveBanner",
                                true
                            ) ?: true,
                            binding.adContainer as RelativeLayout,
                            binding.J as ShimmerFrameLayout
                        )
                    } else {
                        (binding.adContainer as RelativeLayout).visibility = View.GONE
                    }
                }
            }
        }
        val viewModel = ViewModelProvider(this).get(SalePremiumViewModel::class.java)
        // Starts billing only when BillingManager reports it is not initialized yet, so reopening
        // this screen does not start it again.
        if (!BillingManager.initialized) {
            BillingManager(this).start(CompatBridge(1))
        }
        // The lines that follow hide the recycler view and show a ConstraintLayout, so the screen
        // waits in that state until discovery results arrive.
        printerDiscoveryHelper = DiscoveryHelper(15)
        (binding.backButton as AppCompatImageView).setOnClickListener { finish() }
        (binding.G as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.G as RecyclerView).visibility = View.GONE
        (binding.I as ConstraintLayout).visibility = View.VISIBLE
        printerDiscovery = NsdDiscoveryHolder(this, this)

    }

    /**
     * Acts only while the holder still has a listener. It stops NSD discovery with that listener,
     * removes the holder's pending runnable and clears the listener. NsdManager throws if the
     * listener is not registered, and the catch swallows that.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            printerDiscovery?.let { holder ->
                val listener = holder.listener as NsdManager.DiscoveryListener?
                if (listener != null) {
                    (holder.nsdManager as NsdManager).stopServiceDiscovery(listener)
                    (holder.handler as Handler).removeCallbacks(holder.runnable as Runnable)
                    // With the listener cleared, a later teardown finds null and does nothing.
                    holder.listener = null
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, including the first one right after onCreate.
            printerDiscovery?.let { NsdDiscoveryHolder.refresh(it) }
            // Checked on each resume, so a purchase made elsewhere hides the ad container when the
            // user comes back. The ad loader built in onCreate has still been created.
            if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                (binding.adContainer as RelativeLayout).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stores a copy of the results and marks discovery finished. The list is loaded three seconds
     * later rather than at once.
     */
    fun onPrintersDiscovered(printers: List<NsdServiceInfo>) {
        try {
            Log.d("tracingListOf", "onPrintersDiscovered: $printers ")
            this.printers = printers.toMutableList()
            Log.d("tracingListOf", "printerList: ${this.printers} ")
            isDiscoveryFinished = true
            // The loader runs 3000 ms after this call. If the activity pauses within that time,
            // onPause removes it and this batch of results is not loaded.
            handler.postDelayed(PrinterListLoader(this, 0), 3000)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a full-width dialog that cannot be cancelled, so back presses and outside taps do
     * nothing and only its three controls close it. Two controls share DialogClickListener with
     * different mode numbers, and the third uses DialogDismissClickListener. If a view is missing,
     * the exception is swallowed and no dialog appears.
     */
    fun showConnectionDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.lyt_connect_with_pc)
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background lets the layout's own background define the visible
            // shape.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.tv_download_pc_version).setOnClickListener(
                DialogClickListener(dialog, this, 0)
            )
            dialog.findViewById<TextView>(R.id.tv_add_available_printer).setOnClickListener(
                DialogDismissClickListener(dialog, 8)
            )
            dialog.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener(
                DialogClickListener(dialog, this, 1)
            )
            dialog.show()
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            Log.d("tracingErrorMessage", "onPause:  handler remove")
            // A null token removes every pending callback and message on this handler, including a
            // queued PrinterListLoader.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Repeats the clear from onPause; it covers anything posted between the two calls.
            handler.removeCallbacksAndMessages(null)
        } catch (_: Exception) {
        }
    }
}
