/*
 * Holds Kotlin coroutine state for WhiteboardImageViewActivity.awaitPrintJob. It keeps the
 * state-machine label, the last resumed result and a dialog across suspensions, and resuming
 * re-enters awaitPrintJob with this object.
 */
package app.whiteboard.ui;

import android.app.Dialog;

import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageViewContinuation extends ContinuationImpl {
    public final WhiteboardImageViewActivity activity;
    public Dialog dialog;
    /**
     * The step index for awaitPrintJob's state machine; its sign bit is set on each resumption.
     */
    public int label;
    public Object result;

    public ImageViewContinuation(WhiteboardImageViewActivity whiteboardImageViewActivity, Continuation continuation) {
        super(continuation);
        this.activity = whiteboardImageViewActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.activity.awaitPrintJob(null, this);
    }
}
