/*
 * Mutable holder for a billing result, a message and a success flag.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcome {
    public BillingResult result;
    public String message;
    public boolean succeeded;
}
