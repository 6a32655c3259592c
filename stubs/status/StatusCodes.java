// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package status;

public final class StatusCodes {
    public static final StatusCodes INSTANCE = new StatusCodes();
}
