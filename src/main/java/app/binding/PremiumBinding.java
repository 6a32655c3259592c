/*
 * Turns the inflated first premium layout into one object of typed view references: inflate
 * inflates the layout, looks up every child through required, casts each to the type its field
 * declares and hands them all to the constructor. The constructor only stores the references and
 * adds three extra names for the plan cards. A missing child stops construction with a
 * NullPointerException naming the resource, so callers never receive a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.weltevo.smartprinter.R;

/**
 * View binding of the first premium screen (activity_first_premium): the feature pager, the three plan
 * cards (free trial, weekly, monthly) with their labels and prices, the plan title and the buy button.
 * The cards are also reachable as trialButton, continueButton and restoreButton, the names the screen
 * wires their click handlers under.
 */
public final class PremiumBinding {
    /**
     * The layout's top-level view itself, cast in inflate; if the layout root were any other type
     * than FrameLayout, inflate would fail with a ClassCastException instead.
     */
    public final FrameLayout root;
    public final View systemNavigationLayout;
    public final ViewPager2 pager;
    public final View backButton;
    public final View nextButton;
    public final TextView actionButton;
    public final TextView planTitle;
    public final View freeTrialBadge;
    public final View cardFree;
    public final View cardWeekly;
    public final View cardMonthly;
    /**
     * These three names are not looked up; the constructor assigns them the same card objects as
     * cardFree, cardWeekly and cardMonthly.
     */
    public final View trialButton;
    public final View continueButton;
    public final View restoreButton;
    /**
     * labelFour, labelFive and labelSix are read from the ids premiumLabelFree, premiumLabelWeekly
     * and premiumLabelMonthly in inflate, not from ids named after numbers.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView yearlyPrice;
    public final TextView weeklyPrice;
    public final TextView monthlyPrice;
    public final TextView yearlyInfo;
    /**
     * yearlyText holds the view with id premiumYearlyPerMonth and quarterlyText the one with id
     * premiumQuarterlyPerWeek.
     */
    public final TextView yearlyText;
    public final TextView quarterlyText;
    public final TextView savingsText;

    public PremiumBinding(FrameLayout root, View systemNavigationLayout, ViewPager2 pager, View backButton,
                          View nextButton, TextView actionButton, TextView planTitle, View freeTrialBadge,
                          View cardFree, View cardWeekly, View cardMonthly, TextView labelOne, TextView labelTwo,
                          TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
                          TextView yearlyPrice, TextView weeklyPrice, TextView monthlyPrice, TextView yearlyInfo,
                          TextView yearlyText, TextView quarterlyText, TextView savingsText) {
        this.root = root;
        this.systemNavigationLayout = systemNavigationLayout;
        this.pager = pager;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.actionButton = actionButton;
        this.planTitle = planTitle;
        this.freeTrialBadge = freeTrialBadge;
        this.cardFree = cardFree;
        this.cardWeekly = cardWeekly;
        this.cardMonthly = cardMonthly;
        // Because both names point to one View, a click listener set through trialButton replaces
        // one set through cardFree, as a View keeps a single OnClickListener.
        this.trialButton = cardFree;
        this.continueButton = cardWeekly;
        this.restoreButton = cardMonthly;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.yearlyPrice = yearlyPrice;
        this.weeklyPrice = weeklyPrice;
        this.monthlyPrice = monthlyPrice;
        this.yearlyInfo = yearlyInfo;
        this.yearlyText = yearlyText;
        this.quarterlyText = quarterlyText;
        this.savingsText = savingsText;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is not attached anywhere; the
        // caller must install root, for example as the activity's content view.
        View view = inflater.inflate(R.layout.activity_first_premium, null, false);
        // Arguments are evaluated left to right, so the first missing id throws before the
        // constructor runs and no half-filled binding exists.
        return new PremiumBinding(
                (FrameLayout) view,
                required(view, R.id.premiumNavigationLayout),
                (ViewPager2) required(view, R.id.premiumPager),
                required(view, R.id.backButton),
                required(view, R.id.nextButton),
                (TextView) required(view, R.id.premiumActionText),
                (TextView) required(view, R.id.premiumPlanTitle),
                required(view, R.id.premiumFreeTrialBadge),
                required(view, R.id.premiumCardFree),
                required(view, R.id.premiumCardWeekly),
                required(view, R.id.premiumCardMonthly),
                (TextView) required(view, R.id.premiumLabelOne),
                (TextView) required(view, R.id.premiumLabelTwo),
                (TextView) required(view, R.id.premiumLabelThree),
                (TextView) required(view, R.id.premiumLabelFree),
                (TextView) required(view, R.id.premiumLabelWeekly),
                (TextView) required(view, R.id.premiumLabelMonthly),
                (TextView) required(view, R.id.premiumYearlyPrice),
                (TextView) required(view, R.id.premiumWeeklyPrice),
                (TextView) required(view, R.id.premiumMonthlyPrice),
                (TextView) required(view, R.id.premiumYearlyInfo),
                (TextView) required(view, R.id.premiumYearlyPerMonth),
                (TextView) required(view, R.id.premiumQuarterlyPerWeek),
                (TextView) required(view, R.id.premiumSavings));
    }

    /**
     * findViewById searches root and all its descendants; null means the id is absent from this
     * layout, and the message gives the id in package:type/entry form from getResourceName.
     */
    private static View required(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
