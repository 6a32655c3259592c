/*
 * Coroutine body that passes a list of images to a SaveCallback. create builds a fresh copy with
 * the same list and callback for each completion, and invoke runs that copy straight away.
 */
package app.print.actions;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import functions.SaveCallback;

import java.util.List;

import kotlin.Unit;

public final class SaveImagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public SaveImagesContinuation(List list, Continuation completion, SaveCallback saveCallback) {
		super(2, completion);

		this.callback = saveCallback;
		this.images = list;
	}

	public final SaveCallback callback;

	public final List images;

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		SaveCallback callback = this.callback;

		return new SaveImagesContinuation(images, completion, callback);
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {

		// Runs the copy's invokeSuspend directly and returns Unit, so onSaved has been called by
		// the time invoke returns.
		Object result = create((CoroutineScope) obj, (Continuation) obj1);

		Unit unit = Unit.INSTANCE;

		((SaveImagesContinuation) result).invokeSuspend(unit);

		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// Rethrows a failure passed in on resume, before the callback is reached.
		ResultKt.throwOnFailure(obj);
		this.callback.onSaved(this.images);

		return Unit.INSTANCE;
	}

}
