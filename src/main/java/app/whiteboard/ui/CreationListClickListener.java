/*
 * A click handler for the creation list screen, whose behaviour is chosen by an action code fixed
 * at construction. Code 0 closes the activity. Any other code records a create-whiteboard event,
 * then passes an ad-display decision and a follow-up runnable to AdDisplayHelper.
 */
package app.whiteboard.ui;

import app.callbacks2.ActivityRunnable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.whiteboard.CreationListActivity;

import app.ads2.AdDisplayHelper;
import app.analytics.AnalyticsBundles;
import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CreationListClickListener implements View.OnClickListener {
    public final int action;
    public final CreationListActivity activity;

    public CreationListClickListener(CreationListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreationListActivity activity = this.activity;
        switch (action) {
            case 0:
                int flags = CreationListActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                flags = CreationListActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
                Bundle bundle = AnalyticsBundles.createBundle("item_name", "create_whiteboard_btn");
                // The event goes to Firebase Analytics with item_name set to the same label, and
                // is also written to logcat.
                analytics.logEvent("create_whiteboard_btn", bundle);
                Log.d("eventTracing", "create_whiteboard_btn");
                boolean showAd;
                // Ads default to on: both a missing preference key and a null preferences object
                // give true.
                SharedPreferences prefs = AdConfig.getPrefs();
                if (prefs != null) {
                    showAd = prefs.getBoolean("interAdCreateWhiteboardBtn", true);
                } else {
                    showAd = true;
                }

                ActivityRunnable onFinished = new ActivityRunnable(13, activity);
                // The helper is created only for what its constructor does, since no reference to
                // it is kept. onFinished wraps the activity in an ActivityRunnable with code 13,
                // which the helper receives.
                new AdDisplayHelper((Activity) activity, false, showAd, onFinished);
                return;
        }
    }
}
