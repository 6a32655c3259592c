package app.billing2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.StandInStore;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** remove_ads is what the store owns, checked at each start: set by an owned purchase, cleared without one. */
@RunWith(RobolectricTestRunner.class)
public class OwnedPurchasesTest {

    @Test
    public void removeAdsFollowsTheOwnedPurchasesAlone() throws Exception {
        StandInStore.resetForTest();
        TestHost.wifi();
        StandInStore.addOwnedPurchaseForTest("md_printer_monthly");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.idle();
        assertTrue(TestHost.prefs().getBoolean("remove_ads", false));

        // the subscription has ended: the next start finds nothing owned
        StandInStore.resetForTest();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.idle();
        assertFalse(TestHost.prefs().getBoolean("remove_ads", true));
    }
}
