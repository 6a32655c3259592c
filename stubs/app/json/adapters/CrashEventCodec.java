// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.json.adapters;

public final class CrashEventCodec {
    public static final Encoder ENCODER = new Encoder();
    public static java.util.List readList(android.util.JsonReader reader, JsonValueReader elementReader) throws java.io.IOException { return null; }
    public static Object readValue(android.util.JsonReader reader) throws java.io.IOException { return null; }
    public static final class Encoder { public String encode(Object event) { return ""; } }
}
