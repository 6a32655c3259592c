package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackageInfoLoader {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    // WebViewFactory is not part of the public SDK, so it is reached by reflection.
    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("android.webkit.WebViewFactory");
        return (PackageInfo) cls.getMethod("getLoadedPackageInfo").invoke(null);
    }
}
