/*
 * Sends a tap on a list row to the adapter that built the row, using an action code fixed at
 * construction to decide which adapter type the stored reference is cast to and which callback
 * runs. Most actions pass the row position to the adapter's callback. Selection-style actions also
 * store the position as the selected index and refresh both the old and the new row, so the
 * highlight moves. Action 5 logs an analytics event and hands a printable category to
 * AdDisplayHelper with a SeeAllCallback, action 6 does the same for frame lists, and action 13
 * sets a crop aspect ratio. The adapter, position and action never change after construction.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.config.AdConfig;
import app.ads2.AdDisplayHelper;
import app.adapters.ItemHolder;
import app.adapters.PhotoAdapter;
import app.adapters.PhotoHolder;
import app.model.printable.PrintableCategory;
import app.editor.crop.AspectRatioFragment;
import app.editor.crop.ProgressCallback;
import models.ThemeItem;
import app.tasks.ContextServices;
import app.ui.adapter.ConstraintAdViewHolder;
import app.ui.adapter.ConstraintItemViewHolder;
import app.ui.adapter.NativeAdsAdapter;
import app.ui.adapter.SelectableImageAdapter;
import language.LanguageViewHolder;
import app.ui.printable.PrintableHandler;
import print.frames.FrameListHolder;
import print.frames.SeeAllCallback;

import com.canhub.cropper.CropImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Codes 0 to 13 each have their own case, and any other value,
     * including negatives, falls to the default MultiViewAdapter branch.
     */
    public final int action;

    /**
     * onClick casts this to the concrete adapter class that the action expects, so pairing an
     * action with the wrong adapter throws ClassCastException at tap time.
     */
    public final Adapter self;

    /**
     * Adapter position captured when the row was bound. It is both the callback argument and the
     * new selected index.
     */
    public final int value;


    /**
     * The argument order is adapter, position, action: the middle int becomes value and the last
     * becomes action. For example, new ItemClickListener(this, 4, 10) reports row 4 through action
     * 10.
     */
    public ItemClickListener(Adapter adapter, int i, int i2) {
        this.action = i2;
        this.self = adapter;
        this.value = i;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.self;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                // The callback runs before selectedPosition is overwritten, so code it triggers
                // still reads the previous selection.
                galleryAdapter.listener.invoke(Integer.valueOf(value));
                // The old index is read before it is overwritten so both rows can be redrawn.
                // Moving from 2 to 5 notifies rows 2 and 5. Tapping the selected row notifies the
                // same row twice.
                int iValue = galleryAdapter.selectedPosition;
                galleryAdapter.selectedPosition = value;
                galleryAdapter.notifyItemChanged(iValue);
                galleryAdapter.notifyItemChanged(value);
                return;
            case 1:
                // Actions 1, 3, 4 and 10 only report the position. MediaAdapter keeps no selection
                // index, so no rows are refreshed.
                MediaAdapter mediaAdapter = (MediaAdapter) this.self;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                mediaAdapter.listener.invoke(Integer.valueOf(value));
                return;
            case 2:
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.self;
                int i = ConstraintViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
                multiViewAdapter.callback.invoke(Integer.valueOf(value));
                // Same move-the-highlight sequence as action 0, but kept in MultiViewAdapter's
                // selectedIndex and reported through its callback field.
                int i2 = multiViewAdapter.selectedIndex;
                multiViewAdapter.selectedIndex = value;
                multiViewAdapter.notifyItemChanged(i2);
                multiViewAdapter.notifyItemChanged(value);
                return;
            case 3:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.self;
                Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
                mediaAdapter2.listener.invoke(Integer.valueOf(value));
                return;
            case 4:
                MediaAdapter mediaAdapter3 = (MediaAdapter) this.self;
                Intrinsics.checkNotNullParameter(mediaAdapter3, "this$0");
                mediaAdapter3.listener.invoke(Integer.valueOf(value));
                return;
            case 5:
                // The event name is the tapped category's name followed by "_see_all_clicked", so
                // a category named Cards logs "Cards_see_all_clicked".
                StringBuilder sb = new StringBuilder();
                StickerListAdapter stickerListAdapter = (StickerListAdapter) this.self;
                Intrinsics.checkNotNullParameter(stickerListAdapter, "this$0");
                PrintableHandler sectionsHost = (PrintableHandler) stickerListAdapter.owner;
                // The position is looked up in the host's sections list, so it must be a valid
                // index there, not only in the adapter's own items.
                ArrayList arrayList = sectionsHost.sections;
                sb.append(((PrintableCategory) arrayList.get(value)).categoryName);
                sb.append("_see_all_clicked");
                String string = sb.toString();
                PrintableListActivity printableListActivity = sectionsHost.activity;
                Intrinsics.checkNotNullParameter(printableListActivity, "context");
                Intrinsics.checkNotNullParameter(string, "name");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(printableListActivity);
                Bundle bundle = ContextServices.buildBundle(instance, "getInstance(...)", FirebaseAnalytics.Param.ITEM_NAME, string);
                // The event is logged to Firebase Analytics under its own name and echoed to
                // logcat with tag eventTracing.
                instance.logEvent(string, bundle);
                Log.d("eventTracing", string);
                // When AdConfig.preferences is null the flag defaults to true, the same result as
                // an absent key.
                SharedPreferences preferences = AdConfig.preferences;
                // Only the constructor is called and the object is not stored. It receives the
                // activity, false, the preference flag and a SeeAllCallback for this category list
                // and position.
                new AdDisplayHelper(printableListActivity, false,
                        preferences != null ? preferences.getBoolean("interAdPrintAbleSeeAllClick", true) : true,
                        new SeeAllCallback(printableListActivity, arrayList, value));
                return;

            case 7:
                // Actions 7, 8, 11 and the default branch repeat action 2's steps on
                // MultiViewAdapter: invoke the callback, store the new index, then refresh the old
                // row and the new one.
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) this.self;
                int i3 = ConstraintItemViewHolder.$stable;
                Intrinsics.checkNotNullParameter(multiViewAdapter2, "this$0");
                multiViewAdapter2.callback.invoke(Integer.valueOf(value));
                int iValue2 = multiViewAdapter2.selectedIndex;
                multiViewAdapter2.selectedIndex = value;
                multiViewAdapter2.notifyItemChanged(iValue2);
                multiViewAdapter2.notifyItemChanged(value);
                return;

            case 8:
                MultiViewAdapter multiViewAdapter3 = (MultiViewAdapter) this.self;
                int value4 = ConstraintAdViewHolder.$stable;
                Intrinsics.checkNotNullParameter(multiViewAdapter3, "this$0");
                multiViewAdapter3.callback.invoke(Integer.valueOf(value));
                int iValue4 = multiViewAdapter3.selectedIndex;
                multiViewAdapter3.selectedIndex = value;
                multiViewAdapter3.notifyItemChanged(iValue4);
                multiViewAdapter3.notifyItemChanged(value);
                return;
            case 6:
                NativeAdsAdapter nativeAdsAdapter = (NativeAdsAdapter) this.self;
                Intrinsics.checkNotNullParameter(nativeAdsAdapter, "this$0");
                FrameListHolder frameListHolder = nativeAdsAdapter.listener;
                PrintWithFrameListActivity printWithFrameListActivity = frameListHolder.activity;
                // Any exception thrown while building the helper or the callback is logged with
                // tag tracingSeeAllClick, and the tap is dropped with no retry.
                try {
                    Log.d("tracingSeeAllClick", "position " + value);
                    SharedPreferences preferences6 = AdConfig.preferences;
                    new AdDisplayHelper(printWithFrameListActivity, false,
                            preferences6 != null ? preferences6.getBoolean("interAdFramesSeeAllButton", true) : true,
                            new SeeAllCallback(frameListHolder.frames, value, printWithFrameListActivity, 0));
                    return;
                } catch (Exception e) {
                    Log.d("tracingSeeAllClick", "Exception: " + e.getMessage());
                    return;
                }

            case 10:
                MediaAdapter mediaAdapter4 = (MediaAdapter) this.self;
                Intrinsics.checkNotNullParameter(mediaAdapter4, "this$0");
                mediaAdapter4.listener.invoke(Integer.valueOf(value));
                return;
            case 11:
                MultiViewAdapter multiViewAdapter4 = (MultiViewAdapter) this.self;
                int i5 = ItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiViewAdapter4, "this$0");
                multiViewAdapter4.callback.invoke(Integer.valueOf(value));
                int iValue5 = multiViewAdapter4.selectedIndex;
                multiViewAdapter4.selectedIndex = value;
                multiViewAdapter4.notifyItemChanged(iValue5);
                multiViewAdapter4.notifyItemChanged(value);
                return;
            case 12:
                PhotoAdapter photoAdapter = (PhotoAdapter) this.self;
                int i6 = PhotoHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
                ((Function1) photoAdapter.listener).invoke(Integer.valueOf(value));
                int iValue6 = photoAdapter.selectedPosition;
                photoAdapter.selectedPosition = value;
                photoAdapter.notifyItemChanged(iValue6);
                photoAdapter.notifyItemChanged(value);
                return;
            case 13:
                PhotoAdapter photoAdapter2 = (PhotoAdapter) this.self;
                Intrinsics.checkNotNullParameter(photoAdapter2, "this$0");
                ProgressCallback progressCallback = (ProgressCallback) photoAdapter2.listener;
                // getClass() throws NullPointerException when the callback is null, before any
                // crop state changes.
                progressCallback.getClass();
                int i8 = AspectRatioFragment.DEFAULT_FLAG;
                AspectRatioFragment aspectRatioFragment = progressCallback.fragment;
                // Ratio items are rebuilt on every tap and indexed by position, so their order
                // must match the rows on screen.
                List listBuildRatioItems = aspectRatioFragment.buildRatioItems();
                ThemeItem currentItem = (ThemeItem) listBuildRatioItems.get(value);
                // "Free" unlocks the crop frame. "Original" uses the editor bitmap's own size, so
                // a 4000x3000 image gives a 4:3 frame. Any other item uses its stored
                // ratioX:ratioY.
                if (currentItem.label.equals("Free")) {
                    aspectRatioFragment.cropView.setFixedAspectRatio(false);
                } else {
                    CropImageView cropView;
                    int aspectRatioX;
                    int aspectRatioY;
                    if (currentItem.label.equals("Original")) {
                        cropView = aspectRatioFragment.cropView;
                        // mainBitmap must be non-null here, or getWidth throws.
                        Bitmap bitmap = aspectRatioFragment.requireEditorActivity().mainBitmap;
                        aspectRatioX = bitmap.getWidth();
                        aspectRatioY = bitmap.getHeight();
                    } else {
                        cropView = aspectRatioFragment.cropView;
                        aspectRatioX = currentItem.ratioX;
                        aspectRatioY = currentItem.ratioY;
                    }
                    cropView.setAspectRatio(aspectRatioX, aspectRatioY);
                }
                // The selection moves after the crop view is updated, in both the free and the
                // fixed-ratio branch.
                int iValue7 = photoAdapter2.selectedPosition;
                photoAdapter2.selectedPosition = value;
                photoAdapter2.notifyItemChanged(iValue7);
                photoAdapter2.notifyItemChanged(value);
                return;
            case 9:
                SelectableImageAdapter selectableImageAdapter = (SelectableImageAdapter) this.self;
                Intrinsics.checkNotNullParameter(selectableImageAdapter, "this$0");
                selectableImageAdapter.listener.invoke(Integer.valueOf(value));
                // Same highlight move, but this adapter tracks it in lastPosition.
                int iValue8 = selectableImageAdapter.lastPosition;
                selectableImageAdapter.lastPosition = value;
                selectableImageAdapter.notifyItemChanged(iValue8);
                selectableImageAdapter.notifyItemChanged(value);
                return;
            default:
                MultiViewAdapter multiViewAdapter5 = (MultiViewAdapter) this.self;
                int i7 = LanguageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiViewAdapter5, "this$0");
                multiViewAdapter5.callback.invoke(Integer.valueOf(value));
                int iValue9 = multiViewAdapter5.selectedIndex;
                multiViewAdapter5.selectedIndex = value;
                multiViewAdapter5.notifyItemChanged(iValue9);
                multiViewAdapter5.notifyItemChanged(value);
        }
    }
}
