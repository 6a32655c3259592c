// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.diagnostics.encoding;

public class FileContents {
    public final String filename; public final byte[] contents;
    public FileContents(String filename, byte[] contents) { this.filename = filename; this.contents = contents; }
}
