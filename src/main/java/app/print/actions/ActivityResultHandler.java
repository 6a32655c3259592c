package app.print.actions;

import activityresult.ActivityResult;
import activityresult.ResultCallback;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity;

import java.io.File;

import runtime.Intrinsics;

public final class ActivityResultHandler implements ResultCallback
{

	public ActivityResultHandler(SelectedImageShowActivity selectedImageShowActivity, int resultKind) {
		this.resultKind = resultKind;
		this.activity = selectedImageShowActivity;
	}

	public final int resultKind;

	public final SelectedImageShowActivity activity;

	@Override
	public final void onResult(Object obj) {

		// A non-zero kind means obj is a picked Uri, and zero means obj is an ActivityResult. The
		// casts throw if the wrong type arrives.
		int kind = this.resultKind;

		if (kind != 0) {
			Uri uri = (Uri) obj;
			SelectedImageShowActivity activity = this.activity;

			Intrinsics.checkNotNullParameter(activity, "this$0");

			Log.d("tracingImageUrii", " uri " + uri);

			// A null Uri, such as a cancelled pick, does nothing beyond the log line.
			if (uri != null) {
				try {
					File copiedFile = SelectedImageShowActivity.copyUriToCacheFile(activity, uri);

					if (copiedFile != null) {
						String absolutePath = copiedFile.getAbsolutePath();
					}

					return;
				} catch (Exception e) {
					// Copy failures are printed and otherwise dropped.
					e.printStackTrace();
				}
			}
		} else {
			ActivityResult result = (ActivityResult) obj;
			SelectedImageShowActivity activity = this.activity;

			Intrinsics.checkNotNullParameter(activity, "this$0");

			// -1 is Activity.RESULT_OK; only successful results carrying data reach onEditResult.
			if (result.resultCode == -1) {
				try {
					Intent data = result.data;

					if (data != null) {
						activity.onEditResult(data);
					}
				} catch (Exception e) {
					// Exceptions from onEditResult are swallowed without logging.
					return;
				}
			}
		}
	}

}
