/*
 * Drives the calendar feature end to end under Robolectric: from the home screen through the theme
 * list and the month picker dialog, then the preview screen and the fake print host. Each test
 * starts from home in openCalendar, which also clears the jobs that PrintHostShadow records, so
 * lastJob only sees this test's job. The helpers open the picker, set a month value, save it and
 * idle so the list can react. The tests check the tapped theme's faded card and tick, and read the
 * alpha of the Next label as its enabled state. They also check the image path built from the
 * theme folder and the month, a one-page print with its completion toast, and the paywall routes
 * for a premium theme and for the print lock.
 */
package com.weltevo.smartprinter.ui.activities.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.print.PrintJobInfo;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import app.printing.PrintControlHandler;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The calendar from the home screen: a theme and a month, the preview of that month's image, its print. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarJobTest {
    /**
     * These are the screen under test and views from its binding, looked up once in openCalendar
     * and then reused by each test and helper.
     */
    CalenderListActivity list;
    RecyclerView themes;
    TextView monthText;
    TextView next;

    @Before
    public void openCalendar() throws Exception {
        // The recorded jobs are static and outlive a test; clearing them stops lastJob from
        // returning a job left by an earlier test.
        PrintHostShadow.jobs.clear();
        HomeRoute.open().binding.textToolView.performClick();
        // awaitStarted waits up to ten seconds for the intent the click started, and follow builds
        // that activity, so list is the live screen that the tap opened.
        list = (CalenderListActivity) TestHost.follow(HomeRoute.awaitStarted(CalenderListActivity.class, 10_000));
        themes = (RecyclerView) list.binding.e;
        monthText = (TextView) list.binding.f;
        next = (TextView) list.binding.l;
    }

    /**
     * findViewByPosition returns null for a position that is not laid out, so the tests only use
     * the first rows.
     */
    View theme(int i) {
        return themes.getLayoutManager().findViewByPosition(i);
    }

    /** Opens the month picker from the month label; returns the dialog. */
    Dialog openPicker() {
        monthText.performClick();
        // The picker is taken as the latest shown dialog, so it has to be opened just before it is
        // used.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * month is the picker's zero-based index: 4 gives May and 11 gives December, as the later path
     * and label assertions show.
     */
    static void save(Dialog picker, int month) {
        ((NumberPicker) picker.findViewById(R.id.picker1)).setValue(month);
        picker.findViewById(R.id.save).performClick();
        // Idling for 100 ms lets the work posted after save run before the caller reads the label
        // or the list.
        TestHost.idleFor(100);
    }

    @Test
    public void themeAndMonthGoToThePreviewWhichPrintsThatMonth() throws Exception {
        save(openPicker(), 4);
        theme(0).performClick();
        TestHost.idleFor(100);
        // A chosen theme shows as a half-faded card with its tick, and Next turns fully opaque;
        // with no theme chosen, Next stays at 0.3.
        assertEquals(0.5f, theme(0).findViewById(R.id.themeCard).getAlpha(), 0f);
        assertEquals(View.VISIBLE, theme(0).findViewById(R.id.tickImage).getVisibility());
        assertEquals(1f, next.getAlpha(), 0f);

        // Next reads this preference; with it set, the tap goes to the preview and not to the
        // printer list.
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        next.performClick();
        Intent open = HomeRoute.awaitStarted(CalenderPreviewActivity.class, 5_000);
        // Theme 0 maps to the Classic folder, and month index 4 picks May.png.
        assertTrue(open.getStringExtra("calender_image_path").endsWith("calendars/Classic/May.png"));
        CalenderPreviewActivity preview = (CalenderPreviewActivity) TestHost.follow(open);
        // The bitmap arrives later, so the test polls for it before checking its 300-pixel width.
        TestHost.waitUntil(() -> preview.previewBitmap != null, 10_000);
        assertEquals(300, preview.previewBitmap.getWidth());

        preview.binding.k.performClick();
        // The wait needs both the job and its layout to be non-null before the page count is read.
        TestHost.waitUntil(() -> PrintHostShadow.lastJob() != null && PrintHostShadow.lastJob().layout != null, 5_000);
        assertEquals(1, PrintHostShadow.lastJob().layout.getPageCount());
        // Moving the fake job to completed is what leads the preview to post the completion toast
        // the test waits for.
        PrintHostShadow.lastJob().setState(PrintJobInfo.STATE_COMPLETED);
        String done = preview.getString(R.string.print_job_completed);
        TestHost.waitUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()), 5_000);
    }

    @Test
    public void premiumThemeOpensThePaywallAndStaysUnchosen() throws Exception {
        // Position 1 is a premium theme: tapping it starts the paywall and leaves selectedPath
        // null.
        theme(1).performClick();
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 5_000));
        assertNull(list.selectedPath);
    }

    @Test
    public void monthPickerStartsAtThisMonthAndANewMonthClearsTheChosenTheme() throws Exception {
        // The year and month come from the current clock, because the picker starts at this month
        // and the label shows this year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        theme(0).performClick();
        Dialog picker = openPicker();
        NumberPicker months = picker.findViewById(R.id.picker1);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), months.getValue());
        assertEquals(12, months.getDisplayedValues().length);

        // Saving a month clears the theme chosen before it, so Next fades to 0.3 and only shows
        // the toast.
        save(picker, 11);
        assertEquals("December, " + year, monthText.getText().toString());
        assertNull(list.selectedPath);
        assertEquals(0.3f, next.getAlpha(), 0.001f);
        next.performClick();
        assertEquals("Select First", ShadowToast.getTextOfLatestToast());

        theme(0).performClick();
        // Choosing the theme again under December gives Dec.png, the same folder with the new
        // month.
        assertTrue(list.selectedPath.endsWith("calendars/Classic/Dec.png"));
    }

    @Test
    public void previewPrintNeedsAPrinterAndStopsAtTheLockAfterTheFirstPrint() throws Exception {
        // No printer is marked connected at this point, so the first print tap goes to the printer
        // list.
        theme(0).performClick();
        next.performClick();
        CalenderPreviewActivity preview = (CalenderPreviewActivity) TestHost.follow(HomeRoute.awaitStarted(CalenderPreviewActivity.class, 5_000));
        TestHost.waitUntil(() -> preview.previewBitmap != null, 10_000);
        preview.binding.k.performClick();
        assertNotNull(HomeRoute.awaitStarted(AvailablePrinterListActivity.class, 5_000));

        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        PrintControlHandler.setOneTimePrinted(true); // the start's fetch stored the print lock
        // With a printer connected and the one-time print already used, print opens the paywall,
        // and no job reaches the print host.
        preview.binding.k.performClick();
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 5_000));
        assertNull(PrintHostShadow.lastJob());
    }
}
