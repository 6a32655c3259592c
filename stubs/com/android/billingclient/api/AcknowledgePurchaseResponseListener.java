// Stand-in for Google Play Billing (com.android.billingclient) AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
