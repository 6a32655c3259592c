package app.paint;

import com.weltevo.smartprinter.R;
import app.editor.category.ColorAdapter;
import dialogs.SettingsDialogFragment;
import tasks.TaskWrapper;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pen settings dialog with a colour list and transparency and width sliders; every change is
 * pushed to owner.
 */
public class PaintSettingsFragment extends SettingsDialogFragment implements SeekBar.OnSeekBarChangeListener {
    public PaintSettingsListener owner;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_paint_settings, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // Initialize components
        RecyclerView colorRecyclerView = view.findViewById(R.id.colorRecyclerView);
        SeekBar transparencySeekBar = view.findViewById(R.id.transparencySeekBar);
        SeekBar strokeWidthSeekBar = view.findViewById(R.id.strokeWidthSeekBar);

        // Setup SeekBars
        transparencySeekBar.setOnSeekBarChangeListener(this);
        // Both sliders share this listener, and onProgressChanged tells them apart by view id.
        strokeWidthSeekBar.setOnSeekBarChangeListener(this);

        getActivity();
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Initialize color adapter
        FragmentActivity colorPalette = getActivity();
        ColorAdapter colorAdapter = new ColorAdapter(colorPalette);
        colorAdapter.colorSelectedListener = new TaskWrapper(23, this);
        colorRecyclerView.setAdapter(colorAdapter);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.transparencySeekBar:
                // Handle transparency changes
                if (owner != null) {
                    // Changes are ignored while owner is unset, and owner must be a PaintFragment
                    // or the cast throws.
                    PaintFragment fragment = (PaintFragment) owner;
                    // Treats progress as a percentage of full alpha: 50 gives 127.5, 100 gives
                    // 255.
                    fragment.strokeAlpha = (progress / 100f) * 255;
                    fragment.applyPaintSettings();
                }
                break;
            case R.id.strokeWidthSeekBar:
                if (owner != null) {
                    PaintFragment fragment = (PaintFragment) owner;
                    fragment.strokeWidth = progress;
                    fragment.applyPaintSettings();
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
