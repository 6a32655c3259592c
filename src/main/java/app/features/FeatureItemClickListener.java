/*
 * Handles taps in the advanced-feature list activity and picks an action by the index fixed at
 * construction. Index 0 closes the activity, 1 opens the poster design list, 2 opens the frame
 * list, and any other value opens the multi-photo page. For the three feature cases it reads a
 * per-feature flag from the shared ad preferences. It then passes that flag and an analytics event
 * name to the activity's openFeature.
 */
package app.features;

import android.content.SharedPreferences;
import android.view.View;

import com.weltevo.smartprinter.ui.activities.advanceFeature.AdvanceFeatureListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.MultiPhotoAtSamePageActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PosterDesignListActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;

import app.config.AdConfig;

public final class FeatureItemClickListener implements View.OnClickListener {
    public final AdvanceFeatureListActivity activity;
    public final int index;

    public FeatureItemClickListener(AdvanceFeatureListActivity advanceFeatureListActivity, int i) {
        this.index = i;
        this.activity = advanceFeatureListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return;
            case 1: {
                SharedPreferences preferences = AdConfig.preferences;
                // When AdConfig.preferences has not been set, or the key is absent, showAd stays
                // true, so only an explicit false stored under the key turns it off.
                boolean showAd = preferences != null ? preferences.getBoolean("interAdPrintAsPoster", true) : true;
                this.activity.openFeature(PosterDesignListActivity.class, "click_btn_print_as_poster", showAd);
                return;
            }
            case 2: {
                SharedPreferences preferences = AdConfig.preferences;
                boolean showAd = preferences != null ? preferences.getBoolean("interAdPrintWithFrame", true) : true;
                this.activity.openFeature(PrintWithFrameListActivity.class, "click_btn_print_with_frame", showAd);
                return;
            }
            default: {
                SharedPreferences preferences = AdConfig.preferences;
                boolean showAd = preferences != null ? preferences.getBoolean("interAdMultiPhotosAtSamePage", true) : true;
                this.activity.openFeature(MultiPhotoAtSamePageActivity.class, "click_btn_multiple_photos_at_same_page", showAd);
                return;
            }
        }
    }
}
