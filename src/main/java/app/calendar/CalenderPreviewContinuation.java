/*
 * A Kotlin coroutine continuation for CalenderPreviewActivity.waitForPrintJob. On resume it stores
 * the result, marks its flags and calls that function again with itself as the continuation,
 * returning whatever that call returns.
 */
package app.calendar;

import android.app.Dialog;

import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalenderPreviewContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public Dialog dialog;
    public final CalenderPreviewActivity activity;

    public CalenderPreviewContinuation(CalenderPreviewActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags is the standard Kotlin marker that tells the suspend
        // function it is being resumed rather than called fresh.
        flags |= Integer.MIN_VALUE;
        Object next = CalenderPreviewActivity.waitForPrintJob(null, activity, this);
        return next;
    }
}
