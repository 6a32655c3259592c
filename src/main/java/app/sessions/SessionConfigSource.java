/*
 * Supplies optional session settings and a suspending fetch that refreshes them.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.time.TimeSpan;

public interface SessionConfigSource {
    Double getSamplingRate();

    TimeSpan getRestartTimeout();

    Boolean getSessionEnabled();

    Object fetchConfigs(Continuation continuation);
}
