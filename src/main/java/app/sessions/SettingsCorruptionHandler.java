/*
 * Recovery handler for a corrupted settings DataStore. It logs a warning naming the current
 * process and returns a fresh MutablePreferences built with true. The handler keeps no state, so
 * the shared INSTANCE serves every call.
 */
package app.sessions;

import app.callbacks2.DataCorruptionException;

import app.datastore.MutablePreferences;

import app.functions.OneArgFunction;

import app.jvm.Intrinsics;

import app.process.ProcessNames;

import app.runtime.LambdaBase;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

public final class SettingsCorruptionHandler extends LambdaBase implements OneArgFunction {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DataCorruptionException exception = (DataCorruptionException) obj;
        Intrinsics.checkNotNullParameter(exception, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
        int i = Build.VERSION.SDK_INT;
        String str = "";
        // On API 33 and up the name comes from Process.myProcessName. On API 28 to 32 it comes
        // from Application.getProcessName. On older platforms, or when that returns null, it comes
        // from ProcessNames, and if that is also null the name stays empty.
        if (i >= 33) {
            String myProcessName = Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
            str = myProcessName;
        } else {
            String processName = i >= 28 ? Application.getProcessName() : null;
            if (processName != null) {
                str = processName;
            } else {
                // Older platforms, or no name from the platform: ask the helper instead.
                String currentName = ProcessNames.currentProcessName();
                if (currentName != null) {
                    str = currentName;
                }
            }
        }
        Log.w("SessionsSettings", sb.append(str).append('.').toString(), exception);
        return new MutablePreferences(true);
    }
}
