/*
 * Handles the popup menu for one scanned image in the file list. Print opens
 * PrintImageViewActivity on the file's name resolved inside the scanned-images directory. Edit
 * creates a new output file through createImageFile and launches PhotoEditorClasActivity through
 * editImageLauncher with the source and output paths. Delete shows a confirmation dialog whose yes
 * and no buttons are wired to dialog listeners. Share sends model.filePath, not the
 * directory-based path, through a FileProvider URI and a chooser. The method returns true for
 * these four items and false for any other item.
 */
package app.scanner.handlers;

import com.weltevo.smartprinter.R;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.config.DialogDismissClickListener;
import app.main.listeners.DialogClickListener;
import app.model.ImageFileModel;
import app.printing.PrintControlHandler;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.io.File;

public final class ScannerMenuClickListener implements PopupMenu.OnMenuItemClickListener
{
	public final ScannerFileListActivity activity;
	public final ImageFileModel model;

	public ScannerMenuClickListener(
			ScannerFileListActivity activity,
			ImageFileModel model)
	{
		this.activity = activity;
		this.model = model;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem p1)
	{
		int initialState = ScannerFileListActivity.INITIAL_STATE;
		ScannerFileListActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		ImageFileModel model = this.model;
		// checkNotNullParameter throws a NullPointerException naming the parameter when the value
		// is null.
		Intrinsics.checkNotNullParameter(model, "$model");
		int itemId = p1.getItemId();
		// ret stays true when an exception inside the outer try is swallowed, so the click still
		// counts as handled.
		boolean ret = true;
		String fileName = model.fileName;
		if (itemId == R.id.print) {
			// If scannedImagesDir is null, java.io.File treats fileName as the whole path.
			String imageFileName = new File(activity.scannedImagesDir, fileName).toString();
			Intent intent = new Intent(activity, PrintImageViewActivity.class);
			intent.putExtra("image_path", imageFileName);
			// Passing false here, unlike the true that ScanResultHandler passes for freshly
			// scanned images, marks the image as opened from the saved list.
			intent.putExtra("isFromScanner", false);
			activity.startActivity(intent);
		} else {
			try {
				if (itemId == R.id.edit) {
					String path = new File(activity.scannedImagesDir, fileName).toString();
					Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
					try {
						File imageFile = ScannerFileListActivity.createImageFile(activity);
						// A null file means the editor is not opened and no message is shown.
						if (imageFile != null) {
							String outputImageFilePath = imageFile.getAbsolutePath();
							Intent intent = new Intent(activity, PhotoEditorClasActivity.class);
							intent.putExtra("paint_feature", true);
							intent.putExtra("rotate_feature", true);
							intent.putExtra("crop_feature", true);
							intent.putExtra("brightness_feature", true);
							intent.putExtra("saturation_feature", true);
							intent.putExtra("force_portrait", true);
							intent.putExtra("support_action_bar_visibility", false);
							// These checks run after the earlier extras are set but before launch;
							// the thrown exception is caught below, where a message is shown and
							// the editor does not open.
							if (StringsKt.isBlank(path)) {
								throw new Exception("Source image path required. Use withSourcePath(path) to provide the output image path.");
							}
							intent.putExtra("source_path", path);
							if (outputImageFilePath == null || StringsKt.isBlank(outputImageFilePath)) {
								throw new Exception("Output image path required. Use withOutputPath(path) to provide the output image path.");
							}
							intent.putExtra("output_path", outputImageFilePath);
							int editorState = PhotoEditorClasActivity.INITIAL_STATE;
							PrintControlHandler.launchFromIntent(activity.editImageLauncher, intent, activity);
						}
					} catch (Exception e) {
						Toast.makeText(activity, "Unable to open the image editor", Toast.LENGTH_SHORT).show();
					}
				} else if (itemId == R.id.delete) {
					final Dialog dialog = new Dialog(activity);
					dialog.setContentView(R.layout.dialog_delete);
					Window window = dialog.getWindow();
					Intrinsics.checkNotNull(window);
					// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width
					// and fits its content in height.
					window.setLayout(-1, -2);
					Window window1 = dialog.getWindow();
					Intrinsics.checkNotNull(window1);
					window1.setBackgroundDrawableResource(17170445);
					// Back presses and outside touches do not close the dialog; only its two
					// buttons do.
					dialog.setCancelable(false);
					TextView txtDelete = (TextView) dialog.findViewById(R.id.yes);
					// The yes button gets the dialog, the activity and this image's model, so its
					// listener can act on this file.
					View.OnClickListener listener1 = new DialogClickListener(dialog, activity, model, 1);
					txtDelete.setOnClickListener(listener1);
					TextView txtCancel = (TextView) dialog.findViewById(R.id.no);
					View.OnClickListener listener2 = new DialogDismissClickListener(dialog, 9);
					txtCancel.setOnClickListener(listener2);
					dialog.show();
				} else if (itemId == R.id.share) {
					File file = new File(model.filePath);
					try {
						// getUriForFile throws if no FileProvider with this authority covers the
						// file; the catch then shows a message that the share failed.
						String authority = activity.getPackageName() + ".fileprovider";
						Uri uri = FileProvider.getUriForFile(activity, authority, file);
						Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
						Intent intent = new Intent();
						intent.setAction("android.intent.action.SEND");
						intent.putExtra("android.intent.extra.STREAM", uri);
						intent.setType("image/*");
						// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
						// read the content URI.
						intent.addFlags(1);
						Intent chooser = Intent.createChooser(intent, "Share image via");
						activity.startActivity(chooser);
					} catch (Exception e) {
						Toast.makeText(activity, "Unable to share this image", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Returning false leaves the item unhandled, so other handlers can process it.
					ret = false;
				}
			} catch (Exception e2) {
			}
		}
		return ret;
	}
}
