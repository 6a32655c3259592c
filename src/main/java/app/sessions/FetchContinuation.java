/*
 * Keeps the state of a suspended RemoteConfigFetcher.updateConfigs call, including a flow object
 * and a SuspendLock that are saved across suspension. invokeSuspend stores the resumed value,
 * marks the label as resuming, and re-enters updateConfigs with this frame.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.coroutines.impl.SuspendFrame;

import app.sync.SuspendLock;

public final class FetchContinuation extends SuspendFrame {
    public Object flow;
    public SuspendLock lock;
    public Object result;
    public int label;
    public final RemoteConfigFetcher fetcher;

    public FetchContinuation(RemoteConfigFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.updateConfigs(this);
    }
}
