// Stand-in for a Google Mobile Ads internal (R8 name); only PrintControlHandler's library kinds use it.
package com.google.android.gms.internal.ads;

public interface Tu {
    void c();
    void C();
    void a();
}
