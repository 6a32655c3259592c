/*
 * Receives activity results for the scanner file list and branches on a type code. Type 0 reads a
 * ScanningResult parcelable from the result intent. For each scanned image, it opens
 * PrintImageViewActivity on the image URI, marked as coming from the scanner, and starts an
 * ImageLoader on the same path with a type-1 ScanBitmapCallback. Any other type passes a non-null
 * result intent to the activity's handleResultIntent. Both branches act only on result code -1
 * (Activity.RESULT_OK). In type 0, other codes and caught exceptions only log whether the action
 * image is clickable, under the tag "tracingClickOfB".
 */
package app.scanner.handlers;

import loader.ImageLoader;

import scanning.ScannedImage;
import scanning.ScanningResult;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultHandler implements ActivityResultCallback<ActivityResult>
{
	public final int type;
	public final ScannerFileListActivity activity;

	public ScanResultHandler(
			ScannerFileListActivity activity,
			int type)
	{
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(ActivityResult p1)
	{
		int type = this.type;
		ScannerFileListActivity activity = this.activity;
		ActivityResult result = p1;
		switch (type) {
			case 0: {
				int initialState = ScannerFileListActivity.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				if (result.getResultCode() == -1) {
					try {
						Intent data = result.getData();
						// A missing intent or extra gives null, and then nothing is opened.
						ScanningResult scanningResult = data == null ? null: (ScanningResult) data.getParcelableExtra("extra_scanning_result");
						if (scanningResult != null) {
							List images = scanningResult.images;
							if (images != null) {
								// Each element is cast to ScannedImage; an element of another type
								// throws, and the catch below then logs instead.
								for (ScannedImage image : (List<ScannedImage>) images) {
									Uri imageUri = image.uri;
									// A null URI throws here, which skips this image and every
									// image after it.
									Intrinsics.checkNotNullExpressionValue(imageUri, "getImageUri(...)");

									Intent intent = new Intent(activity, PrintImageViewActivity.class);
									intent.putExtra("image_path", imageUri.toString());
									intent.putExtra("isFromScanner", true);
									// A viewer activity is started for every image, so a result
									// with three images starts three activities.
									activity.startActivity(intent);

									String path = imageUri.toString();
									Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
									// Type 1 makes onBitmap launch a BitmapCoroutine instead of
									// saving into the file list.
									ScanBitmapCallback callback = new ScanBitmapCallback(activity, 1);
									// Created for its side effects; the instance is not kept.
									new ImageLoader(activity, path, callback);
								}
							}
						}
					} catch (Exception e) {
						// The "3 : " prefix marks the exception path, and "4 : " below marks a
						// result that was not OK.
						StringBuilder builder = new StringBuilder("3 : ");
						builder.append(((ImageView) activity.binding.actionImage).isClickable());
						String msg = builder.toString();
						Log.d("tracingClickOfB", msg);
					}
				}
				else {
					StringBuilder builder = new StringBuilder("4 : ");
					builder.append(((ImageView) activity.binding.actionImage).isClickable());
					String msg = builder.toString();
					Log.d("tracingClickOfB", msg);
				}
				break;
			}
			default: {
				int initialState = ScannerFileListActivity.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Same -1 check as type 0; a null intent is ignored and failures are
				// logged.
				if (result.getResultCode() == -1) {
					try {
						Intent data = result.getData();
						if (data != null) {
							activity.handleResultIntent(data);
						}
					} catch (Exception e) {
						Log.e("ScanResultHandler", "handleResultIntent failed", e);
					}
				}
				break;
			}
		}
	}
}
