package app.remote

import android.util.Log
import app.config.AdConfig
import app.config.ForwardingFlagListener
import app.config.LoadRootPathsJob
import app.config.PreferenceStore
import app.config.SaveRootPathsJob
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.FlagListener

/**
 * Hears the end of AppDataLoader.fetchRemoteConfig's fetch (kind 2). On success the fetched values are
 * activated, the switches ([SWITCHES]) and the nine content JSON strings are stored (so LoadRootPathsJob finds
 * them offline), the strings are parsed into AppDataLoader's lists (SaveRootPathsJob), then the callback hears
 * true. When the fetch fails, what an earlier fetch stored is used instead (LoadRootPathsJob), as when offline.
 */
class FetchCompleteListener(
    val remoteConfig: FirebaseRemoteConfig,
    val kind: Int,
    val callback: FlagListener?
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) {
            Log.d(TAG, "fetch failed: ${task.exception?.message}")
            loadStored()
            return
        }
        remoteConfig.activate().addOnCompleteListener { storeAndParse() }
    }

    private fun storeAndParse() {
        // remote config key -> preference key the string is stored under
        val values = HashMap<String, String?>()
        for ((remoteKey, prefKey) in KEYS) {
            val value = remoteConfig.getString(remoteKey).takeIf { it.isNotEmpty() }
            values[remoteKey] = value
            if (value != null) {
                try {
                    PreferenceStore.writeString(prefKey, value)
                } catch (e: Exception) {
                    Log.d(TAG, "store $prefKey: ${e.message}")
                }
            }
        }
        // The switches the app reads from the remote-config preferences (print lock, ad switches, ad counter)
        AdConfig.editor?.let { editor ->
            for (key in SWITCHES) editor.putBoolean(key, remoteConfig.getBoolean(key))
            editor.putInt(AD_COUNTER, remoteConfig.getLong(AD_COUNTER).toInt())
            editor.apply()
        }
        val job = SaveRootPathsJob(
            values["label_root"],
            values["multi_image_at1_page"],
            values["templates_root"],
            values["print_with_frame_root"],
            values["calender_root"],
            values["app_subscription"],
            values["premium_screen_counter"],
            values["poster_design_frame_root"],
            values["white_board_emojis"],
            null
        )
        @Suppress("UNCHECKED_CAST")
        val block = job as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
                // The content is in memory now: checkConnectionThen answers at once from here on.
                AdConfig.isEnabled = true
            } catch (e: Exception) {
                Log.d(TAG, "parse: ${e.message}")
            }
            withContext(Dispatchers.Main) {
                callback?.onResult(true)
            }
        }
    }

    private fun loadStored() {
        val listener = callback ?: PreferenceStore()
        @Suppress("UNCHECKED_CAST")
        val block = LoadRootPathsJob(ForwardingFlagListener(listener), null) as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.IO).launch(block = block)
    }

    companion object {
        private const val TAG = "FetchCompleteListener"

        /** Interstitial ads are shown every this many chances (PrintControlHandler.getInterstitialAdCounter). */
        private const val AD_COUNTER = "interstitialAdCounterRemoteC"

        /** The nine content values: remote config key to the preference key LoadRootPathsJob reads. */
        @JvmField
        val KEYS = linkedMapOf(
            "templates_root" to "templates_root",
            "label_root" to "label_root",
            "calender_root" to "calender_root",
            "app_subscription" to "app_subscription",
            "premium_screen_counter" to "premium_counter_root",
            "multi_image_at1_page" to "multi_image_at1_page",
            "print_with_frame_root" to "print_with_frame_root",
            "poster_design_frame_root" to "poster_design_frame_root",
            "white_board_emojis" to "white_board_emojis"
        )

        /** The boolean switches read from AdConfig.preferences, stored under their remote config keys. */
        private val SWITCHES = arrayOf(
            "isPrinterPrintLock", "advanceMenuScreenBannerAd", "advanceMenuScreenNativeAd",
            "calendarListScreenNativeAd", "calendarsPreviewBanner", "framesScrollListNativeAd",
            "homeScreenCollapsibleAd", "interAdAdvanceMainButton", "interAdCalendersItemClick",
            "interAdConnectMainButton", "interAdCreateWhiteboardBtn", "interAdFramesSeeAllButton",
            "interAdHelpCenterMainButton", "interAdMultiPhotosAtSamePage", "interAdPhotosMainButton",
            "interAdPrintAbleSeeAllClick", "interAdPrintAblesItemClick", "interAdPrintAsPoster",
            "interAdPrintButton", "interAdPrintWithFrame", "interAdSalePremiumCossButton",
            "interAdSeeAllListItemClick", "interAdWhiteboardMainButton", "isAdOpenShow", "isPremiumButtonShowAtMain",
            "multiPhotoAtSamePagePrinterScreenBanner", "photoListSmartNative", "photosListCollapsibleBanner",
            "printAsPosterPrintScreenBanner", "printScreenBanner", "printWithFramePrinterScreenBanner",
            "printableListAdaptiveBanner", "printableListCollapsibleBanner", "printerDiscoveryAdaptiveBanner",
            "printerDiscoveryCollapsibleBanner", "whiteboardCreationListBannerAd", "whiteboardCreationListNative"
        )
    }
}
