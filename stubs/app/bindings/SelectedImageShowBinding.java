// Stand-in for an androidx.cardview internal (renamed), for CompatBridge.setCardRadius (declarations only). CardViewImpl (marker here).
package app.bindings;

public interface SelectedImageShowBinding {
}
