/*
 * Builds the editor's tool bar: it inflates the tool layout, finds each tool button, label and
 * icon, and shows and wires only the buttons whose boolean flag is set in the fragment arguments.
 * A click on the sticker or text button switches the editor activity to that tool at once. The
 * other buttons first ask the ToolHighlighter to mark an icon in a fresh EditorIconList, then post
 * an EditorToolRunnable with a tool index 100 ms later. onActivityCreated reads the rootView and
 * featureArgs that onCreateView stores, and the request subscription it makes lasts until
 * onDestroyView clears it.
 */
package app.editor.fragment;

import com.weltevo.smartprinter.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.TextStickerViewForText;

import app.json.adapters.SwitchingTypeAdapter;
import io.reactivex.disposables.CompositeDisposable;
import layoutlisteners.LayoutCallback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import tasks.TaskWrapper;
import toolbar.ToolHighlighter;

public class ArgsFragment extends BaseEditorFragment implements View.OnClickListener {
    /**
     * Taken from the fragment arguments in onCreateView and read in onActivityCreated for one
     * boolean per tool, each defaulting to false.
     */
    public Bundle featureArgs;

    /**
     * Feeds the observer built in onActivityCreated on the main thread; as a PublishSubject it
     * drops anything emitted before that subscription exists or after onDestroyView clears it.
     */
    public final PublishSubject requestQueue = PublishSubject.create();

    /**
     * Holds the requestQueue subscription so onDestroyView can end it; clear() leaves the
     * container usable for a later subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in onActivityCreated before any click listener is set, so every click path that
     * calls highlight finds it already built.
     */
    public ToolHighlighter toolLauncher;

    public View rootView;
    /**
     * A button gets a click listener only when its feature flag is true, and onClick tells the
     * buttons apart by reference.
     */
    public View stickerButton, filterButton, cropButton, rotateButton,
            textButton, paintButton, beautyButton, brightnessButton,
            saturationButton;
    /**
     * Labels and icons exist for seven tools so EditorIconList can pair each icon with its label;
     * saturation has neither field.
     */
    public TextView cropLabel, filterLabel, rotateLabel,
            textLabel, paintLabel, beautyLabel, brightnessLabel;

    public ImageView cropIcon, filterIcon, rotateIcon,
            textIcon, paintIcon, beautyIcon, brightnessIcon;

    public static final int TOOL_INDEX = 0;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Any exception from here on, such as a null rootView or a null featureArgs, ends setup
        // silently, leaving later buttons without listeners and no subscription made.
        try {
            // Without a context nothing below runs, so no button is wired.
            if (getContext() != null) {
                toolLauncher = new ToolHighlighter(getContext(), 1);

                stickerButton = rootView.findViewById(R.id.btnSticker);
                filterButton  = rootView.findViewById(R.id.btnFilter);
                cropButton    = rootView.findViewById(R.id.btnCrop);
                rotateButton  = rootView.findViewById(R.id.btnRotate);
                textButton    = rootView.findViewById(R.id.btnText);
                paintButton   = rootView.findViewById(R.id.btnPaint);
                beautyButton  = rootView.findViewById(R.id.btnBeauty);
                brightnessButton = rootView.findViewById(R.id.btnBrightness);
                saturationButton = rootView.findViewById(R.id.btnSaturation);

                filterLabel = (TextView) rootView.findViewById(R.id.labelFilter);
                cropLabel   = (TextView) rootView.findViewById(R.id.labelCrop);
                rotateLabel = (TextView) rootView.findViewById(R.id.labelRotate);
                textLabel   = (TextView) rootView.findViewById(R.id.labelText);
                paintLabel  = (TextView) rootView.findViewById(R.id.labelPaint);
                beautyLabel = (TextView) rootView.findViewById(R.id.labelBeauty);
                brightnessLabel = (TextView) rootView.findViewById(R.id.labelBrightness);

                filterIcon = (ImageView) rootView.findViewById(R.id.iconFilter);
                cropIcon   = (ImageView) rootView.findViewById(R.id.iconCrop);
                rotateIcon = (ImageView) rootView.findViewById(R.id.iconRotate);
                textIcon   = (ImageView) rootView.findViewById(R.id.iconText);
                paintIcon  = (ImageView) rootView.findViewById(R.id.iconPaint);
                beautyIcon = (ImageView) rootView.findViewById(R.id.iconBeauty);
                brightnessIcon = (ImageView) rootView.findViewById(R.id.iconBrightness);

                // An absent key counts as false, so that button keeps the visibility its layout
                // gives and gets no listener; each of the nine flags below works the same way.
                if (featureArgs.getBoolean("sticker_feature", false)) {
                    stickerButton.setVisibility(View.VISIBLE);
                    stickerButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("filter_feature", false)) {
                    filterButton.setVisibility(View.VISIBLE);
                    filterButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("crop_feature", false)) {
                    cropButton.setVisibility(View.VISIBLE);
                    cropButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("rotate_feature", false)) {
                    rotateButton.setVisibility(View.VISIBLE);
                    rotateButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("add_text_feature", false)) {
                    textButton.setVisibility(View.VISIBLE);
                    textButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("paint_feature", false)) {
                    paintButton.setVisibility(View.VISIBLE);
                    paintButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("beauty_feature", false)) {
                    beautyButton.setVisibility(View.VISIBLE);
                    beautyButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("brightness_feature", false)) {
                    brightnessButton.setVisibility(View.VISIBLE);
                    brightnessButton.setOnClickListener(this);
                }

                if (featureArgs.getBoolean("saturation_feature", false)) {
                    saturationButton.setVisibility(View.VISIBLE);
                    saturationButton.setOnClickListener(this);
                }

                editorActivity.getClass(); // null check on activity

                // Requests reach the observer on the main thread whatever thread emits them into
                // requestQueue.
                Observable single = this.requestQueue.observeOn(AndroidSchedulers.mainThread());

                // The observer's next and error handlers are the wrapper and adapter built here;
                // the completion and subscription callbacks do nothing.
                LambdaObserver disposer = new LambdaObserver(
                        new TaskWrapper(21, this),
                        new SwitchingTypeAdapter(12), Functions.EMPTY_ACTION, Functions.emptyConsumer()
                );

                single.subscribe(disposer);
                // Added to disposables so onDestroyView stops delivery; each run of
                // onActivityCreated adds one more subscription.
                this.disposables.add(disposer);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStart(Bundle bundle) {
        super.onStart(bundle);
    }

    /**
     * Matches the clicked view by identity against the button fields; a view that equals none of
     * them does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == this.stickerButton) {
            // Handled at once, without a highlight or delay: slider page 1, current tool 1,
            // sticker view shown and the tool flipper advanced, all through the activity reached
            // via mAdjustFilterFragment.
            this.editorActivity.imageSlider.setCurrentItem(1);
            BaseEditorFragment stickerFragment = this.editorActivity.mAdjustFilterFragment;
            stickerFragment.editorActivity.currentTool = 1;
            stickerFragment.editorActivity.ivSticker.setVisibility(View.VISIBLE);
            stickerFragment.editorActivity.toolFlipper.showNext();

        } else if (view == this.filterButton) {
            // The highlight happens now and the tool switch 100 ms later; this branch posts
            // runnable index 0, and the branches below post 1 to 6 in the same way.
            toolLauncher.highlight(5, new EditorIconList(this));
            // A new Handler per click binds to the looper of the thread running onClick, so the
            // runnable later runs on that same thread.
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 0);
            // Two taps within 100 ms post two runnables on two separate handlers, and each of them
            // advances the tool flipper.
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.cropButton) {
            toolLauncher.highlight(0, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 1);
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.rotateButton) {
            toolLauncher.highlight(2, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 2);
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.textButton) {
            // Also handled at once: slider page 5 and current tool 5, with the remaining work done
            // through mAdjustSaturationFragment.
            this.editorActivity.imageSlider.setCurrentItem(5);
            CropFragment textFragment = this.editorActivity.mAdjustSaturationFragment;
            // Throws outside the try when that fragment field is null, so that failure leaves
            // onClick, while failures inside the try are dropped.
            textFragment.getClass();

            // The main image is hidden and the sticker gets mainBitmap before the flipper advances
            // and the sticker is shown; a null caught by any checkNotNull stops the sequence there
            // and leaves the earlier steps in place.
            try {
                // Set current tool
                if (textFragment.editorActivity != null) {
                    textFragment.editorActivity.currentTool = 5;
                }

                // Hide main image view
                View imageView = (textFragment.editorActivity != null)
                        ? textFragment.editorActivity.imageView
                        : null;
                Intrinsics.checkNotNull(imageView);
                imageView.setVisibility(View.GONE);

                // Set main bitmap to text sticker view
                TextStickerViewForText textSticker = textFragment.textSticker;
                Intrinsics.checkNotNull(textSticker);
                textSticker.setBitmap(
                        (textFragment.editorActivity != null)
                                ? textFragment.editorActivity.mainBitmap
                                : null
                );

                // Show next flipper
                ViewAnimator toolFlipper = (textFragment.editorActivity != null)
                        ? textFragment.editorActivity.toolFlipper
                        : null;
                Intrinsics.checkNotNull(toolFlipper);
                toolFlipper.showNext();

                // Show text sticker panel
                View stickerView = textFragment.textSticker;
                Intrinsics.checkNotNull(stickerView);
                stickerView.setVisibility(View.VISIBLE);

                // Get the sticker's ViewTreeObserver and add a listener
                View stickerForObserver = textFragment.textSticker;
                Intrinsics.checkNotNull(stickerForObserver);
                // A new global layout listener is added on every text click, bound to the text
                // fragment.
                stickerForObserver.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new LayoutCallback(4, textFragment));

            } catch (Exception ignored) {
            }

            this.editorActivity.getClass();


        } else if (view == this.paintButton) {
            toolLauncher.highlight(4, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 3);
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.beautyButton) {
            toolLauncher.highlight(6, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 4);
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.brightnessButton) {
            toolLauncher.highlight(1, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 5);
            backHandler.postDelayed(runnable, 100);

        } else if (view == this.saturationButton) {
            // Saturation posts index 6, which EditorToolRunnable handles in its default case.
            toolLauncher.highlight(3, new EditorIconList(this));
            Handler backHandler = new Handler();
            EditorToolRunnable runnable = new EditorToolRunnable(this, backHandler, 6);
            backHandler.postDelayed(runnable, 100);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the view is not attached here and the container's layout
        // params do not apply to it.
        View view = inflater.inflate(R.layout.fragment_editor_tools, null);
        this.rootView = view;

        // featureArgs and arguments refer to the same Bundle object.
        this.featureArgs = this.arguments;
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Disposing before the superclass call stops requests queued for the main thread from
        // reaching the observer once the view is being torn down.
        this.disposables.clear();
        super.onDestroyView();
        this.called = true;
    }
}
