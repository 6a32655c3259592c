package app.callback;

/**
 * Called once when TracingInterstitialAd.showInterstitialAd is done (ad closed, failed, skipped or none ready).
 */
public interface CompletionCallback {
    void onComplete();
}
