// Stand-in for an androidx.datastore internal (renamed), for CompatBridge.runMigrations / handleCorruption (declarations only).
package app.callbacks2;

public interface CorruptionCallback {
    Object handleCorruption(CorruptionError error);
}
