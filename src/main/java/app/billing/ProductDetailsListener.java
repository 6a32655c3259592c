/*
 * Callback that receives the result of a product details query.
 */
package app.billing;

import com.android.billingclient.api.ProductDetailsResult;

public interface ProductDetailsListener {
    void onResponse(ProductDetailsResult response);
}
