/*
 * Sends one bitmap to the Android print framework and follows the resulting job. printBitmap wraps
 * the bitmap in a print adapter and submits it under the stored job name with default attributes.
 * It then launches a lifecycle-scoped coroutine to watch the returned PrintJob, and logs a
 * print-button event to Firebase Analytics and to Logcat.
 */
package print.frames;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.tasks.ContextServices;

import app.print.BitmapPrintAdapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;

public final class PrintJobHelper {
    public final PrintWithFrameImageViewActivity activity;
    public final PrintManager printManager;
    public final String jobName;

    public PrintJobHelper(PrintWithFrameImageViewActivity activity, PrintManager printManager, String jobName) {
        this.activity = activity;
        this.printManager = printManager;
        this.jobName = jobName;
    }

    public final void printBitmap(Bitmap bitmap) {
        PrintWithFrameImageViewActivity printWithFrameImageViewActivity = this.activity;
        BitmapPrintAdapter printDocumentAdapter = new BitmapPrintAdapter(printWithFrameImageViewActivity, bitmap);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        // An empty builder leaves media size, colour mode and margins unset, so the system print
        // dialog supplies them.
        PrintAttributes printAttributes = builder.build();
        PrintManager printManager = this.printManager;
        PrintJob printJob = printManager.print(this.jobName, printDocumentAdapter, printAttributes);
        // print is expected to return a job, and this check throws at once if it ever returns
        // null.
        Intrinsics.checkNotNullExpressionValue(printJob, "let(...)");

        // Running in the activity's lifecycle scope means the job watcher is cancelled when the
        // activity is destroyed, so it never outlives the screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(printWithFrameImageViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintJobCoroutine(printJob, printWithFrameImageViewActivity, null));

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(printWithFrameImageViewActivity);

        Bundle bundle = ContextServices.createBundle(firebaseAnalytics, "getInstance(...)", "item_name", "btn_print_from_PrintWithFrames");
        firebaseAnalytics.logEvent("btn_print_from_PrintWithFrames", bundle);

        Log.d("eventTracing", "btn_print_from_PrintWithFrames");
    }
}
