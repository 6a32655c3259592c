/*
 * A coroutine body that reports a finished, unsuccessful conversion by calling complete(false,
 * null) on its owner. The owner must be a PendingRunnable or the cast throws. Calling invoke with
 * a scope and a continuation makes a copy bound to that continuation, runs the body straight away
 * and returns Unit.
 */
package app.main.listeners;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ResetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversionCallback owner;

    public ResetStateContinuation(ConversionCallback conversionCallback, Continuation continuation) {
        super(2, continuation);
        this.owner = conversionCallback;
    }

    /**
     * The form TextToPdfConverter uses inside its withContext(Main) block: no completion, and
     * invoke() runs the body at once.
     */
    public ResetStateContinuation(ConversionCallback conversionCallback) {
        this(conversionCallback, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetStateContinuation resetStateContinuation = new ResetStateContinuation(this.owner, continuation);
        return resetStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used; the copy carries the given continuation.
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so complete runs only on a successful
        // result.
        ResultKt.throwOnFailure(obj);
        ((PendingRunnable) this.owner).complete(false, null);
        return Unit.INSTANCE;
    }
}
