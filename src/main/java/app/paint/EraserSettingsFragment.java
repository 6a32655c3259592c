package app.paint;

import com.weltevo.smartprinter.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import dialogs.SettingsDialogFragment;

/**
 * Eraser dialog with a single width slider, using the same view id as the pen dialog's width
 * slider.
 */
public class EraserSettingsFragment extends SettingsDialogFragment implements SeekBar.OnSeekBarChangeListener {
    public EraserSettingsListener owner;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_eraser_settings, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // Initialize SeekBars
        SeekBar strokeWidthSeekBar = view.findViewById(R.id.strokeWidthSeekBar);
        // Setup SeekBars
        strokeWidthSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.strokeWidthSeekBar) {
            // Ignored until owner is set, and the cast requires owner to be a PaintFragment.
            if (owner != null) {
                PaintFragment fragment = (PaintFragment) owner;
                fragment.eraserWidth = progress;
                fragment.paintView.setEraserStrokeWidth(fragment.eraserWidth);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
