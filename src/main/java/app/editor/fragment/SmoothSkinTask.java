/*
 * Produces a smoothed and whitened bitmap for SkinSmoothFragment, and runs through
 * Single.fromCallable on an io thread. call wraps a mutable ARGB_8888 copy of the main bitmap in
 * Bitmap.createBitmap. It passes the result with both levels to
 * ImageProcessing.handleSmoothAndWhiteSkin and returns that same bitmap object.
 */
package app.editor.fragment;

import android.graphics.Bitmap;

import com.weltevo.smartprinter.photoEditor.editorWorking.fltrDirectory.ImageProcessing;

import java.util.concurrent.Callable;

public final class SmoothSkinTask implements Callable {
    public final SkinSmoothFragment fragment;
    public final int smoothLevel;
    public final int whiteLevel;


    public SmoothSkinTask(SkinSmoothFragment fragment , int s , int w)
    {
        this.fragment = fragment;
        this.smoothLevel = s;
        this.whiteLevel = w;
    }

    @Override
    public final Object call() {
        Bitmap bitmap = Bitmap.createBitmap(this.fragment.editorActivity.mainBitmap.copy(Bitmap.Config.ARGB_8888, true));

        ImageProcessing.handleSmoothAndWhiteSkin(bitmap, this.smoothLevel, this.whiteLevel);
        return bitmap;
    }
}
