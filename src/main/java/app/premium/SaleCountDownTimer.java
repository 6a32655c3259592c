/*
 * Counts down a sale for SalePremiumActivity, ticking once per second and writing the remaining
 * hours, minutes and seconds as two-digit strings into the activity's binding. When it finishes,
 * it sets PremiumState.saleExpired and calls the activity's resetCounterDisplay.
 */
package app.premium;

import android.os.CountDownTimer;

import app.binding.ScrollPanelBinding;
import app.config.PremiumState;

import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SaleCountDownTimer extends CountDownTimer {
    public final SalePremiumActivity activity;

    /**
     * j is the total countdown length in milliseconds, and the tick interval is fixed at 1000 ms.
     */
    public SaleCountDownTimer(long j, SalePremiumActivity activity) {
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        PremiumState.saleExpired = true;
        int i = SalePremiumActivity.initialFlag;
        this.activity.resetCounterDisplay();
    }

    @Override
    public final void onTick(long j) {
        long j2 = 60;
        // Example: j = 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5,
        // shown as 01, 02, 05; hours wrap at 24, so 90,000,000 ms (25 h) also shows 01.
        long j3 = (j / 3600000) % 24;
        long j4 = (j / 60000) % j2;
        long j5 = (j / 1000) % j2;
        SalePremiumActivity activity = this.activity;
        ScrollPanelBinding scrollPanelBinding = activity.binding;
        // Hours go to iconSecond, minutes to labelOne and seconds to labelThree; binding is
        // re-read before each field, and a null at any step throws with the name binding after the
        // earlier fields have already been updated.
        if (scrollPanelBinding != null) {
            scrollPanelBinding.iconSecond.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3)}, 1)));
            ScrollPanelBinding scrollPanelBinding2 = activity.binding;
            if (scrollPanelBinding2 != null) {
                scrollPanelBinding2.labelOne.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4)}, 1)));
                ScrollPanelBinding scrollPanelBinding3 = activity.binding;
                if (scrollPanelBinding3 != null) {
                    scrollPanelBinding3.labelThree.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5)}, 1)));
                    return;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
