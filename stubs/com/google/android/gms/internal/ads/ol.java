// Stand-in for a Google Mobile Ads internal (R8 name); only PrintControlHandler's library kinds use it.
package com.google.android.gms.internal.ads;

public final class ol {
    public final Object a;
    public final Listener b;
    public boolean c;
    
    public ol(Object a, Listener b) {
        this.a = a;
        this.b = b;
    }
    
    public interface Listener {
        void b(Object a);
    }
}
