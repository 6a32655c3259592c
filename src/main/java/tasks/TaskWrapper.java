package tasks;

import android.util.Log;
import android.view.View;

import ads.AdManager;

import app.editor.fragment.ArgsFragment;
import app.paint.PaintFragment;
import app.paint.PaintSettingsFragment;
import colorpicker.ColorSelectionListener;
import io.reactivex.functions.Consumer;

/**
 * Small callbacks by kind: 21 the editor tool bar's request queue (a queued tool button is
 * clicked), 23 the paint tool's colour list (the picked colour becomes the pen colour).
 */
public final class TaskWrapper implements Consumer<Object>, ColorSelectionListener,
        AdManager.OnConsentGatheringCompleteListener {
    public final int kind;
    public final Object target;

    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 21 && value instanceof View) {
            ((ArgsFragment) target).onClick((View) value);
        }
    }

    @Override
    public void colorSelected(int color) {
        if (kind == 23) {
            PaintSettingsFragment settings = (PaintSettingsFragment) target;
            if (settings.owner instanceof PaintFragment) {
                PaintFragment paint = (PaintFragment) settings.owner;
                paint.colorIndex = color;
                paint.applyPaintSettings();
            }
        }
    }

    // kind 27: the splash's ad-consent listener; consent gathering has finished (error null on
    // success).
    @Override
    public void consentGatheringComplete(String error) {
        if (kind == 27) {
            Log.d("tracingConsent", "consent gathering complete: " + error);
        }
    }
}
