// Stand-in for an androidx.datastore internal (renamed), for CompatBridge.runMigrations / handleCorruption (declarations only).
package app.callbacks2;

public class CorruptionError extends RuntimeException {
    public CorruptionError(String message) {
        super(message);
    }
}
