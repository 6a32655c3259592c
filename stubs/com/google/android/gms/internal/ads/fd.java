// Stand-in for a Google Mobile Ads internal (R8 name); only PrintControlHandler's library kinds use it.
package com.google.android.gms.internal.ads;

public final class fd {
    public static final Object x = new Object();
    
    private fd() {
    }
}
