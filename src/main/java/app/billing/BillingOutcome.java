package app.billing;

import app.results.OperationResult;

/**
 * Mutable holder; fields stay null or false until a caller sets them.
 */
public final class BillingOutcome {
    public OperationResult result;
    public String message;
    public boolean succeeded;
}
