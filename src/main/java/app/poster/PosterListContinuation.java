/*
 * Wraps a one-shot coroutine body that passes a captured list of bitmaps to a callback. create
 * copies the list reference and the callback into a new instance for the given continuation.
 * invoke builds that instance and runs the body immediately, which returns Unit without
 * suspending.
 */
package app.poster;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PosterListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $grayscaleBitmaps;
    public final Function1 $onResult;

    public PosterListContinuation(List list, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.$onResult = function1;
        this.$grayscaleBitmaps = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.$onResult;
        return new PosterListContinuation(this.$grayscaleBitmaps, continuation, function1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PosterListContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value is a failed Result, so the callback never receives a
        // failure.
        ResultKt.throwOnFailure(obj);
        this.$onResult.invoke(this.$grayscaleBitmaps);
        return Unit.INSTANCE;
    }
}
