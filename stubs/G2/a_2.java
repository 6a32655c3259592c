// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package G2;

public class a_2 extends com.google.android.gms.internal.ads.u6_2 {
}
