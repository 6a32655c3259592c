package app.ads;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.interstitial.TracingInterstitialAd;
import app.callback.CompletionCallback;
import app.compat.CompatBridge;
import app.config.AdConfig;

/**
 * Posted by TracingInterstitialAd.showDialogWithDelay one second after the "loading ad" dialog opened.
 * kind 7 closes the dialog and shows the stored interstitial; the callback runs once the ad is closed or
 * could not be shown (or at once when no ad is stored any more), and the next ad starts loading.
 */
public final class DelayedRunnable implements Runnable {
    public final Dialog dialog;
    public final TracingInterstitialAd manager;
    public final CompletionCallback callback;

    public DelayedRunnable(Dialog dialog, TracingInterstitialAd manager, CompletionCallback callback, int kind) {
        this.dialog = dialog;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.d(manager.tag, "dismiss: " + e.getMessage());
        }
        InterstitialAd interstitialAd = AdConfig.interstitialAd;
        if (interstitialAd == null || manager.activity.isFinishing()) {
            callback.onComplete();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdConfig.interstitialAd = null;
                callback.onComplete();
                manager.loadInterstitialAd(false, new CompatBridge());
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdConfig.interstitialAd = null;
                callback.onComplete();
                manager.loadInterstitialAd(false, new CompatBridge());
            }
        });
        // After a show the counter starts over at 1, so the next calls are skipped until it reaches the
        // configured threshold again (TracingInterstitialAd.showInterstitialAd).
        AdConfig.interstitialAdCounter = 1;
        interstitialAd.show(manager.activity);
    }
}
