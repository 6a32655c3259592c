package app.billing;

import app.products.ProductDetailsResponse;

/**
 * Single-method callback invoked with one ProductDetailsResponse.
 */
public interface ProductDetailsListener {
    void onResponse(ProductDetailsResponse response);
}
