// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package R2;

public final class b_2 {
    public static int a;
}
