/*
 * A coroutine body that shows the text-to-PDF failure toast on the owning MainActivity. It then
 * reports the conversion as finished without success by calling complete(false, null) on its
 * owner, which must be a PendingRunnable. It follows the same create and invoke pattern as
 * ResetStateContinuation and differs only in the toast and the extra activity field.
 */
package app.main.listeners;

import com.weltevo.smartprinter.R;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.widget.Toast;

import com.weltevo.smartprinter.ui.activities.main.MainActivity;

public final class ShowToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ConversionCallback owner;

    public ShowToastContinuation(MainActivity activity, ConversionCallback conversionCallback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.owner = conversionCallback;
    }

    /**
     * The form TextToPdfConverter uses inside its withContext(Main) block: no completion, and
     * invoke() runs the body at once.
     */
    public ShowToastContinuation(MainActivity activity, ConversionCallback conversionCallback) {
        this(activity, conversionCallback, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowToastContinuation showToastContinuation = new ShowToastContinuation(this.activity, this.owner, continuation);
        return showToastContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy bound to the given continuation runs the body at once; the scope argument
        // is only cast and never used.
        ShowToastContinuation showToastContinuation = (ShowToastContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showToastContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The toast is shown before complete is called. Toast must be shown from a thread with a
        // Looper, such as the main thread this body runs on.
        Toast.makeText(this.activity, R.string.text_to_pdf_failed, 0).show();
        ((PendingRunnable) this.owner).complete(false, null);
        return Unit.INSTANCE;
    }
}
