/*
 * Drives the home screen right after the app start. tap(view, screen) waits for the expected
 * activity, while tap(view) idles and returns whatever intent was started next, which may be null.
 * The tests cover each feature button's target and the premium button's choice based on
 * PremiumState.saleExpired. They also cover permission answers fed through answerPermission, every
 * settings row's intent, and the tab content and colours, where back goes home first and then to
 * the exit dialog. The final test covers both denied paths of the notification prompt.
 * PremiumState.notificationRequested is reset before each test so that the start asks for
 * notifications again; tests that answer permissions have to deal with that request first.
 */
package com.weltevo.smartprinter.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.config.PremiumState;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureListActivity;
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity;
import com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum.GalleryImageActivity;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpCenterActivity;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpTextviewActivity;
import com.weltevo.smartprinter.ui.activities.label.LabelListActivity;
import com.weltevo.smartprinter.ui.activities.languages.LanguageActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity;
import com.weltevo.smartprinter.ui.activities.whiteboard.CreationListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

/** The home screen from the app's start: its feature buttons, settings rows, tabs, back and the notification prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        PremiumState.notificationRequested = false;
        home = HomeRoute.open();
    }

    private Intent tap(int view, Class<? extends Activity> screen) throws Exception {
        home.findViewById(view).performClick();
        return HomeRoute.awaitStarted(screen, 10_000);
    }

    /**
     * Returns null when the tap started nothing.
     */
    private Intent tap(int view) {
        home.findViewById(view).performClick();
        TestHost.idle();
        return shadowOf(TestHost.app()).getNextStartedActivity();
    }

    @Test
    public void featureButtonsOpenTheirScreens() throws Exception {
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(View.VISIBLE, home.findViewById(R.id.premiumButton).getVisibility());
        tap(R.id.premiumButton, SalePremiumActivity.class);
        // saleExpired is static and shared, so the finally block puts it back even when the tap
        // fails, which keeps later tests on the sale paywall.
        PremiumState.saleExpired = true;
        try {
            tap(R.id.premiumButton, FirstPremiumActivity.class);
        } finally {
            PremiumState.saleExpired = false;
        }
        tap(R.id.calenderTabView, AdvanceFeatureListActivity.class);
        tap(R.id.expandedActionLayout, HelpCenterActivity.class);
        tap(R.id.expandedActionView, ScannerFileListActivity.class);
        tap(R.id.printTabLayout, CreationListActivity.class);
        tap(R.id.scanToolLayout, GalleryImageActivity.class);
        tap(R.id.emailToolLayout, PrintableListActivity.class);
        tap(R.id.textToolView, CalenderListActivity.class);
        tap(R.id.printerToolLayout, LabelListActivity.class);
        // The web button passes home's googleUrl as the page_url extra.
        assertEquals(home.googleUrl, tap(R.id.photoToolView, WebViewActivity.class).getStringExtra("page_url"));
        // This button shows a dialog instead of starting a screen; its emailLayoutOutlook row then
        // opens the web view at the fixed address.
        tap(R.id.webToolLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.emailLayoutOutlook).performClick();
        assertEquals("https://outlook.live.com/", HomeRoute.awaitStarted(WebViewActivity.class, 5_000).getStringExtra("page_url"));
    }

    /** The host's permission screen answers the app's last request (for each permission asked). */
    static String answerPermission(Activity activity, int result) {
        // Robolectric turns a permission request into an activity started for a result, whose
        // extra lists the names requested.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // Every name gets the same result; for example, two names and DENIED give two DENIED
        // entries.
        java.util.Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Idling lets the activity's permission callback, and any toast or dialog it raises, run
        // before the caller checks.
        TestHost.idle();
        // Only the first name is returned, which is enough for single-permission requests.
        return names[0];
    }

    @Test
    public void photosAndWhiteboardAskForThePicturesPermissionAndWebPagesRunOnCellular() throws Exception {
        answerPermission(home, PackageManager.PERMISSION_DENIED); // the notification prompt at start
        home.findViewById(R.id.scanToolLayout).performClick();
        // A denied picture permission keeps the gallery closed and shows a toast.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, answerPermission(home, PackageManager.PERMISSION_DENIED));
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.printTabLayout).performClick();
        answerPermission(home, PackageManager.PERMISSION_GRANTED);
        HomeRoute.awaitStarted(CreationListActivity.class, 10_000);
        // With only a cellular network, the web button must still open the web view.
        TestHost.network(NetworkCapabilities.TRANSPORT_CELLULAR);
        tap(R.id.photoToolView, WebViewActivity.class);
    }

    @Test
    public void settingsRowsOpenTheirTargets() throws Exception {
        // This tap starts nothing; it only switches to the settings tab.
        tap(R.id.settingTabLayout);
        tap(R.id.homeRow, AvailablePrinterListActivity.class);
        Intent help = tap(R.id.contactRow, HelpTextviewActivity.class);
        assertEquals("How to Connect", help.getStringExtra("click_title"));
        assertEquals(home.getString(R.string.help_connect_printers), help.getStringExtra("click_data"));
        // shareRow starts a mail SENDTO, and exitRow starts the share chooser; the ids are used as
        // they stand.
        Intent mail = tap(R.id.shareRow);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(home.getPrivacyPolicyUrl(), tap(R.id.privacyRow).getDataString());
        Intent share = tap(R.id.exitRow);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the app's store page link, built from its package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));
        assertEquals(home.getDeveloperStoreUrl(), tap(R.id.moreAppsRow).getDataString());
        tap(R.id.rateRow);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar).isShown());
        tap(R.id.languageRow, LanguageActivity.class);
        // Opening the language screen finishes home.
        assertTrue(home.isFinishing());
    }

    private int color(int view) {
        return ((TextView) home.findViewById(view)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchContentAndHighlightAndBackLeadsHomeThenToTheExitDialog() {
        // Selection is read from the title text colour: nav_selected for the current tab and
        // nav_unselected for the other.
        int selected = ContextCompat.getColor(home, R.color.nav_selected);
        assertEquals(selected, color(R.id.homeTitle));
        tap(R.id.settingTabLayout);
        assertEquals(View.VISIBLE, home.findViewById(R.id.collapsedLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.expandedLayout).getVisibility());
        assertEquals(home.getString(R.string.quick_guide), ((TextView) home.findViewById(R.id.guideTitle)).getText().toString());
        assertEquals(selected, color(R.id.settingTitle));
        assertEquals(ContextCompat.getColor(home, R.color.nav_unselected), color(R.id.homeTitle));
        // The first back from settings returns to the home tab instead of leaving the screen.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.expandedLayout).getVisibility());
        assertEquals(selected, color(R.id.homeTitle));
        // A second back on home shows the exit dialog, and its rate button replaces it with the
        // rating dialog.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exitRateButton).performClick();
        assertTrue(!exit.isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar).isShown());
        // Back again shows the exit dialog, whose exitAppButton ends the process with status 0 and
        // finishes home.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, exitStatus(ShadowDialog.getLatestDialog().findViewById(R.id.exitAppButton)));
        assertTrue(home.isFinishing());
    }

    /** Taps the view and returns the status the app ends its process with (the host holds the exit back). */
    private static int exitStatus(View view) {
        // The status starts at -1, so a tap that never reaches System.exit shows up in the result.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // The empty checkPermission lets every other check pass, so only exit is stopped and
            // the manager can be removed afterwards.
            @Override public void checkPermission(java.security.Permission permission) { }
            @Override public void checkExit(int code) {
                status[0] = code;
                // The code is recorded first, and throwing then stops the exit so the test JVM
                // keeps running.
                throw new SecurityException("exit");
            }
        });
        try {
            view.performClick();
        } catch (SecurityException expected) {
        } finally {
            // The manager is removed in finally so that later code runs without it.
            System.setSecurityManager(null);
        }
        return status[0];
    }

    @Test
    public void aDeniedNotificationPermissionIsAskedAgainOrLeadsToTheAppSettings() {
        String notifications = Manifest.permission.POST_NOTIFICATIONS;
        // With the rationale set to true, the denied answer shows a dialog whose positive button
        // asks again, which produces the second request below.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(notifications, true);
        assertEquals(notifications, answerPermission(home, PackageManager.PERMISSION_DENIED));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        // With the rationale set to false, the next denial's dialog sends the user to the details
        // settings for this package.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(notifications, false);
        assertEquals(notifications, answerPermission(home, PackageManager.PERMISSION_DENIED));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        Intent settings = shadowOf(TestHost.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }
}
