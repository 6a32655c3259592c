/*
 * Lets the user place stickers over the image and merges them into the main bitmap.
 * onToolActivityCreated needs rootView from onCreateToolView. It wires the sticker view shared
 * with the editor, two horizontal lists for categories and stickers, and listeners on the list and
 * apply buttons. applySticker runs an ImageLoadTask on an io thread. StickerResultObserver then
 * either sets the returned bitmap as the main bitmap and clears the stickers, or shows a failure
 * toast. Pending runs are cleared on pause and before each new apply, and disposed on destroy.
 */
package app.editor.fragment;

import app.ui.listeners.ScreenActionClickListener;
import app.analytics.DialogHelper;
import app.analytics.ErrorReporter;
import app.adapter.StickerListAdapter;
import io.reactivex.disposables.CompositeDisposable;
import app.editor.category.StickerAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.tasks.ImageLoadTask;
import app.ui.listeners.ClickDispatcher;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.StickerViewSticker;

public class StickerFragment extends BaseEditorFragment {
    public StickerListAdapter stickerListAdapter;
    /**
     * clear() cancels held runs and leaves the composite usable. After dispose() in onToolDestroy,
     * any later add disposes the added run at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public StickerViewSticker stickerView;
    public ViewFlipper viewFlipper;
    public ProgressDialog progressDialog;
    public View rootView;

    public static final int DEFAULT_LEVEL = 0;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        // The editor's sticker view; StickerResultObserver and resetEditor both clear its
        // stickers.
        this.stickerView = editorActivity.ivSticker;
        viewFlipper = rootView.findViewById(R.id.viewFlipperSticker);
        viewFlipper.setInAnimation(this.editorActivity , R.anim.slide_in_bottom);
        viewFlipper.setOutAnimation(this.editorActivity ,R.anim.slide_out_bottom);
        RecyclerView stickerCategoryList = rootView.findViewById(R.id.stickerCategoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the category list scrolls sideways;
        // the sticker list below uses the same setting.
        layoutManager.setOrientation(0);
        stickerCategoryList.setLayoutManager(layoutManager);
        stickerCategoryList.setAdapter(new StickerAdapter(this));
        RecyclerView stickerList = rootView.findViewById(R.id.stickerList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(0);
        stickerList.setLayoutManager(layoutManager2);
        stickerList.setAdapter(stickerListAdapter = new StickerListAdapter(this));
        rootView.findViewById(R.id.buttonStickerList).setOnClickListener(new ClickDispatcher(this));
        rootView.findViewById(R.id.applySticker).setOnClickListener(new ScreenActionClickListener(5, this));
    }


    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_sticker, null);

        progressDialog = DialogHelper.createProgressDialog(requireActivity(), R.style.AppTheme_Dialog);
        return rootView;
    }

    @Override
    public void onToolDestroy() {
        // Disposes pending apply runs before setting called.
        disposables.dispose();
        called = true;
    }

    @Override
    public void onToolPause() {
        // Also clears pending apply runs here, before setting called.
        disposables.clear();
        called = true;
    }

    public void applySticker() {

        // Cancels any run still pending, so only the latest apply can deliver a result; disposing
        // it also fires its doFinally.
        this.disposables.clear();

        Bitmap bitmap = this.editorActivity.mainBitmap;
        ImageLoadTask task = new ImageLoadTask(this, 9, bitmap);

        Single heavyTask = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Single uiTask = heavyTask.observeOn(AndroidSchedulers.mainThread());
        // Roles by type: 0 shows the dialog on subscribe, 1 dismisses it in doFinally, 2 applies
        // the bitmap, and 3, used here as the error consumer, shows a toast.
        StickerResultObserver showProgress = new StickerResultObserver(this, 0);

        Single observableWithLifecycle = uiTask.doOnSubscribe(showProgress);

        StickerResultObserver dismissProgress = new StickerResultObserver(this, 1);

        StickerResultObserver onResult = new StickerResultObserver(this, 2);

        StickerResultObserver onError = new StickerResultObserver(this, 3);

        ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);

        // Subscribe; unexpected failures are reported and rethrown as NullPointerException
        try {
            observableWithLifecycle.doFinally(dismissProgress).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Added after subscribe returns, so the next applySticker, onToolPause or onToolDestroy
        // can cancel it.
        this.disposables.add(observer);
    }

    /**
     * Besides returning the editor to tool 0, this clears every placed sticker and hides the
     * sticker view, so stickers that were not applied are discarded.
     */
    public void resetEditor() {
        this.editorActivity.currentTool = 0;
        this.editorActivity.imageSlider.setCurrentItem(0);
        StickerViewSticker stickerView = this.stickerView;
        stickerView.stickers.clear();
        stickerView.invalidate();
        this.stickerView.setVisibility(View.GONE);
        this.editorActivity.toolFlipper.showPrevious();
    }
}
