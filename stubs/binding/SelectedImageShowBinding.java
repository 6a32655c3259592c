// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package binding;

public final class SelectedImageShowBinding {
    public static String formatMessage(String prefix, StringBuilder missing) { return prefix + missing; }
}
