// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package t2;

public class f_2 {
    public com.google.android.gms.internal.ads.co O;
    public final java.util.concurrent.atomic.AtomicInteger g0 = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicBoolean f0 = new java.util.concurrent.atomic.AtomicBoolean();
    public void i4() { }
}
