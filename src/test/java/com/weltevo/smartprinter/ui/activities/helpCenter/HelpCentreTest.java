/*
 * Checks the help path from the home screen. In the help centre, each of the six topic views
 * starts the text page with a title key and an HTML body. The text page renders that body without
 * tags and closes on back. The printer list's no-printer dialog starts the same page with the
 * connection help. Each test opens home afresh in openHome; HomeRoute.awaitStarted returns the
 * intent a tap started, and TestHost.follow builds the activity from it.
 */
package com.weltevo.smartprinter.ui.activities.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home → help centre → its six topics → the text page; the printer list's connect-with-PC dialog → its help text. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        home = HomeRoute.open();
    }

    @Test
    public void theHelpCentreListsItsTopicsAndEachOpensItsText() throws Exception {
        home.findViewById(R.id.expandedActionLayout).performClick();
        Activity centre = TestHost.follow(HomeRoute.awaitStarted(HelpCenterActivity.class, 5_000));
        // topics and titles are parallel arrays: the view at index i must start the page with the
        // title at the same index.
        int[] topics = {R.id.helpTopicInkImage, R.id.helpTopicOutOfPaper, R.id.helpTopicFadedText,
                R.id.helpTopicMultipleFeed, R.id.helpTopicPaperJams, R.id.helpTopicOffline};
        String[] titles = {"ink_and_toner_ejection", "printer_ou_of_paper", "poor_quality_or_faded_text",
                "printer_feed_multiple_papers_at_once", "paper_jams", "printer_is_offline"};
        for (int i = 0; i < topics.length; i++) {
            assertTrue(centre.findViewById(topics[i]).isShown());
            centre.findViewById(topics[i]).performClick();
            // Only the intent is checked inside the loop; each body must begin with the bold
            // paragraph markup.
            Intent text = HomeRoute.awaitStarted(HelpTextviewActivity.class, 5_000);
            assertEquals(titles[i], text.getStringExtra("click_title"));
            assertTrue(text.getStringExtra("click_data").startsWith("<p><b>"));
        }
    }

    @Test
    public void theTextPageShowsItsTitleAndTheFormattedText() throws Exception {
        home.findViewById(R.id.expandedActionLayout).performClick();
        Activity centre = TestHost.follow(HomeRoute.awaitStarted(HelpCenterActivity.class, 5_000));
        centre.findViewById(R.id.helpTopicPaperJams).performClick();
        Activity page = TestHost.follow(HomeRoute.awaitStarted(HelpTextviewActivity.class, 5_000));
        // The title shows the key exactly as it was passed.
        assertEquals("paper_jams", ((TextView) page.findViewById(R.id.title)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.helpHtmlText)).getText().toString();
        // The body is the HTML rendered as text: the paragraph tags turn into a newline and no
        // angle bracket remains, and the text itself serves as the failure message.
        assertTrue(text, text.startsWith("Paper Jams:\nIf your printer gets jammed") && !text.contains("<"));
        page.findViewById(R.id.backButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theConnectWithPcDialogOpensTheHowToConnectText() throws Exception {
        home.findViewById(R.id.settingTabLayout).performClick();
        home.findViewById(R.id.homeRow).performClick();
        Activity list = TestHost.follow(HomeRoute.awaitStarted(AvailablePrinterListActivity.class, 5_000));
        // Idling for 15 s lets the printer search end with nothing found, after which the list
        // shows the dialog used next.
        TestHost.idleFor(15_000); // no printer found on the network
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_pc_version).performClick();
        Intent text = HomeRoute.awaitStarted(HelpTextviewActivity.class, 5_000);
        assertEquals("How to Connect", text.getStringExtra("click_title"));
        assertEquals(list.getString(R.string.how_to_connect), text.getStringExtra("click_data"));
        // Tapping the link also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity page = TestHost.follow(text);
        // This body has no HTML markup, so the page shows it unchanged.
        assertEquals(list.getString(R.string.how_to_connect), ((TextView) page.findViewById(R.id.helpHtmlText)).getText().toString());
    }
}
