/*
 * Builds a 600x600 gradient picture and runs the poster's split callback for each of four page
 * layouts, then checks each page bitmap and the bordered preview against the source pixels. A
 * second test feeds a four-colour strip through the single-bitmap and list grey conversions and
 * compares the grey levels. The poster activity holds the state between calls. setTotalImageFrame
 * must pick the layout before ScreenCallback runs, and getImagePages and getPreviewBitmap then
 * expose what the callback produced.
 */
package app.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The poster's split rule (ScreenCallback kind 0) and its black-and-white step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterSplitTest {

    @Test
    public void eachLayoutSplitsIntoItsPagesWithMargins() {
        PrinterAsPosterActivity poster = Robolectric.buildActivity(PrinterAsPosterActivity.class).setup().get();
        // The poster margin is scaled by the system display density to get pixels. The int cast
        // truncates, so a fractional result is rounded down, matching the integer layout sums
        // checked below.
        int margin = (int) (poster.getPosterMargin() * Resources.getSystem().getDisplayMetrics().density);
        Bitmap source = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        // Red rises with x and green with y, so pixels from different regions differ and a page
        // cut from the wrong place fails the pixel comparisons.
        for (int y = 0; y < 600; y++) for (int x = 0; x < 600; x++) source.setPixel(x, y, Color.rgb(x * 255 / 600, y * 255 / 600, 90));
        int[][] layouts = {{2, 1, 2}, {4, 2, 2}, {6, 3, 2}, {9, 3, 3}}; // pages, columns, rows
        for (int[] layout : layouts) {
            poster.setTotalImageFrame(layout[0]);
            new ScreenCallback(poster, 0).onBitmapReady(source);
            // Page size is integer division of the source. The 2-page layout gives 600x300 pages
            // and the 9-page layout gives 200x200. 600 divides evenly by every column and row
            // count used, so no source pixels are dropped.
            int columns = layout[1], rows = layout[2], w = 600 / columns, h = 600 / rows;
            List<Bitmap> pages = poster.getImagePages();
            assertEquals(layout[0], pages.size());
            Bitmap preview = poster.getPreviewBitmap();
            // The preview puts a margin before, between and after the pages. For 3 columns of 200
            // with margin m, that is 600 + 4m wide.
            assertEquals(columns * w + (columns + 1) * margin, preview.getWidth());
            assertEquals(rows * h + (rows + 1) * margin, preview.getHeight());
            for (int i = 0; i < pages.size(); i++) {
                // Pages are ordered row by row. Index 4 in a 3-column layout is column 1, row 1.
                int column = i % columns, row = i / columns;
                assertEquals(w, pages.get(i).getWidth());
                assertEquals(h, pages.get(i).getHeight());
                // Sampling 5 pixels into the page checks that the page starts at its own origin in
                // the source.
                assertEquals(source.getPixel(column * w + 5, row * h + 5), pages.get(i).getPixel(5, 5));
                int left = column * w + (column + 1) * margin, top = row * h + (row + 1) * margin;
                // A page's top-left corner in the preview sits after column + 1 margins
                // horizontally and row + 1 margins vertically, and must show the source pixel at
                // that page's origin.
                assertEquals(source.getPixel(column * w, row * h), preview.getPixel(left, top));
                // The pixel diagonally before the corner lies in the margin and must be white, so
                // this only holds with a margin of at least one pixel.
                assertEquals(Color.WHITE, preview.getPixel(left - 1, top - 1));
            }
        }
    }

    @Test
    public void blackAndWhiteIsWeightedLuminanceOfCopies() throws Exception {
        // Four pixels: pure red, green and blue, plus a fully transparent one to show how alpha is
        // treated.
        Bitmap colours = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        colours.setPixel(0, 0, Color.RED);
        colours.setPixel(1, 0, Color.GREEN);
        colours.setPixel(2, 0, Color.BLUE);
        colours.setPixel(3, 0, Color.TRANSPARENT);
        List<Bitmap> single = new ArrayList<>();
        List<List<Bitmap>> lists = new ArrayList<>();
        // Both conversions report through callbacks. Results are collected in lists, and the wait
        // allows up to 5000 ms for one result from each, so the checks do not depend on when the
        // callbacks run.
        PrinterAsPosterActivity.processBitmap(colours, grey -> { single.add(grey); return null; });
        PrinterAsPosterActivity.processImageList(Arrays.asList(colours, colours), list -> { lists.add(list); return null; });
        TestHost.waitUntil(() -> single.size() == 1 && lists.size() == 1, 5000);

        assertEquals(2, lists.get(0).size());
        for (Bitmap grey : Arrays.asList(single.get(0), lists.get(0).get(0), lists.get(0).get(1))) {
            // Every result must be a new bitmap, not the input, and the last assertion confirms
            // the input's pixels are unchanged.
            assertNotSame(colours, grey);
            // Each full-strength channel maps to a fixed grey: red 76, green 150, blue 28. Green
            // therefore weighs about twice red and over five times blue.
            assertEquals(Color.rgb(76, 76, 76), grey.getPixel(0, 0));
            assertEquals(Color.rgb(150, 150, 150), grey.getPixel(1, 0));
            assertEquals(Color.rgb(28, 28, 28), grey.getPixel(2, 0));
        }
        assertEquals(Color.BLACK, single.get(0).getPixel(3, 0)); // the poster's preview is opaque
        assertEquals(Color.TRANSPARENT, lists.get(0).get(0).getPixel(3, 0)); // a frame's window stays see-through
        assertEquals(Color.RED, colours.getPixel(0, 0));
    }
}
