package handlers;

import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of the paint tool's apply chain: kind 15 passes the painted bitmap on (or fails when there
 * is none), kind 16 is the error end (logged; the tool stays open).
 */
public final class CallbackHandler implements Function<Object, SingleSource<Object>>, Consumer<Object> {

    public CallbackHandler(int kind) {
    }

    @Override
    public SingleSource<Object> apply(Object value) {
        if (!(value instanceof Bitmap)) {
            return Single.error(new IllegalStateException("Error occurred while applying paint"));
        }
        return Single.just(value);
    }

    @Override
    public void accept(Object error) {
        Log.e("PaintFragment", "applying the paint failed", (Throwable) error);
    }
}
