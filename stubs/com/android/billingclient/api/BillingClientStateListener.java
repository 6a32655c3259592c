// Stand-in for Google Play Billing (com.android.billingclient) BillingClientStateListener.
package com.android.billingclient.api;

import java.util.List;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
