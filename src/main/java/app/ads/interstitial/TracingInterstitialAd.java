/*
 * Loads and shows interstitial ads, with AdConfig.interstitialAd as a one-ad cache and the static
 * adShowing flag marking a load in progress. loadInterstitialAd raises the flag and hands the ads
 * SDK an InterstitialLoadCallback, which clears the flag and fills or empties the cache.
 * showInterstitialAd calls its callback at once when a load is pending, the cache is empty or the
 * ad is skipped. Otherwise it hands the callback to showDialogWithDelay, which shows a blocking
 * dialog and passes the callback to a DelayedRunnable posted one second later.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.weltevo.smartprinter.R;

import app.ads.DelayedRunnable;
import app.callback.CompletionCallback;
import app.compat.CompatBridge;
import app.config.AdConfig;
import app.printing.PrintControlHandler;
import kotlin.jvm.internal.Intrinsics;

public final class TracingInterstitialAd {
    /**
     * The flag is static, so every instance shares it. It is true from the start of a load until
     * InterstitialLoadCallback runs.
     */
    public static boolean adShowing;
    public final Activity activity;
    public final Handler handler;
    public final String tag;

    public TracingInterstitialAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // The handler is bound to the main looper, so the delayed runnable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.tag = "tracingInterstitialAd";
    }

    public final void showDialogWithDelay(Dialog dialog, CompletionCallback completionCallback) {
        try {
            dialog.show();
            // If show() or posting throws, the error is logged and completionCallback is called
            // directly so the caller continues.
            this.handler.postDelayed(new DelayedRunnable(dialog, this, completionCallback, 7), 1000L);
        } catch (Exception e2) {
            String str = "handleAdWithDelay: " + e2.getMessage();
            Log.d(this.tag, str);
            completionCallback.onComplete();
        }
    }

    public final void loadInterstitialAd(boolean isSplashAd, LoadListener listener) {
        // The flag is raised before the request, so showInterstitialAd calls made in the meantime
        // complete at once and show nothing.
        adShowing = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        if (isSplashAd) {
            Log.d(this.tag, "isSplashAd id");
        } else {
            Log.d(this.tag, "other interstitial id");
        }
        // Splash and other placements read separate ad unit ids from string resources.
        String string = this.activity.getString(isSplashAd ? R.string.splash_interstitial : R.string.interstitial);
        Intrinsics.checkNotNull(string);
        InterstitialAd.load(this.activity, string, adRequest, new InterstitialLoadCallback(listener, this));
    }

    public final void showInterstitialAd(CompletionCallback completionCallback) {
        if (adShowing) {
            completionCallback.onComplete();
            return;
        }
        PrintControlHandler printControlRemoteConfig = AdConfig.printControlHandler;
        InterstitialAd interstitialAd = AdConfig.interstitialAd;
        if (interstitialAd != null) {
            Dialog dialog = new Dialog(this.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_ad);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-2, -2);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(false);
            // Worked example with a threshold of 3: a counter of 1 is skipped and becomes 2, then
            // 2 becomes 3, and at 3 the dialog is shown. A counter of 0 also shows the dialog.
            // Neither showing branch changes the counter.
            int counter = AdConfig.interstitialAdCounter;
            // The ad is shown while the counter is unset or has reached the configured threshold; otherwise the skip is counted.
            if (counter == 0 || counter >= PrintControlHandler.getInterstitialAdCounter()) {
                showDialogWithDelay(dialog, completionCallback);
                return;
            }
            AdConfig.interstitialAdCounter++;
            completionCallback.onComplete();
            return;
        }
        // The caller is released before the reload starts, so it never waits on the network, and
        // the loaded ad is there for a later call.
        completionCallback.onComplete();
        loadInterstitialAd(false, new CompatBridge());
    }
}
