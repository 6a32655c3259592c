/*
 * Lists the available frames with native ad rows and lets the user pick a gallery photo for a
 * frame. loadFrames builds a NativeAdsAdapter over AppDataLoader.printWithFrames. onCreate then
 * requests a native ad, whose results go to PrintListRef, if a usable network exists and the ad
 * flag allows it; otherwise it tells the adapter to show no ads. selectedFrame holds the tapped
 * frame, and pickImage starts the gallery flow through ResultLauncher, which is also fed the
 * permission results. onResume rebuilds the list once whenever PremiumState has been set.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.NativeAdsAdapter
import app.config.AdConfig
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import app.config.AppDataLoader
import app.config.PremiumState
import app.gallery.ActivityScannerFileListBinding
import com.google.android.gms.ads.AdLoader.Builder as AdLoaderBuilder
import com.google.android.gms.ads.AdRequest
import permissions.ResultLauncher
import print.frames.FrameListHolder
import print.frames.GalleryLauncher
import print.frames.FrameListClickListener as PrintListClickListener
import print.frames.PrintListRef
import base.BaseActivity

@SuppressLint("CustomSplashScreen")
class PrintWithFrameListActivity : BaseActivity() {

    companion object {
        @JvmField val DEFAULT_FLAG: Int = 0
        const val REQUEST_CODE = 0
    }

    var adapter: NativeAdsAdapter? = null
    /**
     * Shared storage for selectedFramePath and applyFrame; null until a frame is tapped.
     */
    @JvmField var selectedFrame: String? = null

    // The frame row's item handler stores the tapped frame under this name.
    var selectedFramePath: String?
        get() = selectedFrame
        set(value) {
            selectedFrame = value
        }
    /**
     * Created in onCreate; while it is null, pickImage and permission results do nothing because
     * of the safe calls.
     */
    var permissionHelper: ResultLauncher? = null

    lateinit var binding: ActivityScannerFileListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar color with dark icons
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        } catch (ignored: Exception) {}

        binding = ActivityScannerFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The insets listener is attached to the view with id main, not to binding.root.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        try {
            binding.backButton.setOnClickListener(
                PrintListClickListener(this, 0)
            )

            binding.framesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            loadFrames()

            permissionHelper = ResultLauncher(this)
            binding.floatingActionButton.setOnClickListener(
                PrintListClickListener(this, 1)
            )
        } catch (ignored: Exception) {}

        // Native in-between Ads

        try {
            val connectivityManager = AppApplicationClass.appContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = connectivityManager.activeNetwork
            // Only Wi-Fi, cellular or VPN transports count, so a network with Ethernet alone, or
            // with null capabilities, gives false.
            val isNetworkAvailable = activeNetwork != null && connectivityManager.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false

            if (isNetworkAvailable) {
                val isShowAd = AdConfig.adPreferences?.getBoolean("framesScrollListNativeAd", true) ?: true
                if (isShowAd) {
                    // Two separate PrintListRef instances serve as the native ad receiver and as
                    // the ad listener.
                    val adLoaderBuilder = AdLoaderBuilder(this, getString(R.string.native_ads_id))
                    adLoaderBuilder.forNativeAd(PrintListRef(this, adLoaderBuilder))
                    // The same listener hears a failed load, which removes the ad rows.
                    adLoaderBuilder.withAdListener(PrintListRef(this, adLoaderBuilder))
                    adLoaderBuilder.build().loadAd(AdRequest.Builder().build())
                }else{
                    Log.d("tracingNativeAdslist", " f 3")
                    // adapter was assigned by loadFrames above; if that threw, adapter is null and
                    // this call is skipped.
                    adapter?.setAds(false,null,null)
                }
            }else{
                Log.d("tracingNativeAdslist", " f 4")
                adapter?.setAds(false,null,null)
            }
        } catch (e: Exception) {
            // Any failure here is only logged, and the list stays as loadFrames built it.
            Log.d("tracingNativeAds", "Exception: ${e.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        if (PremiumState.value) {
            Log.d("tracingPrintabalesList", "onResume: called")
            // The flag is cleared before reloading, so each time it is set the list is rebuilt
            // only once.
            PremiumState.value = false
            loadFrames()
        }
    }

    fun loadFrames() {
        try {
            val options = AppDataLoader.printWithFrames
            // Uses the same preference key as the ad request in onCreate, so the adapter and the
            // loader agree on whether ad rows exist.
            val isShowAds = AdConfig.adPreferences?.getBoolean("framesScrollListNativeAd", true) ?: true
            // Each call replaces the adapter with a new one, so ads set on the previous adapter
            // are not carried over.
            val holder = FrameListHolder(this, options)
            adapter = NativeAdsAdapter(
                options,
                isShowAds,
                holder
            )
            binding.framesRecyclerView.adapter = adapter
        } catch (ignored: Exception) {}
    }

    /**
     * A tapped frame becomes the one the print button continues with.
     */
    fun applyFrame(framePath: String) {
        selectedFrame = framePath
    }

    fun pickImage(frameItem: String) {
        try {
            // The tapped frame item travels with the gallery launcher, so the chosen photo can be
            // paired with it.
            permissionHelper?.launch(GalleryLauncher(this, frameItem, 0))
        } catch (ignored: Exception) {}
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can act on the permission requests it made; if the helper is
        // null, the result is ignored.
        permissionHelper?.onPermissionResult(requestCode, permissions, grantResults)
    }
}
