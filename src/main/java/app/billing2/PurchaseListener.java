/*
 * Receives three kinds of billing-library results for one BillingManager, and treats response code
 * 0 as success in each. Purchase updates are acknowledged one at a time through
 * AcknowledgeListener, or reported to the manager's purchaseCallback as failed. The list of owned
 * subscriptions becomes the remove_ads preference, which PrinterListLoader reads to decide whether
 * to open the premium sale screen. Product details are posted to the main thread inside a
 * ResultDispatcher.
 */
package app.billing2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import callbacks.AcknowledgeListener;
import app.config.PreferenceStore;
import app.ui.listeners.ResultDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListener implements com.android.billingclient.api.PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {

    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {

        BillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");


        // Success needs both a code of 0 and a non-null list; any other code, or a null list, goes
        // to the failure branch below.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Log.d(manager.tag, "Purchase successful with list: ");

            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {

                Purchase purchase = iterator.next();
                Log.d(manager.tag, " " +
                        "alex  ");
                PurchaseCallback callback = manager.purchaseCallback;
                // purchaseCallback must be set before an OK update arrives, because this check
                // sits outside the try and a null callback throws out of the method.
                Intrinsics.checkNotNull(callback);

                // The catch is inside the loop, so bad purchase JSON or a failed acknowledge
                // request skips only that purchase, and later purchases are still handled.
                try {
                    if (!purchase.isAcknowledged()) {

                        // Acknowledge the purchase
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        // Reads the token field and falls back to purchaseToken when the JSON has
                        // no token key.
                        String token = json.optString("token",
                                json.optString("purchaseToken"));

                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(token).build();
                            BillingClient billingClient = manager.billingClient;
                            Intrinsics.checkNotNull(billingClient);
                            // The acknowledge result goes to an AcknowledgeListener that holds the
                            // manager and the callback read above.
                            billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener(
                                    manager, 9, callback));
                        }
                    } else {
                        Log.d(manager.tag, "handlePurchase: Purchase already acknowledged");
                    }
                } catch (Exception e) {
                }
            }


        } else {
            Log.d(manager.tag, "Purchase failed: " + billingResult.getDebugMessage());
            PurchaseCallback callback = manager.purchaseCallback;
            if (callback != null) {
                // Reports false only when a callback is registered; with none, the failure is only
                // logged.
                callback.onPurchaseFinished(false);
            }

        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");


        // A non-OK response leaves the stored remove_ads value unchanged.
        if (billingResult.getResponseCode() == 0) {
            try {
                int size = list.size();
                SharedPreferences.Editor editor;
                // Owning any subscription counts: a list of size 1 or 3 sets remove_ads to true,
                // and size 0 sets it to false.
                if (size > 0) {
                    Log.d(manager.tag, "onBillingSetupFinished: perchased list " + size);
                    editor = PreferenceStore.preferencesEditor;
                    if (editor == null) {
                        // An uninitialized editor throws here, and the outer catch swallows it, so
                        // the flag is simply not written.
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                        throw null;
                    }
                    // Remove ads
                    editor.putBoolean("remove_ads", true).apply();
                } else {
                    // User has not made a purchase
                    Log.d(manager.tag, "onBillingSetupFinished: not perchased");
                    editor = PreferenceStore.preferencesEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                        throw null;
                    }
                    // Add ads
                    editor.putBoolean("remove_ads", false).apply();

                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // On code 0 a non-empty list is posted to the main looper after 20 ms, and an empty list
        // posts nothing; other codes are only logged.
        if (billingResult.getResponseCode() == 0) {
            if (!list.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new ResultDispatcher(manager, 17, list), 20L);
            }
        } else {

            String message = "Error querying product details: " + billingResult.getDebugMessage();
            Log.e(manager.tag, message);
        }
    }
}
