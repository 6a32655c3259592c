// Stand-in for a Firebase Crashlytics / datatransport internal (obfuscated): declarations only, for the library kinds of app/json/adapters/SwitchingTypeAdapter.java
package layout;

public class BarLayoutState {
    public final int kind;
    public String variantId;
    public String rolloutId;
    public BarLayoutState(int kind) { this.kind = kind; }
    public Object build() { return null; }
}
