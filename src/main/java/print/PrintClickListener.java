package print;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;

import app.ads.AdPresenter;
import app.ads2.AdDisplayHelper;
import app.config.PreferenceStore;
import app.printing.PrintControlHandler;

/**
 * Clicks of the frame preview screen. Action 0 closes it; 1 (the frame area) and 2 (the photo)
 * close the zoom guide while it shows; any other action prints the composed picture after the
 * same checks as the other print screens: a network, a connected printer, then remove_ads or
 * the one-time print lock.
 */
public final class PrintClickListener implements View.OnClickListener {
    public final PrintWithFrameImageViewActivity activity;
    public final int action;

    public PrintClickListener(PrintWithFrameImageViewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PrintWithFrameImageViewActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2:
                if (activity.isGuideVisible()) {
                    activity.hideImageGuide();
                }
                return;
            default:
                print(activity);
        }
    }

    private static void print(PrintWithFrameImageViewActivity activity) {
        if (!hasInternet(activity)) {
            new AdPresenter(activity, 2).show();
            return;
        }
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        if (!preferences.getBoolean("printer_connected", false)) {
            // No printer yet: the printer list opens, after the interstitial gate.
            new AdDisplayHelper(activity, false, PrintControlHandler.isInterAdPrintButtonEnabled(),
                    () -> activity.startActivity(new Intent(activity, AvailablePrinterListActivity.class)));
            return;
        }
        if (preferences.getBoolean("remove_ads", false)) {
            activity.printImage();
        } else if (PrintControlHandler.isOneTimePrinted() && PrintControlHandler.isPrinterPrintLock()) {
            activity.startActivity(new Intent(activity, FirstPremiumActivity.class));
        } else {
            activity.printImage();
        }
    }

    // Online means an active network over Wi-Fi, cellular or VPN
    private static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
}
