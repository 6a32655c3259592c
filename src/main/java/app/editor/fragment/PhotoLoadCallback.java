/*
 * Handles both outcomes of a photo load for a CropFragment as one Kotlin single-argument function:
 * kind 0 treats the argument as the loaded Bitmap, and any other kind treats it as the Throwable
 * of a failure. Both paths end with resetEditor and return Unit.
 */
package app.editor.fragment;

import com.weltevo.smartprinter.R;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoLoadCallback extends Lambda implements Function1 {
    public final int kind;
    public final CropFragment editor;

    public PhotoLoadCallback(CropFragment editor, int kind) {
        // 1 is the function's arity.
        super(1);
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CropFragment fragment = this.editor;
        switch(kind) {
            case 0:
                Bitmap bitmap = (Bitmap)value;
                ArrayList items = fragment.cropItems;
                Intrinsics.checkNotNull(items);
                // The bitmap becomes the activity's main bitmap only when cropItems is non-empty
                // and the activity is present, and the editor is reset either way; a null
                // cropItems throws before the reset.
                if (items.size() > 0) {
                    PhotoEditorClasActivity activity = fragment.editorActivity;
                    if (activity != null) {
                        activity.setMainBitmap(bitmap, true);
                    }
                }

                fragment.resetEditor();
                break;
            default:
                Throwable error = (Throwable)value;
                Intrinsics.checkNotNullParameter(error, "e");
                error.printStackTrace();
                fragment.resetEditor();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.photo_load_failed), 0).show();
        }

        return unit;
    }
}
