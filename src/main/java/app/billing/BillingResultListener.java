package app.billing;

import com.android.billingclient.api.i_2;

/**
 * Single-method callback that receives the billing library's i_2 result.
 */
public interface BillingResultListener {
    void onBillingResult(i_2 result);
}
