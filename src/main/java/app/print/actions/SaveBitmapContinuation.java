/*
 * Coroutine body that hands one bitmap to a SaveCallback when run. create rebuilds it around a new
 * completion with the same bitmap and callback, and invoke runs that copy at once.
 */
package app.print.actions;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import functions.SaveCallback;

import kotlin.Unit;

public final class SaveBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public SaveBitmapContinuation(Bitmap bitmap, Continuation completion, SaveCallback saveCallback) {
		super(2, completion);

		this.callback = saveCallback;
		this.bitmap = bitmap;
	}

	public final SaveCallback callback;

	public final Bitmap bitmap;

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		SaveCallback callback = this.callback;

		return new SaveBitmapContinuation(bitmap, completion, callback);
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {

		// The new instance's invokeSuspend runs synchronously here and Unit is returned, so the
		// callback has fired before invoke returns.
		Object result = create((CoroutineScope) obj, (Continuation) obj1);

		Unit unit = Unit.INSTANCE;

		((SaveBitmapContinuation) result).invokeSuspend(unit);

		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// A failed resume result is rethrown, so the callback is skipped.
		ResultKt.throwOnFailure(obj);
		this.callback.onSaved(this.bitmap);

		return Unit.INSTANCE;
	}

}
