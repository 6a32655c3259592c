/*
 * Handles clicks on the three plan cards of the first premium screen, and action picks the plan: 0
 * for free trial, 1 for weekly, any other value for monthly. Each click logs an analytics event
 * and a debug line under the same name, then stores the choice in activity.currentPage as 1, 2 or
 * 3. It also sets the action button text and restyles the screen so only the chosen card has the
 * selected background. Every branch rewrites the badge, title, button, all three cards and all six
 * labels, so the result never depends on which card was chosen before.
 */
package app.premium;

import com.weltevo.smartprinter.R;
import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.binding.PremiumBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;

import app.tasks.ContextServices;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * 0 selects the free trial, 1 the weekly plan, and every other value the monthly plan.
     */
    public final int action;
    public final FirstPremiumActivity activity;
    public final PremiumBinding binding;

    /**
     * Two-argument form; it always yields the free-trial action 0.
     */
    public PremiumClickListener(PremiumBinding binding, FirstPremiumActivity activity) {
        this.action = 0;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Pass 1 for weekly; any value other than 0 or 1 falls into the monthly branch.
     */
    public PremiumClickListener(FirstPremiumActivity activity, PremiumBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PremiumBinding binding = this.binding;
        FirstPremiumActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = FirstPremiumActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The free-trial badge is shown only in this branch; the weekly and monthly
                // branches hide it with 8 (GONE).
                binding.freeTrialBadge.setVisibility(View.VISIBLE);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // The event's item_name parameter repeats the event name itself; the other
                // branches pass the same kind of pair to ContextServices.buildBundle.
                Bundle itemName = BundleKt.bundleOf(new Pair<>("item_name", "click_at_free_trial"));
                instance.logEvent("click_at_free_trial", itemName);
                Log.d("eventTracing", "click_at_free_trial");
                binding.planTitle.setText(activity.getResources().getString(R.string.plan_title));
                // The chosen plan is kept on the activity as 1 here, 2 for weekly and 3 for
                // monthly.
                activity.currentPage = 1;
                binding.actionButton.setText(activity.getResources().getString(R.string.start_free_trial));
                binding.cardFree.setBackgroundResource(R.drawable.bg_plan_selected);
                binding.cardWeekly.setBackgroundResource(R.drawable.bg_plan_unselected);
                binding.cardMonthly.setBackgroundResource(R.drawable.bg_plan_unselected);
                // Labels one to three always get text_unselected; among labels four, five and six,
                // the one paired with the chosen plan (four here, five for weekly, six for
                // monthly) gets text_unselected and the other two get nav_unselected.
                binding.labelOne.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelTwo.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelThree.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelFour.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelFive.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                binding.labelSix.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                return;
            case 1:
                int i2 = FirstPremiumActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(activity);
                // ContextServices.buildBundle receives the analytics instance, the same check
                // label, and the key/value pair that the free-trial branch builds directly.
                Bundle itemName2 = ContextServices.buildBundle(instance2, "getInstance(...)", "item_name", "click_at_weekly_package");
                instance2.logEvent("click_at_weekly_package", itemName2);
                Log.d("eventTracing", "click_at_weekly_package");
                // 8 is GONE, so the hidden badge takes no space in the layout.
                binding.freeTrialBadge.setVisibility(8);
                binding.planTitle.setText(activity.getResources().getString(R.string.plan_title));
                // Weekly is stored as page 2, and the button switches from the trial text to the
                // continue text.
                activity.currentPage = 2;
                binding.actionButton.setText(activity.getResources().getString(R.string.continue_text));
                binding.cardFree.setBackgroundResource(R.drawable.bg_plan_unselected);
                binding.cardWeekly.setBackgroundResource(R.drawable.bg_plan_selected);
                binding.cardMonthly.setBackgroundResource(R.drawable.bg_plan_unselected);
                binding.labelOne.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelTwo.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelThree.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelFour.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                binding.labelFive.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                // Here labelFive is the highlighted one of the last three, matching the weekly
                // card.
                binding.labelSix.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                return;
            default:
                int i3 = FirstPremiumActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(activity);
                Bundle itemName3 = ContextServices.buildBundle(instance3, "getInstance(...)", "item_name", "click_at_monthly_package");
                instance3.logEvent("click_at_monthly_package", itemName3);
                Log.d("eventTracing", "click_at_monthly_package");
                binding.freeTrialBadge.setVisibility(8);
                binding.planTitle.setText(activity.getResources().getString(R.string.plan_title));
                // Monthly is stored as page 3; the button shows the continue text, as in the
                // weekly branch.
                activity.currentPage = 3;
                binding.actionButton.setText(activity.getResources().getString(R.string.continue_text));
                binding.cardFree.setBackgroundResource(R.drawable.bg_plan_unselected);
                binding.cardWeekly.setBackgroundResource(R.drawable.bg_plan_unselected);
                binding.cardMonthly.setBackgroundResource(R.drawable.bg_plan_selected);
                binding.labelOne.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelTwo.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelThree.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                binding.labelFour.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                binding.labelFive.setTextColor(activity.getResources().getColor(R.color.nav_unselected));
                // Here labelSix is the highlighted one of the last three, matching the monthly
                // card.
                binding.labelSix.setTextColor(activity.getResources().getColor(R.color.text_unselected));
                return;
        }
    }
}
