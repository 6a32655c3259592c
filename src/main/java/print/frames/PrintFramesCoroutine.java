/*
 * Continuation frame for the activity's printFrames suspend function. It keeps the resume state,
 * the last result and a dialog across suspensions. On resume it re-enters printFrames with itself
 * so the function can continue from the step where it stopped.
 */
package print.frames;

import android.app.Dialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;

public final class PrintFramesCoroutine extends ContinuationImpl {
    public final PrintWithFrameImageViewActivity activity;

    public int state;
    public Object result;

    public Dialog dialog;

    public PrintFramesCoroutine(PrintWithFrameImageViewActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.activity.printFrames(null, this.activity, this);
    }
}
