// Stand-in for kotlin-stdlib SuspendLambda under an invented name, over the copy's app.coroutines.context types : plain declarations of the called members only, no job runs through it
package app.coroutines.impl;

import app.coroutines.context.Continuation;

public abstract class SuspendBlock extends SuspendFrame {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** Makes a new instance bound to value and completion. */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
