package app.seekbar;

import android.widget.SeekBar;

import app.editor.fragment.BrightnessFragment;
import app.editor.fragment.SaturationFragment;

/**
 * Seek bar of the brightness (kind 2) and saturation (kind 3) tools: moves the preview. Brightness
 * is the distance from the bar's middle (max 200: -100 … 100), saturation the position in percent
 * (max 100 is unchanged, 0 is grey).
 */
public final class ToolSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object fragment;

    public ToolSeekBarListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 2) {
            BrightnessFragment brightness = (BrightnessFragment) fragment;
            if (brightness.brightnessView != null) {
                brightness.brightnessView.setBright_hjas(progress - seekBar.getMax() / 2);
            }
        } else {
            SaturationFragment saturation = (SaturationFragment) fragment;
            if (saturation.saturationView != null) {
                saturation.saturationView.setMy_saturation_varible(progress * 100f / Math.max(1, seekBar.getMax()));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
