package app.scanner.handlers;

import A6.q_2;

import W2.N_2;
import W2.b0_2;

import Z7.H_2;

import bitmaps.BitmapCallback;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 saves a fresh scan and refreshes the file list; any other type hands the bitmap to
 * BitmapCoroutine.
 */
public final class ScanBitmapCallback implements BitmapCallback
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
		// Only type 0 reacts to errors, hiding the progress bar (8 is View.GONE).
		switch (this.type) {
			default:
				break;
			case 0:
				ScannerFileListActivity activity = this.activity;
				((ProgressBar) activity.binding.progressBar).setVisibility(8);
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
				N_2.v(b0_2.b(H_2.b), null, new BitmapCoroutine(activity, bitmap, null), 3);
				break;
			case 0:
				((ProgressBar) activity.binding.progressBar).setVisibility(8);
				Integer randomNumber = null;
				try {
					N6.d_2.x.getClass();
					// nextInt(972) + 28 gives 28 to 999, e.g. 0 gives 28 and 971 gives 999. Two
					// scans can draw the same name. If this throws, the name becomes
					// "Scanned_null.png".
					randomNumber = N6.d_2.y.a().nextInt(972) + 28;
				} catch (Exception e) {
				}
				ScannerFileListActivity.saveBitmap(activity, bitmap, "Scanned_" + randomNumber + ".png");

				File outputDir = activity.scannedImagesDir;
				w3.f_2.d(outputDir);
				ArrayList imageList = ScannerFileListActivity.listImageFiles(outputDir);
				// A null list leaves both layouts as they were.
				if (imageList != null) {
					if (!imageList.isEmpty()) {
						((LinearLayout) activity.binding.filesLayout).setVisibility(View.VISIBLE);
						((LinearLayout) activity.binding.emptyLayout).setVisibility(View.GONE);
						List reversedList = q_2.X0(imageList);
						activity.showImages(reversedList);
					} else {
						((LinearLayout) activity.binding.emptyLayout).setVisibility(View.VISIBLE);
						((LinearLayout) activity.binding.filesLayout).setVisibility(View.GONE);
					}
				}
		}
	}
}
