/*
 * Exercises both paywall screens against the billing class StandInStore and the static flags in
 * PremiumState and AdConfig. setUp resets the store, starts the content providers and Wi-Fi and
 * waits for AdConfig.isEnabled; tearDown resets the static state so each test starts unpaid. The
 * first two tests check the prices shown and the figures derived from them, and that a purchase
 * which is not completed stores no "remove_ads" and keeps the screen open. The last test completes
 * a purchase from the store's side and then sees a premium template open.
 */
package com.weltevo.smartprinter.ui.activities.premiums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AdConfig;
import app.config.PremiumState;
import com.android.billingclient.api.StandInStore;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two paywalls: the store's prices and the computed savings/discount; unpaid they unlock nothing. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Before
    public void setUp() throws Exception {
        StandInStore.resetForTest();
        PremiumState.saleExpired = false;
        TestHost.createProviders();
        TestHost.wifi();
        // the content fetched at the app's start (the sale countdown reads its premium counter)
        TestHost.waitUntil(() -> AdConfig.isEnabled, 10_000);
    }

    @After
    public void tearDown() {
        // the store and the sale state outlive the test (static): leave them as a new install has them
        StandInStore.resetForTest();
        PremiumState.saleExpired = false;
        PremiumState.premium = false;
    }

    static String text(Activity activity, int id) {
        // The cast fails the test if id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPaywallShowsPricesAndSavingsAndACancelledPurchaseUnlocksNothing() throws Exception {
        FirstPremiumActivity paywall = Robolectric.buildActivity(FirstPremiumActivity.class).setup().get();
        // Polled for up to 5 s because the yearly price is filled in once the store answers; the
        // other prices are then read at once.
        TestHost.waitUntil(() -> text(paywall, R.id.premiumYearlyPrice).equals("$29.99"), 5_000);
        assertEquals("$2.99", text(paywall, R.id.premiumWeeklyPrice));
        assertEquals("$4.99", text(paywall, R.id.premiumMonthlyPrice));
        // yearly per month and the monthly plan per week, from the exact prices
        assertEquals("$ 2.50/month", text(paywall, R.id.premiumYearlyPerMonth));
        assertEquals("$ 1.25/week", text(paywall, R.id.premiumQuarterlyPerWeek));
        // 12 x $4.99 = $59.88 against $29.99 a year
        assertEquals("50% OFF", text(paywall, R.id.premiumSavings));

        paywall.findViewById(R.id.premiumCardWeekly).performClick();
        // Tapping the weekly card must set currentPage to 2 before Next is tapped.
        assertEquals(2, paywall.currentPage);
        paywall.findViewById(R.id.nextButton).performClick();
        TestHost.idle();
        // No purchase completes here: "remove_ads" stays unset, the paywall stays open and nothing
        // else is started.
        assertFalse(TestHost.prefs().getBoolean("remove_ads", false));
        assertFalse(paywall.isFinishing());
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void salePaywallCountsDownShowsTheDiscountAndACancelledPurchaseUnlocksNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.premiumButton).performClick();
        Intent next = TestHost.nextStarted();
        // With saleExpired cleared in setUp, the home premium button must start
        // SalePremiumActivity, which is then created from that intent.
        assertEquals(SalePremiumActivity.class.getName(), next.getComponent().getClassName());
        Activity sale = TestHost.follow(next);
        // Half a second of scheduler time lets the countdown start before its views are read.
        TestHost.idleFor(500);
        // 2 h 30 min from the remote config's premium counter
        assertEquals(View.VISIBLE, sale.findViewById(R.id.saleCounterLayout).getVisibility());
        // "02" is the hours part of 2 h 30 min, and counterState must hold a positive value while
        // it runs.
        assertEquals("02", text(sale, R.id.saleCounterHours));
        assertTrue(TestHost.prefs().getLong("counterState", -1) > 0);
        // Compared exactly, including the trailing space after the price.
        assertEquals("$14.99 ", text(sale, R.id.salePriceText));
        assertEquals("-50%", text(sale, R.id.saleOfferText));
        assertTrue(text(sale, R.id.saleTitle).contains(" 50% "));

        sale.findViewById(R.id.saleBuyButton).performClick();
        TestHost.idle();
        assertFalse(TestHost.prefs().getBoolean("remove_ads", false));
        assertFalse(sale.isFinishing());

        // the offer runs out: the counter resets and the premium buttons turn to the first paywall
        TestHost.idleFor(3 * 3600_000L);
        // 3 × 3,600,000 ms = 3 h, past the 2 h 30 min left, so the hours read "00" and
        // counterState is stored as 0.
        assertEquals("00", text(sale, R.id.saleCounterHours));
        assertEquals(0, TestHost.prefs().getLong("counterState", -1));
        assertTrue(PremiumState.INSTANCE.isPremium());

        sale.findViewById(R.id.saleCloseButton).performClick();
        // The close button finishes the sale screen.
        assertTrue(sale.isFinishing());
    }

    @Test
    public void aPurchaseMadeAtTheStoreUnlocksThePremiumItems() throws Exception {
        PrintableListActivity list = Robolectric.buildActivity(PrintableListActivity.class).setup().get();
        TestHost.idle();
        View premiumCard = card(list, 2); // card_3 of the data file, a premium template
        // Unpaid, this card must start FirstPremiumActivity; the same card view is tapped again
        // after the purchase.
        premiumCard.performClick();
        assertEquals(FirstPremiumActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());

        FirstPremiumActivity paywall = Robolectric.buildActivity(FirstPremiumActivity.class).setup().get();
        TestHost.idle();
        // The store completes the yearly product on its side, and the open paywall must then store
        // "remove_ads" and finish.
        StandInStore.completePurchaseForTest("md_printer_yearly");
        TestHost.idle();
        assertTrue(TestHost.prefs().getBoolean("remove_ads", false));
        assertTrue(paywall.isFinishing());

        premiumCard.performClick();
        TestHost.idle();
        // After the purchase the same card opens the image viewer instead of the paywall.
        assertEquals(PrintImageViewActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }

    /** The clickable card of the first printables section's item at position. */
    static View card(PrintableListActivity list, int position) {
        // Finds the first RecyclerView nested inside another RecyclerView under the content view,
        // scrolls it to position, and measures and lays it out at a fixed 2000 × 400 px so that
        // the holder for position exists without a real window.
        RecyclerView section = firstRecycler(((ViewGroup) list.findViewById(android.R.id.content)), true);
        section.scrollToPosition(position);
        section.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        section.layout(0, 0, 2000, 400);
        // Position must have been laid out by the pass above, else the holder is null; the first
        // view with a click listener inside the item is returned.
        return clickable(section.findViewHolderForAdapterPosition(position).itemView);
    }

    static RecyclerView firstRecycler(View view, boolean outer) {
        // With outer true, RecyclerViews are passed over until one has been entered, and below it
        // outer turns false, so the first RecyclerView met there is returned; with outer false the
        // first RecyclerView in depth-first order, view included, is returned, or null if there is
        // none.
        if (view instanceof RecyclerView && !outer) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstRecycler(group.getChildAt(i), outer && !(view instanceof RecyclerView));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickable(View view) {
        // Depth-first: view itself if it has a click listener, else the first descendant that has
        // one, or null.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
