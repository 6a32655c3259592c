/*
 * Handles clicks on the image slots and the theme button of the multi-image preview screen, with
 * one listener per view and the branch chosen by the index given at construction. Most indexes
 * call the activity's openEditor with a slot position, the view to refresh and a tag string. Index
 * 0 instead swaps the bitmap set shown and the button icon through the activity's shared
 * blackThemeClicked flag. Any index outside 0–16 reaches the branch after the switch.
 */
package app.print.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ShimmerListBinding;

import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSlotClickListener implements View.OnClickListener {

	public PhotoSlotClickListener(SelectedImageShowActivity selectedImageShowActivity, ShimmerListBinding $this$apply, int index) {
		this.index = index;
		this.activity = selectedImageShowActivity;
		this.binding = $this$apply;
	}

	/**
	 * This is a branch selector, not the slot position: index 9 opens position 1 and index 10
	 * opens position 0, so adding a slot means choosing a new index and its position separately.
	 */
	public final int index;

	public final SelectedImageShowActivity activity;

	public final ShimmerListBinding binding;

	@Override
	public final void onClick(View view) {

		int kind = this.index;

		// Index 1 is tested before the switch and has no case inside it, so moving this test into
		// the switch without adding a case would send it to the final branch.
		if (kind == 1) {
			SelectedImageShowActivity activity = this.activity;
			ShimmerListBinding binding = this.binding;

			// These are Kotlin runtime null checks: a null activity or binding throws before any
			// view or bitmap is touched.
			Intrinsics.checkNotNullParameter(activity, "this$0");
			Intrinsics.checkNotNullParameter(binding, "$this_apply");

			AppCompatImageView imageA0 = (AppCompatImageView) binding.imageA0;

			Intrinsics.checkNotNullExpressionValue(imageA0, "twoImage1");

			// Position 0 of the twoImage tags; index 9 opens position 1 of the same group.
			activity.openEditor(0, imageA0, "twoImage1");
		} else {
			ShimmerListBinding binding = null;
			SelectedImageShowActivity activity = null;

			switch (kind) {

				case 0: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					ImageView imageD = binding.imageD;

					// Toggle: when the flag is set, the selected bitmaps are restored and the flag
					// is cleared; otherwise the extra bitmaps are shown and the flag is set. Two
					// clicks starting from false load extraBitmaps and then selectedBitmaps,
					// ending with the flag false again.
					if (activity.blackThemeClicked) {

						int drawable = 0x7f0802e9;

						// The bitmaps are reloaded before the flag flips, so loadBitmapsForLayout
						// runs while the flag still holds its old value.
						activity.loadBitmapsForLayout(activity.selectedBitmaps);
						activity.blackThemeClicked = false;

						// The icon changes last, after the layout reload; each branch sets the
						// other of the two drawables.
						imageD.setImageResource(drawable);

						return;
					} else {

						int drawable = 0x7f0802e8;

						activity.loadBitmapsForLayout(activity.extraBitmaps);
						activity.blackThemeClicked = true;

						imageD.setImageResource(drawable);
					}

					return;
				}

				// Indexes 2 to 8 open positions 2 to 8 of the fifAndEigImage group, whose tag
				// number is one above the position; for example, index 5 opens position 5 with tag
				// fifAndEigImage6.
				case 2: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					// The cast to AppCompatImageView happens at click time, so a binding field of
					// another type fails here rather than at construction.
					AppCompatImageView imageF3 = (AppCompatImageView) binding.viewSlotLowerV;

					Intrinsics.checkNotNullExpressionValue(imageF3, "fifAndEigImage3");

					activity.openEditor(2, imageF3, "fifAndEigImage3");

					return;
				}

				case 3: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF4 = (AppCompatImageView) binding.viewSlotLowerX;

					Intrinsics.checkNotNullExpressionValue(imageF4, "fifAndEigImage4");

					activity.openEditor(3, imageF4, "fifAndEigImage4");

					return;
				}

				case 4: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF5 = (AppCompatImageView) binding.viewSlotLowerZ;

					Intrinsics.checkNotNullExpressionValue(imageF5, "fifAndEigImage5");

					activity.openEditor(4, imageF5, "fifAndEigImage5");

					return;
				}

				case 5: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF6 = (AppCompatImageView) binding.viewSlotUpperB;

					Intrinsics.checkNotNullExpressionValue(imageF6, "fifAndEigImage6");

					activity.openEditor(5, imageF6, "fifAndEigImage6");

					return;
				}

				case 6: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF7 = (AppCompatImageView) binding.viewSlotD;

					Intrinsics.checkNotNullExpressionValue(imageF7, "fifAndEigImage7");

					activity.openEditor(6, imageF7, "fifAndEigImage7");

					return;
				}

				case 7: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF8 = (AppCompatImageView) binding.viewSlotF;

					Intrinsics.checkNotNullExpressionValue(imageF8, "fifAndEigImage8");

					activity.openEditor(7, imageF8, "fifAndEigImage8");

					return;
				}

				case 8: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF9 = (AppCompatImageView) binding.viewSlotH;

					Intrinsics.checkNotNullExpressionValue(imageF9, "fifAndEigImage9");

					activity.openEditor(8, imageF9, "fifAndEigImage9");

					return;
				}

				// Second slot of the twoImage group; its index breaks the index-equals-position
				// pattern of cases 2 to 8.
				case 9: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageC1 = (AppCompatImageView) binding.imageC0;

					Intrinsics.checkNotNullExpressionValue(imageC1, "twoImage2");

					activity.openEditor(1, imageC1, "twoImage2");

					return;
				}

				// Indexes 10 to 15 map to positions 0 to 5 of the fourImage tags, the position
				// being the index minus 10; for example, 13 opens position 3.
				case 10: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ1 = (AppCompatImageView) binding.viewSlotJ;

					Intrinsics.checkNotNullExpressionValue(imageJ1, "fourImage1");

					activity.openEditor(0, imageJ1, "fourImage1");

					return;
				}

				case 11: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ2 = (AppCompatImageView) binding.viewSlotL;

					Intrinsics.checkNotNullExpressionValue(imageJ2, "fourImage2");

					activity.openEditor(1, imageJ2, "fourImage2");

					return;
				}

				case 12: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ3 = (AppCompatImageView) binding.viewSlotN2;

					Intrinsics.checkNotNullExpressionValue(imageJ3, "fourImage3");

					activity.openEditor(2, imageJ3, "fourImage3");

					return;
				}

				case 13: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ4 = (AppCompatImageView) binding.viewSlotP;

					Intrinsics.checkNotNullExpressionValue(imageJ4, "fourImage4");

					activity.openEditor(3, imageJ4, "fourImage4");

					return;
				}

				case 14: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ5 = (AppCompatImageView) binding.viewSlotUpperR;

					Intrinsics.checkNotNullExpressionValue(imageJ5, "fourImage5");

					activity.openEditor(4, imageJ5, "fourImage5");

					return;
				}

				case 15: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageJ6 = (AppCompatImageView) binding.viewSlotT;

					Intrinsics.checkNotNullExpressionValue(imageJ6, "fourImage6");

					activity.openEditor(5, imageJ6, "fourImage6");

					return;
				}

				// Position 0 of the fifAndEigImage group, which therefore spans index 16, the
				// fallback branch and indexes 2 to 8.
				case 16: {

					activity = this.activity;
					binding = this.binding;

					Intrinsics.checkNotNullParameter(activity, "this$0");
					Intrinsics.checkNotNullParameter(binding, "$this_apply");

					AppCompatImageView imageF10 = binding.imageF;

					Intrinsics.checkNotNullExpressionValue(imageF10, "fifAndEigImage1");

					activity.openEditor(0, imageF10, "fifAndEigImage1");

					return;
				}
			}

			// Reached by any index outside 0–16, such as 17 or -1, since every case returns; it
			// opens position 1 with the fifAndEigImage2 tag.
			SelectedImageShowActivity activity2 = this.activity;
			ShimmerListBinding binding2 = this.binding;

			Intrinsics.checkNotNullParameter(activity2, "this$0");
			Intrinsics.checkNotNullParameter(binding2, "$this_apply");

			AppCompatImageView imageH = binding2.imageH;

			Intrinsics.checkNotNullExpressionValue(imageH, "fifAndEigImage2");

			activity2.openEditor(1, imageH, "fifAndEigImage2");

			return;
		}

	}

}
