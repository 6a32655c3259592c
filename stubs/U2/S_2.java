// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package U2;

public interface S_2 {
    void k(String event, android.os.Bundle bundle);
}
