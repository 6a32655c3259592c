/*
 * Suspend block that logs a failed remote config fetch. create copies the message into a fresh
 * instance. invoke builds an instance that way and runs it at once with Unit, so the log line is
 * written before invoke returns Unit.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.coroutines.impl.SuspendBlock;

import app.functions.TwoArgFunction;

import app.lang.Unit;

import app.support.Results;

import android.util.Log;

public final class FetchErrorLogger extends SuspendBlock implements TwoArgFunction {
    public Object errorMessage;

    public FetchErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchErrorLogger logger = (FetchErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchErrorLogger logger = new FetchErrorLogger(2, continuation);
        logger.errorMessage = obj;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown before anything is logged.
        Results.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return Unit.INSTANCE;
    }
}
