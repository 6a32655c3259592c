// Stand-in for Google Play Billing (billing-ktx) ProductDetailsResult: a product-details answer (only named as a parameter type).
package com.android.billingclient.api;

public final class ProductDetailsResult {
}
