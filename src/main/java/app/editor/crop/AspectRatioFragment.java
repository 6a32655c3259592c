/*
 * Crop-ratio tool panel of the photo editor. onCreateToolView must run first, since
 * onToolActivityCreated looks up the ratio list in rootView, lays it out horizontally, fills it
 * from buildRatioItems through a PhotoAdapter and takes the crop view from the host activity.
 * loadImage wraps a callable in a main-thread Single whose callbacks show a progress dialog,
 * install the resulting bitmap or report failure, then dismiss the dialog; success and error both
 * end in resetEditor. The subscription lives in disposables, cleared on stop and disposed on
 * destroy.
 */
package app.editor.crop;

import com.weltevo.smartprinter.R;
import app.adapters.PhotoAdapter;
import app.editor.fragment.BaseEditorFragment;
import models.ThemeItem;

import io.reactivex.exceptions.Exceptions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class AspectRatioFragment extends BaseEditorFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Holds the subscriptions registered in loadImage. onToolDestroy() and onToolStop() release them through this
     * container.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public CropImageView cropView;
    public PhotoEditorClasActivity editorActivity;
    /**
     * resetEditor greys this label only when it is non-null.
     */
    public TextView selectedRatioLabel;
    /**
     * Set by onCreateToolView; onToolActivityCreated reads views from it.
     */
    public View rootView;
    public RecyclerView ratioList;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Marks a label as chosen with the selected color and bold face, or reverts it to the disabled
     * color and normal face; colors resolve against the fragment's hostActivity.
     */
    public static void setLabelSelected(AspectRatioFragment fragment,
                                       TextView label, boolean selected) {
        PhotoEditorClasActivity activity = fragment.hostActivity;
        label.setTextColor(androidx.core.content.ContextCompat.getColor(activity, selected ? R.color.text_selected : R.color.text_disabled));
        label.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public final void onToolActivityCreated(Bundle savedState) {
        super.onToolActivityCreated(savedState);

        // Kept for ProgressCallback, which shows and dismisses the activity's progress dialog
        // through it.
        this.editorActivity = this.requireEditorActivity();
        LinearLayout container = this.rootView.findViewById(R.id.ratioContainer);

        RecyclerView ratioList = this.rootView.findViewById(R.id.ratioList);
        this.ratioList = ratioList;

        // The layout manager is set only when getContext() is non-null.
        if (this.getContext() != null) {
            this.getContext();
            // Orientation 0 is horizontal, and items are not laid out in reverse.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
            this.ratioList.setLayoutManager(layoutManager);
        }

        ArrayList list =
                this.buildRatioItems();
        ProgressCallback itemCallback =
                new ProgressCallback(this, 0);
        PhotoAdapter adapter = new PhotoAdapter(list, itemCallback);
        this.ratioList.setAdapter(adapter);
        // The crop view belongs to the activity; this fragment only switches its visibility.
        this.cropView = this.requireEditorActivity().mAdjustCropImageViewOriginsBitmapList;
    }

    @Override
    public final void onToolCreate(Bundle savedState) {
        super.onToolCreate(savedState);
    }

    @Override
    public final View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        this.rootView = inflater.inflate(R.layout.fragment_crop, (ViewGroup) null);
        return this.rootView;
    }

    @Override
    public final void onToolDestroy() {
        // After dispose(), the container disposes anything later passed to add() at once instead
        // of holding it.
        this.disposables.dispose();
        this.called = true;
    }


    @Override
    public final void onToolStop() {
        // clear() disposes current subscriptions but leaves the container usable, so loadImage can
        // subscribe again after a restart.
        this.disposables.clear();
        this.called = true;
    }

    /**
     * Builds the bar's entries in the order free, original, square, 3:4, 4:3, 9:16, 16:9; only the
     * first three labels come from string resources.
     */
    public final ArrayList buildRatioItems() {
        ArrayList items = new ArrayList();
        items.add(new ThemeItem(R.drawable.ic_ratio_free, R.drawable.ic_ratio_free_selected, getResources().getString(R.string.ratio_free), 0, 0));
        items.add(new ThemeItem(R.drawable.ic_ratio_original, R.drawable.ic_ratio_original_selected, getResources().getString(R.string.ratio_original), 0, 0));
        items.add(new ThemeItem(R.drawable.ic_ratio_square, R.drawable.ic_ratio_square_selected, getResources().getString(R.string.ratio_square), 1, 1));
        items.add(new ThemeItem(R.drawable.ic_ratio_3_4, R.drawable.ic_ratio_3_4_selected, "3:4", 3, 4));
        items.add(new ThemeItem(R.drawable.ic_ratio_4_3, R.drawable.ic_ratio_4_3_selected, "4:3", 4, 3));
        items.add(new ThemeItem(R.drawable.ic_ratio_9_16, R.drawable.ic_ratio_9_16_selected, "9:16", 9, 16));
        items.add(new ThemeItem(R.drawable.ic_ratio_16_9, R.drawable.ic_ratio_16_9_selected, "16:9", 16, 9));
        return items;
    }

    /**
     * Leaves the crop tool: tool index back to 0, crop view hidden (8 is GONE), image view shown
     * (0 is VISIBLE) with scaling on, slider at its first page, label greyed and the flipper moved
     * back one child.
     */
    public final void resetEditor() {
        this.hostActivity.currentTool = 0;
        this.cropView.setVisibility(8);
        this.hostActivity.imageView.setVisibility(0);
        this.hostActivity.imageView.setScaleEnabled(true);
        this.hostActivity.imageSlider.setCurrentItem(0);
        TextView label = this.selectedRatioLabel;
        int textColor;
        if (label != null) {
            PhotoEditorClasActivity activity = this.hostActivity;
            textColor = R.color.text_disabled;
            label.setTextColor(androidx.core.content.ContextCompat.getColor(activity, textColor));
        }
        this.hostActivity.toolFlipper.showPrevious();
    }

    public final void loadImage() {
        // The value this callable returns reaches the success callback, which casts it to a
        // Bitmap.
        CropImageCallable cropCallable = new CropImageCallable(5, this);
        Single imageSource = Single.fromCallable(cropCallable);

        // Subscription and delivery both use the main thread, so the callable itself runs on the
        // UI thread.
        io.reactivex.Scheduler subscribeScheduler = AndroidSchedulers.mainThread();

        Single imageObservable = imageSource.subscribeOn(subscribeScheduler);

        io.reactivex.Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Single observedImage = imageObservable.observeOn(observeScheduler);
        // Kind 1 shows the progress dialog, 2 handles errors, 3 applies the bitmap, and 4 runs in
        // doFinally to dismiss the dialog after success, error or disposal.
        ProgressCallback onSubscribe = new ProgressCallback(this, 1);
        Single trackedImage = observedImage.doOnSubscribe(onSubscribe);
        ProgressCallback onError = new ProgressCallback(this, 2);
        ProgressCallback onSuccess = new ProgressCallback(this, 3);
        ProgressCallback onComplete = new ProgressCallback(this, 4);
        // Routes success to onSuccess and errors to onError; it is itself a Disposable, which is
        // what lets it go into disposables.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError);
        try {
            Single wrappedObserver = trackedImage.doFinally(onComplete);
            wrappedObserver.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        // Registered after subscribing so onToolDestroy() or onToolStop() can dispose it along with the fragment.
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
    }
}
