package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import app.billing2.BillingManager;
import app.billing2.PurchaseCallback;
import app.ui.listeners.ResultDispatcher;

/**
 * Hears the store's answer to acknowledging a new purchase. kind 9: on OK the purchase is handed on to
 * the main thread (ResultDispatcher case 16: premium, remove_ads and the callback's success).
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final PurchaseCallback callback;

    public AcknowledgeListener(BillingManager manager, int kind, PurchaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            new Handler(Looper.getMainLooper()).post(new ResultDispatcher(manager, 16, callback));
        } else {
            Log.d(manager.tag, "acknowledgePurchase failed: " + billingResult.getDebugMessage());
            callback.onPurchaseFinished(false);
        }
    }
}
