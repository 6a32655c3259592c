/*
 * Click handler for a picker dialog in CalenderListActivity. It reads the picker's current value,
 * writes the matching item and the activity's selected month into a TextView of the activity
 * binding, loads that calendar month, and closes the dialog.
 */
package app.calendar;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.binding.CalendarAndWhiteboardBinding;
import com.weltevo.smartprinter.ui.activities.calender.CalenderListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarPickerClickListener implements View.OnClickListener {

        public final CalenderListActivity activity;
        public final String[] items;
        public final Dialog dialog;
        public final NumberPicker picker;

        public CalendarPickerClickListener(String[] items, NumberPicker picker, CalenderListActivity activity, Dialog dialog) {
            this.items = items;
            this.picker = picker;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            int i = CalenderListActivity.initialPosition;
            CalenderListActivity this$0 = this.activity;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // The picker value indexes items directly: a value of 2 shows items[2] followed by ",
            // " and selectedMonth.
            String str2 = items != null ? items[picker.getValue()] : null;
            Integer valueOf = picker != null ? Integer.valueOf(picker.getValue()) : null;
            CalendarAndWhiteboardBinding uk = this$0.binding;
            // A null binding raises Kotlin's uninitialized-property exception, so neither the text
            // nor the month is updated and the dialog stays open.
            if (uk == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) uk.f).setText(str2 + ", " + this$0.selectedMonth);
            // The month is only loaded when a picker value was read.
            if (valueOf != null) {
                this$0.loadCalendarMonth(valueOf);
            }
          // The dialog is dismissed whether or not a month was loaded.
          this. dialog.dismiss();

        }
    }
