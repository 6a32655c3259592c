package app.ads.interstitial;

/**
 * Called once when an interstitial load has settled, whether an ad was filled or not.
 */
public interface LoadListener {
    void onComplete();
}
