/*
 * Reads session settings from the app's manifest meta-data bundle, which is loaded once in the
 * constructor. Each getter returns null when its key is absent, so callers can tell an unset value
 * from false or zero. fetchConfigs has nothing to fetch and returns Unit at once.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.lang.Unit;

import app.support.Durations;

import app.time.TimeSpan;
import app.time.TimeSpanUnit;

import android.content.Context;
import android.os.Bundle;

public final class ManifestSessionConfigs implements SessionConfigSource {

    public final Bundle metadata;

    public ManifestSessionConfigs(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. A missing bundle becomes Bundle.EMPTY, so the getters never see null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean getSessionEnabled() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object fetchConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final TimeSpan getRestartTimeout() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The manifest stores the timeout as an int count of seconds; for example, 1800
            // becomes a TimeSpan of 1800 seconds.
            long duration = Durations.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeSpanUnit.SECONDS);
            return new TimeSpan(duration);
        }
        return null;
    }

    // Rethrows the checked lookup failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
