/*
 * Checks the home screen's printer card in both connection states, where the connection is the
 * shared preference "printer_connected" and static flags in PremiumState are set before or during
 * a test. Not connected, a tap starts the printer list with the "isFromMain" extra, and after
 * TestHost.network() a second tap only shows a dialog. Connected, coming back to the screen shows
 * a one-time confirmation dialog, and the card's own dialog disconnects. comeBack replays the
 * return lifecycle so that the screen picks up state written while it was away.
 */
package com.weltevo.smartprinter.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.config.PremiumState;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's printer card: not connected → (online) the printer list; connected → the change-printer dialog. */
@RunWith(RobolectricTestRunner.class)
public class PrinterCardTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        // A static field that stays set across tests, so it is cleared before every home screen is
        // opened.
        PremiumState.showPrinterDialog = false;
        home = HomeRoute.open();
    }

    private String status() {
        return ((TextView) home.findViewById(R.id.printerStatusText)).getText().toString();
    }

    /** The user comes back to the home screen (from the printer list). */
    private void comeBack() {
        // Pause, stop, restart, start and resume in the order the platform uses when an activity
        // comes back to the front; idle then runs what those callbacks posted.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(home);
        host.callActivityOnStop(home);
        host.callActivityOnRestart(home);
        host.callActivityOnStart(home);
        host.callActivityOnResume(home);
        TestHost.idle();
    }

    @Test
    public void notConnectedTheCardLeadsOnlineToThePrinterList() throws Exception {
        assertEquals(home.getString(R.string.printer_not_connected), status());
        assertEquals(View.VISIBLE, home.findViewById(R.id.connectAnimation).getVisibility());
        home.findViewById(R.id.printerCard).performClick();
        Intent list = HomeRoute.awaitStarted(AvailablePrinterListActivity.class, 5_000);
        assertTrue(list.getBooleanExtra("isFromMain", false));
        TestHost.network();
        // Drains every start left so far, so the final null check sees only starts caused by the
        // second tap.
        while (TestHost.nextStarted() != null) { }
        home.findViewById(R.id.printerCard).performClick();
        TestHost.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // no internet
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void connectedTheCardSaysSoOnceAndItsDialogChangesThePrinter() {
        // what the printer list does when a printer is picked after opening from the home screen
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        PremiumState.INSTANCE.setPremium(true);
        comeBack();
        assertEquals(home.getString(R.string.printer_connected), status());
        assertEquals(View.VISIBLE, home.findViewById(R.id.connectedLabel).getVisibility());
        // The dialog shown on return must offer its OK button, which is tapped before the second
        // return.
        Dialog connected = ShadowDialog.getLatestDialog();
        assertTrue(connected.findViewById(R.id.connectedOkButton).isShown());
        connected.findViewById(R.id.connectedOkButton).performClick();
        comeBack();
        assertEquals(connected, ShadowDialog.getLatestDialog()); // only once
        home.findViewById(R.id.printerCard).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        // Choosing change closes the dialog, writes false to "printer_connected" and puts the
        // status text back; the read defaults to true, so a missing key also fails.
        change.findViewById(R.id.textChange).performClick();
        assertFalse(change.isShowing());
        assertFalse(TestHost.prefs().getBoolean("printer_connected", true));
        assertEquals(home.getString(R.string.printer_not_connected), status());
    }
}
