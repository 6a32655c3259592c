package nativead

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Keeps the loaded native ad in the holder the AdRequestHandler shares with its AdListener
 * (app.ads.BannerAndNativeAdListener), which shows it. kind 0 is the only kind.
 */
class NativeAdCallback(@Suppress("UNUSED_PARAMETER") kind: Int, val adRef: Ref.ObjectRef<Any?>) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (adRef.element as? NativeAd)?.destroy()
        adRef.element = nativeAd
    }
}
