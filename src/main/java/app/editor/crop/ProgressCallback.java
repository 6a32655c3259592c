/*
 * Callbacks for the crop Single started by AspectRatioFragment.loadImage: one class serves as both
 * Consumer and Action, with kind choosing the behaviour. As an Action, run() closes the host
 * activity's progress dialog; as a Consumer, accept() opens that dialog, installs a successful
 * bitmap, or logs and reports a failure. Both result paths finish with resetEditor.
 */
package app.editor.crop;

import com.weltevo.smartprinter.R;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;

/**
 * accept() branches on kind. Kind 1 receives the subscription, kind 3 the result bitmap, and any other
 * kind a Throwable.
 */
public final class ProgressCallback
        implements io.reactivex.functions.Consumer,
        io.reactivex.functions.Action {
    public final int kind;
    public final AspectRatioFragment fragment;

    public ProgressCallback(AspectRatioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        final AspectRatioFragment fragment = this.fragment;
        switch (kind) {
            case 3:
                Bitmap bitmap = (Bitmap) value;
                int flag = AspectRatioFragment.DEFAULT_FLAG;
                // The bitmap becomes the activity's main bitmap before resetEditor hides the crop
                // view and steps the tool panel back.
                fragment.hostActivity.setMainBitmap(bitmap, true);
                fragment.resetEditor();
                return;
            case 1:
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) value;

                PhotoEditorClasActivity activity = fragment.editorActivity;
                // getClass() throws a NullPointerException here if editorActivity was never set.
                activity.getClass();
                try {
                    Dialog dialog = activity.progressDialog;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                    dialog.show();
                    return;
                } catch (Exception e) {
                    return;
                }

            default:
                Throwable error = (Throwable) value;
                int defaultFlag = AspectRatioFragment.DEFAULT_FLAG;
                fragment.getClass();
                error.printStackTrace();
                fragment.resetEditor();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(fragment.getContext(), R.string.edit_failed, 0);
                toast.show();
        }
    }

    @Override
    public final void run() {
        PhotoEditorClasActivity activity = this.fragment.editorActivity;
        activity.getClass();

        // Dismiss failures, including a null dialog, are ignored so the finally step never throws.
        try {
            Dialog dialog = activity.progressDialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
