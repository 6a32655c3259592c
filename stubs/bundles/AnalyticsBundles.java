// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package bundles;

public final class AnalyticsBundles {
    public static android.os.Bundle bundleOf(String key, String value) { android.os.Bundle bundle = new android.os.Bundle(); bundle.putString(key, value); return bundle; }
}
