// Stand-in for Google Play Billing (com.android.billingclient): the BillingClient the stand-in builder returns (not in the real API).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Every answer is posted on the main looper, as the real client's callbacks arrive asynchronously. */
final class StandInBillingClient extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = ConnectionState.DISCONNECTED;

    StandInBillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            handler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        // A second call made while still connecting posts a second connect, so both listeners get
        // OK and the client registers twice. The library answers such a call with a developer
        // error.
        state = ConnectionState.CONNECTING;
        handler.post(() -> {
            state = ConnectionState.CONNECTED;
            StandInStore.register(this);
            Log.d(StandInStore.TAG, "connected");
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        final ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : StandInStore.products()) {
                if (details.getProductId().equals(product.getProductId()) && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        // The store ignores the type and returns every owned purchase, whereas the library lists
        // only that type's purchases.
        final List<Purchase> owned = StandInStore.owned(params.getProductType());
        handler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    @Override
    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")));
            return;
        }
        // Any token gets OK here, even an unowned or empty one, whereas the library rejects an
        // empty token with a developer error.
        StandInStore.acknowledge(params.getPurchaseToken());
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    /** The flow "opens" and the user backs out: USER_CANCELED, no purchase. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        Log.d(StandInStore.TAG, "purchase flow for " + params.getProductDetailsParamsList().get(0).getProductDetails().getProductId() + ": cancelled");
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        return result(BillingResponseCode.OK, "");
    }

    void deliverPurchases(final BillingResult result, final List<Purchase> purchases) {
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
    }
}
