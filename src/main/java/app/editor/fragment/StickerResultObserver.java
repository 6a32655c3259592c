/*
 * Adapts a StickerFragment to RxJava callbacks for applySticker, with type choosing the role. As a
 * Consumer, type 0 shows the progress dialog. Type 2 takes the value as a Bitmap, clears the
 * stickers, sets the bitmap as the editor's main bitmap and resets the fragment. Every other type
 * shows the load-failed toast. As an Action, run dismisses the dialog.
 */
package app.editor.fragment;

import com.weltevo.smartprinter.R;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.StickerViewSticker;

public final class StickerResultObserver implements Consumer, Action {
    public final StickerFragment fragment;

    public final int type;

    public StickerResultObserver(StickerFragment fragment , int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final void accept(Object value) {
        switch (this.type)
        {
            case 0 :
                this.fragment.progressDialog.show();
                return;

            case 2 :

               Bitmap bitmap = (Bitmap)value;
                // A null bitmap is ignored, so the stickers stay on screen and the tool stays
                // open.
                if(bitmap != null)
                {

                    final StickerFragment stickerFragment = this.fragment;
                    StickerViewSticker stickers = stickerFragment.stickerView;

                    // The stickers are cleared and redrawn before the new main bitmap is set;
                    // resetEditor then clears them again and hides the view.
                    stickers.stickers.clear();
                    stickers.invalidate();
                    stickerFragment.editorActivity.setMainBitmap(bitmap, true);
                    stickerFragment.resetEditor();
                }
                return;

            default :
                // Type 3 reaches here as the error consumer, and the Throwable it receives is not
                // used. requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Toast.makeText(this.fragment.requireActivity(), R.string.photo_load_failed, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void run() {
       this.fragment.progressDialog.dismiss();
    }
}
