// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package analytics;

public class AnalyticsBundleFactory {
    public final int kind;
    public final Object value;
    public AnalyticsBundleFactory(int kind, Object value) { this.kind = kind; this.value = value; }
}
