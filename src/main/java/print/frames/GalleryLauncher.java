/*
 * Opens the image gallery in frame mode when an action is confirmed, passing along the chosen
 * frame's path. The action code decides which activity class the stored BaseActivity is cast to: 0
 * expects the frame-list screen, and any other value expects the see-all-frames screen. Both
 * branches then start the same gallery intent with identical extras, and onNone does nothing.
 */
package print.frames;

import android.content.Intent;

import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.SeeAllFrameActivity;

import base.BaseActivity;

import app.listeners.ActionListener;

public final class GalleryLauncher implements ActionListener {
    /**
     * Must match the host's real class, because a mismatch makes the cast in onAction throw
     * ClassCastException.
     */
    public final int action;
    public final BaseActivity host;
    public final String framePath;

    public GalleryLauncher(BaseActivity host, String framePath, int action) {
        this.action = action;
        this.host = host;
        this.framePath = framePath;
    }

    @Override
    public final void onAction() {
        int i = this.action;
        String framePath = this.framePath;
        BaseActivity host = this.host;
        switch (i) {
            case 0: {
                Intent intent = new Intent((PrintWithFrameListActivity) host, ImageGalleryAdvanceFActivity.class);
                // Keys and values are literal strings, so the gallery screen must read them back
                // with exactly the same text.
                intent.putExtra("galleryOpenFrom", "galleryOpenTypeWithFrame");
                intent.putExtra("framePath", framePath);
                ((PrintWithFrameListActivity) host).startActivity(intent);
                break;
            }
            default: {
                Intent intent2 = new Intent((SeeAllFrameActivity) host, ImageGalleryAdvanceFActivity.class);
                intent2.putExtra("galleryOpenFrom", "galleryOpenTypeWithFrame");
                intent2.putExtra("framePath", framePath);
                ((SeeAllFrameActivity) host).startActivity(intent2);
                break;
            }
        }
    }

    @Override
    public final void onNone() {
    }
}
