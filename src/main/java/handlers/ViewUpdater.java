package handlers;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a preview value into the colour filter that shows it: kind 21 brightness (the value is
 * added to R, G and B, as BrightnessFragment.applyBrightness bakes it), kind 24 saturation
 * (ColorMatrix.setSaturation: 0 grey, 1 unchanged).
 */
public final class ViewUpdater implements Function<Object, ObservableSource<ColorMatrixColorFilter>> {
    public final int kind;
    public final Object view;

    public ViewUpdater(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public ObservableSource<ColorMatrixColorFilter> apply(Object value) {
        float v = ((Number) value).floatValue();
        ColorMatrix matrix = new ColorMatrix();
        if (kind == 21) {
            matrix.set(new float[]{
                    1.0f, 0.0f, 0.0f, 0.0f, v,
                    0.0f, 1.0f, 0.0f, 0.0f, v,
                    0.0f, 0.0f, 1.0f, 0.0f, v,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        } else {
            matrix.setSaturation(v);
        }
        return Observable.just(new ColorMatrixColorFilter(matrix));
    }
}
