// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): static utilities (declarations only; AdRequestHandler kind 1 uses q1, MediaGalleryHelper Y1, DelegateAdapter a0).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class qv {
    public static void q1(SQLiteDatabase db, long value, byte[] payload) {}

    public static void Y1(Context context) {}

    public static void a0(String message, Throwable error) {}

    public static P3.a_2 o2(Throwable error) {
        return null;
    }
}
