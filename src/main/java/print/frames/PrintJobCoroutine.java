/*
 * Coroutine state machine for one call to printFrames, with the job and activity fixed at
 * construction. invoke builds a fresh copy bound to the given continuation and starts it. label
 * records whether printFrames has already been called, so a resume after suspension finishes
 * without calling it again.
 */
package print.frames;

import android.print.PrintJob;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started after a frame print job is created: it runs the activity's printFrames,
 * which shows the progress dialog and follows the job's state until the job ends.
 */
public final class PrintJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintJob printJob;
    public final PrintWithFrameImageViewActivity activity;
    /**
     * It is 0 before the first run and 1 once printFrames has started; any other value means the
     * coroutine was resumed without being started.
     */
    private int label;

    public PrintJobCoroutine(PrintJob printJob, PrintWithFrameImageViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.printJob = printJob;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrintJobCoroutine(this.printJob, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrintJobCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call, so if printFrames suspends, the later resume
                // enters case 1 instead of starting the print follow-up twice.
                this.label = 1;
                if (this.activity.printFrames(this.printJob, this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure that printFrames finished with is rethrown here; otherwise
                // the body ends with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
