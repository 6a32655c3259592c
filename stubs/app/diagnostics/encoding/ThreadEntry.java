// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.diagnostics.encoding;

public class ThreadEntry {
    public final String name; public final int importance; public final java.util.List frames;
    public ThreadEntry(String name, int importance, java.util.List frames) { this.name = name; this.importance = importance; this.frames = frames; }
}
