/*
 * Defines a coroutine body that does no work. invokeSuspend only rethrows a failed incoming result
 * and otherwise returns Unit, so the coroutine finishes as soon as it starts.
 */
package app.scanner.handlers;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * create always builds a fresh instance with value 2; invoke runs it at once and returns Unit.
 */
public final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public ScanCoroutine(
			int value1, Continuation continuation)
	{
		super(value1, continuation);
	}

	@Override
	public final Continuation create(Object p1, Continuation p2)
	{
		return (Continuation) new ScanCoroutine(2, p2);
	}

	@Override
	public final Object invoke(Object value1, Object value2)
	{
		// The casts throw ClassCastException if the arguments are not a CoroutineScope and a
		// Continuation.
		ScanCoroutine cr = (ScanCoroutine) create((CoroutineScope) value1, (Continuation) value2);
		Unit ret = Unit.INSTANCE;
		// The value from invokeSuspend is discarded, and Unit is returned whatever happens.
		cr.invokeSuspend(ret);

		return ret;
	}

	@Override
	public final Object invokeSuspend(Object p1)
	{
		// If p1 is a failed Result, its exception is rethrown here.
		ResultKt.throwOnFailure(p1);
		Unit ret = Unit.INSTANCE;
		return ret;
	}
}
