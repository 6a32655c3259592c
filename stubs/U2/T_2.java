// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package U2;

public interface T_2 {
    void d(d4.o_2 listener);
}
