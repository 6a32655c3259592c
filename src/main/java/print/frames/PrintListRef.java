/*
 * Receives native ad results for the frame-list screen and forwards them to the activity's list
 * adapter. A successful load passes the ad with the flag on, unless the activity is already
 * destroyed. A failed load turns the flag off. Both paths do nothing when the adapter is still
 * null.
 */
package print.frames;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PrintListRef extends AdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdLoader.Builder loader;
    public final PrintWithFrameListActivity activity;

    public PrintListRef(PrintWithFrameListActivity activity, AdLoader.Builder loader) {
        this.activity = activity;
        this.loader = loader;
    }

    /** A loaded native ad fills the list's ad rows. */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // No view can show the ad once the screen is gone, so it is destroyed here to release it.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        if (activity.getAdapter() != null) {
            activity.getAdapter().setAds(true, nativeAd, null);
        }
    }

    /** No ad: the ad rows are removed from the list. */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (activity.getAdapter() != null) {
            activity.getAdapter().setAds(false, null, null);
        }
    }
}
