// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

/** The flag store. */
public class J8 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object a = new Object();
    public final ConditionVariable b = new ConditionVariable();
    public volatile boolean c;
    public volatile boolean d;
    public SharedPreferences e;
    public Bundle f;
    public Context g;
    public boolean i;
    public boolean j;

    public Object a(G8 flag) {
        return flag.l();
    }

    public void c(SharedPreferences preferences) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
