/*
 * Reacts to a boolean outcome for a feature tap in the advanced-feature list. On true, it logs the
 * stored event name to Firebase Analytics, with the same name as item_name, and also writes it to
 * the debug log. It then builds an AdDisplayHelper that carries the enabled flag and an
 * ActivityLauncher for the target activity. On false, it shows an error dialog asking the user to
 * try again.
 */
package app.features;

import app.dialogs.ErrorMessageDialog;

import app.analytics.AnalyticsBundles;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureListActivity;

import listeners.FlagListener;

import app.ads2.AdDisplayHelper;

import app.navigation.ActivityLauncher;

public final class InterstitialAnalyticsCallback implements FlagListener {
    public final AdvanceFeatureListActivity activity;

    public InterstitialAnalyticsCallback(AdvanceFeatureListActivity activity, String eventName, boolean enabled, Class targetActivity) {
        this.activity = activity;
        this.eventName = eventName;
        this.enabled = enabled;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onResult(boolean z) {
        AdvanceFeatureListActivity activity = this.activity;
        if (z) {
            String name = this.eventName;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = AnalyticsBundles.bundleOf("item_name", name);
            instance.logEvent(name, bundle);
            Log.d("eventTracing", name);
            // The helper is not stored, so anything it does starts from its constructor.
            new AdDisplayHelper(activity, false, this.enabled, new ActivityLauncher(activity, 1, this.targetActivity));
            return;
        }
        new ErrorMessageDialog(activity, "Data not fetched try again", false);
    }

    public final String eventName;
    public final boolean enabled;
    public final Class targetActivity;
}
