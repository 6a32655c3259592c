/*
 * Follows the web-page tool from home into WebViewActivity and taps print through PrintScreens. It
 * then checks the job that PrintHostShadow recorded: its name, its single page, and that page's
 * text. The text is read back by PdfEngineShadow from the job's written bytes and must equal the
 * loaded page's address. Marking the job completed and running the tracker twice must dismiss the
 * progress dialog, show the completion toast and make one review request.
 */
package com.weltevo.smartprinter.ui.activities.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.print.PrintJobInfo;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PdfEngineShadow;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.PrintScreens;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.testing.WebViewPrintShadow;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import java.io.ByteArrayInputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Print a web page opened from the home screen: the host gets the loaded page; the finished job says so. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewPrintShadow.class)
public class WebPrintTest {

    @Test
    public void printsThePageAndTheFinishedJobShowsTheResult() throws Exception {
        PrintHostShadow.jobs.clear();
        MainActivity home = HomeRoute.open();
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit(); // as the printer list leaves it
        home.findViewById(R.id.photoToolView).performClick(); // "Web pages"
        WebViewActivity screen = (WebViewActivity) TestHost.follow(HomeRoute.awaitStarted(WebViewActivity.class, 5_000));

        PrintScreens.tapPrint(screen);
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals("Smart Printer Document", job.name);
        assertEquals(1, job.layout.getPageCount());
        List<String> pages = PdfEngineShadow.pageTexts(new ByteArrayInputStream(job.write()));
        assertEquals(List.of("https://www.google.com/"), pages);

        // The progress dialog is captured before the job is marked completed, so the dialog
        // checked is the one shown while printing.
        Dialog progress = ShadowDialog.getLatestDialog();
        job.setState(PrintJobInfo.STATE_COMPLETED);
        // Two tracker runs after the state change are needed before the completed state has
        // dismissed the dialog and produced the toast.
        PrintScreens.tracker();
        PrintScreens.tracker();
        assertFalse(progress.isShowing());
        assertEquals("Task completed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PrintScreens.reviewRequests());
    }
}
