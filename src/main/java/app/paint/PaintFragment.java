/*
 * Runs the paint tool inside the photo editor. onActivityCreated wires the pen, eraser and
 * settings buttons, creates both settings dialogs with this fragment as owner, and seeds the paint
 * view with defaults. The dialogs write directly into the public fields (eraserMode, strokeWidth,
 * eraserWidth, strokeAlpha, colorIndex) and then push them to paintView. loadBitmap runs an
 * ImageLoadTask off the main thread, and PaintResultHandler instances show progress, apply the
 * result and dismiss progress. onCreateView must run before onActivityCreated, because rootView is
 * read there.
 */
package app.paint;

import com.weltevo.smartprinter.R;
import dialogs.SettingsDialogFragment;
import io.reactivex.disposables.CompositeDisposable;
import app.editor.fragment.BaseEditorFragment;
import handlers.CallbackHandler;
import app.analytics.DialogHelper;
import app.analytics.ErrorReporter;
import app.tasks.ImageLoadTask;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.CustomPaintViewOfViewa;

public class PaintFragment extends BaseEditorFragment implements View.OnClickListener, PaintSettingsListener, EraserSettingsListener {

    public CustomPaintViewOfViewa paintView;
    public PaintSettingsFragment paintSettingsFragment;
    public EraserSettingsFragment eraserSettingsFragment;
    public ProgressDialog progressDialog;
    public View rootView;
    public LinearLayout penButton, eraserButton;
    /**
     * Chooses the active tool. It decides which dialog the settings button opens and which width
     * the stroke seek bars change.
     */
    public boolean eraserMode = false;
    public float strokeWidth = 50;
    public float eraserWidth = 50;
    /**
     * Ranges from 0 to 255. PaintSettingsFragment fills it from a percentage, so 50 gives 127.5.
     */
    public float strokeAlpha = 255;
    public int colorIndex = -1;
    public static final int DEFAULT_COLOR_INDEX = 0;
    /**
     * Holds the loadBitmap subscription so onDestroyView can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog = DialogHelper.createProgressDialog(getActivity(), R.string.please_wait);

        // The paint view sits in the activity layout, not in this fragment's rootView, so it is
        // looked up through the activity.
        paintView = requireActivity().findViewById(R.id.customPaintViewA);
        penButton = rootView.findViewById(R.id.btnPen);
        eraserButton = rootView.findViewById(R.id.btnEraser);
        rootView.findViewById(R.id.settingsButton).setOnClickListener(this);

        // Initialize sub-fragments
        paintSettingsFragment = new PaintSettingsFragment();
        paintSettingsFragment.owner = this;
        eraserSettingsFragment = new EraserSettingsFragment();
        eraserSettingsFragment.owner = this;
        eraserButton.setOnClickListener(this);
        penButton.setOnClickListener(this);

        // Matches the initial field values (width 50, colorIndex -1, alpha 255, eraser 50), so the
        // view and the fields agree before any setting is touched.
        paintView.setWidth(50.0f);
        paintView.setColor(-1);
        paintView.setStrokeAlpha(255.0f);
        paintView.setEraserStrokeWidth(50.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // rootView is kept in a field because onActivityCreated looks up the buttons through it.
        rootView = inflater.inflate(R.layout.fragment_paint, null);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Disposing pending work first stops a late result from reaching handlers that touch
        // destroyed views.
        disposables.clear();
        super.onDestroyView();
        called = true;
    }

    /**
     * Returns the editor to tool 0 and slide 0, makes the main image visible (0 is View.VISIBLE),
     * and flips the tool panel back. It then replaces the drawing layer and hides the paint view
     * (8 is View.GONE). The view must already be measured, because Bitmap.createBitmap throws when
     * the width or height is 0.
     */
    public final void resetCanvas() {
        PhotoEditorClasActivity activity = this.editorActivity;
        activity.currentTool = 0;
        activity.imageSlider.setCurrentItem(0);
        this.editorActivity.imageView.setVisibility(0);
        this.editorActivity.toolFlipper.showPrevious();
        // Replace the drawing layer with an empty bitmap of the view's size
        CustomPaintViewOfViewa view = paintView;
        Bitmap paintBitmap = view.paintBitmap;
        // Recycles the old layer only if it exists and is not already recycled, so its pixel
        // memory is freed before the field is overwritten.
        if (paintBitmap != null && !paintBitmap.isRecycled()) {
            view.paintBitmap.recycle();
        }
        view.paintBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.paintCanvas = new Canvas(view.paintBitmap);
        paintView.setVisibility(8);
    }

    /**
     * Loads editorActivity.mainBitmap through ImageLoadTask. The result replaces the main bitmap
     * on the UI thread, with a progress dialog shown for the duration.
     */
    public final void loadBitmap() {
        Bitmap originalBitmap = editorActivity.mainBitmap;
        ImageLoadTask task = new ImageLoadTask(this, 10, originalBitmap);
        Single source = Single.fromCallable(task);
        // The chain creates from the task, maps, runs on the worker, observes on the main
        // thread, and uses PaintResultHandler kinds 0, 1 and 2 for subscribe,
        // finally and result.
        CallbackHandler mapper = new CallbackHandler(15);
        // subscribeOn makes the callable and flatMap run on an io worker rather than the UI
        // thread.
        Single subscribed = source.flatMap(mapper).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Switches delivery to the main thread, because the result handler touches views and
        // bitmaps owned by the UI.
        Single observed = subscribed.observeOn(scheduler);
        PaintResultHandler onSubscribe = new PaintResultHandler(this, 0);
        // Shows the progress dialog when subscription happens.
        Single observable = observed.doOnSubscribe(onSubscribe);
        PaintResultHandler onFinally = new PaintResultHandler(this, 1);
        PaintResultHandler onResult = new PaintResultHandler(this, 2);
        CallbackHandler onError = new CallbackHandler(16);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);
        try {
            // doFinally dismisses the dialog after success, error or disposal alike.
            observable.doFinally(onFinally).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Other failures are reported and rethrown as a NullPointerException
            ErrorReporter.report(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

        // Added only after subscribe returns without throwing, so disposables tracks only live
        // subscriptions.
        disposables.add(observer);
    }

    /**
     * true marks the pen label as selected and dims the eraser label; false does the reverse.
     * onClick passes a non-null value only, because every branch that leaves it null returns
     * first.
     */
    public final void updateToolColors(Boolean penAsked) {
        TextView pencilText = penButton.findViewById(R.id.btnPenText);
        TextView eraserText = eraserButton.findViewById(R.id.btnEraserText);
        if (pencilText != null && eraserText != null) {
            if (penAsked) {
                pencilText.setTextColor(requireContext().getColor(R.color.text_selected));
                eraserText.setTextColor(requireContext().getColor(R.color.nav_unselected));
            } else {
                pencilText.setTextColor(requireContext().getColor(R.color.nav_unselected));
                eraserText.setTextColor(requireContext().getColor(R.color.text_selected));
            }
        } else {
            // If either label is missing, both colours are left unchanged.
            Log.e("PaintFragment", "TextViews not found. Check your layout file.");
        }
    }

    /**
     * Flips the mode, tells the view, and swaps both icons so only the active tool shows a
     * selected icon.
     */
    public final void toggleEraser() {
        eraserMode = !eraserMode;
        paintView.setEraser(eraserMode);
        ((ImageView) penButton.findViewById(R.id.btnPenIcon)).setImageResource(eraserMode ? R.drawable.ic_pen : R.drawable.ic_pen_selected);
        ((ImageView) eraserButton.findViewById(R.id.btnEraserIcon)).setImageResource(eraserMode ? R.drawable.ic_eraser_selected : R.drawable.ic_eraser);
    }

    /**
     * The eraser width is not included here; it is set separately through setEraserStrokeWidth.
     */
    public final void applyPaintSettings() {
        paintView.setColor(colorIndex);
        paintView.setWidth(strokeWidth);
        paintView.setStrokeAlpha(strokeAlpha);
    }

    @Override
    public final void onClick(View v) {
        Boolean penAsked = null;
        // Pressing the tool that is already active returns early, so nothing toggles and the label
        // colours stay as they are.
        if (v == penButton) {
            if (eraserMode) {
                toggleEraser();
                penAsked = true;
            } else return;
        } else if (v == eraserButton) {
            if (!eraserMode) {
                toggleEraser();
                penAsked = false;
            } else return;
        } else {
            if (v.getId() == R.id.settingsButton) {
                // Opens the eraser dialog in eraser mode and the paint dialog otherwise, so the
                // shared stroke-width control edits the matching width.
                SettingsDialogFragment fragment = eraserMode ? eraserSettingsFragment : paintSettingsFragment;
                String tag = fragment.fragmentTag;
                // Skips show when the dialog is already attached, so a quick double tap cannot
                // open it twice.
                if (fragment.isAdded()) {
                    return;
                }
                fragment.show(getParentFragmentManager(), tag);
                // Pushes the current stored values to the view once more as the dialog opens.
                if (eraserMode) {
                    paintView.setEraserStrokeWidth(eraserWidth);
                } else {
                    applyPaintSettings();
                }
            }
            return;
        }
        updateToolColors(penAsked);
    }
}
