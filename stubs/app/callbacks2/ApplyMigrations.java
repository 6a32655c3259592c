// Stand-in for an androidx.datastore internal (renamed), for CompatBridge.runMigrations / handleCorruption (declarations only).
package app.callbacks2;

import java.util.List;

public class ApplyMigrations {
    public final List<?> migrations;
    public final List<?> cleanUps;

    public ApplyMigrations(List<?> migrations, List<?> cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
    }
}
