// Stand-in for kotlin-stdlib ContinuationImpl (a suspend function's state frame) under an invented name, over the copy's app.coroutines.context types : plain declarations of the called members only, no job runs through it
package app.coroutines.impl;

import app.coroutines.context.Continuation;
import app.coroutines.context.CoroutineContext;
import app.coroutines.context.EmptyCoroutineContext;

public abstract class SuspendFrame implements Continuation {
    public final Continuation completion;

    public SuspendFrame(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
