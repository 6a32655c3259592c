// Stand-in for Google Mobile Ads (play-services-ads) AdapterStatus.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
