/*
 * Follows the print-as-poster feature from home through the layout list, the permission and the
 * gallery to the poster screen. It then checks how the picture is split into pages, the grey
 * toggle and the printed job. A picture in four coloured quarters makes colour and grey easy to
 * tell apart. The second test checks that a premium layout opens the paywall without being
 * selected.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.poster;

import static com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureFlow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.print.BitmapPrintAdapter;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.MediaStoreHost;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics lets isGrey read real pixel values from the preview and from the printed pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintAsPosterTest {

    @Test
    public void fourPageLayoutShowsFourPagesTurnsGreyAndPrintsFourPages() throws Exception {
        // The 400 by 300 picture has quarters of 200 by 150 in red, green, blue and yellow, so the
        // preview is not grey until the toggle.
        MediaStoreHost.addImage("photo.png", quarters(400, 300));
        Activity designs = openFromHome(R.id.optionOne, PosterDesignListActivity.class);
        tapRow((RecyclerView) designs.findViewById(R.id.posterRecyclerView), 1); // the 4-page layout
        designs.findViewById(R.id.nextButton).performClick();
        allowWhenAsked(designs);
        Activity gallery = next(ImageGalleryAdvanceFActivity.class);
        // The only photo in the store is at row 0.
        tapRow((RecyclerView) gallery.findViewById(R.id.galleryRecyclerView), 0);
        gallery.findViewById(R.id.actionButton).performClick();
        PrinterAsPosterActivity poster = next(PrinterAsPosterActivity.class);
        // The poster is built after the screen opens, so the test waits for both the bitmap and
        // all four selected pages.
        TestHost.waitUntil(() -> poster.posterBitmap != null && poster.selectedPages.size() == 4, 10000);

        // The 4-page layout splits the picture into four page images.
        assertEquals(4, poster.getImagePages().size());
        ImageView preview = poster.findViewById(R.id.previewImage);
        assertFalse(isGrey(shown(preview)));
        poster.findViewById(R.id.colorToggleCard).performClick();
        // The toggle replaces the preview with a grey bitmap at once, with no wait.
        assertTrue(isGrey(shown(preview)));

        poster.findViewById(R.id.printButton).performClick();
        TestHost.idle();
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        // One printed page for each poster piece.
        assertEquals(4, job.layout.getPageCount());
        // Here the adapter's content is a list of page bitmaps, and each must be grey after the
        // toggle.
        for (Object page : (List<?>) ((BitmapPrintAdapter) job.adapter).content) assertTrue(isGrey((Bitmap) page));
    }

    @Test
    public void premiumLayoutOpensThePaywallAndNextAsksForALayout() throws Exception {
        Activity designs = openFromHome(R.id.optionOne, PosterDesignListActivity.class);
        tapRow((RecyclerView) designs.findViewById(R.id.posterRecyclerView), 2); // the 6-page layout, premium
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 10000));
        designs.findViewById(R.id.nextButton).performClick();
        // The premium tap selected nothing, so next asks for a layout with this toast.
        assertEquals(designs.getString(R.string.please_select_an_item_to_print), ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap shown(ImageView view) {
        // Expects a BitmapDrawable; any other drawable fails the cast and with it the test.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
