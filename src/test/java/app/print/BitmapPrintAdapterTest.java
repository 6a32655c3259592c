/*
 * Checks that BitmapPrintAdapter reports one page per bitmap, whether it is built from a single
 * bitmap or a list. It does this by running the adapter's layout step against fixed A4 attributes
 * and reading the page count from the returned document info.
 */
package app.print;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The document the print screens hand to PrintManager lays out one page per bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BitmapPrintAdapterTest {

    /**
     * ISO A4 at 300 dpi with no minimum margins. The resolution's id and label only need to be
     * non-empty strings for the builder.
     */
    static final PrintAttributes A4 = new PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build();

    /**
     * Calls onLayout with no old attributes, cancellation signal or extras, and captures the info
     * passed to onLayoutFinished. The one-element array lets the anonymous callback hand the value
     * out. If the adapter reports failure instead of finishing, it returns null and the caller's
     * getPageCount throws.
     */
    static PrintDocumentInfo layout(PrintDocumentAdapter adapter) {
        PrintDocumentInfo[] out = new PrintDocumentInfo[1];
        adapter.onLayout(null, A4, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { out[0] = info; }
        }, null);
        return out[0];
    }

    @Test
    public void oneBitmapIsOnePage() throws Exception {
        BitmapPrintAdapter adapter = new BitmapPrintAdapter(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        assertEquals(1, layout(adapter).getPageCount());
    }

    @Test
    public void aListPrintsOnePagePerBitmap() throws Exception {
        List<Bitmap> bitmaps = Arrays.asList(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        BitmapPrintAdapter adapter = new BitmapPrintAdapter(RuntimeEnvironment.getApplication(), bitmaps);
        assertEquals(3, layout(adapter).getPageCount());
    }
}
