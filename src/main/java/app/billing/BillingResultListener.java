package app.billing;

import com.android.billingclient.api.BillingResult;

/**
 * Single-method callback that receives the billing library's BillingResult.
 */
public interface BillingResultListener {
    void onBillingResult(BillingResult result);
}
