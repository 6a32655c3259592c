/*
 * Runs the photos-on-one-page feature end to end. Photos are seeded in the media store, then the
 * user path goes from home through the layout list, the pictures permission and the gallery to the
 * page screen. The checks read the bitmap each slot shows and the job the print host records. The
 * first test covers slot order, the editor round trip, the grey toggle, the single printed page
 * and the completion toast. The second test covers an unreadable photo, and the third covers a
 * premium layout.
 */
package com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage;

import static com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.print.PrintJobInfo;
import android.view.ViewGroup;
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
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes bitmaps hold real pixels, so the colour checks read what was actually
 * drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosOnOnePageTest {
    /**
     * Slot index i in shown, allShown and allGrey means position i in this array, so slot 0 is
     * fourImage1.
     */
    static final int[] SLOTS = {R.id.fourImage1, R.id.fourImage2, R.id.fourImage3, R.id.fourImage4};

    @Test
    public void fourPhotosFillTheSlotsComeBackEditedTurnGreyAndPrintOnOnePage() throws Exception {
        // Each photo gets its own solid colour, so the centre pixel alone tells which photo a slot
        // shows.
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        String[] photos = new String[4];
        // Added in the order red, green, blue, yellow; photos keeps each file's path for the
        // editor checks.
        for (int i = 0; i < 4; i++) photos[i] = MediaStoreHost.addImage("photo" + i + ".png", solid(colours[i]));
        Activity layouts = openFromHome(R.id.optionThree, MultiPhotoAtSamePageActivity.class);
        tapRow((RecyclerView) layouts.findViewById(R.id.layoutsRecyclerView), 1); // the 4-photo layout
        layouts.findViewById(R.id.nextButton).performClick();
        // The tap on next asks for the pictures permission, and allowing it lets the layout screen
        // open the gallery.
        allowWhenAsked(layouts);
        Activity gallery = next(ImageGalleryAdvanceFActivity.class);
        // Tapping rows 0 to 3 selects yellow, blue, green, red in that order, which is why slot i
        // later shows colours[3 - i].
        for (int i = 0; i < 4; i++) tapRow((RecyclerView) gallery.findViewById(R.id.galleryRecyclerView), i);
        gallery.findViewById(R.id.actionButton).performClick();
        SelectedImageShowActivity page = next(SelectedImageShowActivity.class);
        // The slots fill after background decoding, so the test idles until every slot holds a
        // BitmapDrawable.
        TestHost.waitUntil(() -> allShown(page), 10000);
        for (int i = 0; i < 4; i++) assertEquals(colours[3 - i], centre(shown(page, i))); // the gallery lists newest first

        // Editing slot 0 must give the editor the yellow photo's path, photos[3], and an output
        // path to write to.
        page.findViewById(R.id.fourImage1Edit).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(photos[3], editor.intent.getStringExtra("source_path"));
        String output = editor.intent.getStringExtra("output_path");
        // Acts as the editor by writing a magenta picture at the output path before answering.
        try (FileOutputStream out = new FileOutputStream(output)) { solid(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, out); }
        // Answers the request the page started with RESULT_OK, the output path and the edited
        // flag.
        shadowOf(page).receiveResult(editor.intent, Activity.RESULT_OK, new Intent()
                .putExtra("output_path", output).putExtra("is_image_edited", true));
        // Slot 0 must now show the edited picture, so its centre pixel turns magenta.
        TestHost.waitUntil(() -> shown(page, 0) != null && centre(shown(page, 0)) == Color.MAGENTA, 10000);

        // The black theme card switches the page to grey, and allGrey waits until all four slots
        // show grey bitmaps.
        page.findViewById(R.id.blackThemeCard).performClick();
        TestHost.waitUntil(() -> allGrey(page), 10000);

        // Kept so the test can tell when the slots reload after printing.
        Drawable before = page.<ImageView>findViewById(SLOTS[0]).getDrawable();
        page.findViewById(R.id.printButton).performClick();
        // Lets delayed work from the print tap run before the job is read; idle then runs whatever
        // that work posted.
        TestHost.idleFor(1000);
        TestHost.idle();
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        // All four photos go onto a single page.
        assertEquals(1, job.layout.getPageCount());
        // For this screen the adapter's content is one bitmap of the whole page.
        Bitmap printed = (Bitmap) ((BitmapPrintAdapter) job.adapter).content;
        Set<Integer> greys = new HashSet<>();
        for (int slot : SLOTS) {
            Rect r = new Rect();
            ImageView view = page.findViewById(slot);
            // The slot's rectangle is moved into mainContainer's coordinates and its centre is
            // sampled on the printed bitmap, which assumes the printed page matches
            // mainContainer's layout.
            view.getDrawingRect(r);
            ((ViewGroup) page.findViewById(R.id.mainContainer)).offsetDescendantRectToMyCoords(view, r);
            greys.add(printed.getPixel(r.centerX(), r.centerY()));
        }
        // Four different greys show that each slot printed its own photo rather than one photo
        // repeated.
        assertEquals(4, greys.size());
        // Waits until slot 0 has a drawable other than the one before printing and every slot
        // shows a bitmap again.
        TestHost.waitUntil(() -> page.<ImageView>findViewById(SLOTS[0]).getDrawable() != before && allShown(page), 10000);
        assertTrue(allGrey(page)); // the slots reload as the toggle shows

        // Completing the job on the host lets the screen's check of the job report the completion.
        job.setState(PrintJobInfo.STATE_COMPLETED);
        // Two seconds of looper time let the screen's check see the new state and show its toast.
        TestHost.idleFor(2000);
        assertEquals(page.getString(R.string.printing_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoThatCannotBeReadLeavesEachOtherPhotoWithItsOwnSlot() throws Exception {
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        String[] photos = new String[4];
        for (int i = 0; i < 4; i++) photos[i] = MediaStoreHost.addImage("photo" + i + ".png", solid(colours[i]));
        // Truncating keeps the file in the media store but leaves it with no bytes to decode.
        new FileOutputStream(photos[3]).close(); // the newest photo's file is now empty
        Activity layouts = openFromHome(R.id.optionThree, MultiPhotoAtSamePageActivity.class);
        tapRow((RecyclerView) layouts.findViewById(R.id.layoutsRecyclerView), 1);
        layouts.findViewById(R.id.nextButton).performClick();
        allowWhenAsked(layouts);
        Activity gallery = next(ImageGalleryAdvanceFActivity.class);
        for (int i = 0; i < 4; i++) tapRow((RecyclerView) gallery.findViewById(R.id.galleryRecyclerView), i);
        gallery.findViewById(R.id.actionButton).performClick();
        SelectedImageShowActivity page = next(SelectedImageShowActivity.class);
        TestHost.waitUntil(() -> shown(page, 0) != null, 10000);
        // With the yellow photo unreadable, slot 0 shows the blue one, so the remaining photos
        // move up rather than leaving slot 0 empty.
        assertEquals(Color.BLUE, centre(shown(page, 0)));
        page.findViewById(R.id.fourImage1Edit).performClick();
        // The slot 0 editor gets the blue photo's path, photos[2], so each slot and its source
        // path stay matched.
        assertEquals(photos[2], shadowOf(page).getNextStartedActivityForResult().intent.getStringExtra("source_path"));
    }

    @Test
    public void premiumLayoutOpensThePaywallAndNextAsksForALayout() throws Exception {
        Activity layouts = openFromHome(R.id.optionThree, MultiPhotoAtSamePageActivity.class);
        tapRow((RecyclerView) layouts.findViewById(R.id.layoutsRecyclerView), 3); // the 9-photo layout, premium
        // Tapping a premium layout opens the paywall instead of selecting the layout.
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 10000));
        layouts.findViewById(R.id.nextButton).performClick();
        // Nothing was selected, so next shows this toast instead of opening the gallery.
        assertEquals("first select frame", ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap solid(int colour) {
        // The bitmap is 60 by 60, so centre samples pixel (30, 30).
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    private static Bitmap shown(Activity page, int slot) {
        Drawable drawable = page.<ImageView>findViewById(SLOTS[slot]).getDrawable();
        // Null while the slot has no bitmap yet or shows another kind of drawable; the wait
        // conditions rely on this.
        return drawable instanceof BitmapDrawable b ? b.getBitmap() : null;
    }

    private static int centre(Bitmap bitmap) {
        // Uses integer halves, so a 60 by 60 bitmap is sampled at (30, 30).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static boolean allShown(Activity page) {
        for (int i = 0; i < 4; i++) if (shown(page, i) == null) return false;
        return true;
    }

    private static boolean allGrey(Activity page) {
        // isGrey checks every third pixel in each direction, so a slot counts as grey when those
        // sampled pixels have equal channels.
        for (int i = 0; i < 4; i++) if (shown(page, i) == null || !isGrey(shown(page, i))) return false;
        return true;
    }
}
