/*
 * Handles image-loading outcomes for the scanner file list, with the type code choosing the
 * behavior. Type 0 hides the progress bar and saves the bitmap as "Scanned_N.png" in the
 * activity's scanned-images directory. It then lists that directory again and shows the images in
 * reversed order, or shows the empty layout when none are found. Any other type hands the bitmap
 * to a BitmapCoroutine launched on the IO dispatcher. onError only acts for type 0, where it hides
 * the progress bar.
 */
package app.scanner.handlers;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.listeners.ImageCallback;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ScanBitmapCallback implements ImageCallback
{
	public final int type;
	public final ScannerFileListActivity activity;

	public ScanBitmapCallback(
			ScannerFileListActivity activity, int type)
	{
		this.type = type;
		this.activity = activity;
	}

	@Override
	public void onError()
	{
		switch (this.type) {
			default:
				break;
			case 0:
				ScannerFileListActivity activity = this.activity;
				// 8 is View.GONE, so the progress bar stops taking layout space once loading has
				// failed.
				activity.binding.progressBar.setVisibility(8);
				break;
		}
	}

	@Override
	public void onBitmap(Bitmap bitmap)
	{
		int type = this.type;
		ScannerFileListActivity activity = this.activity;
		switch (type) {
			default:
				// A new CoroutineScope is built for each call, and nothing here cancels it when
				// the activity finishes.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapCoroutine(activity, bitmap, null));
				break;
			case 0:
				activity.binding.progressBar.setVisibility(8);
				Integer randomNumber = null;
				try {
					kotlin.random.Random.Default.getClass();
					// nextInt(972) + 28 gives 28 to 999, e.g. 0 gives 28 and 971 gives 999. A
					// number whose name is already taken is moved up to the next free one. If
					// this throws, the name becomes "Scanned_null.png".
					randomNumber = kotlin.random.Random.Default.nextInt(972) + 28;
				} catch (Exception e) {
				}
				File scanDir = activity.scannedImagesDir;
				// If the directory is null, the loop is skipped and the name is used without the
				// free-name check.
				while (randomNumber != null && scanDir != null
						&& new File(scanDir, "Scanned_" + randomNumber + ".png").exists()) {
					randomNumber = randomNumber + 1;
				}
				ScannerFileListActivity.saveBitmap(activity, bitmap, "Scanned_" + randomNumber + ".png");

				File outputDir = activity.scannedImagesDir;
				// This check runs after the save, so a null directory still lets saveBitmap run
				// before the NullPointerException is thrown.
				kotlin.jvm.internal.Intrinsics.checkNotNull(outputDir);
				ArrayList imageList = ScannerFileListActivity.listImageFiles(outputDir);
				// A null list leaves both layouts as they were.
				if (imageList != null) {
					if (!imageList.isEmpty()) {
						((LinearLayout) activity.binding.filesLayout).setVisibility(View.VISIBLE);
						activity.binding.emptyLayout.setVisibility(View.GONE);
						List reversedList = CollectionsKt.reversed(imageList);
						activity.showImages(reversedList);
					} else {
						activity.binding.emptyLayout.setVisibility(View.VISIBLE);
						((LinearLayout) activity.binding.filesLayout).setVisibility(View.GONE);
					}
				}
		}
	}
}
