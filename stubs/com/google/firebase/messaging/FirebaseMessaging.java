// Stand-in for Firebase Cloud Messaging (firebase-messaging) FirebaseMessaging: a local token, no server.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The app holder, as the renamed library copy in AdRequestHandler (kind 4) reads it; null in this stand-in. */
    public final appcore.AppInstance a;

    private final String token = "standin-" + UUID.randomUUID();
    private final boolean autoInitEnabled = true;

    FirebaseMessaging() {
        this.a = null;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Completes at once with this install's local token. */
    public Task<String> getToken() {
        Log.d("FirebaseMessaging", "token requested");
        return Tasks.forResult(token);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    // R8 names read by the library kind 14 of app/ui/listeners/ResultDispatcher.java:
    /** The transport-factory holder (static `k`); unused by the stand-in. */
    public static Q4.b_2 k;

    /** Blocking token read (R8 name `a()`). */
    public String a() {
        return token;
    }
}
