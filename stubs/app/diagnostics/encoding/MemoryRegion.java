// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package app.diagnostics.encoding;

public class MemoryRegion {
    public final long baseAddress; public final long size; public final String name; public final String uuid;
    public MemoryRegion(long baseAddress, long size, String name, String uuid) { this.baseAddress = baseAddress; this.size = size; this.name = name; this.uuid = uuid; }
}
