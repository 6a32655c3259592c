// Stand-in for an androidx.datastore internal (renamed), for CompatBridge.runMigrations / handleCorruption (declarations only).
package app.callbacks2;

public interface DataUpdater {
    Object update(Object transform);
}
