/*
 * Lets the user set brightness with a seek bar and bakes the chosen level into the editor's main
 * bitmap. onCreateToolView inflates the layout and finds the seek bar. onToolActivityCreated runs
 * after it, because it attaches the listener to that seek bar and centres it. applyBrightness
 * reads the level from the shared brightness preview view, builds a colour matrix that adds that
 * level to red, green and blue, and draws into a mutable copy of the main bitmap. It hands that
 * copy to the editor, and resetEditor then returns the editor to tool 0 with the preview hidden.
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
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.BrightnessViewForBrig;

public class BrightnessFragment extends BaseEditorFragment {

    public BrightnessViewForBrig brightnessView;
    public SeekBar brightnessSeekBar;
    public View rootView;

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        this.brightnessView = getEditorActivity().brightnessView;
        this.brightnessSeekBar.setOnSeekBarChangeListener(new ToolSeekBarListener(2, this));
        // The midpoint is the neutral position that applyBrightness compares against; with a max
        // of 200, progress 100 means no change.
        this.brightnessSeekBar.setProgress(brightnessSeekBar.getMax() / 2);
    }

    @Override
    public void onToolCreate(Bundle savedInstanceState) {
        super.onToolCreate(savedInstanceState);
    }

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_brightness, null);

        brightnessSeekBar = rootView.findViewById(R.id.seekBarBright);
        return rootView;

    }

    /**
     * Returns the editor to tool 0 and the first slider page, shows the main image, hides the
     * preview and flips the tool panel back; it also zeroes the preview's brightness value.
     */
    public void resetEditor()
    {
        this.editorActivity.currentTool = 0;
        this.editorActivity.imageSlider.setCurrentItem(0);
        this.editorActivity.imageView.setVisibility(View.VISIBLE);
        this.editorActivity.brightnessView.setVisibility(View.GONE);
        this.editorActivity.toolFlipper.showPrevious();

        // Reset values
        this.editorActivity.brightnessView.setBright_hjas(0.0f);
    }

    public void applyBrightness()
    {
        // A bar left at the midpoint has nothing to apply, so the editor is restored without
        // copying the bitmap. Integer division rounds down: a max of 201 gives midpoint 100.
        if(brightnessSeekBar.getProgress() == brightnessSeekBar.getMax() / 2)
        {
            resetEditor();
            return;
        }

        // The change is baked into a copy of the full-size main bitmap, not of the preview's copy.
        Bitmap originalBmp = this.editorActivity.mainBitmap;
        PhotoEditorClasActivity editor = this.editorActivity;

        float bright = brightnessView.getBright_hjas();
        // The fifth column adds bright to each colour channel while alpha passes through
        // unchanged; with bright 30, a red value of 100 becomes 130, and results above 255 are
        // clamped.
        float[] array = {
                1.0f, 0.0f, 0.0f, 0.0f, bright,
                0.0f, 1.0f, 0.0f, 0.0f, bright,
                0.0f, 0.0f, 1.0f, 0.0f, bright,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        colorMatrix.set(array);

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
