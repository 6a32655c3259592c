/*
 * Checks the print-with-frames feature: the frame categories, picking a frame from a category row
 * or from the see-all grid, and the composed screen. On that screen it covers the zoom guide, the
 * grey toggle and the one-page print. openList seeds the media store with one red photo and opens
 * the frame list from home. pickPhotoFrom completes the gallery step and waits for both layers to
 * show. Premium frames are checked to open the paywall from both lists.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames;

import static com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureFlow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.print.BitmapPrintAdapter;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.MediaStoreHost;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.advanceFeature.gallery.ImageGalleryAdvanceFActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics makes pixel reads on the frame, the photo and the printed page return what was
 * drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintWithFramesTest {

    @Test
    public void frameAndPhotoComposeTurnGreyAndPrintOnePage() throws Exception {
        PrintWithFrameListActivity list = openList();
        assertEquals(2, frames(list).getAdapter().getItemCount()); // two categories; no ad filled, no ad row
        // Picks the first frame of the first category, which the frame path check shows is
        // Birthday.
        tapRow(category(list, 0), 0);
        list.findViewById(R.id.floatingActionButton).performClick();
        // The action button asks for the pictures permission before it opens the gallery.
        allowWhenAsked(list);
        PrintWithFrameImageViewActivity screen = pickPhotoFrom(next(ImageGalleryAdvanceFActivity.class));
        // The chosen frame reaches the composing screen as its asset path.
        assertTrue(screen.getFramePath().endsWith("Frames/Birthday/birthday_1.png"));

        View guide = screen.findViewById(R.id.imageShowGuide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        screen.findViewById(R.id.selectedImageView).performClick();
        // The zoom guide shows on first use; a tap on the photo hides it and stores the preference
        // so it stays hidden.
        assertEquals(View.GONE, guide.getVisibility());
        assertTrue(TestHost.prefs().getBoolean("show_image_guide_zoom_inOut", false));

        // The toggle is tapped only after the preview list holds its two entries.
        TestHost.waitUntil(() -> screen.getPreviewList().size() == 2, 10000);
        screen.findViewById(R.id.colorToggleCard).performClick();
        // The toggle turns both the frame layer and the photo layer grey.
        assertTrue(isGrey(shown(screen, R.id.frameImageView)) && isGrey(shown(screen, R.id.selectedImageView)));

        screen.findViewById(R.id.printButton).performClick();
        TestHost.idle();
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals(1, job.layout.getPageCount());
        // One bitmap holding the frame composed over the photo.
        Bitmap printed = (Bitmap) ((BitmapPrintAdapter) job.adapter).content;
        assertTrue(isGrey(printed));
        assertEquals(Color.rgb(76, 76, 76), printed.getPixel(printed.getWidth() / 2, printed.getHeight() / 2)); // the red photo
        // A corner pixel that differs from the centre shows the page is not the photo alone.
        assertNotEquals(printed.getPixel(2, 2), printed.getPixel(printed.getWidth() / 2, printed.getHeight() / 2)); // in the frame
    }

    @Test
    public void seeAllListsTheCategoryAndItsFrameIsUsedTheSameWay() throws Exception {
        PrintWithFrameListActivity list = openList();
        // Row 1 is the second category; its more button opens the see-all screen.
        row(frames(list), 1).findViewById(R.id.categoryMore).performClick();
        SeeAllFrameActivity all = next(SeeAllFrameActivity.class);
        // The second category is Love, with three frames.
        assertEquals("Love", ((TextView) all.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = all.findViewById(R.id.framesGrid);
        assertEquals(3, grid.getAdapter().getItemCount());
        tapRow(grid, 0);
        allowWhenAsked(all); // one tap and "Allow" open the gallery
        PrintWithFrameImageViewActivity screen = pickPhotoFrom(next(ImageGalleryAdvanceFActivity.class));
        assertTrue(screen.getFramePath().endsWith("Frames/Love/love_1.png"));
    }

    @Test
    public void premiumFrameOpensThePaywallAndNoFrameAsksForOne() throws Exception {
        PrintWithFrameListActivity list = openList();
        // The third frame of the first category is premium.
        tapRow(category(list, 0), 2);
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 10000));
        list.findViewById(R.id.floatingActionButton).performClick();
        // The premium tap selected no frame, so the button shows this toast and opens nothing.
        assertEquals(list.getString(R.string.please_choose_an_image), ShadowToast.getTextOfLatestToast());

        row(frames(list), 0).findViewById(R.id.categoryMore).performClick();
        tapRow(next(SeeAllFrameActivity.class).findViewById(R.id.framesGrid), 2);
        // The same premium frame tapped in the see-all grid also opens the paywall.
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 10000));
    }

    private static PrintWithFrameListActivity openList() throws Exception {
        // A 90 by 120 red photo is the only picture in the store, so gallery row 0 is always this
        // photo.
        Bitmap photo = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        MediaStoreHost.addImage("photo.png", photo);
        // openFromHome also marks a printer as connected before the list opens.
        return (PrintWithFrameListActivity) openFromHome(R.id.optionTwo, PrintWithFrameListActivity.class);
    }

    private static RecyclerView frames(Activity list) {
        return list.findViewById(R.id.framesRecyclerView);
    }

    private static RecyclerView category(Activity list, int position) throws InterruptedException {
        // A one-element array lets the lambda pass the found row back to this method.
        View[] found = new View[1];
        // Category rows appear only after the list is filled, so the test waits for the row at the
        // given position.
        TestHost.waitUntil(() -> (found[0] = row(frames(list), position)) != null, 10000);
        // Each category row holds its own list of frames.
        return found[0].findViewById(R.id.categoryRecycler);
    }

    /** Picks the device's photo, continues, and waits for the composed preview (frame over photo). */
    private static PrintWithFrameImageViewActivity pickPhotoFrom(Activity gallery) throws Exception {
        // Gallery row 0 is the red photo that openList added.
        tapRow(gallery.findViewById(R.id.galleryRecyclerView), 0);
        gallery.findViewById(R.id.actionButton).performClick();
        PrintWithFrameImageViewActivity screen = next(PrintWithFrameImageViewActivity.class);
        // The frame and the photo load separately, so the test waits until both views hold
        // bitmaps.
        TestHost.waitUntil(() -> shown(screen, R.id.frameImageView) != null && shown(screen, R.id.selectedImageView) != null, 10000);
        // A red pixel at (1, 1) shows that the picked photo, not the frame, is in the photo view.
        assertEquals(Color.RED, shown(screen, R.id.selectedImageView).getPixel(1, 1));
        return screen;
    }

    private static Bitmap shown(Activity screen, int id) {
        Drawable drawable = screen.<ImageView>findViewById(id).getDrawable();
        // Null until the view holds a BitmapDrawable, which the waits rely on.
        return drawable instanceof BitmapDrawable b ? b.getBitmap() : null;
    }
}
