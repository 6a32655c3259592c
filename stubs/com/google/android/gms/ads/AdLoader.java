// Stand-in for Google Mobile Ads (play-services-ads) AdLoader: native ad loads report no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Unlike the SDK, every load only reports no fill to the ad listener; the native listener is
 * stored but never called.
 */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        StandInAds.postNoFill(adUnitId, () -> {
            if (listener != null) {
                listener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
