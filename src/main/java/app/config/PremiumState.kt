package app.config

import com.bumptech.glide.request.RequestOptions

/**
 * Small app-wide UI state around the premium screens, prices and one-shot screen flags. One backing value
 * per piece of state; the other names callers use for the same value read and write it.
 *
 * Nothing here unlocks content: the purchase state the app gates on is the "remove_ads" preference.
 */
object PremiumState {

    /** Set when the sale countdown has run out; the premium buttons then open the first premium screen. */
    @JvmField
    var saleExpired: Boolean = false

    var isPremium: Boolean
        get() = saleExpired
        @JvmName("setIsPremium")
        set(value) {
            saleExpired = value
        }

    var showFirstPremium: Boolean
        get() = saleExpired
        set(value) {
            saleExpired = value
        }

    /** Set after a purchase was acknowledged; the list screens reload once when they resume. */
    @JvmField
    var premium: Boolean = false

    var reloadPrintables: Boolean
        get() = premium
        set(value) {
            premium = value
        }

    var value: Boolean
        get() = premium
        set(value) {
            premium = value
        }

    /** The sale screen scrolls to its plan panel once when this is set. */
    @JvmField
    var scrollPending: Boolean = false

    var scrollOnOpen: Boolean
        get() = scrollPending
        set(value) {
            scrollPending = value
        }

    /** A printer was connected from the home screen; the home screen shows the "connected" dialog once. */
    @JvmField
    var showPrinterDialog: Boolean = false

    fun setPremium(show: Boolean) {
        showPrinterDialog = show
    }

    /** The whiteboard image viewer was opened from the whiteboard, which then closes once it resumes. */
    @JvmField
    var closeRequested: Boolean = false

    var isWhiteboardParent: Boolean
        get() = closeRequested
        set(value) {
            closeRequested = value
        }

    @JvmField
    var notificationRequested: Boolean = false

    @JvmField
    var monthlyPrice: String? = null

    @JvmField
    var weeklyPrice: String? = null

    @JvmField
    var yearlyPrice: String? = null

    @JvmField
    var newYearlyPrice: String? = null

    /** The first premium screen's "quarterly" row shows the md_printer_monthly plan. */
    var quarterlyPrice: String?
        get() = monthlyPrice
        set(value) {
            monthlyPrice = value
        }

    /** Glide options applied to the content images (set by the splash screen). */
    @JvmField
    var imageOptions: RequestOptions = RequestOptions()

    var requestOptions: RequestOptions
        get() = imageOptions
        set(value) {
            imageOptions = value
        }
}
