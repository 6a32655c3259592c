/*
 * Lets the user pick a saturation level with a seek bar and bakes it into the editor's main
 * bitmap. onCreateToolView finds the seek bar in the layout, then onToolActivityCreated attaches
 * the listener and moves the bar to its maximum. applySaturation passes the level held by the
 * shared saturation preview view to ColorMatrix.setSaturation. It draws into a mutable copy of the
 * main bitmap and sets that copy on the editor, then resetEditor restores the default editor
 * state.
 */
package app.editor.fragment;

import app.seekbar.ToolSeekBarListener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.SaturationViewForSatFilter;

public class SaturationFragment extends BaseEditorFragment {

    public SaturationViewForSatFilter saturationView;
    public SeekBar saturationSeekBar;
    public View rootView;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        this.saturationView = getEditorActivity().saturationView;
        this.saturationSeekBar.setOnSeekBarChangeListener(new ToolSeekBarListener(3, this));
        // The maximum is the unchanged position that applySaturation tests for.
        this.saturationSeekBar.setProgress(saturationSeekBar.getMax());
    }

    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_saturation, null);
        saturationSeekBar = rootView.findViewById(R.id.seekBarBright);
        return rootView;
    }


    /**
     * Returns to tool 0 with the main image shown and the preview hidden, then flips the tool
     * panel back.
     */
    public void resetEditor()
    {
        this.editorActivity.currentTool = 0;
        this.editorActivity.imageSlider.setCurrentItem(0);
        this.editorActivity.imageView.setVisibility(View.VISIBLE);
        this.editorActivity.saturationView.setVisibility(View.GONE);
        this.editorActivity.toolFlipper.showPrevious();

        // Reset saturation value
        this.editorActivity.saturationView.setMy_saturation_varible(100.0f);
    }


    public void applySaturation()
    {
        // Progress at the maximum means no change, so the editor is restored without copying the
        // bitmap.
        if(saturationSeekBar.getProgress() == saturationSeekBar.getMax())
        {
            resetEditor();
            return;
        }

        // Get the original main bitmap
                Bitmap originalBmp = this.editorActivity.mainBitmap;
        PhotoEditorClasActivity editor = this.editorActivity;



                // Initialize Matrix with specific saturation level
                ColorMatrix colorMatrix = new ColorMatrix();
        // setSaturation takes the view's value as it is: 0 gives grey and 1 leaves colours
        // unchanged. How the bar position becomes this value is decided by the listener and the
        // view.
        colorMatrix.setSaturation(saturationView.getMy_saturation_varible());

        // Create Filter and Paint
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(filter);

        // Draw to new mutable bitmap
        Bitmap mutableBitmap = originalBmp.copy(Bitmap.Config.ARGB_8888, true);

        new Canvas(mutableBitmap).drawBitmap(mutableBitmap, 0.0f, 0.0f, paint);

        // Update Editor
        editor.setMainBitmap(mutableBitmap, true);

        // Clean up
        resetEditor();
    }
}
