/*
 * Opens the settings tab of a fresh home screen and rates the app through its dialog with a chosen
 * star count, then reads the intent the app started. For each rating, rate also requires that the
 * dialog closed and that "rate_us_done" was stored. The last case turns on activity checking and
 * registers a browser for http view intents, so the market address finds no handler while the web
 * address does.
 */
package com.weltevo.smartprinter.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.RatingBar;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.TestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings → Rate us: below 3 stars the feedback mail, else the store page (its web page without a store app). */
@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        home = HomeRoute.open();
        home.findViewById(R.id.settingTabLayout).performClick();
    }

    private Intent rate(float stars) {
        home.findViewById(R.id.rateRow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.buttonRate).performClick();
        assertTrue(!dialog.isShowing() && TestHost.prefs().getBoolean("rate_us_done", false));
        // getNextStartedActivity takes the oldest unread start from the application, so each call
        // of rate reads the intent its own rating started.
        return shadowOf(TestHost.app()).getNextStartedActivity();
    }

    @Test
    public void belowThreeStarsAsksForFeedbackElseOpensTheStore() {
        // 2 stars goes to feedback and 3 to the store, so the boundary lies between them.
        assertEquals("mailto:", rate(2f).getDataString());
        String store = "details?id=" + home.getPackageName();
        assertEquals("market://" + store, rate(3f).getDataString());
        // no store app: the store's web page; a browser is there
        shadowOf(TestHost.app()).checkActivities(true);
        // The filter matches ACTION_VIEW on http with the default category, which an implicit
        // startActivity needs to resolve.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ComponentName browser = new ComponentName("host.browser", "host.browser.Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        // The store's web address is the same "details?id=" path under the apps section of the
        // store site.
        assertEquals(Uri.parse("http://play.google.com/store/apps/" + store), rate(5f).getData());
    }
}
