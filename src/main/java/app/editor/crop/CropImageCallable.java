package app.editor.crop;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import app.editor.crop.AspectRatioFragment;

/** The crop tool's work (kind 5): the part of the picture inside the crop window. */
public final class CropImageCallable implements Callable<Bitmap> {
    public final Object target;

    public CropImageCallable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Bitmap call() {
        AspectRatioFragment fragment = (AspectRatioFragment) target;
        Bitmap cropped = fragment.cropView.getCroppedImage();
        if (cropped == null) {
            throw new IllegalStateException("nothing to crop");
        }
        return cropped;
    }
}
