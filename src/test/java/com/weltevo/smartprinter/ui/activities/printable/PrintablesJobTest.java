/*
 * Opens the printables list from a fresh home screen and checks its two sections, their template
 * cards, and where a card, the premium icon and "see all" lead. Recorded print jobs in
 * PrintHostShadow are cleared before each test so the print check reads only its own job. Native
 * graphics mode lets template images be decoded and drawn. section and card look views up through
 * each RecyclerView's layout manager, so they find only items that have been laid out.
 */
package com.weltevo.smartprinter.ui.activities.printable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AdConfig;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Printables from the home screen: sections with thumbnails, a template to the viewer and the printer, paywalls, "see all". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintablesJobTest {
    PrintableListActivity list;
    RecyclerView sections;

    @Before
    public void openPrintables() throws Exception {
        PrintHostShadow.jobs.clear();
        HomeRoute.open().binding.emailToolLayout.performClick();
        list = (PrintableListActivity) TestHost.follow(HomeRoute.awaitStarted(PrintableListActivity.class, 10_000));
        sections = (RecyclerView) list.binding.J;
    }

    View section(int i) {
        // findViewByPosition gives null for a position that is not laid out.
        return sections.getLayoutManager().findViewByPosition(i);
    }

    View card(int section, int i) {
        RecyclerView row = section(section).findViewById(R.id.sectionRecycler);
        return row.getLayoutManager().findViewByPosition(i);
    }

    static boolean thumbnailShown(View card) {
        // True once the card's image has a drawable and its loading view is GONE.
        return ((ImageView) card.findViewById(R.id.themeImage)).getDrawable() != null
                && card.findViewById(R.id.loadingProgress).getVisibility() == View.GONE;
    }

    @Test
    public void sectionsShowTheirTemplatesWithThumbnails() throws Exception {
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("Greeting Cards", ((TextView) section(0).findViewById(R.id.sectionTitle)).getText().toString());
        assertEquals("Planners", ((TextView) section(1).findViewById(R.id.sectionTitle)).getText().toString());
        // The first three cards of section 0 must load their thumbnails within 10 s.
        TestHost.waitUntil(() -> thumbnailShown(card(0, 0)) && thumbnailShown(card(0, 1)) && thumbnailShown(card(0, 2)), 10_000);
        // Card 0 hides the templateImage marker while card 2 shows it; card 2 is the one
        // premiumTemplateOpensTheFirstPaywall expects to lead to the paywall.
        assertEquals(View.GONE, card(0, 0).findViewById(R.id.templateImage).getVisibility());
        assertEquals(View.VISIBLE, card(0, 2).findViewById(R.id.templateImage).getVisibility());
    }

    @Test
    public void freeTemplateOpensInTheViewerAndPrints() throws Exception {
        // Stored before the tap so the viewer starts with a printer marked as connected.
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        card(0, 0).performClick();
        Intent open = HomeRoute.awaitStarted(PrintImageViewActivity.class, 5_000);
        // The image_path extra must point to the full-size file of the first greeting card.
        assertTrue(open.getStringExtra("image_path").endsWith("printables/GreetingCards/full/card_1.png"));
        PrintImageViewActivity viewer = (PrintImageViewActivity) TestHost.follow(open);
        // The print button is checked only after the viewer's progress bar is gone.
        TestHost.waitUntil(() -> viewer.binding.progressBar.getVisibility() == View.GONE, 10_000);
        assertEquals(View.VISIBLE, viewer.binding.printButton.getVisibility());
        viewer.binding.printButton.performClick();
        // Polled until the recorded job also has its layout, which can come after the job itself;
        // the single image must give one page.
        TestHost.waitUntil(() -> PrintHostShadow.lastJob() != null && PrintHostShadow.lastJob().layout != null, 5_000);
        assertEquals(1, PrintHostShadow.lastJob().layout.getPageCount());
    }

    @Test
    public void premiumTemplateOpensTheFirstPaywall() throws Exception {
        // premiumOpenCount is static and is not reset between tests, so the tap is checked against
        // the value read before it: one more.
        int opened = AdConfig.premiumOpenCount;
        card(0, 2).performClick();
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 5_000));
        assertEquals(opened + 1, AdConfig.premiumOpenCount);
    }

    @Test
    public void premiumIconOpensThePaywall() throws Exception {
        list.binding.G.performClick();
        assertNotNull(HomeRoute.awaitStarted(SalePremiumActivity.class, 5_000));
    }

    @Test
    public void seeAllListsTheSectionsTemplatesAndKeepsTheirPremiumCheck() throws Exception {
        // Section 1's "see all" must open a screen titled "Planners" listing its three templates.
        section(1).findViewById(R.id.sectionSeeAll).performClick();
        SeeAllTemplateActivity all = (SeeAllTemplateActivity) TestHost.follow(HomeRoute.awaitStarted(SeeAllTemplateActivity.class, 5_000));
        assertEquals("Planners", ((TextView) all.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = all.findViewById(R.id.seeAllRecyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Polled on position 2 so the last card's thumbnail has loaded too.
        TestHost.waitUntil(() -> thumbnailShown(grid.getLayoutManager().findViewByPosition(2)), 10_000);
        // Position 1 is a premium template and leads to the paywall; position 0 is free and opens
        // planner_1 in the image viewer.
        grid.getLayoutManager().findViewByPosition(1).performClick();
        assertNotNull(HomeRoute.awaitStarted(FirstPremiumActivity.class, 5_000));
        grid.getLayoutManager().findViewByPosition(0).performClick();
        Intent open = HomeRoute.awaitStarted(PrintImageViewActivity.class, 5_000);
        assertTrue(open.getStringExtra("image_path").endsWith("printables/Planners/full/planner_1.png"));
    }
}
