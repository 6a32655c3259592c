// Stand-in for Google Mobile Ads (play-services-ads): helper of this stand-in only; every load reports no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Shared by the ad stand-ins: every ad request ends in "no fill", reported on the main looper. */
public final class StandInAds {
    public static final String TAG = "StandInAds";

    private StandInAds() {}

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** Posts the failure callback, as the real SDK answers asynchronously on the main thread. */
    public static void postNoFill(String adUnitId, final Runnable report) {
        Log.d(TAG, "ad request for " + adUnitId + ": no fill");
        new Handler(Looper.getMainLooper()).post(report);
    }
}
