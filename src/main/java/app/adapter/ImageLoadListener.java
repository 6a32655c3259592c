/*
 * Glide request listener shared by several holder types, where kind decides how owner is cast: 0
 * ItemViewHolder, 1 RowViewHolder, 2 DetailViewHolder, 3 PremiumImageViewHolder, 4
 * FreeImageViewHolder, and any other value ImageLoader. Glide's two callbacks forward to
 * onLoadFailed(Target) and resourceReady. For holder kinds, both paths hide the holder's progress
 * bar, so the spinner stops whether the image arrived or not. For the loader kind, they pass the
 * bitmap or the failure to the loader's callback instead.
 */
package app.adapter;

import com.bumptech.glide.load.DataSource;
import loader.ImageLoader;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ui.adapter.FreeImageViewHolder;
import app.ui.adapter.PremiumImageViewHolder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener
{
    // Selects which holder type the owner is and how load results are handled.
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it directly and a mismatch
     * throws ClassCastException inside the Glide callback.
     */
    public final Object owner;

    public ImageLoadListener(int kind, Object owner)
    {
        this.kind = kind;
        this.owner = owner;
    }
    /**
     * The drawable is not used, and only the spinner is hidden. The default branch treats any kind
     * other than 0 to 3 as a FreeImageViewHolder, which from resourceReady means kind 4.
     */
    public final void hideLoading(Drawable resource, Object model, DataSource dataSource)
    {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ProgressBar) ((ItemViewHolder) owner).binding.progressBar).setVisibility(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((RowViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((DetailViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((PremiumImageViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((FreeImageViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
        }
    }
    /**
     * Failure path. Kinds 0 to 4 hide their holder's spinner, and every other kind reports the
     * failure through the ImageLoader's callback without touching any view.
     */
    public final void onLoadFailed(Target target) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ProgressBar) ((ItemViewHolder) owner).binding.progressBar).setVisibility(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                ((RowViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(target, "target");
                ((DetailViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(target, "target");
                ((PremiumImageViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(target, "target");
                ((FreeImageViewHolder) owner).binding.progressBar.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ImageLoader) owner).callback.onLoadFailed();
                return;
        }
    }
    /**
     * Kinds 0 to 4 expect a Drawable resource, and every other kind expects a Bitmap, so a
     * loader-kind listener must be attached to a request that decodes to Bitmap or the cast fails.
     * target and isFirstResource are not used.
     */
    public final void resourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0:
                hideLoading((Drawable) resource, model, dataSource);
                return;
            case 1:
                hideLoading((Drawable) resource, model, dataSource);
                return;
            case 2:
                hideLoading((Drawable) resource, model, dataSource);
                return;
            case 3:
                hideLoading((Drawable) resource, model, dataSource);
                return;
            case 4:
                hideLoading((Drawable) resource, model, dataSource);
                return;
            default:
                Bitmap bitmap = (Bitmap) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ImageLoader) owner).callback.onBitmapLoaded(bitmap);
                // Logs the delivered bitmap's height and width after the loader has received it.
                Log.d("tracingBitmapWH", "Bitmap Class: height " + bitmap.getHeight() + "    width " + bitmap.getWidth());
                return;
        }
    }

    /**
     * Glide's failure callback: the holder kinds hide their spinner, the loader kind reports the
     * failure. Returning false lets Glide show its error placeholder as usual.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onLoadFailed(target);
        return false;
    }

    /**
     * Glide's success callback. Returning false lets the target still receive the resource.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        resourceReady(resource, model, target, dataSource, isFirstResource);
        return false;
    }
}
