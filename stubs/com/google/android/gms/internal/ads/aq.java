// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): the offline-signal source, for AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class aq extends base.SettingsHolder {
    public Context F;
    public Object H;
    public Xp I;
    public Object J;
}
