/*
 * Shows the discovered printers in the printer-list activity and, on the first run, may send the
 * user to the premium sale screen. Mode 0 can run on any thread, because it only reposts a mode-1
 * loader onto the UI thread, where the views are changed. Mode 1 shows the binding's RecyclerView,
 * hides its ConstraintLayout, fills the list from a snapshot of the activity's printers, and then
 * clears pending work on the activity's handler.
 */
package app.printerlist;

import app.adapter.StickerListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PrinterAndPrintableListBinding;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;

import app.config.PreferenceStore;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterListLoader implements Runnable {
    public final int mode;
    public final AvailablePrinterListActivity activity;

    public PrinterListLoader(AvailablePrinterListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {


        int mode = this.mode;
        AvailablePrinterListActivity activity = this.activity;


        switch (mode) {
            case 0 -> {
                int i = AvailablePrinterListActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.runOnUiThread(new PrinterListLoader(activity, 1));
            }
            default -> {

                int i = AvailablePrinterListActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {

                    PrinterAndPrintableListBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.G).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) binding.I).setVisibility(View.GONE);

                    // Copying into a new ArrayList gives the adapter a snapshot, so later changes
                    // to activity.printers do not alter it.
                    ArrayList printers = new ArrayList(activity.printers);
                    // This inner try stops an adapter failure from skipping the discovery flag,
                    // the premium check and the handler cleanup below.
                    try {


                        StickerListAdapter adapter = new StickerListAdapter(printers, new ActivityHolder(activity));

                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.G).setAdapter(adapter);
                    } catch (Exception e) {
                    }

                    // isDiscoveryRunning acts as a once-only latch: the first mode-1 run sets it
                    // and checks the ads flag, and later runs skip this block.
                    if (!activity.isDiscoveryRunning) {
                        activity.isDiscoveryRunning = true;


                        SharedPreferences prefs = PreferenceStore.sharedPreferences;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }

                        // remove_ads is written by PurchaseListener from the subscription query;
                        // when it is false or was never written, the sale screen opens with
                        // isFromPrinterListScreen set.
                        if (!prefs.getBoolean("remove_ads", false)) {
                            Intent intent = new Intent(activity, SalePremiumActivity.class);
                            intent.putExtra("isFromPrinterListScreen", true);
                            activity.startActivity(intent);
                        }


                    }
                    // A null token makes the handler remove every pending callback and message,
                    // not only those from this class.
                    activity.handler.removeCallbacksAndMessages(null);
                } catch (Exception e2) {
                }
            }
        }
    }
}
