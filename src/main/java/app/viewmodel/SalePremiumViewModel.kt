package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the premium screens (also created by the splash and the printer list): three screen
 * states that the sale screen clears (d) when it is destroyed.
 */
class SalePremiumViewModel : ViewModel() {
    val offerState = ScreenState()
    val purchaseState = ScreenState()
    val priceState = ScreenState()

    class ScreenState {
        var value: Any? = null

        fun clear() {
            value = null
        }
    }
}
