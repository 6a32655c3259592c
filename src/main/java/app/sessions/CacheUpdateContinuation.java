/*
 * Holds resume state for a suspending ResultDispatcher.updateConfigValue call. invokeSuspend
 * stores the resumed value, flags the label, and re-enters updateConfigValue with null arguments
 * and this frame.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.coroutines.impl.SuspendFrame;

public final class CacheUpdateContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ResultDispatcher dispatcher;

    public CacheUpdateContinuation(ResultDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.updateConfigValue(null, null, this);
    }
}
