/*
 * Drives the printer-connection flow end to end under Robolectric. Each test opens the home
 * screen, taps its printer card and follows the started intent into the printer list, which must
 * be showing its searching layout. The first test plays the network side by firing the shadow
 * NsdManager's discovery and resolve listeners, with the resolved address pointing at a local
 * ServerSocket. It then taps the listed row and reads what the app writes to that socket. The
 * second test lets discovery run to its timeout and checks the dialog that offers the PC route to
 * the help screen.
 */
package com.weltevo.smartprinter.ui.activities.printerConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ads2.NsdDiscoveryHolder;
import app.config.PremiumState;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpTextviewActivity;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowNsdManager;

/** Find a printer on the network and connect it, from the home screen's printer card. */
@RunWith(RobolectricTestRunner.class)
public class PrinterConnectTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        // The static flag is set to false before the home screen is created, so home opens with it
        // cleared.
        PremiumState.showPrinterDialog = false;
        home = HomeRoute.open();
    }

    /** Taps the home screen's printer card and returns the printer list it opens, searching. */
    private AvailablePrinterListActivity openPrinterList() throws Exception {
        home.findViewById(R.id.printerCard).performClick();
        // Waits up to 5 seconds for the list activity to be started, then TestHost.follow builds
        // that activity from the captured intent.
        Intent intent = HomeRoute.awaitStarted(AvailablePrinterListActivity.class, 5_000);
        AvailablePrinterListActivity list = (AvailablePrinterListActivity) TestHost.follow(intent);
        assertEquals(View.VISIBLE, list.findViewById(R.id.searchingLayout).getVisibility());
        return list;
    }

    @Test
    public void aFoundPrinterIsListedAndATapConnectsIt() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection expected. With the 10 s socket timeout, accept fails instead of hanging if
        // the app never connects.
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            printer.setSoTimeout(10_000);
            AvailablePrinterListActivity list = openPrinterList();
            // the printer answers the discovery, then its address is resolved
            ShadowNsdManager nsd = Shadow.extract(list.getSystemService(NsdManager.class));
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName("Office Printer");
            found.setServiceType(NsdDiscoveryHolder.SERVICE_TYPE);
            // The app must already have registered a discovery listener for SERVICE_TYPE, and
            // get(0) takes the first one. Reporting the service is expected to make the app ask to
            // resolve that same NsdServiceInfo, which is why the resolve listener is looked up by
            // the found object.
            nsd.getDiscoveryListeners(NsdDiscoveryHolder.SERVICE_TYPE).get(0).onServiceFound(found);
            NsdServiceInfo resolved = new NsdServiceInfo();
            resolved.setServiceName("Office Printer");
            resolved.setHost(InetAddress.getLoopbackAddress());
            resolved.setPort(printer.getLocalPort());
            nsd.getResolveListeners(found).get(0).onServiceResolved(resolved);
            // Advances the clock 3 100 ms so that work the app schedules after the resolve has run
            // before the list is read.
            TestHost.idleFor(3_100);

            RecyclerView printers = list.findViewById(R.id.printerRecyclerView);
            // A RecyclerView creates no view holders until it is measured and laid out; without
            // these two calls findViewHolderForAdapterPosition(0) returns null.
            printers.measure(0, 0);
            printers.layout(0, 0, 1080, 1920);
            View row = printers.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Office Printer", ((TextView) row.findViewById(R.id.printerName)).getText().toString());
            row.performClick();
            // accept blocks until the app connects to the resolved loopback port. readAllBytes
            // returns only once the app closes its side, so the assertion compares the whole
            // message.
            try (Socket connection = printer.accept(); InputStream in = connection.getInputStream()) {
                assertEquals("Hello Printer", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            assertTrue(TestHost.prefs().getBoolean("printer_connected", false));
            assertTrue(list.isFinishing());
            assertEquals("connected successfully", ShadowToast.getTextOfLatestToast());
        }
        // Takes home through restart, start and resume by hand, as when the finished list returns
        // to it. The status text read afterwards must already show the connected string.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnRestart(home);
        host.callActivityOnStart(home);
        host.callActivityOnResume(home);
        TestHost.idle();
        assertEquals(home.getString(R.string.printer_connected),
                ((TextView) home.findViewById(R.id.printerStatusText)).getText().toString());
    }

    @Test
    public void withoutPrintersTheScreenOffersToConnectWithAPc() throws Exception {
        AvailablePrinterListActivity list = openPrinterList();
        // Idles for exactly the discovery timeout with no service reported, so the latest dialog
        // is the one shown for an empty search.
        TestHost.idleFor(NsdDiscoveryHolder.TIMEOUT_MS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the download-PC-version view must start the help screen with the how_to_connect
        // text as click_data and must also dismiss the dialog.
        dialog.findViewById(R.id.tv_download_pc_version).performClick();
        Intent help = TestHost.nextStarted();
        assertEquals(HelpTextviewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(list.getString(R.string.how_to_connect), help.getStringExtra("click_data"));
        assertTrue(!dialog.isShowing());
    }
}
