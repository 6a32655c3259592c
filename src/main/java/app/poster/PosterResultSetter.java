/*
 * Callback that stores a computed result on PrinterAsPosterActivity, with the target chosen by the
 * slot fixed at construction. invoke casts its argument according to the slot and hands it to one
 * of two setters: setGrayBitmap writes posterBitmap, and setGrayscaleBitmaps writes selectedPages.
 * Every branch inside a setter does the same null check and assignment, so the slot only decides
 * which cast is made and which field is written.
 */
package app.poster;

import android.graphics.Bitmap;

import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Even slots receive a single bitmap, odd slots a list of bitmaps.
public final class PosterResultSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PrinterAsPosterActivity activity;
    /**
     * Selects the target. Slots 0, 2, 4 and 6 expect a Bitmap; every other value, including
     * negatives and numbers above 6, expects a List.
     */
    public final int slot;

    public PosterResultSetter(PrinterAsPosterActivity activity, int slot) {
        super(1);
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.slot) {
            case 0:
                setGrayBitmap((Bitmap) obj);
                return Unit.INSTANCE;
            case 1:
                setGrayscaleBitmaps((List) obj);
                return Unit.INSTANCE;
            case 2:
                setGrayBitmap((Bitmap) obj);
                return Unit.INSTANCE;
            case 3:
                setGrayscaleBitmaps((List) obj);
                return Unit.INSTANCE;
            case 4:
                setGrayBitmap((Bitmap) obj);
                return Unit.INSTANCE;
            case 5:
                setGrayscaleBitmaps((List) obj);
                return Unit.INSTANCE;
            case 6:
                setGrayBitmap((Bitmap) obj);
                return Unit.INSTANCE;
            // Any slot outside 0 to 6 lands here, so slot 8 given a Bitmap fails the List cast
            // with ClassCastException and does not set posterBitmap.
            default:
                setGrayscaleBitmaps((List) obj);
                return Unit.INSTANCE;
        }
    }

    public final void setGrayBitmap(Bitmap grayBitmap) {
        switch (this.slot) {
            case 0:
                // A null bitmap throws here before the field is touched, so the previous
                // posterBitmap stays in place.
                Intrinsics.checkNotNullParameter(grayBitmap, "grayBitmap");
                this.activity.posterBitmap = grayBitmap;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(grayBitmap, "grayBitmap");
                this.activity.posterBitmap = grayBitmap;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(grayBitmap, "grayBitmap");
                this.activity.posterBitmap = grayBitmap;
                return;
            default:
                Intrinsics.checkNotNullParameter(grayBitmap, "grayBitmap");
                this.activity.posterBitmap = grayBitmap;
                return;
        }
    }

    public final void setGrayscaleBitmaps(List grayscaleBitmaps) {
        switch (this.slot) {
            case 1:
                // The list reference itself is assigned. For slot 3 given a two-element list,
                // selectedPages becomes that same two-element list.
                Intrinsics.checkNotNullParameter(grayscaleBitmaps, "grayscaleBitmaps");
                this.activity.selectedPages = grayscaleBitmaps;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(grayscaleBitmaps, "grayscaleBitmaps");
                this.activity.selectedPages = grayscaleBitmaps;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(grayscaleBitmaps, "grayscaleBitmaps");
                this.activity.selectedPages = grayscaleBitmaps;
                return;
            default:
                Intrinsics.checkNotNullParameter(grayscaleBitmaps, "grayscaleBitmaps");
                this.activity.selectedPages = grayscaleBitmaps;
                return;
        }
    }
}
