// Stand-in for Google Mobile Ads (play-services-ads) AdView: an empty banner view; every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK, it shows nothing: the size is ignored and each load reports no fill.
 */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        StandInAds.postNoFill(adUnitId, () -> {
            if (listener != null) {
                listener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
