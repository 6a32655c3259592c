// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package completion;

public final class CompletionHelper {
    public static tasks.Task complete(Object result) { return null; }
}
