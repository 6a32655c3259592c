/*
 * Receives the outcome of one interstitial load and publishes it through shared state. Both
 * outcomes clear TracingInterstitialAd.adShowing and call the listener. A successful load leaves
 * the ad in AdConfig.interstitialAd, and a failure sets it to null after the listener has run.
 */
package app.ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.config.AdConfig;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LoadListener listener;
    /**
     * In this class the manager is used only for its log tag.
     */
    public final TracingInterstitialAd manager;

    public InterstitialLoadCallback(LoadListener listener, TracingInterstitialAd manager) {
        this.listener = listener;
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        TracingInterstitialAd.adShowing = false;
        this.listener.onComplete();
        AdConfig.interstitialAd = null;
        Log.d(this.manager.tag, "onAdFailedToLoad: ");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        TracingInterstitialAd.adShowing = false;
        // The ad is stored before onComplete, so the listener already finds it in AdConfig.
        AdConfig.interstitialAd = interstitialAd;
        this.listener.onComplete();
        Log.d(this.manager.tag, "onAdLoaded: ");
    }
}
