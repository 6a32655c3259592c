package app.editor.crop;

import app.adapters.PhotoAdapter;
import app.editor.fragment.BaseEditorFragment;
import models.ThemeItem;

import Z2.w0_2;

import a1.l_2;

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

import h6.g_2;

import r6.h_2;

import java.util.ArrayList;

/**
 * Editor panel that lists the crop aspect ratios. It owns the subscriptions started by loadImage.
 */
public class AspectRatioFragment extends BaseEditorFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Holds the subscriptions registered in loadImage. I() and Q() release them through this
     * container.
     */
    public final j6.a_2 disposables = new j6.a_2(0);
    public CropImageView cropView;
    public PhotoEditorClasActivity editorActivity;
    public TextView selectedRatioLabel;
    public View rootView;
    public RecyclerView ratioList;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * A selected label is bold and uses one colour. Other labels use the default typeface and the
     * other colour.
     */
    public static void styleRatioLabel(AspectRatioFragment fragment,
                                       TextView label, boolean selected) {
        PhotoEditorClasActivity activity = fragment.hostActivity;
        label.setTextColor(E.b_2.a(activity, selected ? 2131100480 : 2131100493));
        label.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public final void D(Bundle savedState) {
        super.D(savedState);

        this.editorActivity = this.requireEditorActivity();
        // rootView must already be set by H, or these lookups fail.
        LinearLayout container = this.rootView.findViewById(2131362575);

        RecyclerView ratioList = this.rootView.findViewById(2131362032);
        this.ratioList = ratioList;

        // The layout manager is set only when u() is non-null.
        if (this.u() != null) {
            this.u();
            LinearLayoutManager layoutManager = new LinearLayoutManager(0);
            this.ratioList.setLayoutManager(layoutManager);
        }

        ArrayList list =
                this.buildRatioItems();
        ProgressCallback itemCallback =
                new ProgressCallback(this, 0);
        PhotoAdapter adapter = new PhotoAdapter(list, itemCallback);
        this.ratioList.setAdapter(adapter);
        // cropView must be assigned here before resetEditor runs, since resetEditor hides it.
        this.cropView = this.requireEditorActivity().cropView;
    }

    @Override
    public final void G(Bundle savedState) {
        super.G(savedState);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131558492, (ViewGroup) null);
        return this.rootView;
    }

    @Override
    public final void I() {
        this.disposables.a();
        this.g0 = true;
    }


    @Override
    public final void Q() {
        this.disposables.c();
        this.g0 = true;
    }

    /**
     * Each item carries its ratio as x and y, e.g. 16:9 passes 16 and 9. The first two items pass
     * 0 and 0. The order follows AspectRatioType.
     */
    public final ArrayList buildRatioItems() {
        ArrayList items = new ArrayList();
        items.add(new ThemeItem(2131231243, 2131231244, x().getString(2131951785), 0, 0));
        items.add(new ThemeItem(2131231423, 2131231424, x().getString(2131951987), 0, 0));
        items.add(new ThemeItem(2131231526, 2131231527, x().getString(2131952090), 1, 1));
        items.add(new ThemeItem(2131231458, 2131231459, "3:4", 3, 4));
        items.add(new ThemeItem(2131231460, 2131231461, "4:3", 4, 3));
        items.add(new ThemeItem(2131231462, 2131231463, "9:16", 9, 16));
        items.add(new ThemeItem(2131231456, 2131231457, "16:9", 16, 9));
        return items;
    }

    /**
     * Leaves crop mode. It resets the tool, hides the crop view and shows the main image again
     * with scaling on. It also uncolours the selected label, if one is set.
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
            textColor = 2131100493;
            label.setTextColor(E.b_2.a(activity, textColor));
        }
        // Flips the tool panel back by one view.
        this.hostActivity.toolFlipper.showPrevious();
    }

    /**
     * Callbacks by kind: 1 runs on subscribe (shows the dialog), 2 on error, 3 on success (applies
     * the bitmap), 4 on completion (dismisses the dialog).
     */
    public final void loadImage() {
        l_2 imageLoader = new l_2(5, this);
        r6.f_2 imageSource = new r6.f_2(1, imageLoader);

        h6.f_2 subscribeScheduler = i6.c_2.a();

        h_2 imageObservable = imageSource.c(subscribeScheduler);

        h6.f_2 observeScheduler = i6.c_2.a();
        h_2 observedImage = new h_2(imageObservable, observeScheduler, 0);
        ProgressCallback onSubscribe = new ProgressCallback(this, 1);
        g_2 trackedImage = new r6.d_2(observedImage, onSubscribe, 0);
        ProgressCallback onError = new ProgressCallback(this, 2);
        ProgressCallback onSuccess = new ProgressCallback(this, 3);
        ProgressCallback onComplete = new ProgressCallback(this, 4);
        p6.b_2 observer = new p6.b_2(onSuccess, 0, onComplete);
        try {
            r6.a_2 wrappedObserver = new r6.a_2(observer, onError);
            trackedImage.a(wrappedObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            w0_2.r0(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        // Registered after subscribing so I() or Q() can dispose it along with the fragment.
        j6.a_2 disposables = this.disposables;
        disposables.b(observer);
    }
}
