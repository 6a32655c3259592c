/*
 * Opens the gallery screen in multiple-selection mode for a layout holding a given number of
 * images, and records that choice as an analytics event. If permission is denied, an error dialog
 * is raised instead and the gallery is not opened.
 */
package app.print.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.MultiPhotoAtSamePageActivity;

import app.dialogs.ErrorMessageDialog;

import launcher.LauncherCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryLauncher implements LauncherCallback
{
	public final MultiPhotoAtSamePageActivity activity;
	public final int imageCount;

	public ImageGalleryLauncher(MultiPhotoAtSamePageActivity activity, int imageCount)
	{
		this.activity = activity;
		this.imageCount = imageCount;
	}

	@Override
	public final void launch()
	{
		MultiPhotoAtSamePageActivity context = activity;
		Intent imageGalleryIntent = new Intent(context, ImageGalleryAdvanceFActivity.class);
		imageGalleryIntent.putExtra("galleryOpenFrom", "galleryOpenTypeMultiple");
		// Passes the layout's image count alongside the multiple-selection mode.
		imageGalleryIntent.putExtra("totalImage", imageCount);

		// Started without a result callback, so picked images do not come back through this class.
		context.startActivity(imageGalleryIntent);
		// For imageCount 4 the name is select_4_image_layout_from_MultiPhotoAtSamePage, used as
		// both the event name and the item_name parameter.
		String s = "select_" + imageCount + "_image_layout_from_MultiPhotoAtSamePage";

		Intrinsics.checkNotNullParameter(s, "name");
		Context context2 = context;
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context2);
		Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
		Bundle bundle = new Bundle();
		bundle.putString("item_name", s);
		firebaseAnalytics.logEvent(s, bundle);

		Log.d("eventTracing", s);
	}

	@Override
	public final void onPermissionDenied()
	{
		new ErrorMessageDialog(activity, "Permission denied", false);
	}
}
