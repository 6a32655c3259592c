/*
 * Checks the app's launch routes. startAndTap builds SplashActivity from the package's launcher
 * intent and taps its start title, optionally after unticking and reticking the privacy box. It
 * returns the intent that the splash started. The first-run test follows that intent through
 * language choice, onboarding and the paywall to home, checking the preferences each step writes.
 * The later-run test presets the first-run flags so the splash goes straight to MainActivity, then
 * counts app-open ad requests in the log across a trip to the background and back.
 */
package com.weltevo.smartprinter.ui.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.StandInStore;
import com.google.android.gms.ads.StandInAds;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.languages.LanguageActivity;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start: splash, language and onboarding on the first run, straight home later; the app-open ad on return. */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    @Before
    public void setUp() throws Exception {
        // Store state, providers and a wifi connection are set up before any activity is built,
        // because the splash reads them during setup.
        StandInStore.resetForTest();
        TestHost.createProviders();
        TestHost.wifi();
    }

    /** Starts the launcher activity, waits for the start button and taps it; returns the next screen's intent. */
    static Intent startAndTap(boolean privacyUntickedFirst) {
        Intent launch = TestHost.app().getPackageManager().getLaunchIntentForPackage(TestHost.app().getPackageName());
        // setup() runs create, start and resume. Idling afterwards lets the splash's posted work
        // finish before the start title is expected to be visible.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        TestHost.idle();
        View start = splash.get().findViewById(R.id.splashTitle);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The privacy box starts ticked. One click unticks it, so a tap on start launches nothing
        // and shows the accept-privacy toast. The second click ticks it again before the real tap.
        if (privacyUntickedFirst) {
            CheckBox privacy = splash.get().findViewById(R.id.privacyCheckBox);
            privacy.performClick();
            start.performClick();
            TestHost.idle();
            assertNull(TestHost.nextStarted()); // the privacy policy must be accepted first
            assertEquals(splash.get().getString(R.string.c_accept_privacy_policy), ShadowToast.getTextOfLatestToast());
            privacy.performClick();
        }
        start.performClick();
        TestHost.idle();
        assertTrue(splash.get().isFinishing());
        // After it finishes, the splash is taken through pause, stop and destroy; the intent it
        // started stays queued and is what this method returns.
        splash.pause().stop().destroy();
        return TestHost.nextStarted();
    }

    @Test
    public void firstRunGoesThroughLanguageAndOnboardingToThePaywall() throws Exception {
        Intent next = startAndTap(false);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        Activity language = TestHost.follow(next);
        RecyclerView list = language.findViewById(R.id.languageRecyclerView);
        // Measuring and laying out the list creates its rows. Row 1 is the one whose choice saves
        // the language code "es".
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.languageDoneButton).performClick();
        assertEquals("es", TestHost.prefs().getString("languageCode", null));
        next = TestHost.nextStarted();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = TestHost.follow(next);
        View nextButton = onboarding.findViewById(R.id.loadingNativeAd);
        // Four taps on the view with id loadingNativeAd pass through onboarding. After them
        // isAppOpenFirstTime must be true and the paywall must be the next screen started.
        for (int page = 0; page < 4; page++) nextButton.performClick();
        assertTrue(TestHost.prefs().getBoolean("isAppOpenFirstTime", false));
        next = TestHost.nextStarted();
        assertEquals(FirstPremiumActivity.class.getName(), next.getComponent().getClassName());

        Activity paywall = TestHost.follow(next);
        // Leaving the paywall with its back button must start home.
        paywall.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesStraightHome() throws Exception {
        // With both first-run flags already true, the splash must skip language and onboarding.
        // The privacy round trip is also exercised on this run.
        TestHost.prefs().edit().putBoolean("isLanguageOpenFirstTime", true).putBoolean("isAppOpenFirstTime", true).commit();
        Intent next = startAndTap(true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        TestHost.idle();

        // the app goes to the background and comes back: the app-open ad path asks for an ad again (no fill)
        int requests = appOpenAdRequests();
        // The request count is taken before going to the background. After a 1 s idle in the
        // stopped state, restart, start and resume must add exactly one request for the app-open
        // unit.
        home.pause().stop();
        TestHost.idleFor(1000);
        home.restart().start().resume();
        TestHost.idle();
        assertEquals(requests + 1, appOpenAdRequests());
    }

    /** The app-open ad requests the ads stand-in has answered (each with no fill). */
    static int appOpenAdRequests() {
        // Counts the log lines under StandInAds.TAG whose message contains the app-open unit
        // string, so each matching line counts once. For example, a line for another ad unit is
        // not counted.
        String unit = TestHost.app().getString(R.string.app_open_ad_id);
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StandInAds.TAG)) if (item.msg.contains(unit)) count++;
        return count;
    }

    @Test
    public void onboardingGoesHomeWhenPremiumOrOffline() throws Exception {
        // With remove_ads true, the click on the view with id errorMsg must start home directly.
        TestHost.prefs().edit().putBoolean("remove_ads", true).commit();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        View skip = onboarding.findViewById(R.id.errorMsg);
        skip.performClick();
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());

        // remove_ads is cleared and TestHost.network() is called before the second click, and the
        // same click must still start home.
        TestHost.prefs().edit().putBoolean("remove_ads", false).commit();
        TestHost.network();
        skip.performClick();
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }
}
