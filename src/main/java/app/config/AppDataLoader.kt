/*
 * Turns remote-config JSON strings into model lists for calendars, subscriptions, labels, frames,
 * posters, print-with-frames categories, printables and emojis, building asset URLs by joining
 * Urls.baseUrl with directory and file names. Each list parser builds a fresh list and stops at
 * the first JSONException, so callers get the entries parsed before the failure, or an empty list.
 * A network check either answers at once, shows a loading dialog and refetches remote config, or,
 * when offline, hands the caller's listener to a background job. init must run first: it sets the
 * application context and the preference store, then starts the first fetch.
 */
package app.config

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.config.AdConfig
import listeners.FlagListener
import app.main.listeners.DialogRunnable
import app.model.CalendarModel
import app.model.CalendarMonth
import app.model.PremiumCounter
import app.model.LabelListModel
import app.model.SubscriptionModel
import app.model.frame.FrameCategory
import app.model.frame.FrameImage
import app.model.frame.FrameModel
import app.model.frame.PosterModel
import app.model.photo.EmojiCategory
import app.model.photo.PhotoModel
import app.model.printable.PrintableCategory
import app.model.printable.PrintableTemplate
import app.remote.FetchCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object AppDataLoader {
    @JvmField
    var calendars = ArrayList<CalendarModel>()
    @JvmField
    var printables = ArrayList<PrintableCategory>()
    @JvmField
    var subscriptions = ArrayList<SubscriptionModel?>()
    @JvmField
    var labels = ArrayList<LabelListModel>()
    @JvmField
    var multiPhotoLayouts = ArrayList<FrameModel>()
    @JvmField
    var posterDesigns = ArrayList<PosterModel>()
    @JvmField
    var printWithFrames = ArrayList<FrameCategory>()
    @JvmField
    var emojiCategories = ArrayList<EmojiCategory>()
    /**
     * Stays null until assigned, and parsePremiumCounter also yields null on bad JSON, so readers
     * must handle null.
     */
    @JvmField
    var premiumCounter: PremiumCounter? = null
    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException, which
     * matters for the dialog fallback in checkConnectionThen.
     */
    lateinit var appContext: Context


    // 🔹 Parse calendars
    @JvmStatic
    fun parseCalendars(json: String?): ArrayList<CalendarModel> {
        // Filled entry by entry, so a JSONException part-way keeps the calendars already added and
        // drops the rest; a missing calenderList key yields an empty list.
        val list = ArrayList<CalendarModel>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("calenderList")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val themeId = obj.getInt("themeId")
                val parentDirectory = obj.getString("parentDirectory")
                val subDirectory = obj.getString("subDirectory")
                val isPremium = obj.getBoolean("isPremium")
                val monthList = obj.getJSONArray("monthList")
                val months: MutableList<CalendarMonth> = ArrayList<CalendarMonth>()
                for (j in 0..<monthList.length()) {
                    val monthName = monthList.getString(j)
                    // With parentDirectory "Cal", subDirectory "big" and month "jan.png" the URL
                    // is Urls.baseUrl + "Cal/big/jan.png"; no slash is put between the base and
                    // parentDirectory, so the base must end with one.
                    val fullUrl =
                        Urls.baseUrl + parentDirectory + "/" + subDirectory + "/" + monthName
                    months.add(CalendarMonth(fullUrl))
                }
                list.add(
                    CalendarModel(
                        themeId,
                        parentDirectory,
                        subDirectory,
                        isPremium,
                        months
                    )
                )
            }
        } catch (e: JSONException) {
            // Errors are only printed, never rethrown, so a caller can't tell a failed parse from
            // an empty config.
            e.printStackTrace()
        }
        return list
    }

    // 🔹 Parse subscriptions
    @JvmStatic
    fun parseSubscriptions(json: String?): ArrayList<SubscriptionModel?> {
        // Typed as nullable to match the subscriptions field, although only non-null models are
        // added here.
        val list = ArrayList<SubscriptionModel?>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("subscriptionList")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                // Every key is required, so one missing or mistyped key in any entry ends the
                // whole loop and later subscriptions are dropped.
                list.add(
                    SubscriptionModel(
                        obj.getInt("itemId"),
                        obj.getInt("priceIndex"),
                        obj.getString("productDec"),
                        obj.getString("productId"),
                        obj.getString("productTitle"),
                        obj.getBoolean("isFreeTrial")
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    // 🔹 Parse labels
    @JvmStatic
    fun parseLabels(json: String?): ArrayList<LabelListModel> {
        val list = ArrayList<LabelListModel>()
        try {
            val root = JSONObject(json)
            // The array is read from the key libelList; if the JSON has no such key, getJSONArray
            // throws and the list comes back empty.
            val arr = root.getJSONArray("libelList")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val labelId = obj.getInt("labelId")
                val totalPlace = obj.getInt("totalPlace")
                val isPremium = obj.getBoolean("isPremiumLabel")
                val unSelectedFace = obj.getString("unSelectedFace")
                val selectedFace = obj.getString("selectedFace")
                val title = obj.getString("title")
                val dec = obj.getString("dec")

                // isPremium is read third but passed last, so the read order and the constructor
                // order differ.
                list.add(
                    LabelListModel(
                        labelId,
                        totalPlace,
                        unSelectedFace,
                        selectedFace,
                        title,
                        dec,
                        isPremium
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    // 🔹 Parse frames
    @JvmStatic
    fun parseFrames(json: String?): ArrayList<FrameModel> {
        // Same shape as parseLabels but keyed on frameList, frameId and isPremiumFrame; the
        // constructor again takes isPremium last.
        val list = ArrayList<FrameModel>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("frameList")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val frameId = obj.getInt("frameId")
                val totalPlace = obj.getInt("totalPlace")
                val isPremium = obj.getBoolean("isPremiumFrame")
                val unSelectedFace = obj.getString("unSelectedFace")
                val selectedFace = obj.getString("selectedFace")
                val title = obj.getString("title")
                val dec = obj.getString("dec")

                list.add(
                    FrameModel(
                        frameId,
                        totalPlace,
                        unSelectedFace,
                        selectedFace,
                        title,
                        dec,
                        isPremium
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    // 🔹 Parse posters
    @JvmStatic
    fun parsePosters(json: String?): ArrayList<PosterModel> {
        val list = ArrayList<PosterModel>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("posterList")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val totalPlace = obj.getInt("totalPlace")
                // Posters take their premium flag from the isPremiumFrame key, the same key frame
                // entries use.
                val isPremium = obj.getBoolean("isPremiumFrame")
                val unSelectedFace = obj.getString("unSelectedFace")
                val selectedFace = obj.getString("selectedFace")

                // PosterModel takes unSelectedFace first, then totalPlace, selectedFace and
                // isPremium, which is not the order the values are read in.
                list.add(
                    PosterModel(
                        unSelectedFace,
                        totalPlace,
                        selectedFace,
                        isPremium
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }


    // 🔹 Parse premiumCounter
    @JvmStatic
    fun parsePremiumCounter(json: String?): PremiumCounter? {
        // Unlike the list parsers, this returns null rather than an empty value when any of the
        // three keys is missing or of the wrong type.
        return try {
            val root = JSONObject(json)
            val isShowCounter = root.getBoolean("isShowCounter")
            val hours = root.getInt("hours")
            val mints = root.getInt("mints")
            // The constructor takes hours and mints before the isShowCounter flag.
            PremiumCounter(hours, mints, isShowCounter)
        } catch (e: JSONException) {
            Log.d("tracingPremiumString", "premiumCounter: " + e.message)
            e.printStackTrace()
            null
        }
    }

    // 🔹 Parse Print With Frames
    @JvmStatic
    fun parsePrintWithFrames(json: String?): ArrayList<FrameCategory> {
        val categories = ArrayList<FrameCategory>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("frames")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val categoryName = obj.getString("categoryName")
                val directoryName = obj.getString("directoryName")
                val frameArr = obj.getJSONArray("frameList")

                val images = ArrayList<FrameImage>()
                for (j in 0..<frameArr.length()) {
                    val frameObj = frameArr.getJSONObject(j)
                    val imageName = frameObj.getString("imageName")
                    val isPremium = frameObj.getBoolean("isPremium")
                    // Frame images sit under a fixed Frames folder: directoryName "kids" and
                    // imageName "a.png" give Urls.baseUrl + "Frames/kids/a.png".
                    val fullPath = Urls.baseUrl + "Frames/" + directoryName + "/" + imageName
                    Log.d("tracingFilePath", "parsePrintWithFrame: $fullPath")
                    images.add(FrameImage(categoryName, imageName, fullPath, isPremium))
                }

                // Each category holds only its own images, and its name is also copied into every
                // FrameImage.
                categories.add(FrameCategory(categoryName, directoryName, images))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return categories
    }

    // 🔹 Parse Printables
    @JvmStatic
    fun parsePrintables(json: String?): ArrayList<PrintableCategory> {
        val categories = ArrayList<PrintableCategory>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("printables")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val categoryName = obj.getString("categoryName")
                val directoryName = obj.getString("directoryName")
                val thumbNailDirectory = obj.getString("thumbNailDirectory")
                val templateDirectory = obj.getString("templateDirectory")
                val templateArray = obj.getJSONArray("templates")

                val templates = ArrayList<PrintableTemplate>()
                for (j in 0..<templateArray.length()) {
                    val templateObj = templateArray.getJSONObject(j)
                    val imageName = templateObj.getString("imageName")
                    val isPremium = templateObj.getBoolean("isPremium")

                    // Thumbnail and template paths share the printables folder, directoryName and
                    // imageName and differ only in the middle folder, e.g.
                    // printables/cards/thumb/x.png against printables/cards/full/x.png.
                    val thumbnailPath =
                        Urls.baseUrl + "printables/" + directoryName + "/" + thumbNailDirectory + "/" + imageName
                    val templatePath =
                        Urls.baseUrl + "printables/" + directoryName + "/" + templateDirectory + "/" + imageName
                    Log.d("tracingImageThumbnail", "thumbnail : $thumbnailPath")
                    templates.add(
                        PrintableTemplate(
                            imageName,
                            thumbnailPath,
                            templatePath,
                            isPremium
                        )
                    )
                }

                // PrintableCategory takes thumbNailDirectory last, after the template list.
                categories.add(
                    PrintableCategory(
                        categoryName,
                        directoryName,
                        templateDirectory,
                        templates,
                        thumbNailDirectory
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return categories
    }


    // 🔹 Parse Emojis
    @JvmStatic
    fun parseEmojis(json: String?): ArrayList<EmojiCategory> {
        val categories = ArrayList<EmojiCategory>()
        try {
            val root = JSONObject(json)
            val arr = root.getJSONArray("emojis")
            for (i in 0..<arr.length()) {
                val obj = arr.getJSONObject(i)
                val categoryName = obj.getString("categoryName")
                val directoryName = obj.getString("directoryName")
                val parentEmojiName = obj.getString("parentEmojiName")
                val emojiArray = obj.getJSONArray("list")


                // Ends up holding the URL of the entry whose imageName equals parentEmojiName; if
                // several entries match, the last one wins.
                var parentPath: String? = null
                val photoModels = ArrayList<PhotoModel>()

                for (j in 0..<emojiArray.length()) {
                    val frameObj = emojiArray.getJSONObject(j)
                    val imageName = frameObj.getString("imageName")


                    val isPremium = frameObj.getBoolean("isPremium")
                    val emojiPath = Urls.baseUrl + "emojis/" + directoryName + "/" + imageName
                    photoModels.add(
                        PhotoModel(
                            categoryName,
                            imageName,
                            emojiPath,
                            isPremium
                        )
                    )
                    // The parent path uses the same formula as emojiPath, so it equals the URL of
                    // the matching entry.
                    if (imageName == parentEmojiName) {
                        parentPath = Urls.baseUrl + "emojis/" + directoryName + "/" + imageName
                    }
                }
                // With no matching entry the category gets an empty string, so EmojiCategory never
                // receives a null parent path.
                if (parentPath == null) {
                    parentPath = ""
                }

                categories.add(
                    EmojiCategory(
                        categoryName,
                        directoryName,
                        parentPath,
                        photoModels
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return categories
    }

    /**
     * Reports through runnable along one of three paths: online with AdConfig.isEnabled set
     * answers true at once, online otherwise refetches remote config behind a loading dialog, and
     * offline passes the listener to LoadRootPathsJob on the IO dispatcher.
     */
    @JvmStatic
    fun checkConnectionThen(runnable: FlagListener) {
        val cm = AppApplicationClass.Companion.appContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network or null capabilities counts as offline.
        val network = cm.getActiveNetwork()
        val networkCapabilities =
            if (network != null) cm.getNetworkCapabilities(network) else null

        // Online means the active network runs over Wi-Fi, cellular or VPN
        val connected = networkCapabilities != null && (networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_VPN
        ))

        if (connected) {
            // With this flag on, no dialog is shown and no fetch is started.
            if (AdConfig.isEnabled) {
                runnable.onResult(true)
                return
            }
            // A foreground activity is preferred because showing a Dialog from an application
            // context throws a BadTokenException; the fallback also needs init to have run.
            val context = AppApplicationClass.foregroundActivity ?: appContext
            val progressDialog = Dialog(context)
            // Any failure while building or showing the dialog is swallowed, so the fetch below
            // still starts with the dialog passed along even if it never appeared.
            try {
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog.setContentView(R.layout.progress_dialog_layout)
                progressDialog.getWindow()!!
                    .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                progressDialog.getWindow()!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
                // Back presses and outside taps can't dismiss it while the fetch runs; the dialog
                // itself is handed to DialogRunnable below.
                progressDialog.setCancelable(false)
                val textView = progressDialog.findViewById<TextView>(R.id.progressTitle)
                textView.setText(context.getResources().getString(R.string.loadingConfigurations))
                progressDialog.show()
            } catch (ignored: Exception) {
            }
            // The caller's listener is not called here; it goes to the fetch wrapped in
            // DialogRunnable together with the dialog and 3.
            fetchRemoteConfig(DialogRunnable(progressDialog, runnable, 3))
        } else {
            // Offline, the listener is wrapped and handed to LoadRootPathsJob with null as its
            // second argument, running in a new IO scope.
            val listener = ForwardingFlagListener(runnable)
            try {
                // The job is cast to the suspend block type launch expects; if launching throws,
                // the error is only printed and the listener is not called.
                CoroutineScope(Dispatchers.IO).launch(block = LoadRootPathsJob(listener, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calling it again replaces the context, preferences and editor and starts another fetch.
     */
    @JvmStatic
    fun init(context: Context) {
        // The application context is kept rather than the one passed, so this long-lived object
        // holds no activity.
        appContext = context.applicationContext
        PreferenceStore.sharedPreferences =
            appContext.getSharedPreferences("MyCustomSP", Context.MODE_PRIVATE)
        // The editor comes from these preferences, so it must be set after sharedPreferences.
        PreferenceStore.preferencesEditor =
            PreferenceStore.sharedPreferences.edit()
        // The preferences are in place before the fetch starts, and a fresh PreferenceStore serves
        // as its callback.
        fetchRemoteConfig(PreferenceStore())
    }

    /**
     * Starts an asynchronous fetch and returns at once; the result reaches FetchCompleteListener,
     * built with the remote config, 2 and connectionCallback, which may be null.
     */
    @JvmStatic
    fun fetchRemoteConfig(connectionCallback: FlagListener?) {
        // Any exception during setup is dropped, and connectionCallback is then never called.
        try {
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()

            configSettings.setFetchTimeoutInSeconds(60)
            // A zero minimum interval makes each call request fresh values from the server instead
            // of reusing cached ones, while the 60-second timeout caps how long one fetch waits.
            configSettings.setMinimumFetchIntervalInSeconds(0)

            // The settings are handed to the remote config before fetch is called.
            remoteConfig.setConfigSettingsAsync(configSettings.build())

            val fetchCompleteListener = FetchCompleteListener(
                remoteConfig, 2, connectionCallback
            )
            // fetch only downloads values; activating them is left to the listener.
            remoteConfig.fetch()
                .addOnCompleteListener(fetchCompleteListener)
        } catch (ignored: Exception) {
        }
    }
}
