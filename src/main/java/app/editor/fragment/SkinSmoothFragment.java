/*
 * Applies skin smoothing and whitening to a preview of the main image, with one seek bar for each.
 * Processing starts only when a drag ends: onStopTrackingTouch reads both levels, disposes the
 * previous run, and starts a SmoothSkinTask on an io thread. SmoothResultObserver puts that task's
 * result in the image view and in processedBitmap, and the main bitmap is not replaced here.
 * resetEditor zeroes both bars, reloads the main bitmap with Glide and flips the tool panel back.
 * onCreateToolView must run before onToolActivityCreated, which attaches the listener to the bars
 * it found.
 */
package app.editor.fragment;

import app.analytics.DialogHelper;
import app.analytics.ErrorReporter;
import io.reactivex.disposables.CompositeDisposable;
import app.json.adapters.SwitchingTypeAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.weltevo.smartprinter.R;

public class SkinSmoothFragment extends BaseEditorFragment implements SeekBar.OnSeekBarChangeListener {

    public ProgressDialog progressDialog;
    /**
     * Holds every processing run so onToolDestroy() can dispose any run still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;
    public SeekBar smoothSeekBar, whiteSeekBar;
    public Bitmap processedBitmap;
    /**
     * Holds only the latest run, so a new drag can cancel a result that has not been delivered
     * yet.
     */
    public ConsumerSingleObserver smoothDisposable;

    /**
     * Levels from the last finished drag; when both are zero there is nothing to apply.
     */
    public int smoothLevel = 0;
    public int whiteLevel = 0;
    
    public static final int DEFAULT_LEVEL = 0;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        smoothSeekBar.setOnSeekBarChangeListener(this);
        whiteSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_skin_smooth, null);
        smoothSeekBar = rootView.findViewById(R.id.seekBarSmooth);
        whiteSeekBar = rootView.findViewById(R.id.seekbarWhiteSkin);
        progressDialog = DialogHelper.createProgressDialog(requireActivity(), R.style.AppTheme_DarkDialog);

        return rootView;
    }

    @Override
    public void onToolDestroy() {
        called = true;
        disposables.dispose();
    }

    /**
     * Puts both levels and bars back to 0. setProgress starts no processing, because only
     * onStopTrackingTouch does.
     */
    public void resetEditor() {
        smoothLevel = 0;
        whiteLevel = 0;
        smoothSeekBar.setProgress(DEFAULT_LEVEL);
        whiteSeekBar.setProgress(DEFAULT_LEVEL);
        editorActivity.currentTool = 0;
        editorActivity.imageSlider.setCurrentItem(0);
        Glide.with(editorActivity).load(editorActivity.mainBitmap).into(editorActivity.imageView);
        editorActivity.imageView.setVisibility(View.VISIBLE);
        editorActivity.imageView.setScaleEnabled(true);
        editorActivity.toolFlipper.showPrevious();
    }

    /**
     * Empty: dragging alone does no work, so no processing runs on each progress step.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 1. Cleanup previous subscription
        if (this.smoothDisposable != null && !this.smoothDisposable.isDisposed()) {
            // Disposing a pending run also triggers its doFinally, which dismisses the dialog
            // before the next run shows it again.
            this.smoothDisposable.dispose();
        }

        // 2. Get new values
        this.smoothLevel = this.smoothSeekBar.getProgress();
        this.whiteLevel = this.whiteSeekBar.getProgress();

        // 3. Logic: Check if we should just reset to original
        if (this.smoothLevel == DEFAULT_LEVEL && this.whiteLevel == DEFAULT_LEVEL) {
            // No changes, show original
            this.editorActivity.imageView.setImageBitmap(this.editorActivity.mainBitmap);
        } else {

            // The task captures the levels now, so a later drag cannot change what this run
            // computes. Smooth 40 with white 0 still runs, because work is skipped only when both
            // are zero.
            SmoothSkinTask task = new SmoothSkinTask(this , this.smoothLevel, this.whiteLevel);
            Single heavyTask = Single.fromCallable(task).subscribeOn(Schedulers.io());

            Single uiTask = heavyTask.observeOn(AndroidSchedulers.mainThread());

            // Roles by type: 0 shows the dialog on subscribe, 1 dismisses it in doFinally after
            // success, error or disposal, and 2 delivers the bitmap.
            SmoothResultObserver showProgress = new SmoothResultObserver(this , 0) ;

            Single observableWithLifecycle = uiTask.doOnSubscribe(showProgress);
            SmoothResultObserver dismissProgress = new SmoothResultObserver(this, 1);


            SmoothResultObserver onResult = new SmoothResultObserver(this, 2);

            SwitchingTypeAdapter onError = new SwitchingTypeAdapter(13);

            ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);

            // Subscribe; unexpected failures are reported and rethrown as NullPointerException
            try {
                // Subscribing shows the dialog at once on this thread, and the task then runs on
                // the io scheduler.
                observableWithLifecycle.doFinally(dismissProgress).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            // Kept so the next onStopTrackingTouch can cancel this run.
            this.smoothDisposable = observer;
            // The composite keeps one entry per run and is emptied only when onToolDestroy() disposes it.
            this.disposables.add(observer);
        }
    }
}
