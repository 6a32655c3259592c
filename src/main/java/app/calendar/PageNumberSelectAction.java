package app.calendar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.binding.CalendarAndWhiteboardBinding;
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;

import app.config.AppDataLoader;
import app.config.PreferenceStore;
import app.model.CalendarModel;
import app.model.CalendarMonth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

// Selects an item of the chosen category; premium categories need the ad-free purchase first.
public final class PageNumberSelectAction extends Lambda implements Function1 {
    /**
     * Holds the categories checked for the premium flag. It is indexed by the same position as
     * AppDataLoader.calendars.
     */
    public final ArrayList list;
    public final CalenderListActivity activity;
    /**
     * The item position inside the chosen category. It is fixed when the action is built.
     */
    public final int index;

    public PageNumberSelectAction(ArrayList list, CalenderListActivity activity, int index) {
        super(1);
        this.list = list;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {

        // The value is a category position. `list` and AppDataLoader.calendars must be in the same
        // order, or the premium check and the picked item refer to different categories.
        int position = ((Number) value).intValue();
        if (((CalendarModel) list.get(position)).isPremium) {
            // The preference store must be loaded before a premium category is tapped. Otherwise
            // this throws.
            SharedPreferences preferences = PreferenceStore.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }

            // A missing "remove_ads" flag counts as false. The selection is then cleared and the
            // premium screen opens instead.
            if (!preferences.getBoolean("remove_ads", false)) {
                activity.selectedPath = null;
                activity.startActivity(new Intent(activity, FirstPremiumActivity.class));
            } else {
                CalendarAndWhiteboardBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) binding.l).setAlpha(1.0F);
                CalendarMonth item = AppDataLoader.calendars.get(position).months.get(index);
                activity.selectedPath = item.url;
            }
        } else {
            CalendarAndWhiteboardBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) binding.l).setAlpha(1.0F);
            // Both allowed paths end the same way: the view at full opacity and selectedPath set
            // from the item at `index`.
            CalendarMonth item = AppDataLoader.calendars.get(position).months.get(index);
            activity.selectedPath = item.url;
        }

        // The same value is returned on every path, so callers cannot tell which branch ran.
        return -1;
    }
}
