// Stand-in for Firebase Analytics (firebase-analytics) FirebaseAnalytics: events go to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private static final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(name);
        }
        Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    /** Not in the real API: the names of the events logged so far (for tests). */
    public static List<String> loggedEventsForTest() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";

        protected Param() {}
    }
}
