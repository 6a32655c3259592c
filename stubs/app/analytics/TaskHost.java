// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the host a delayed task runs for: clock, logger, context) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.content.Context;

public interface TaskHost {
    Object clock();

    Logger logger();

    Context getContext();
}
