/*
 * Wraps a one-shot coroutine body that passes a captured Bitmap to a callback. create copies the
 * bitmap and callback into a new instance tied to the given continuation, and invoke builds that
 * instance and runs its body at once. The body has no suspension point, so it finishes within the
 * same call.
 */
package app.poster;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PosterBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final Function1 $onResult;

    public PosterBitmapContinuation(Bitmap bitmap, Continuation continuation, Function1 function1) {
        // Arity 2 matches Function2: one scope argument and one continuation.
        super(2, continuation);
        this.$onResult = function1;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.$onResult;
        return new PosterBitmapContinuation(this.$bitmap, continuation, function1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PosterBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value is a failed Result, so the callback only runs after a
        // successful resumption.
        ResultKt.throwOnFailure(obj);
        this.$onResult.invoke(this.$bitmap);
        return Unit.INSTANCE;
    }
}
