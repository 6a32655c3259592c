/*
 * Adapts a SkinSmoothFragment to RxJava callbacks, choosing its role by type. As a Consumer, type
 * 0 shows the fragment's progress dialog. Any other type shows a non-null Bitmap in the editor's
 * image view and stores it as processedBitmap, without touching the main bitmap. As an Action, run
 * dismisses the dialog.
 */
package app.editor.fragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;

/**
 * --- INTERNAL EVENT HANDLER ---
 * Receives the result from the background thread and updates the UI.
 */
public final class SmoothResultObserver implements Consumer, Action {

    public final int type;
    public final SkinSmoothFragment fragment;

    public SmoothResultObserver(SkinSmoothFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0 :
                this.fragment.progressDialog.show();
                return;
            default :
                Bitmap bitmap = (Bitmap)value;
                // A null result leaves the current preview and processedBitmap as they were.
                if(bitmap != null) {
                    this.fragment.editorActivity.imageView.setImageBitmap(bitmap);
                    this.fragment.processedBitmap = bitmap;
                }

        }
    }

    @Override
    public final void run() {
       fragment.progressDialog.dismiss();
    }
}
