/*
 * Each test opens the image, PDF and web screens through openScreens, taps print on each with
 * PrintScreens.tapPrint, and checks what the gate did: a dialog, a started screen, or a job.
 * PrintHostShadow.jobs records the jobs that reached the print host, so an empty list means every
 * tap was stopped.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.print.PrintJobInfo;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.PrintScreens;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.testing.WebViewPrintShadow;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checks before a print on the image, PDF and web page screens (ActivityClickListener 9 and 11,
 * PdfViewerClickHandler 0): no Wi-Fi, no printer connected, and the remote config's print lock after the first print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewPrintShadow.class)
public class PrintGateTest {

    private static Activity[] openScreens() throws Exception {
        // screens[0] is the image screen, on a 40 x 30 picture; the third test prints from it
        // first.
        return new Activity[] {PrintScreens.openImage(PrintScreens.picture(40, 30)),
                PrintScreens.openPdf(PrintScreens.pdf(1)), PrintScreens.openWeb("https://example.org/")};
    }

    @Test
    public void offlineNoScreenPrintsAndEachSaysThereIsNoInternet() throws Exception {
        PrintScreens.appStarted(true);
        Activity[] screens = openScreens();
        // The network goes away only after the screens are open, so they load online and just the
        // print tap meets the offline state.
        TestHost.network();
        for (Activity screen : screens) {
            PrintScreens.tapPrint(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The no-internet dialog is recognised by its title view; it is dismissed before the
            // next screen's tap.
            assertNotNull(dialog.findViewById(R.id.noInternetTitle));
            dialog.dismiss();
        }
        assertTrue(PrintHostShadow.jobs.isEmpty());
    }

    @Test
    public void withoutAPrinterEachScreenOpensThePrinterList() throws Exception {
        PrintScreens.appStarted(false);
        for (Activity screen : openScreens()) {
            PrintScreens.tapPrint(screen);
            HomeRoute.awaitStarted(AvailablePrinterListActivity.class, 5_000);
        }
        assertTrue(PrintHostShadow.jobs.isEmpty());
    }

    @Test
    public void theRemoteConfigsPrintLockOpensThePaywallAfterTheFirstPrintUnlessPremium() throws Exception {
        HomeRoute.open(); // the start's fetch stores the remote config's switches, the print lock among them
        PrintScreens.appStarted(true);
        Activity[] screens = openScreens();
        PrintScreens.tapPrint(screens[0]);
        // One print from the image screen, marked completed, is the first print; after it each
        // screen's tap must open the paywall.
        PrintHostShadow.lastJob().setState(PrintJobInfo.STATE_COMPLETED);
        PrintScreens.tracker();
        for (Activity screen : screens) {
            PrintScreens.tapPrint(screen);
            HomeRoute.awaitStarted(FirstPremiumActivity.class, 5_000);
        }
        assertEquals(1, PrintHostShadow.jobs.size());

        TestHost.prefs().edit().putBoolean("remove_ads", true).commit();
        for (Activity screen : screens) PrintScreens.tapPrint(screen);
        // With remove_ads true the lock no longer applies: the three taps each add a job, 1 + 3 =
        // 4.
        assertEquals(4, PrintHostShadow.jobs.size());
    }
}
