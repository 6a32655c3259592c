/*
 * Adapts a RotateFragment to RxJava callbacks, with type selecting the role. As a Consumer, type 0
 * shows the fragment's progress dialog. Any other type treats the value as a Bitmap, sets it as
 * the editor's main bitmap and resets the fragment. As an Action, run dismisses the dialog
 * whatever the type.
 */
package app.editor.fragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;

public final class RotateResultObserver implements Consumer, Action {
    public final RotateFragment fragment;

    public final int type;
    public RotateResultObserver(RotateFragment fragment , int type) {
        this.type = type;
       this.fragment = fragment;
    }

    @Override
    public final void accept(Object value)
    {
        switch (this.type)
        {
            case 0 :
                this.fragment.progressDialog.show();
                return;

            default :
                Bitmap bitmap = (Bitmap)value;
                // A null value is ignored, which leaves the editor on the rotate tool.
                if(bitmap != null)
                {
                    this.fragment.editorActivity.setMainBitmap(bitmap, true);
                    this.fragment.resetEditor();

                }
                return;
        }

    }

    @Override
    public final void run() {
        this.fragment.progressDialog.dismiss();
    }

}
