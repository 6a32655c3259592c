// Stand-in for Firebase common FirebaseApp, under the renamed form the Firebase Messaging auto-init copy (AdRequestHandler kind 4) reads: plain declarations.
package appcore;

import android.content.Context;

public class AppInstance {
    private final Context applicationContext;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void ensureActive() {}

    public Context getApplicationContext() {
        return applicationContext;
    }

    public boolean isAutoDataCollectionEnabled() {
        return true;
    }
}
