/*
 * Static wrapper over SharedPreferences for reading and writing string values by key. Both static
 * fields start out null and must be assigned before any read or write; otherwise Kotlin's
 * uninitialized-property exception is thrown, naming the field that was not set.
 */
package app.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import listeners.FlagListener;

public final class PreferenceStore implements FlagListener {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor preferencesEditor;

    public static String readString(String key) {
        SharedPreferences prefs = sharedPreferences;
        if (prefs != null) {
            // Returns null when the key has never been stored.
            return prefs.getString(key, (String)null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public static void writeString(String key, String value) {
        SharedPreferences.Editor editor = preferencesEditor;
        if (editor != null) {
            // apply() writes to disk in the background and does not report whether the write
            // succeeded.
            editor.putString(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
            throw null;
        }
    }

    @Override
    public void onResult(boolean success) {
    }
}
