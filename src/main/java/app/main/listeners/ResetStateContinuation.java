package app.main.listeners;

import W2.ResultKt;

import Z7.CoroutineScope;

import C6.Continuation;

import E6.SuspendLambda;

import J6.Function2;

import z6.Unit;

/**
 * Coroutine body that only reports an unsuccessful result to its callback as complete(false,
 * null).
 */
public final class ResetStateContinuation extends SuspendLambda implements Function2 {
    public final ConversionCallback owner;

    public ResetStateContinuation(ConversionCallback conversionCallback, Continuation continuation) {
        super(2, continuation);
        this.owner = conversionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance, so one object can be launched repeatedly.
        ResetStateContinuation resetStateContinuation = new ResetStateContinuation(this.owner, continuation);
        return resetStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, and Unit is returned whatever it does.
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. The cast below throws if the callback is not a
        // PendingRunnable.
        ResultKt.throwOnFailure(obj);
        ((PendingRunnable) this.owner).complete(false, null);
        return Unit.INSTANCE;
    }
}
