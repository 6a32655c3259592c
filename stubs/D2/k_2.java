// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package D2;

public interface k_2 {
    void p(E2.i_2 request, Object taskCompletionSource);
}
