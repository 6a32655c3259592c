package handlers;

import android.graphics.ColorFilter;
import android.widget.ImageView;

import io.reactivex.functions.Consumer;

/** Shows a preview colour filter on the brightness / saturation preview view. */
public final class Payload implements Consumer<ColorFilter> {
    public final ImageView view;

    public Payload(ImageView view) {
        this.view = view;
    }

    @Override
    public void accept(ColorFilter filter) {
        view.setColorFilter(filter);
    }
}
