/*
 * Holds the suspended state of LabelViewActivity.waitForPrintJob so that call can resume after it
 * suspends. It keeps the last result, a state word, a Dialog and the activity. On resume it calls
 * waitForPrintJob again, passing itself as the continuation.
 */
package app.label.listeners;

import android.app.Dialog;

import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelViewContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Dialog dialog;
    public final LabelViewActivity activity;

    public LabelViewContinuation(LabelViewActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits
        // unchanged; for example, state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return LabelViewActivity.waitForPrintJob(this.activity, null, this);
    }
}
