// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package d4;

public class q_2 {
    public long d; public n_2 g;
}
