// Stand-in for firebase-common LibraryVersion (name, version) under the copy's package : plain declarations of the called members only, no job runs through it
package app.platforminfo;

public final class PlatformInfo {
    public final String libraryName;
    public final String version;

    public PlatformInfo(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
