/*
 * Immutable record of one subscription plan, filled once through the constructor. toString prints
 * every field by name.
 */
package app.model;

/**
 * A plan of the remote config's subscriptionList.
 */
public final class SubscriptionModel {
    public final int itemId;
    public final int priceIndex;
    public final String productDec;
    public final String productId;
    public final String productTitle;
    /**
     * Only a stored flag; nothing in this class derives it from the other fields.
     */
    public final boolean isFreeTrial;

    public SubscriptionModel(int itemId, int priceIndex, String productDec, String productId, String productTitle, boolean isFreeTrial) {
        this.itemId = itemId;
        this.priceIndex = priceIndex;
        this.productDec = productDec;
        this.productId = productId;
        this.productTitle = productTitle;
        this.isFreeTrial = isFreeTrial;
    }

    @Override
    public String toString() {
        // Strings are concatenated as they are, so a null productId prints as productId=null.
        return "SubscriptionModel(" + "itemId=" + itemId + ", priceIndex=" + priceIndex + ", productDec=" + productDec + ", productId=" + productId + ", productTitle=" + productTitle + ", isFreeTrial=" + isFreeTrial + ")";
    }
}
