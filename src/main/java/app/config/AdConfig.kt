package app.config

import android.content.Context
import android.content.SharedPreferences
import app.printing.PrintControlHandler
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * App-wide ad and remote-config state. One backing value per piece of state; the other names callers use
 * for the same value read and write it (see the aliases below).
 *
 * The instance ([instance]) is the print-control config object created by
 * [PrintControlHandler.initPreferences]; its properties read the remote-config print flags.
 */
class AdConfig {

    val isPrinterPrintLock: Boolean
        get() = PrintControlHandler.isPrinterPrintLock()

    val isOneTimePrinted: Boolean
        get() = PrintControlHandler.isOneTimePrinted()

    val isInterAdPrintButtonEnabled: Boolean
        get() = PrintControlHandler.isInterAdPrintButtonEnabled()

    companion object {
        /** Remote-config preferences ("MyRemoteConfigSP"); null until [initialize] ran. */
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var editor: SharedPreferences.Editor? = null

        @JvmStatic
        var prefs: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        @JvmStatic
        var adPreferences: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        @JvmStatic
        var configPreferences: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        @JvmStatic
        var sharedPreferences: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        /** The print-control config object; set once by initPreferences (platform-typed on purpose). */
        var instance
            get() = AdConfigHolder.instance
            set(value) {
                AdConfigHolder.instance = value
            }

        /** The one print-control handler; its companion holds the remote print flags. */
        @JvmField
        val printControlHandler: PrintControlHandler = PrintControlHandler()

        @JvmField
        val printHandler: PrintControlHandler = printControlHandler

        @JvmStatic
        val controlHandler: PrintControlHandler
            get() = printControlHandler

        /** The print-control companion, for `AdConfig.printControl.isPrinterPrintLock()`. */
        val printControl: PrintControlHandler.Companion
            get() = PrintControlHandler

        /** Opens the remote-config preferences (once). */
        @JvmStatic
        fun initialize(context: Context) {
            printControlHandler.initPreferences(context)
        }

        fun isPrinterPrintLock(): Boolean = PrintControlHandler.isPrinterPrintLock()

        fun isOneTimePrinted(): Boolean = PrintControlHandler.isOneTimePrinted()

        fun isInterAdPrintButtonEnabled(): Boolean = PrintControlHandler.isInterAdPrintButtonEnabled()

        /** The loaded interstitial ad, or null when none is ready. */
        @JvmField
        var interstitialAd: InterstitialAd? = null

        /** Interstitial skip counter (TracingInterstitialAd). */
        @JvmField
        var interstitialAdCounter: Int = 0

        @JvmStatic
        var interstitialCounter: Int
            get() = interstitialAdCounter
            set(value) {
                interstitialAdCounter = value
            }

        @JvmStatic
        var counter: Int
            get() = interstitialAdCounter
            set(value) {
                interstitialAdCounter = value
            }

        @JvmField
        var premiumOpenCount: Int = 0

        @JvmField
        var galleryOpenCount: Int = 0

        @JvmField
        var clickCount: Int = 0

        /** True while the app-open ad must not show (an outside screen such as the print dialog is up). */
        @JvmField
        var suppressAppOpenAd: Boolean = false

        @JvmStatic
        var appOpenSuppressed: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var adPending: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var adShownFlag: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var isActivityInForeground: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var isPrintInProgress: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var printing: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var printStarted: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var printLaunched: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var isViewCapturingForPrintOn: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        @JvmStatic
        var printRequested: Boolean
            get() = suppressAppOpenAd
            set(value) {
                suppressAppOpenAd = value
            }

        /** True once the remote config was fetched and stored in this run. */
        @JvmField
        var isEnabled: Boolean = false
    }
}
