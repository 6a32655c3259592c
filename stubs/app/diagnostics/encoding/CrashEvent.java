// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.diagnostics.encoding;

public class CrashEvent {
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.Charset.forName("UTF-8");
}
