package com.weltevo.smartprinter.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.config.AdConfig;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity;
import org.robolectric.Robolectric;

/** The app's start as a returning user meets it: launcher → splash → its start button → the home screen. */
public final class HomeRoute {
    private HomeRoute() { }

    /** Starts the launcher activity on Wi-Fi (language and onboarding already done) and returns the home screen. */
    public static MainActivity open() throws Exception {
        AdConfig.Companion.setInstance(null); // the remote-config preferences of an earlier test's app (a new process has none)
        TestHost.createProviders();
        TestHost.wifi();
        TestHost.prefs().edit().putBoolean("isLanguageOpenFirstTime", true).putBoolean("isAppOpenFirstTime", true).commit();
        Intent launch = TestHost.app().getPackageManager().getLaunchIntentForPackage(TestHost.app().getPackageName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TestHost.waitUntil(() -> splash.binding.titleText.getVisibility() == View.VISIBLE, 10_000);
        splash.binding.titleText.performClick();
        return (MainActivity) TestHost.follow(awaitStarted(MainActivity.class, 10_000));
    }

    /** Waits for the app to start the given screen (other started intents are passed over) and returns its intent. */
    public static Intent awaitStarted(Class<? extends Activity> screen, long timeoutMillis) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestHost.waitUntil(() -> {
            for (Intent i = TestHost.nextStarted(); i != null; i = TestHost.nextStarted())
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            return false;
        }, timeoutMillis);
        return found[0];
    }
}
