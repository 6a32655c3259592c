/*
 * Opens the PDF viewer through PrintScreens on a generated document, taps print, and inspects the
 * job PrintHostShadow recorded. The bytes the job writes must equal the source file read back
 * through the content resolver, and their page count must match. The job's state is then set to
 * completed and PrintScreens.tracker() is called, after which the progress dialog must be closed,
 * the result toast shown and one review requested.
 */
package com.weltevo.smartprinter.ui.activities.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.print.PrintJobInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.PdfEngineShadow;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.PrintScreens;
import com.weltevo.smartprinter.testing.TestHost;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Print a PDF from the PDF viewer: the host gets the file itself; the finished job shows its result. */
@RunWith(RobolectricTestRunner.class)
public class PdfPrintTest {

    @Before
    public void setUp() throws Exception {
        PrintScreens.appStarted(true);
    }

    @Test
    public void printsTheDocumentAndTheFinishedJobShowsTheResult() throws Exception {
        Uri document = PrintScreens.pdf(2);
        PdfViewerActivity screen = PrintScreens.openPdf(document);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvFiles)).getAdapter().getItemCount());

        PrintScreens.tapPrint(screen);
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals("Smart Printer Document", job.name);
        byte[] printed = job.write();
        try (InputStream original = TestHost.app().getContentResolver().openInputStream(document)) {
            // Byte-for-byte equality means the job writes the file unchanged rather than a
            // re-rendered copy.
            assertArrayEquals(original.readAllBytes(), printed);
        }
        assertEquals(2, PdfEngineShadow.pageTexts(new ByteArrayInputStream(printed)).size());

        // Taken before completion so that the same dialog object is the one checked to be closed
        // afterwards.
        Dialog progress = ShadowDialog.getLatestDialog();
        job.setState(PrintJobInfo.STATE_COMPLETED);
        PrintScreens.tracker();
        assertFalse(progress.isShowing());
        assertEquals("Printing completed", ShadowToast.getTextOfLatestToast());
        // Exactly one review request for one completed job.
        assertEquals(1, PrintScreens.reviewRequests());
    }

    @Test
    public void printsOnMobileData() throws Exception {
        PdfViewerActivity screen = PrintScreens.openPdf(PrintScreens.pdf(1));
        // Cellular only, set between opening the screen and tapping print; the job must still be
        // created under the same name.
        TestHost.network(NetworkCapabilities.TRANSPORT_CELLULAR);
        PrintScreens.tapPrint(screen);
        assertEquals("Smart Printer Document", PrintHostShadow.lastJob().name);
    }
}
