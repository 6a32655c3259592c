/*
 * A media scanner completion callback that only logs the scanned path and the URI it was given;
 * Android passes a null URI when the scan fails.
 */
package app.whiteboard.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int state = WhiteboardImageViewActivity.INITIAL_STATE;
        Log.d("MediaScanner", "Scanned " + path + " and got URI " + uri);
    }
}
