// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package E2;

public class q_2 {
    public void writeToParcel(android.os.Parcel parcel, int flags) { }
}
