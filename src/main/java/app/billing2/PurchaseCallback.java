package app.billing2;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * Callback interface for handling the result of a purchase operation.
 */
public interface PurchaseCallback {
    /**
     * Called when the purchase process is finished.
     *
     * @param success Whether the purchase was successful or not.
     */
    void onPurchaseFinished( boolean success);
    void onProductsLoaded( ArrayList<ProductDetails> productDetailsList);
}
