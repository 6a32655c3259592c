package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ads.interstitial.TracingInterstitialAd;
import app.compat.CompatBridge;
import app.config.AdConfig;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpCenterActivity;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial gate before an action: with no ad filled the action still runs, at once and once. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    @Test
    public void theGateRunsItsActionWhenNoAdIsFilled() throws Exception {
        TestHost.wifi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the interstitial load has settled: no fill
        new TracingInterstitialAd(main).loadInterstitialAd(false, new CompatBridge());
        TestHost.idle();
        assertNull(AdConfig.interstitialAd);
        while (TestHost.nextStarted() != null) { } // what the home screen started by itself

        main.findViewById(R.id.expandedActionLayout).performClick();
        assertEquals(HelpCenterActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertNull(TestHost.nextStarted());

        // a load still pending: the gate does not wait for it
        new TracingInterstitialAd(main).loadInterstitialAd(false, new CompatBridge());
        main.findViewById(R.id.expandedActionLayout).performClick();
        assertEquals(HelpCenterActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        TestHost.idle();
        assertNull(TestHost.nextStarted());
    }
}
