/*
 * Switches the photo editor activity to one tool after ArgsFragment's short delay. run picks a
 * branch from toolIndex. Each branch moves the image slider to that tool's page, sets the
 * activity's currentTool, loads mainBitmap with Glide into the views the tool works on and
 * advances the tool flipper. It then drops anything left pending on the handler that posted it.
 * Indexes 0 to 5 have their own cases, and every other value, including the 6 posted for
 * saturation, falls to the default.
 */
package app.editor.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.RotateImageViewForRotateImage;

import app.editor.crop.AspectRatioFragment;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import app.paint.PaintFragment;
import com.bumptech.glide.util.Preconditions;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public final class EditorToolRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 gives page 2, 1 gives 3, 2 gives 4, 3 gives 6, 4 gives 7, 5
     * gives 8 and anything else gives 9, with currentTool set to the same number as the page.
     */
    public final int toolIndex;
    public final ArgsFragment fragment;

    /**
     * The handler that posted this runnable; every branch ends by clearing it.
     */
    public final Handler handler;

    @Override
    public final void run() {
        // Every branch that sets a display type uses this fit-to-screen value.
        DisplayType displayType = DisplayType.FIT_TO_SCREEN;
        int index = this.toolIndex;
        Handler handler = this.handler;
        // Activity access goes through each tool fragment's editorActivity; a null fragment or
        // activity field throws out of run, except for the steps inside case 1's try.
        BaseEditorFragment host = fragment;
        switch (index) {
            case 0:
                host.editorActivity.imageSlider.setCurrentItem(2);
                BaseEditorFragment stickerFragment = host.editorActivity.mFilterAdjustFragment;
                stickerFragment.editorActivity.currentTool = 2;
                // The filter fragment keeps the bitmap as it was on entering the tool, captured
                // before anything in this branch changes the view.
                stickerFragment.editorActivity.mFilterAdjustFragment.originalBitmap = stickerFragment.editorActivity.mainBitmap;

                Glide.with(stickerFragment.editorActivity)
                        .load(stickerFragment.editorActivity.mainBitmap)
                        .into(stickerFragment.editorActivity.imageView);

                stickerFragment.editorActivity.imageView.setDisplayType(displayType);
                // Pinch zoom on the shared image view is turned off here.
                stickerFragment.editorActivity.imageView.setScaleEnabled(false);

                stickerFragment.editorActivity.toolFlipper.showNext();

                host.editorActivity.getClass();
                // Clears callbacks and messages still queued on this handler only; because
                // ArgsFragment makes a new handler per click, nothing posted by another click is
                // touched.
                handler.removeCallbacksAndMessages(null);
                break;

            case 1:
                host.editorActivity.imageSlider.setCurrentItem(3);
                AspectRatioFragment aspectFragment = host.editorActivity.mSaturationAdjustFragment;

                // When mSaturationAdjustFragment is null this throws before the try block, so that failure is not
                // swallowed.
                aspectFragment.getClass();
                try {
                    aspectFragment.editorActivity.currentTool = 3;
                    // Crop hides the main image view and shows the crop view, yet still loads
                    // mainBitmap into the hidden image view below.
                    aspectFragment.editorActivity.imageView.setVisibility(View.GONE);
                    aspectFragment.cropView.setVisibility(View.VISIBLE);

                    Glide.with(aspectFragment.editorActivity)
                            .load(aspectFragment.editorActivity.mainBitmap)
                            .into(aspectFragment.editorActivity.imageView);

                    aspectFragment.editorActivity.imageView.setDisplayType(displayType);
                    aspectFragment.editorActivity.imageView.setScaleEnabled(false);

                    aspectFragment.editorActivity.toolFlipper.showNext();

                    // The crop view gets mainBitmap directly with a free aspect ratio; a failure
                    // in any of these steps is dropped and the handler is still cleared below.
                    aspectFragment.cropView.setImageBitmap(aspectFragment.editorActivity.mainBitmap);
                    aspectFragment.cropView.setFixedAspectRatio(false);
                } catch (Exception ignored) {
                }

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;

            case 2:
                host.editorActivity.imageSlider.setCurrentItem(4);
                RotateFragment rotateFragment = host.editorActivity.mRotateAdjustFragment;

                rotateFragment.editorActivity.currentTool = 4;

                RequestManagerRetriever nStack = Glide.get(rotateFragment.getContext()).getRequestManagerRetriever();
                nStack.getClass();
                Preconditions.checkNotNull(rotateFragment.getContext(),
                        "You cannot start a load on a fragment before it is attached or after it is destroyed");

                // Off the main thread the application-wide manager is used, otherwise one bound to the fragment
                RequestManager engine;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    engine = nStack.get(rotateFragment.getContext().getApplicationContext());
                } else {
                    FragmentManager childManager = rotateFragment.getChildFragmentManager();
                    Context context = rotateFragment.getContext();
                    Glide glide = Glide.get(context.getApplicationContext());
                    LifecycleRegistry lifecycle = rotateFragment.lifecycleRegistry;
                    View fragmentView;
                    boolean visible;
                    if (rotateFragment.isAdded() && !rotateFragment.isHidden()
                            && (fragmentView = rotateFragment.view) != null
                            && fragmentView.getWindowToken() != null
                            && rotateFragment.view.getVisibility() == View.VISIBLE) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    engine = nStack.get(rotateFragment);
                }

                // Whichever manager was chosen loads mainBitmap into the image view, which is then
                // hidden in favour of the rotate view.
                engine.load(rotateFragment.editorActivity.mainBitmap)
                        .into(rotateFragment.editorActivity.imageView);

                rotateFragment.editorActivity.imageView.setDisplayType(displayType);
                rotateFragment.editorActivity.imageView.setVisibility(View.GONE);

                PhotoEditorClasActivity activity = rotateFragment.editorActivity;
                RotateImageViewForRotateImage rotateView = activity.rotateView;
                Bitmap bitmap = activity.mainBitmap;
                // The rotate view draws the whole bitmap: srcRect and rotateRect both span it, so
                // a 1200 by 800 bitmap gives (0, 0, 1200, 800) for each, while bitmapRect is the
                // image view's display rectangle at this moment.
                RectF bitmapRect = activity.imageView.getBitmapRect();
                rotateView.bitmap = bitmap;
                rotateView.srcRect.set(0, 0, bitmap.getWidth(), rotateView.bitmap.getHeight());
                rotateView.bitmapRect = bitmapRect;
                rotateView.rotateRect.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                rotateView.invalidate();

                RotateImageViewForRotateImage resetView = rotateFragment.editorActivity.rotateView;
                // Each entry into rotate starts again from angle 0 and scale 1, whatever the view
                // held before.
                resetView.rotateAngle = 0;
                resetView.scale = 1.0f;
                resetView.invalidate();
                rotateFragment.editorActivity.rotateView.setVisibility(View.VISIBLE);

                rotateFragment.editorActivity.toolFlipper.showNext();

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;

            case 3:
                host.editorActivity.imageSlider.setCurrentItem(6);
                PaintFragment paintFragment = host.editorActivity.mHDRAdjustFragment;

                // Paint leaves the image view's display type and zoom setting untouched and shows
                // the paint view after the flipper advances.
                paintFragment.editorActivity.currentTool = 6;

                Glide.with(paintFragment.editorActivity)
                        .load(paintFragment.editorActivity.mainBitmap)
                        .into(paintFragment.editorActivity.imageView);

                paintFragment.editorActivity.toolFlipper.showNext();
                paintFragment.paintView.setVisibility(View.VISIBLE);

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;

            case 4:
                host.editorActivity.imageSlider.setCurrentItem(7);
                BaseEditorFragment effectFragment = host.editorActivity.mTexturedAdjustFragment;

                effectFragment.editorActivity.currentTool = 7;

                Glide.with(effectFragment.editorActivity)
                        .load(effectFragment.editorActivity.mainBitmap)
                        .into(effectFragment.editorActivity.imageView);

                effectFragment.editorActivity.imageView.setDisplayType(displayType);
                effectFragment.editorActivity.imageView.setScaleEnabled(false);

                effectFragment.editorActivity.toolFlipper.showNext();

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;

            case 5:
                host.editorActivity.imageSlider.setCurrentItem(8);
                BrightnessFragment shapeFragment = host.editorActivity.mFrameAdjustFragment;

                shapeFragment.editorActivity.currentTool = 8;

                Glide.with(shapeFragment.editorActivity)
                        .load(shapeFragment.editorActivity.mainBitmap)
                        .into(shapeFragment.editorActivity.imageView);

                shapeFragment.editorActivity.imageView.setDisplayType(displayType);
                // Brightness hides the main image view and previews in brightnessView, which gets
                // its own Glide load of mainBitmap.
                shapeFragment.editorActivity.imageView.setVisibility(View.GONE);

                Glide.with(shapeFragment.editorActivity)
                        .load(shapeFragment.editorActivity.mainBitmap)
                        .into(shapeFragment.editorActivity.brightnessView);

                shapeFragment.editorActivity.brightnessView.setVisibility(View.VISIBLE);

                // The seek bar starts at the middle of its range by integer division: a max of 200
                // gives 100, and a max of 255 gives 127.
                shapeFragment.brightnessSeekBar.setProgress(
                        shapeFragment.brightnessSeekBar.getMax() / 2
                );

                shapeFragment.editorActivity.toolFlipper.showNext();

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;

            default:
                // Reached for index 6 and for any value outside 0 to 5.
                host.editorActivity.imageSlider.setCurrentItem(9);
                SaturationFragment adjustFragment = host.editorActivity.mAdjustBrightnessFragment;

                adjustFragment.editorActivity.currentTool = 9;

                Glide.with(adjustFragment.editorActivity)
                        .load(adjustFragment.editorActivity.mainBitmap)
                        .into(adjustFragment.editorActivity.imageView);

                adjustFragment.editorActivity.imageView.setDisplayType(displayType);
                // As with brightness, the main image view is hidden and saturationView gets its
                // own load of mainBitmap for the preview.
                adjustFragment.editorActivity.imageView.setVisibility(View.GONE);

                Glide.with(adjustFragment.editorActivity)
                        .load(adjustFragment.editorActivity.mainBitmap)
                        .into(adjustFragment.editorActivity.saturationView);

                adjustFragment.editorActivity.saturationView.setVisibility(View.VISIBLE);

                // Unlike brightness, the saturation seek bar starts at its maximum, for example
                // 200 of 200.
                adjustFragment.saturationSeekBar.setProgress(
                        adjustFragment.saturationSeekBar.getMax()
                );

                adjustFragment.editorActivity.toolFlipper.showNext();

                host.editorActivity.getClass();
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    public EditorToolRunnable(ArgsFragment fragment, Handler handler, int toolIndex) {
        this.toolIndex = toolIndex;
        this.fragment = fragment;
        this.handler = handler;
    }
}
