// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package image;

public class ImageLoader {
    public void encode(Object message, java.io.OutputStream out) throws java.io.IOException { }
}
