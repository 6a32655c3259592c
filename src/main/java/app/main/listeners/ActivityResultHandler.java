/*
 * Receives Activity Result API callbacks for MainActivity and routes them by the type code set at
 * construction. Code 0 takes a document-picker result, copies the chosen content into the app
 * cache and exposes it through a FileProvider URI. It then opens the file by MIME type: PDFs in
 * the activity's PDF viewer, images in PrintImageViewActivity, and plain text through a background
 * TextToPdfConverter. Code 1 takes a picked image URI and hands it to ImageLoader. Any other code
 * takes the notification-permission result and, if it was denied on API 33 or later, shows a
 * dialog whose button PermissionDialogListener handles.
 */
package app.main.listeners;

import com.weltevo.smartprinter.R;
import app.files.FilePicker;

import loader.ImageLoader;

import kotlinx.coroutines.BuildersKt;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import app.model.DriverFileData;
import app.poster.ScreenCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.io.CloseableKt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 is a file pick, 1 is an image URI, and anything else is the notification permission grant.
     */
    public final int type;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FilePicker filePicker = activity.filePickerHelper;
                DriverFileData driverFileData = null;
                // Nothing happens unless a FilePicker has been set on the activity and the result
                // code is RESULT_OK (-1); a cancelled pick leaves driverFileData null.
                if (filePicker != null && activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // The MIME type reported by the provider drives the dispatch below. A
                            // null type becomes "unknown", which falls through to the
                            // unsupported-type toast.
                            String type2 = ((Context) filePicker.context).getContentResolver().getType(data);
                            if (type2 == null) {
                                type2 = "unknown";
                            }
                            Log.d("tracingFileType", "handleActivityResult: ".concat(type2));
                            Cursor cursorQuery = ((Context) filePicker.context).getContentResolver()
                                    .query(data, null, null, null, null);
                            // If the cursor is null or has no _size column, the size stays 0 and
                            // the file passes the limit check.
                            int columnIndex = -1;
                            if (cursorQuery != null) {
                                columnIndex = cursorQuery.getColumnIndex("_size");
                            }
                            long j = 0;
                            if (cursorQuery != null && columnIndex != -1) {
                                cursorQuery.moveToFirst();
                                j = cursorQuery.getLong(columnIndex);
                            }
                            // The cursor is closed before the copy, so only the size is taken from
                            // it.
                            if (cursorQuery != null) {
                                cursorQuery.close();
                            }
                            // Files above 200 MB are rejected
                            if (j / 1048576 > 200L) {
                                // The size is reduced to whole MiB by integer division. For
                                // example, 210,000,000 bytes gives 200 and is accepted, while
                                // 220,200,960 bytes gives 210 and shows the too-large toast.
                                Toast.makeText(
                                        (Context) filePicker.context, R.string.file_too_large, 0).show();
                            } else {
                                Uri fileUri = null;
                                try {
                                    InputStream inputStreamOpenInputStream = ((Context) filePicker.context).getContentResolver().openInputStream(data);
                                    // A null stream from the provider skips the copy without any
                                    // toast, leaving fileUri null and silently dropping the pick.
                                    if (inputStreamOpenInputStream != null) {
                                        try {
                                            String fileName = filePicker.getFileName(data);
                                            File cacheDir = ((Context) filePicker.context).getCacheDir();
                                            // getName() keeps only the last part of the provider's
                                            // name, so a name like a/b.pdf is written as b.pdf
                                            // directly in the cache directory. A second pick with
                                            // the same name overwrites the earlier copy.
                                            File file2 = new File(cacheDir, new File(fileName).getName());
                                            // The canonical check requires the target to lie
                                            // strictly inside the cache directory. A name such as
                                            // .. resolves outside it and is rejected with an
                                            // IOException.
                                            if (!file2.getCanonicalPath().startsWith(
                                                    cacheDir.getCanonicalPath() + File.separator)) {
                                                throw new IOException("Invalid file name: " + fileName);
                                            }
                                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                            try {
                                                // Copies with an 8 KiB buffer; the catch and
                                                // closeFinally pair closes the output stream on
                                                // error as well and rethrows.
                                                ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream, 8192);
                                            } catch (Throwable th) {
                                                CloseableKt.closeFinally(fileOutputStream, th);
                                                throw th;
                                            }
                                            CloseableKt.closeFinally(fileOutputStream, null);
                                            // The authority is the package name plus .fileprovider
                                            // and must match the provider declared for the app.
                                            // Otherwise getUriForFile throws and the outer catch
                                            // drops the pick.
                                            fileUri = FileProvider.getUriForFile((Context) filePicker.context,
                                                    ((Context) filePicker.context).getPackageName() + ".fileprovider", file2);
                                        } catch (Throwable th) {
                                            // Closes the input stream on any failure inside the
                                            // block, then rethrows to the outer catch.
                                            CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                                            throw th;
                                        }
                                        CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                                    }
                                } catch (Exception e) {
                                    // Any failure here (open, name check, copy, provider lookup)
                                    // leaves fileUri null, so the pick is dropped and the user
                                    // is told the file could not be opened.
                                    fileUri = null;
                                    Log.e("tracingFileType", "handleActivityResult failed", e);
                                    Toast.makeText((Context) filePicker.context,
                                            "Could not open the selected file.", 0).show();
                                }
                                if (fileUri != null) {
                                    // The URI and MIME type travel together, so the dispatch below
                                    // works from the type rather than the file name.
                                    driverFileData = new DriverFileData(fileUri, type2);
                                }
                            }
                        }
                    }
                }
                if (driverFileData != null) {
                    String mimeType = driverFileData.fileType;
                    // Only an exact application/pdf type opens the PDF viewer.
                    boolean zAreEqual = Intrinsics.areEqual(mimeType, "application/pdf");
                    Uri uriComponent1 = driverFileData.fileUri;
                    if (zAreEqual) {
                        activity.openPdfViewer(uriComponent1);
                    } else if (StringsKt.startsWith(mimeType, "image/", false)) {
                        Intent intent2 = new Intent(activity, PrintImageViewActivity.class);
                        intent2.putExtra("image_path", uriComponent1.toString());
                        intent2.putExtra("isFromScanner", false);
                        activity.startActivity(intent2);
                    } else if (Intrinsics.areEqual(mimeType, "text/plain")) {
                        // The PendingRunnable with code 1 is the callback handed to the converter.
                        // ShowToastContinuation and ResetStateContinuation call complete(false,
                        // null) on it.
                        PendingRunnable pendingRunnable = new PendingRunnable(activity, 1);
                        // The conversion runs on the IO dispatcher in a newly created scope that
                        // is not tied to the activity's lifecycle.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new TextToPdfConverter(activity, uriComponent1, pendingRunnable, null));
                    } else {
                        // The toast appends the raw MIME type, for example "unknown" when the
                        // provider reported none.
                        Toast.makeText(activity, activity.getString(R.string.unsupported_file_type) + ": " + mimeType, 0).show();
                    }
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) obj;
                int i = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.d("tracingImageUrii", " uri " + uri);
                // A null URI means nothing was picked, so nothing is loaded.
                if (uri != null) {
                    try {
                        String string = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        // Only the ImageLoader constructor is called, with the URI string and a
                        // ScreenCallback using code 2; the instance is not kept.
                        ScreenCallback screenCallback = new ScreenCallback(activity, 2);
                        new ImageLoader(activity, string, screenCallback);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int i = MainActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // A null result throws here and is swallowed by the catch, so no dialog
                    // appears.
                    Intrinsics.checkNotNull(bool);
                    // A grant, or any API level below 33 where this runtime permission does not
                    // exist, needs no dialog.
                    if (!bool.booleanValue() && Build.VERSION.SDK_INT >= 33) {
                        // When the platform still allows a rationale, Ok requests the permission
                        // again. Otherwise, for example after a permanent denial, Ok opens the
                        // app's system settings page.
                        if (activity.shouldShowRequestPermissionRationale(
                                "android.permission.POST_NOTIFICATIONS")) {
                            new AlertDialog.Builder(activity).setTitle("Alert")
                                    .setMessage(
                                            "Notification permission is required to show notifications.")
                                    .setPositiveButton(
                                            "Ok", new PermissionDialogListener(activity, 1))
                                    .setNegativeButton("Cancel", null)
                                    .show();
                        } else {
                            new AlertDialog.Builder(activity).setTitle("Notification Permission")
                                    .setMessage(
                                            "Notification permission is required. Please allow " +
                                                    "notification permission from settings.")
                                    .setPositiveButton(
                                            "Ok", new PermissionDialogListener(activity, 0))
                                    .setNegativeButton("Cancel", null)
                                    .show();
                        }
                    }
                } catch (Exception unused) {
                }
                return;
            }
        }
    }
}
