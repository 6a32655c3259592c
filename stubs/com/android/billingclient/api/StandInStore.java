// Stand-in for Google Play Billing (com.android.billingclient): the local "store" behind the stand-in BillingClient (not in the real API).
package com.android.billingclient.api;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInData;

/**
 * Product details come from stubs/data/play_billing_products.json. The store answers unpaid: it owns no purchase and
 * every purchase flow ends USER_CANCELED. Only a test's own call (the *ForTest methods) adds a purchase.
 */
public final class StandInStore {
    static final String TAG = "StandInBilling";
    public static final String PRODUCTS_FILE = "play_billing_products.json";

    private static final List<Purchase> owned = new CopyOnWriteArrayList<>();
    private static final List<StandInBillingClient> clients = new CopyOnWriteArrayList<>();
    private static List<ProductDetails> products;
    private static int tokenCount;

    private StandInStore() {}

    static synchronized List<ProductDetails> products() {
        if (products == null) {
            products = new ArrayList<>();
            String text = StandInData.read(PRODUCTS_FILE);
            if (text == null) {
                Log.w(TAG, PRODUCTS_FILE + " not found: the store lists no product");
            } else {
                try {
                    JSONArray array = new JSONArray(text);
                    for (int i = 0; i < array.length(); i++) {
                        products.add(new ProductDetails(array.getJSONObject(i).toString()));
                    }
                } catch (JSONException e) {
                    Log.w(TAG, "bad " + PRODUCTS_FILE + ": " + e.getMessage());
                }
            }
        }
        return products;
    }

    static List<Purchase> owned(String productType) {
        return new ArrayList<>(owned);
    }

    static void register(StandInBillingClient client) {
        clients.add(client);
    }

    static void acknowledge(String purchaseToken) {
        for (int i = 0; i < owned.size(); i++) {
            Purchase purchase = owned.get(i);
            if (purchase.getPurchaseToken().equals(purchaseToken) && !purchase.isAcknowledged()) {
                owned.set(i, purchaseOf(purchase.getProducts().get(0), purchaseToken, true));
            }
        }
    }

    /** Test hook: the store now owns an (acknowledged) subscription of productId. Returns the purchase. */
    public static Purchase addOwnedPurchaseForTest(String productId) {
        Purchase purchase = purchaseOf(productId, "test-token-" + (++tokenCount), true);
        owned.add(purchase);
        return purchase;
    }

    /**
     * Test hook: a purchase of productId completes now, as if the user paid in the purchase flow: the purchase
     * (not yet acknowledged) is owned and every connected client's PurchasesUpdatedListener hears of it.
     */
    public static Purchase completePurchaseForTest(String productId) {
        Purchase purchase = purchaseOf(productId, "test-token-" + (++tokenCount), false);
        owned.add(purchase);
        List<Purchase> list = new ArrayList<>();
        list.add(purchase);
        for (StandInBillingClient client : clients) {
            client.deliverPurchases(StandInBillingClient.result(BillingClient.BillingResponseCode.OK, ""), list);
        }
        return purchase;
    }

    /**
     * Test hook: forget every purchase and every client connected so far (earlier tests' screens), and reload the
     * product file on the next query.
     */
    public static void resetForTest() {
        owned.clear();
        clients.clear();
        products = null;
    }

    private static Purchase purchaseOf(String productId, String token, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("purchaseToken", token);
            json.put("acknowledged", acknowledged);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
