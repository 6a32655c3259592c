/*
 * Chains two image loads for the frame print screen and then starts PDF building. The (activity,
 * binding) constructor sets mode 1; its onBitmap stores the loaded bitmap as previewBitmap and
 * starts loading the selected image with a mode-0 callback. In mode 0, onBitmap hides the progress
 * view, appends both bitmaps to capturedImages, shows them, and launches grayscale conversion
 * whose result goes to a CallbackDispatcher. Both modes report a failure the same way.
 */
package print.frames;

import com.weltevo.smartprinter.R;
import loader.ImageLoader;

import app.poster.GrayscaleBitmapListCoroutineKt;

import app.callbacks2.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;

import app.binding.FrameViewBinding;

import app.listeners.ImageCallback;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PrintCallback implements ImageCallback {
    /**
     * Set only by whichever constructor ran: 1 for the first load, 0 for the second.
     */
    public final int mode;
    public final PrintWithFrameImageViewActivity activity;
    public final FrameViewBinding binding;

    public PrintCallback(PrintWithFrameImageViewActivity activity, FrameViewBinding binding) {
        this.mode = 1;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onBitmap(Bitmap bmp) {
        int i = this.mode;
        FrameViewBinding binding = this.binding;
        PrintWithFrameImageViewActivity activity = this.activity;
        switch (i) {
            case 0: {
                binding.progressView.setVisibility(View.GONE);
                activity.getClass();
                // Order matters here: index 0 is the earlier bitmap and index 1 is the one just
                // loaded. addAll keeps that order after any bitmaps already in the list.
                ArrayList bitmaps = CollectionsKt.arrayListOf(new Bitmap[]{activity.previewBitmap, bmp});
                ArrayList capturedImages = activity.capturedImages;
                capturedImages.addAll(bitmaps);
                activity.showPreviewImages(capturedImages);
                CallbackDispatcher createPDF = new CallbackDispatcher(6, activity);
                // The black-and-white copies of the pair become the activity's previewList.
                GrayscaleBitmapListCoroutineKt.launchGrayscaleBitmapList(capturedImages, (Function1) createPDF);
                break;
            }
            default: {
                activity.previewBitmap = bmp;

                String imagePath = activity.selectedImagePath;
                // The second load needs a path, so a null selectedImagePath throws here and the
                // second load never starts.
                Intrinsics.checkNotNull(imagePath);
                PrintCallback printCallback = new PrintCallback(binding, activity);
                new ImageLoader(activity, imagePath, printCallback);
                break;
            }
        }
    }

    @Override
    public final void onError() {
        int i = this.mode;
        FrameViewBinding binding = this.binding;
        PrintWithFrameImageViewActivity activity = this.activity;
        switch (i) {
            case 0:
                Toast.makeText(activity, R.string.frame_load_failed, Toast.LENGTH_SHORT).show();
                binding.progressView.setVisibility(View.GONE);
                break;
            default:
                Toast.makeText(activity, R.string.frame_load_failed, Toast.LENGTH_SHORT).show();
                binding.progressView.setVisibility(View.GONE);
                break;
        }
    }

    public PrintCallback(FrameViewBinding binding, PrintWithFrameImageViewActivity activity) {
        this.mode = 0;
        this.binding = binding;
        this.activity = activity;
    }
}
