// Stand-in for a Google Play services internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package M2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Package-manager wrapper. */
public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }

    public ApplicationInfo i(String packageName, int flags) throws PackageManager.NameNotFoundException {
        throw new PackageManager.NameNotFoundException(packageName);
    }
}
