// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package S1;

public class i_2 {
}
