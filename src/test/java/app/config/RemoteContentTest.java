/*
 * Each test starts from empty in-memory lists: setUp waits for the app start's own fetch to settle
 * and then clears them with forgetContent. The online test clears the preferences, triggers the
 * load from the home screen and checks the lists, the stored strings and a thumbnail Glide shows
 * in the opened list. The offline test cuts the network and calls AppDataLoader.init, which must
 * refill the lists from the strings stored before. Both end in assertDataFileContent.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity;
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The remote content: fetched from the Remote Config data file online, read back from the stored strings offline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteContentTest {

    @Before
    public void setUp() throws Exception {
        TestHost.createProviders();
        TestHost.wifi();
        // the app's start fetched the content (online); let it settle before each test's own run
        AdConfig.isEnabled = false;
        // The flag was cleared just above, so this wait ends only once the start's run sets it
        // true again; it is cleared once more afterwards.
        TestHost.waitUntil(() -> AdConfig.isEnabled, 10_000);
        AdConfig.isEnabled = false;
        // Emptying the lists makes each assertion depend on the test's own fetch or read-back.
        forgetContent();
    }

    /** What a new process starts with: no content in memory. */
    static void forgetContent() {
        AppDataLoader.printables = new ArrayList<>();
        AppDataLoader.labels = new ArrayList<>();
        AppDataLoader.calendars = new ArrayList<>();
        AppDataLoader.subscriptions = new ArrayList<>();
        AppDataLoader.multiPhotoLayouts = new ArrayList<>();
        AppDataLoader.posterDesigns = new ArrayList<>();
        AppDataLoader.printWithFrames = new ArrayList<>();
        AppDataLoader.emojiCategories = new ArrayList<>();
        AppDataLoader.premiumCounter = null;
    }

    /** The lists hold the items of stubs/data/remote_config.json. */
    static void assertDataFileContent() {
        // The expected values are those of the data file; each list is reached with get or size,
        // so an empty list fails here too, with get throwing IndexOutOfBoundsException.
        assertEquals("Greeting Cards", AppDataLoader.printables.get(0).categoryName);
        assertEquals(3, AppDataLoader.printables.get(1).templates.size());
        assertEquals(3, AppDataLoader.labels.size());
        assertEquals(12, AppDataLoader.calendars.get(0).months.size());
        assertEquals("md_printer_yearly", AppDataLoader.subscriptions.get(0).productId);
        assertEquals(4, AppDataLoader.multiPhotoLayouts.size());
        assertTrue(AppDataLoader.posterDesigns.get(2).isPremium);
        assertEquals("Love", AppDataLoader.printWithFrames.get(1).categoryName);
        assertEquals(3, AppDataLoader.emojiCategories.get(0).emojis.size());
        assertEquals(30, AppDataLoader.premiumCounter.minutes);
    }

    @Test
    public void onlineTheHomeScreenFetchesStoresAndOpensTheListWithItsImages() throws Exception {
        // With the preferences cleared nothing is stored, so the home screen must fetch; the
        // stored strings are checked again below.
        TestHost.prefs().edit().clear().commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idle();
        // Drains the activities started on creation, so the next nextStarted is the one the tap
        // caused.
        while (TestHost.nextStarted() != null) { } // what the home screen started by itself
        main.findViewById(R.id.emailToolLayout).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(main.getString(R.string.loadingConfigurations),
                ((TextView) progress.findViewById(R.id.progressTitle)).getText().toString());

        // Up to 10 s for the loaded content to start the next screen; the progress dialog must be
        // closed by then.
        TestHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10_000);
        assertFalse(progress.isShowing());
        Intent next = TestHost.nextStarted();
        assertEquals(PrintableListActivity.class.getName(), next.getComponent().getClassName());
        assertDataFileContent();
        assertNotNull(TestHost.prefs().getString("templates_root", null));
        assertNotNull(TestHost.prefs().getString("premium_counter_root", null));

        Activity list = TestHost.follow(next);
        String thumbnail = AppDataLoader.printables.get(0).templates.get(0).thumbnailPath;
        // File(URI) accepts only file: URIs, so this also asserts the thumbnail is a local file.
        assertTrue(new File(java.net.URI.create(thumbnail)).isFile());
        // Glide loads asynchronously, so the view tree is polled until an image appears.
        TestHost.waitUntil(() -> loadedImage(list.getWindow().getDecorView()) != null, 10_000);
        BitmapDrawable image = loadedImage(list.getWindow().getDecorView());
        assertTrue(image.getBitmap().getWidth() > 0);
    }

    @Test
    public void offlineTheNextStartReadsTheStringsTheOnlineStartStored() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup(); // the online start's splash, with its own preferences
        // a later start without network: nothing in memory, the fetch fails, the stored strings are read back
        TestHost.network();
        // init is called directly on the app, with the lists still empty from setUp.
        AppDataLoader.init(TestHost.app());
        // A non-empty emojiCategories is taken as the sign the read-back ran; all lists are then
        // checked together.
        TestHost.waitUntil(() -> !AppDataLoader.emojiCategories.isEmpty(), 10_000);
        assertDataFileContent();
    }

    /** The first image a list row got from Glide (a bitmap), or null. */
    static BitmapDrawable loadedImage(View view) {
        if (view instanceof ImageView) {
            Drawable d = ((ImageView) view).getDrawable();
            // Only an ImageView still attached to a parent counts, and only when it holds a bitmap
            // drawable.
            if (d instanceof BitmapDrawable && view.getParent() != null) return (BitmapDrawable) d;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are searched in order, depth first; the first find wins.
                BitmapDrawable found = loadedImage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
