// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): an IOException sink, for AdRequestHandler kind 3 (declarations only).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class UK {
    public void f(IOException error) {}
}
