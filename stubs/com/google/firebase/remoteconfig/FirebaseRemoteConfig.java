// Stand-in for Firebase Remote Config (firebase-config) FirebaseRemoteConfig: a fetch reads stubs/data/remote_config.json, which plays the server.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import standin.StandInData;

/**
 * The data file holds one value per key; a JSON object or array value is handed out as its JSON text, as the real
 * service hands out a JSON parameter. fetch() completes at once (it fails while the device has no network, as the
 * real fetch does); values become visible after activate().
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DATA_FILE = "remote_config.json";
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetched;
    private Map<String, String> active = Collections.emptyMap();

    FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch() {
        if (!online()) {
            return Tasks.forException(new FirebaseRemoteConfigException("The client is offline."));
        }
        String text = StandInData.read(DATA_FILE);
        if (text == null) {
            return Tasks.forException(new FirebaseRemoteConfigException(DATA_FILE + " not found"));
        }
        try {
            JSONObject json = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            synchronized (this) {
                fetched = values;
            }
            Log.d(TAG, "fetched " + values.size() + " values");
            return Tasks.forResult(null);
        } catch (JSONException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("bad " + DATA_FILE + ": " + e.getMessage()));
        }
    }

    /** The device's network state, read as the app reads it (Wi-Fi, cellular, VPN or Ethernet transport). */
    private static boolean online() {
        Context context = currentApplication();
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** Every fetch reads the data file at once, so the settings (timeout, minimum interval) change nothing here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    private synchronized String value(String key) {
        return active.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null ? Boolean.parseBoolean(value.trim()) : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        try {
            String value = value(key);
            return value != null ? Long.parseLong(value.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }
}
