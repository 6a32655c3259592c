// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package i4;

public class c_2 {
    public S1.q_2 h;
}
