// Stand-in for Crashlytics' SessionData under an invented name (PrintControlHandler's library kind only).
package app.values;

public final class ResultCounter {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public ResultCounter(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
