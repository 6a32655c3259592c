/*
 * A BitmapCallback shared by two screens and switched on kind: 0 drives the calendar preview, any
 * other value drives the print image view. Both paths hide a progress bar in the t_2 binding
 * passed as target. On failure they show a short image_load_failed toast; on success they show the
 * bitmap and attach a click listener to a layout in the activity's own binding. listener must be a
 * CalenderPreviewActivity when kind is 0 and a PrintImageViewActivity otherwise, or the casts
 * throw ClassCastException.
 */
package app.calendar;

import com.weltevo.smartprinter.R;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;

import app.adapter.ActivityClickListener;
import base.BaseActivity;
import listener.BitmapCallback;

import d1.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback implements BitmapCallback {

    // 0 = calendar preview, otherwise print image view
    public final int kind;
    /**
     * Stored as Object although the constructor only accepts t_2, so each use casts it back.
     */
    public final Object target;
    public final BaseActivity listener;

    public ImageLoadCallback(t_2 target, BaseActivity listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    // Loading failed: hide the progress bar and show an error message.
    @Override
    public final void onLoadFailed() {
        switch (kind) {
            case 0:
                ((ProgressBar) ((t_2) target).i).setVisibility(View.GONE);
                Toast.makeText((CalenderPreviewActivity)listener, R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                break;
            // Every kind except 0, for example 1 or -1, takes the print image view path.
            default:
                ((ProgressBar) ((t_2) target).k).setVisibility(View.GONE);
                Toast.makeText((PrintImageViewActivity)listener, R.string.image_load_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (kind) {
            case 0:
                // The progress bar and image view come from target, while the clickable layout
                // comes from activity.binding, a separate t_2 reference.
                t_2 binding = (t_2) target;
                ((ProgressBar) binding.i).setVisibility(View.GONE);
                ((AppCompatImageView) binding.g).setImageBitmap(bitmap);

                CalenderPreviewActivity activity = (CalenderPreviewActivity) listener;
                // The bitmap is stored on the activity before the listener is attached, so it
                // stays set even if that step fails.
                activity.previewBitmap = bitmap;
                // Any exception here, including the uninitialized-binding error, is swallowed,
                // leaving the layout without a click handler.
                try {
                    t_2 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((RelativeLayout) binding2.k).setOnClickListener(new CalendarPreviewClickListener(activity, 1));
                } catch (Exception e) {

                }
                break;
            default:
                t_2 binding3 = (t_2) target;
                ((ProgressBar) binding3.k).setVisibility(View.GONE);
                ((AppCompatImageView) binding3.h).setImageBitmap(bitmap);
                // Unlike the preview path, a missing binding here is not caught and propagates to
                // the caller of onBitmapLoaded.
                PrintImageViewActivity activity2 =  (PrintImageViewActivity) listener;
                t_2 activityBinding = activity2.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((RelativeLayout) activityBinding.m).setOnClickListener(
                        new ActivityClickListener(activity2, 9, bitmap));
        }
    }
}
