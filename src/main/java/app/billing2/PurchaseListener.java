package app.billing2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.q_2;

import callbacks.AcknowledgeListener;
import app.config.PreferenceStore;
import app.ui.listeners.DispatchRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import w3.f_2;

public final class PurchaseListener implements com.android.billingclient.api.q_2, p_2 {

    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(i_2 billingResult, List list) {

        BillingManager manager = this.manager;
        f_2.g(manager, "this$0");
        f_2.g(billingResult, "billingResult");


        if (billingResult.b == 0 && list != null) {
            Log.d(manager.tag, "Purchase successful with list: ");

            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {

                Purchase purchase = iterator.next();
                Log.d(manager.tag, " " +
                        "alex  ");
                PurchaseCallback callback = manager.purchaseCallback;
                f_2.d(callback);

                try {
                    if (!purchase.c.optBoolean("acknowledged", true)) {

                        // Acknowledge the purchase
                        JSONObject json = purchase.c;
                        String token = json.optString("token",
                                json.optString("purchaseToken"));

                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            a_2 acknowledgeParams = new a_2();
                            acknowledgeParams.a = token;
                            c_2 billingClient = manager.billingClient;
                            f_2.d(billingClient);
                            billingClient.a(acknowledgeParams, new AcknowledgeListener(
                                    manager, 9, callback));
                        }
                    } else {
                        Log.d(manager.tag, "handlePurchase: Purchase already acknowledged");
                    }
                } catch (Exception e) {
                }
            }


        } else {
            Log.d(manager.tag, "Purchase failed: " + billingResult.c);
            PurchaseCallback callback = manager.purchaseCallback;
            if (callback != null) {
                callback.onPurchaseFinished(false);
            }

        }
    }

    @Override
    public final void b(i_2 billingResult, List list) {
        BillingManager manager = this.manager;
        f_2.g(manager, "this$0");
        f_2.g(billingResult, "billingResult");
        f_2.g(list, "list");


        if (billingResult.b == 0) {
            try {
                int size = list.size();
                SharedPreferences.Editor editor;
                if (size > 0) {
                    Log.d(manager.tag, "onBillingSetupFinished: perchased list " + size);
                    editor = PreferenceStore.preferencesEditor;
                    if (editor == null) {
                        f_2.o("preferencesEditor");
                        throw null;
                    }
                    // Remove ads
                    editor.putBoolean("remove_ads", true).apply();
                } else {
                    // User has not made a purchase
                    Log.d(manager.tag, "onBillingSetupFinished: not perchased");
                    editor = PreferenceStore.preferencesEditor;
                    if (editor == null) {
                        f_2.o("preferencesEditor");
                        throw null;
                    }
                    // Add ads
                    editor.putBoolean("remove_ads", false).apply();

                }
            } catch (Exception e) {
            }
        }
    }


    public final void onProductDetailsResponse(i_2 billingResult, ArrayList list) {
        BillingManager manager = this.manager;
        f_2.g(manager, "this$0");
        f_2.g(billingResult, "billingResult");

        if (billingResult.b == 0) {
            if (!list.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(manager, 17, list), 20L);
            }
        } else {

            String message = "Error querying product details: " + billingResult.c;
            Log.e(manager.tag, message);
        }
    }
}
