// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package P1;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST;
}
