/*
 * Wraps a frame-loading callback as a coroutine body so it can be launched in a CoroutineScope.
 * create builds a fresh instance for each launch, carrying over the same callback and list. invoke
 * builds that instance and runs it at once. invokeSuspend rethrows a failed result before passing
 * the list to the callback.
 */
package print.frames;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public final class LoadFramesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 loader;
    public final List frames;

    public LoadFramesContinuation(List frames, Continuation continuation, Function1 loader) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives and passes to
        // create.
        super(2, continuation);
        this.loader = loader;
        this.frames = frames;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 loader = this.loader;
        return new LoadFramesContinuation(this.frames, continuation, loader);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadFramesContinuation loadFramesCoroutine = (LoadFramesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadFramesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.loader.invoke(this.frames);
        return Unit.INSTANCE;
    }
}
