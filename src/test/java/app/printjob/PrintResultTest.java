package app.printjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.print.PrintJobInfo;
import app.printing.PrintControlHandler;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.PrintScreens;
import com.weltevo.smartprinter.testing.WebViewPrintShadow;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A print job that does not complete: the tracker reads the host's state and each screen's handler
 * (PrintJobStateHandler mode 2, JobStateHandler kinds 4 and 5) closes the progress and says what happened;
 * a blocked printer is reported once; only a completed job counts as the one-time print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewPrintShadow.class)
public class PrintResultTest {

    @Before
    public void setUp() throws Exception {
        PrintScreens.appStarted(true);
    }

    /** Taps print, moves the host's job to each state in turn and returns the progress dialog. */
    private static Dialog print(Activity screen, int... states) {
        PrintScreens.tapPrint(screen);
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int state : states) {
            PrintHostShadow.lastJob().setState(state);
            PrintScreens.tracker();
            PrintScreens.tracker();
        }
        return progress;
    }

    @Test
    public void failedCancelledAndBlockedJobsSayWhatHappened() throws Exception {
        Dialog progress = print(PrintScreens.openImage(PrintScreens.picture(40, 30)), PrintJobInfo.STATE_FAILED);
        assertFalse(progress.isShowing());
        assertEquals("Print job has failed", ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        progress = print(PrintScreens.openPdf(PrintScreens.pdf(1)), PrintJobInfo.STATE_BLOCKED);
        assertFalse(progress.isShowing());
        assertEquals("The printer is blocked. Please check the printer.", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        PrintHostShadow.lastJob().setState(PrintJobInfo.STATE_CANCELED);
        PrintScreens.tracker();
        assertEquals("Printing cancelled", ShadowToast.getTextOfLatestToast());

        toasts = ShadowToast.shownToastCount();
        progress = print(PrintScreens.openWeb("https://example.org/"), PrintJobInfo.STATE_BLOCKED, PrintJobInfo.STATE_FAILED);
        assertFalse(progress.isShowing());
        assertTrue(ShadowToast.showedToast("Printer is blocked. Please check the printer."));
        assertEquals("Task Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        assertFalse(PrintControlHandler.isOneTimePrinted());
        assertEquals(0, PrintScreens.reviewRequests());
    }
}
