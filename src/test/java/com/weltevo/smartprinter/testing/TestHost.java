package com.weltevo.smartprinter.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The host side of a run: the device's providers, network and clock, and the activities the app starts. */
public final class TestHost {
    private TestHost() { }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's own preferences ("MyCustomSP", as AppApplicationClass opens them). */
    public static SharedPreferences prefs() {
        return app().getSharedPreferences("MyCustomSP", Context.MODE_PRIVATE);
    }

    /** Creates the manifest's content providers, as a device does before the first activity (androidx.startup …). */
    public static void createProviders() throws Exception {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null)
            for (ProviderInfo p : info.providers)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
    }

    /** The network the device has: the given transports (NetworkCapabilities.TRANSPORT_*), or none for offline. */
    public static void network(int... transports) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        if (transports.length == 0) {
            shadowOf(cm).setDefaultNetworkActive(false);
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).clearAllNetworks();
            return;
        }
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(capabilities).addTransportType(t);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    public static void wifi() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on by the given time (delayed posts, coroutine delays). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (work on background threads posts back to it). */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
            Thread.sleep(20);
            idleFor(50);
        }
    }

    /** The next activity the app started from the given activity's context, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would, and brings it to the resumed state. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
