// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (the Crashlytics background worker executor) : plain declarations of the called members only, no job runs through it
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }
}
