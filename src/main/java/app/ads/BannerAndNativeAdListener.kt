/*
 * Puts a loaded ad in its slot or hides the slot once the SDK reports on the load. The handler
 * supplies both views: layout is the shimmer placeholder and target is the ad slot. adRef holds
 * the ad object the request created.
 */
package app.ads

import android.view.View
import android.widget.RelativeLayout
import app.ads.AdRequestHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import kotlin.jvm.internal.Ref

/**
 * The app's AdListener for AdRequestHandler's banner (kind 2) and native (kind 4) requests. A filled ad
 * takes the place of the shimmer placeholder; a failure hides both views through hideAdViews.
 */
class BannerAndNativeAdListener(val handler: AdRequestHandler, val kind: Int, val adRef: Ref.ObjectRef<Any?>) :
    com.google.android.gms.ads.AdListener() {

    override fun onAdLoaded() {
        val shimmer = handler.layout as ShimmerFrameLayout
        // Any kind other than 2 is treated as native, so kind 4 and any unknown value take the
        // else branch.
        when (kind) {
            2 -> {
                val container = handler.target as RelativeLayout
                val adView = adRef.element as AdView
                // Clearing first leaves the container holding only this AdView.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            else -> {
                val template = handler.target as TemplateView
                // When adRef holds no NativeAd, hideAdViews hides both views and the method
                // returns before reaching the shimmer line below.
                val ad = adRef.element as? NativeAd ?: return handler.hideAdViews()
                template.setNativeAd(ad)
                template.visibility = View.VISIBLE
            }
        }
        // Reached only when an ad was placed, so the placeholder goes away only once real content
        // is visible.
        shimmer.visibility = View.GONE
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        android.util.Log.d(handler.tag.toString(), "onAdFailedToLoad: ${adError.message}")
        handler.hideAdViews()
    }
}
