/*
 * Runs as a coroutine body with no suspension points: create builds a fresh instance holding the
 * same activity and bitmap, and invoke builds one and runs invokeSuspend at once. The body does
 * its file work on whatever dispatcher launched it, then hands the list refresh to the activity's
 * UI thread through runOnUiThread, where contentLayout and emptyLayout are toggled and showImages
 * receives the files.
 */
package app.scanner.handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves one scanned page into filesDir/scannedImages as Scanned_&lt;n&gt;.png, n drawn from
 * 28..999 and moved up past names already taken (the name rule of ScanBitmapCallback's edit
 * branch) off the main thread, then shows the refreshed list on the main thread.
 */
public final class BitmapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScannerFileListActivity activity;
    public final Bitmap bitmap;

    public BitmapCoroutine(ScannerFileListActivity activity, Bitmap bitmap, Continuation<? super BitmapCoroutine> completion) {
        // Arity 2 matches the Function2 shape of a CoroutineScope.() -> Unit block.
        super(2, (Continuation<Object>) (Continuation) completion);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BitmapCoroutine(activity, bitmap, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BitmapCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // nextInt(972) yields 0 to 971, so the start is 28 to 999; the probe below can pass 999,
        // e.g. start 998 with 998 and 999 taken gives Scanned_1000.png.
        int randomNumber = new Random().nextInt(972) + 28;
        File folder = new File(activity.getFilesDir(), "scannedImages");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        while (new File(folder, "Scanned_" + randomNumber + ".png").exists()) {
            randomNumber++;
        }
        ScannerFileListActivity.saveBitmap(activity, bitmap, "Scanned_" + randomNumber + ".png");
        final ArrayList imageList = ScannerFileListActivity.listImageFiles(folder);
        activity.runOnUiThread(() -> {
            // A null list or a finishing activity skips the update, so the views of a closing
            // screen are not touched.
            if (imageList == null || activity.isFinishing()) {
                return;
            }
            if (!imageList.isEmpty()) {
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.emptyLayout.setVisibility(View.GONE);
                // The files are shown in the reverse of the order listImageFiles returned.
                List reversedList = CollectionsKt.reversed(imageList);
                activity.showImages(reversedList);
            } else {
                activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                activity.binding.contentLayout.setVisibility(View.GONE);
            }
        });
        return Unit.INSTANCE;
    }
}
