/*
 * Reacts to the billing client finishing its connection, with the mode field choosing the step. In
 * mode 0, a successful setup requests details for four subscription products, handing the reply to
 * a PurchaseListener, and then opens a second connection whose listener uses mode 1. Any other
 * mode runs a query of the user's subscription purchases, which PurchaseListener turns into the
 * stored remove_ads flag. Both steps read the BillingManager's billingClient and do nothing unless
 * the response code is 0, the billing library's OK code.
 */
package app.billing2;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public final class BillingSetupListener implements com.android.billingclient.api.BillingClientStateListener {
    /**
     * Selects the branch in onBillingSetupFinished: 0 runs the product-details step, and any other
     * value runs the purchases query.
     */
    public final int mode;
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {

        int mode = this.mode;
        BillingManager manager = this.manager;

        switch (mode) {


            case 0 -> {

                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                // Only code 0 goes on; for any other code nothing is queried and
                // BillingManager.ready keeps its previous value.
                if (billingResult.getResponseCode() == 0) {
                    manager.getClass();

                    try {


                        // All four product ids use type subs, so the request asks about
                        // subscriptions only; the array order sets the order of the list sent in
                        // the request.
                        QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[4];
                        QueryProductDetailsParams.Product.Builder yearly = QueryProductDetailsParams.Product.newBuilder();
                        yearly.setProductId("md_printer_yearly");
                        yearly.setProductType("subs");
                        products[0] = yearly.build();
                        QueryProductDetailsParams.Product.Builder monthly = QueryProductDetailsParams.Product.newBuilder();
                        monthly.setProductId("md_printer_monthly");
                        monthly.setProductType("subs");
                        products[1] = monthly.build();
                        QueryProductDetailsParams.Product.Builder weekly = QueryProductDetailsParams.Product.newBuilder();
                        weekly.setProductId("md_printer_weekly");
                        weekly.setProductType("subs");
                        products[2] = weekly.build();
                        QueryProductDetailsParams.Product.Builder newYearly = QueryProductDetailsParams.Product.newBuilder();
                        newYearly.setProductId("md_printer_new_yearly");
                        newYearly.setProductType("subs");
                        products[3] = newYearly.build();
                        List queryProductDetailsParamsList = ArraysKt.asList(products);


                        QueryProductDetailsParams.Builder actionHandler = QueryProductDetailsParams.newBuilder();
                        actionHandler.setProductList(queryProductDetailsParamsList);
                        QueryProductDetailsParams params = actionHandler.build();
                        BillingClient billingClient = manager.billingClient;
                        // A null client skips the details query, but the checkNotNull below then
                        // throws a NullPointerException, which the empty catch swallows before
                        // ready is set.
                        if (billingClient != null) {
                            billingClient.queryProductDetailsAsync(params, new PurchaseListener(manager));
                        }


                        BillingClient billingClient2 = manager.billingClient;
                        Intrinsics.checkNotNull(billingClient2);
                        // The new listener uses mode 1, so the next finished setup runs the
                        // purchases query instead of repeating this step.
                        billingClient2.startConnection(new BillingSetupListener(manager, 1));

                    } catch (Exception e) {
                    }

                    // This sits after the try block, so an exception above is swallowed and ready
                    // still becomes true whenever setup returned code 0.
                    BillingManager.ready = true;
                    Log.d(manager.tag, "onBillingSetupFinished: ok ok ");
                }
            }
            default -> {

                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if (billingResult.getResponseCode() == 0) {

                    BillingClient billingClient = manager.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    PurchaseListener purchaseListener = new PurchaseListener(manager);

                    // The PurchaseListener's onQueryPurchasesResponse receives the owned
                    // subscriptions and records whether there are any.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), purchaseListener);
                }
            }
        }
    }


    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {

    }
}
