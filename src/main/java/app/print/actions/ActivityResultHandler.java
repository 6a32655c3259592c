/*
 * Receives a result for the selected-image screen and routes it by the kind fixed at construction.
 * A nonzero kind treats it as a picked content Uri and asks the activity to copy it into a file.
 * Kind 0 treats it as an ActivityResult and passes a successful result's Intent to the activity's
 * edit handler.
 */
package app.print.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback
{

	public ActivityResultHandler(SelectedImageShowActivity selectedImageShowActivity, int resultKind) {
		this.resultKind = resultKind;
		this.activity = selectedImageShowActivity;
	}

	public final int resultKind;

	public final SelectedImageShowActivity activity;

	@Override
	public final void onActivityResult(Object obj) {

		int kind = this.resultKind;

		// The kind must match what the launcher delivers, since each branch casts obj and a
		// mismatch throws ClassCastException.
		if (kind != 0) {
			Uri uri = (Uri) obj;
			SelectedImageShowActivity activity = this.activity;

			Intrinsics.checkNotNullParameter(activity, "this$0");

			Log.d("tracingImageUrii", " uri " + uri);

			if (uri != null) {
				try {
					File copiedFile = activity.getFileFromUri(uri);

					if (copiedFile != null) {
						String absolutePath = copiedFile.getAbsolutePath();
					}

					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			ActivityResult result = (ActivityResult) obj;
			SelectedImageShowActivity activity = this.activity;

			Intrinsics.checkNotNullParameter(activity, "this$0");

			// -1 is Activity.RESULT_OK; other result codes and a null Intent are ignored.
			if (result.getResultCode() == -1) {
				try {
					Intent data = result.getData();

					if (data != null) {
						activity.onEditResult(data);
					}
				} catch (Exception e) {
					return;
				}
			}
		}
	}

}
