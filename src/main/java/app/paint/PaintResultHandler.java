/*
 * Acts as one of three RxJava callbacks for PaintFragment.loadBitmap, chosen by kind. Kind 0 shows
 * the progress dialog on subscribe. Any other kind passed to accept treats the value as the loaded
 * Bitmap and installs it. run dismisses the dialog whatever the kind, and it is wired through
 * doFinally.
 */
package app.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.CustomPaintViewOfViewa;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaintResultHandler implements Consumer, Action {

    public final int kind;
    public final PaintFragment fragment;

    public PaintResultHandler(PaintFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                fragment.progressDialog.show();
                break;
            default: {
                Bitmap bitmap = (Bitmap) obj;
                CustomPaintViewOfViewa paintView = fragment.paintView;
                // Clears the drawing layer before the new main bitmap is set, so old strokes are
                // not kept over the new image.
                Bitmap dropPaintBitmap = paintView.paintBitmap;
                if (dropPaintBitmap != null && !dropPaintBitmap.isRecycled()) {
                    paintView.paintBitmap.recycle();
                }
                paintView.paintBitmap = Bitmap.createBitmap(paintView.getMeasuredWidth(), paintView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                paintView.paintCanvas = new Canvas(paintView.paintBitmap);
                // The flag true is passed unchanged to the editor activity.
                fragment.editorActivity.setMainBitmap(bitmap, true);
                // resetCanvas replaces the layer again and returns the editor to its first tool.
                fragment.resetCanvas();
                break;
            }
        }
    }

    @Override
    public final void run() {
        fragment.progressDialog.dismiss();
    }
}
