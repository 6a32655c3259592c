/*
 * Prints a 300 by 200 picture from the image viewer through the shared PrintScreens helpers and
 * the fake print host. The test checks the first job's name, its single page and its bitmap size.
 * The progress dialog stays up while the tracker runs, and completion hides it, shows the toast,
 * sets the one-time flag and makes one review request. A second print, let through by the
 * remove_ads preference, also completes without a second review request.
 */
package com.weltevo.smartprinter.ui.activities.imageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.print.PrintJobInfo;
import android.view.View;
import app.printing.PrintControlHandler;
import app.print.BitmapPrintAdapter;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.PrintScreens;
import com.weltevo.smartprinter.testing.TestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Print a picture from the image viewer; the finished job shows its result and asks for a review once. */
@RunWith(RobolectricTestRunner.class)
public class PrintImageTest {

    @Before
    public void setUp() throws Exception {
        PrintScreens.appStarted(true);
    }

    @Test
    public void printsThePictureAndTheFinishedJobShowsTheResult() throws Exception {
        PrintImageViewActivity screen = PrintScreens.openImage(PrintScreens.picture(300, 200));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.print).getVisibility());

        PrintScreens.tapPrint(screen);
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals("Smart Printer Document", job.name);
        assertEquals(1, job.layout.getPageCount());
        // The adapter's content is the bitmap itself, so its size matches the 300 by 200 picture.
        Bitmap printed = (Bitmap) ((BitmapPrintAdapter) job.adapter).content;
        assertEquals(300, printed.getWidth());
        assertEquals(200, printed.getHeight());
        Dialog progress = ShadowDialog.getLatestDialog();
        // One tracker round while the job has not finished leaves the progress dialog showing.
        PrintScreens.tracker();
        assertTrue(progress.isShowing());

        job.setState(PrintJobInfo.STATE_COMPLETED);
        PrintScreens.tracker();
        assertFalse(progress.isShowing());
        assertEquals("Print job completed", ShadowToast.getTextOfLatestToast());
        assertTrue(PrintControlHandler.isOneTimePrinted());
        assertEquals(1, PrintScreens.reviewRequests());

        TestHost.prefs().edit().putBoolean("remove_ads", true).commit(); // past the print lock: a premium user's second print
        PrintScreens.tapPrint(screen);
        PrintHostShadow.lastJob().setState(PrintJobInfo.STATE_COMPLETED);
        PrintScreens.tracker();
        // Two tracker rounds give the completed second job a chance to ask again, yet the review
        // count stays at 1.
        PrintScreens.tracker();
        assertEquals(2, PrintHostShadow.jobs.size());
        assertEquals(1, PrintScreens.reviewRequests());
    }
}
