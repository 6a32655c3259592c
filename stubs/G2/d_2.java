// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package G2;

public class d_2 extends E2.e_2 implements E2.i_2 {
}
