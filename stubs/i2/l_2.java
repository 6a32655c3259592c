// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package i2;

public class l_2 {
    public static l_2 A = new l_2();
    public final G g = new G();
    public static class G { public void h(String message, Throwable throwable) { } }
}
