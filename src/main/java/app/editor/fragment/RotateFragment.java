/*
 * Rotates the main image in 90-degree steps and applies the result off the main thread. The left
 * and right buttons change the shared rotate view's angle and redraw it as a preview.
 * applyRotation runs an ImageLoadTask on an io thread and shows the progress dialog on subscribe.
 * On the main thread it hands any bitmap to RotateResultObserver, which sets it as the main bitmap
 * and calls resetEditor. onCreateToolView must run before onToolActivityCreated, since the latter
 * finds the buttons in rootView, and onToolDestroy disposes any run still pending.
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
import app.tasks.ImageLoadTask;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.RotateImageViewForRotateImage;

public class RotateFragment extends BaseEditorFragment implements View.OnClickListener {

    public RotateImageViewForRotateImage rotateView;
    public ProgressDialog progressDialog;
    /**
     * Holds apply runs so onToolDestroy() can dispose any still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;

    public static final int DEFAULT_LEVEL = 0;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        this.rotateView = getEditorActivity().rotateView;
        LinearLayout buttonLeft = rootView.findViewById(R.id.buttonRotateLeft);
        LinearLayout buttonRight = rootView.findViewById(R.id.buttonRotateRight);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
    }

    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_rotate, null);
        progressDialog = DialogHelper.createProgressDialog(requireActivity(), R.style.AppTheme_DarkDialog);

        return rootView;
    }

    @Override
    public void onToolDestroy() {
        disposables.dispose();
        called = true;
    }

    /**
     * Shows the main image view again and hides the rotate preview; the preview's angle is left as
     * it is.
     */
    public void resetEditor() {
        this.editorActivity.currentTool = 0;
        this.editorActivity.imageSlider.setCurrentItem(0);
        this.editorActivity.imageView.setVisibility(View.VISIBLE);
        this.rotateView.setVisibility(View.GONE);
        this.editorActivity.toolFlipper.showPrevious();
    }

    public void applyRotation() {

        // An angle that is a multiple of 360 leaves the image as it was, so the editor is restored
        // without work. In Java, 360 % 360 and -720 % 360 are both 0, while 450 % 360 is 90 and
        // goes ahead.
        if (this.rotateView.getRotateAngle() == DEFAULT_LEVEL || this.rotateView.getRotateAngle() % 360 == DEFAULT_LEVEL) {
            resetEditor();
            return;
        }

        Bitmap bitmap = this.editorActivity.mainBitmap;
        // The task receives this fragment and the current main bitmap; the value it returns is
        // what onResult receives on the main thread.
        ImageLoadTask task = new ImageLoadTask(this, 8, bitmap);

        Single heavyTask = Single.fromCallable(task).subscribeOn(Schedulers.io());

        Single uiTask = heavyTask.observeOn(AndroidSchedulers.mainThread());

        // The three observers share one class and act by type: 0 shows the dialog when the chain
        // is subscribed, 1 dismisses it in doFinally, which runs after success, error or disposal,
        // and 2 applies the bitmap.
        RotateResultObserver showProgress = new RotateResultObserver(this, 0);

        Single observableWithLifecycle = uiTask.doOnSubscribe(showProgress);

        RotateResultObserver dismissProgress = new RotateResultObserver(this, 1);

        RotateResultObserver onResult = new RotateResultObserver(this, 2);

        SwitchingTypeAdapter onError = new SwitchingTypeAdapter(14);

        // ConsumerSingleObserver routes success to onResult and failure to onError, and is itself
        // the Disposable that is later added to the composite.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);

        // Subscribe; unexpected failures are reported and rethrown as NullPointerException
        try {
            // Subscribing starts the chain at once: doOnSubscribe shows the dialog on the calling
            // thread before the callable runs on the io scheduler.
            observableWithLifecycle.doFinally(dismissProgress).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Added only after subscribing returns, so onToolDestroy() can dispose it if needed.
        this.disposables.add(observer);
    }

    /**
     * Each press changes the angle by 90 and invalidates the view so it redraws. Angles are not
     * wrapped, so three left presses from 0 give -270.
     */
    @Override
    public void onClick(View v) {
        int angle;
        int id = v.getId();

        if (id == R.id.buttonRotateLeft) {
            angle = this.rotateView.getRotateAngle()  - 90;
            RotateImageViewForRotateImage prefsInstance1 = this.rotateView;
            prefsInstance1.rotateAngle = angle;
            prefsInstance1.invalidate();
        } else if (id == R.id.buttonRotateRight) {
            angle = this.rotateView.getRotateAngle()  + 90;
            RotateImageViewForRotateImage prefsInstance2 = this.rotateView;
            prefsInstance2.rotateAngle = angle;
            prefsInstance2.invalidate();
        }
    }
}
