// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement event database) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import base.HostedComponent;

import java.util.Collections;
import java.util.List;

public class EventStore extends InitializableHelper {
    public EventStore(AnalyticsHost host) {
        super(host);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("no measurement database here");
    }

    public void deleteDefaultParams(String appId) {
    }

    public void saveDefaultParams(String appId, Bundle params) {
    }

    public List queryProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List queryConditionalProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public HostedComponent converter() {
        return new HostedComponent((AnalyticsHost) host);
    }

    public EventUtils utils() {
        return new EventUtils();
    }

    public Settings settings() {
        return new Settings();
    }
}
