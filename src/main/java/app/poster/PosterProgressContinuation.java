/*
 * Holds the resumable state of PrinterAsPosterActivity.showPrintProgress: the activity, a dialog,
 * a label and the last resumption result.
 */
package app.poster;

import android.app.Dialog;

import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PosterProgressContinuation extends ContinuationImpl {
    public final PrinterAsPosterActivity activity;
    public Dialog dialog;
    public int label;
    public Object result;

    public PosterProgressContinuation(PrinterAsPosterActivity printerAsPosterActivity, Continuation continuation) {
        super(continuation);
        this.activity = printerAsPosterActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters showPrintProgress
        // with a null first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return PrinterAsPosterActivity.showPrintProgress(null, this.activity, this);
    }
}
