package app.billing2

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * The app's door to Play Billing. start connects and, once the connection is set up, loads the four
 * subscription products (handed to the PurchaseCallback) and the owned purchases (which set remove_ads),
 * through BillingSetupListener and PurchaseListener.
 */
class BillingManager(@JvmField val activity: Activity) {

    @JvmField
    val tag: String = "BillingManager"

    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    var purchaseCallback: PurchaseCallback? = null

    private val observers = ArrayList<(Boolean) -> Unit>()

    fun start(callback: PurchaseCallback) {
        purchaseCallback = callback
        val client = billingClient ?: BillingClient.newBuilder(activity)
            .setListener(PurchaseListener(this))
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        val setupListener = BillingSetupListener(this, 0)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                setupListener.onBillingSetupFinished(billingResult)
                notifyObservers(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                setupListener.onBillingServiceDisconnected()
                notifyObservers(false)
            }
        })
    }

    /** listener hears the connection state: true once set up, false on a failed setup or a disconnect. */
    fun observeBilling(listener: (Boolean) -> Unit) {
        observers.add(listener)
        if (billingClient?.isReady == true) {
            listener(true)
        }
    }

    private fun notifyObservers(connected: Boolean) {
        for (observer in ArrayList(observers)) {
            observer(connected)
        }
    }

    /**
     * Opens the store's purchase sheet for the product's first offer; the outcome reaches PurchaseListener.
     * productDetails is an entry of the paywall's items list (a ProductDetails from onProductsLoaded).
     */
    fun launchPurchaseFlow(productDetails: Any?) {
        val client = billingClient
        if (productDetails !is ProductDetails || client == null || !client.isReady) {
            Log.d(tag, "launchPurchaseFlow: billing not connected")
            purchaseCallback?.onPurchaseFinished(false)
            return
        }
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        if (offerToken != null) {
            productParams.setOfferToken(offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .build()
        val result = client.launchBillingFlow(activity, flowParams)
        Log.d(tag, "launchPurchaseFlow: ${productDetails.productId} -> ${result.responseCode}")
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseCallback?.onPurchaseFinished(false)
        }
    }

    companion object {
        /** True once a billing connection has been set up in this process (also named [initialized]). */
        @JvmField
        var ready: Boolean = false

        val initialized: Boolean
            get() = ready
    }
}
