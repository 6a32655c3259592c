/*
 * Shows the main image as an editor tool and returns the editor to its default state when done.
 * onCreateToolView inflates the layout and creates a progress dialog, and onToolDestroy disposes
 * the composite of pending work. resetEditor records the current main bitmap as originalBitmap,
 * reloads it into the image view through Glide, re-enables scaling and flips the tool panel back.
 */
package app.editor.fragment;

import app.analytics.DialogHelper;
import io.reactivex.disposables.CompositeDisposable;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.weltevo.smartprinter.R;

public class OriginalFragment extends BaseEditorFragment {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public Bitmap originalBitmap;
    public View rootView;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
    }

    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_original, null);

        DialogHelper.createProgressDialog(requireActivity(), R.style.AppTheme_DarkDialog);
        return rootView;

    }

    @Override
    public void onToolDestroy() {
        // Disposes any pending work before setting called.
        disposables.dispose();
        called = true;
    }

    /**
     * originalBitmap is taken from mainBitmap at the moment of reset, so it holds whatever the
     * main bitmap is by then, including earlier edits.
     */
    public void resetEditor() {
        originalBitmap = editorActivity.mainBitmap;
        Glide.with(editorActivity).load(editorActivity.mainBitmap).into(editorActivity.imageView);

        editorActivity.currentTool = 0;
        editorActivity.imageSlider.setCurrentItem(0);
        editorActivity.imageView.setScaleEnabled(true);
        editorActivity.toolFlipper.showPrevious();

    }
}
