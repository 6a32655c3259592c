/*
 * Handles confirm-button taps in three dialogs, chosen by the type code. These are the rate-us
 * dialog in MainActivity, the delete dialog for a scanned file in ScannerFileListActivity, and the
 * delete dialog in WhiteboardImageViewActivity. The data and owner fields are untyped, and each
 * branch casts them to what its dialog passes, so a caller must pair the right objects with the
 * code or the cast fails. The rate-us branch reads the rating that RatingChangeListener writes
 * into a shared FloatRef; the file branches delete a file and then refresh or close the screen.
 */
package app.main.listeners;

import com.weltevo.smartprinter.R;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.FloatRef;

import app.gallery.ActivityScannerFileListBinding;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity;

import app.config.PreferenceStore;
import app.model.ImageFileModel;
import app.whiteboard.ui.MediaScanListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 submits the rating, 1 deletes a scanned file, and any other value deletes the whiteboard
     * image.
     */
    public final int type;
    public final Dialog dialog;
    /**
     * Holds the FloatRef rating for code 0, the ScannerFileListActivity for code 1, and the
     * WhiteboardImageViewActivity otherwise.
     */
    public final Object data;
    /**
     * Holds the MainActivity for code 0, the ImageFileModel to delete for code 1, and otherwise
     * the Context used for the media scan and toasts.
     */
    public final Object owner;

    public DialogClickListener(Dialog dialog, Object obj, Object obj2, int i) {
        this.type = i;
        this.dialog = dialog;
        this.data = obj;
        this.owner = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.owner;
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                Dialog dialog2 = dialog;

                FloatRef currentRating = (FloatRef) obj;
                MainActivity activity2 = (MainActivity) obj2;
                int i = MainActivity.DEFAULT_ZERO;

                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                dialog2.dismiss();
                SharedPreferences.Editor preferencesEditor = PreferenceStore.preferencesEditor;
                if (preferencesEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                    throw null;
                }
                // rate_us_done is stored as true for every rating, before the branch below runs.
                preferencesEditor.putBoolean("rate_us_done", true).apply();
                // Low ratings go to feedback, the rest to the store page
                if (currentRating.element < 3.0f) {
                    // For example, 2.5 stars goes to the feedback email, while exactly 3.0 takes
                    // the store path.
                    activity2.sendFeedbackEmail();
                } else {
                    try {
                        // The market: scheme targets the store app. If no app handles it,
                        // ActivityNotFoundException falls back to the same listing as an http
                        // page.
                        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity2.getPackageName())));
                    } catch (ActivityNotFoundException unused) {
                        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity2.getPackageName())));
                    }
                }
                break;
            case 1:
                Dialog dialog3 = dialog;

                ScannerFileListActivity activity4 = (ScannerFileListActivity) obj;
                ImageFileModel imageFileModel = (ImageFileModel) obj2;
                int i2 = ScannerFileListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(imageFileModel, "$model");
                // The dialog is dismissed before the delete, so it closes even if the delete
                // fails.
                dialog3.dismiss();

                try {
                    File file = new File(imageFileModel.filePath);
                    // A missing file or a failed delete skips both the toast and the refresh,
                    // leaving the list unchanged.
                    if (file.exists() && file.delete()) {

                        Toast.makeText(activity4, R.string.file_deleted, 0).show();

                        File file1 = activity4.scannedImagesDir;
                        Intrinsics.checkNotNull(file1);
                        // The list is rebuilt from the directory on disk rather than by removing
                        // one entry, so it matches what remains after the delete.
                        ArrayList arrayListListImageFiles = ScannerFileListActivity.listImageFiles(file1);
                        // A null listing leaves both containers as they were.
                        if (arrayListListImageFiles != null) {
                            if (!arrayListListImageFiles.isEmpty()) {
                                ActivityScannerFileListBinding activityScannerFileListBinding = activity4.binding;
                                if (activityScannerFileListBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) activityScannerFileListBinding.imagesContainer).setVisibility(0);

                                ActivityScannerFileListBinding activityScannerFileListBinding2 = activity4.binding;
                                if (activityScannerFileListBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) activityScannerFileListBinding2.emptyContainer).setVisibility(8);

                                // The listing is reversed before display, so rows appear in the
                                // opposite order to what listImageFiles returns.
                                activity4.showImages(CollectionsKt.reversed(arrayListListImageFiles));
                            } else {
                                // Deleting the last file switches the screen to the empty-state
                                // container.
                                ActivityScannerFileListBinding activityScannerFileListBinding3 = activity4.binding;
                                if (activityScannerFileListBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) activityScannerFileListBinding3.emptyContainer).setVisibility(0);

                                ActivityScannerFileListBinding activityScannerFileListBinding4 = activity4.binding;
                                if (activityScannerFileListBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) activityScannerFileListBinding4.imagesContainer).setVisibility(8);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, including an uninitialized binding, is only logged.
                    Log.d("tracingException", "showPopupMenu: " + e.getMessage());
                }
                break;
            default:
                Dialog dialog4 = dialog;
                Object obj3 = obj2;

                WhiteboardImageViewActivity whiteboardImageViewActivity = (WhiteboardImageViewActivity) this.data;
                int i3 = WhiteboardImageViewActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(whiteboardImageViewActivity, "this$0");
                // The owner must be a Context, because it is cast to one for the media scan and
                // the toast.
                Intrinsics.checkNotNullParameter(obj3, "$context");
                Intrinsics.checkNotNullParameter(dialog4, "$this_apply");
                int i4 = R.string.image_deleted;
                String str = whiteboardImageViewActivity.imagePath;
                // With no image path nothing happens: no toast appears and the dialog stays open.
                if (str != null) {
                    File file2 = new File(str);
                    Log.d("tracingImagePaths", "Attempting to delete file: ".concat(String.valueOf(file2)));

                    if (file2.exists()) {
                        Log.d("tracingImagePaths", "File exists: ".concat(String.valueOf(file2)));
                        boolean zDelete = file2.delete();
                        Log.d("tracingImagePaths", "File deletion status: " + zDelete);
                        if (zDelete) {
                            // Scanning the deleted path lets the system media index drop its
                            // entry; the dialog is dismissed before the activity finishes.
                            MediaScannerConnection.scanFile((Context) obj3, new String[]{str}, null, new MediaScanListener());
                            dialog4.dismiss();
                            whiteboardImageViewActivity.finish();
                            i4 = R.string.image_deleted;
                        } else {
                            Log.e("tracingImagePaths", "File deletion failed");
                            // On failure the dialog and the activity both stay open, and only the
                            // toast reports the problem.
                            i4 = R.string.delete_failed;
                        }
                    } else {
                        Log.e("tracingImagePaths", "File does not exist: ".concat(str));
                        i4 = R.string.file_not_found;
                    }
                    // One toast is shown per attempt, using the message chosen above: deleted,
                    // failed, or not found.
                    Toast.makeText((Context) obj3, i4, 0).show();
                }
                break;
        }
    }

    /**
     * Fixes the code to 2, the whiteboard delete branch. Both the data and the Context parameters
     * are typed as WhiteboardImageViewActivity.
     */
    public DialogClickListener(WhiteboardImageViewActivity activity, WhiteboardImageViewActivity context, Dialog dialog) {
        this.type = 2;
        this.data = activity;
        this.owner = context;
        this.dialog = dialog;
    }
}
