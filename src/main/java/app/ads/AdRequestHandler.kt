/*
 * Bundles unrelated jobs behind one class: each constructor sets kind and reuses the same untyped
 * fields for its own objects, so a method works only on an instance built by the matching
 * constructor. Kinds 5 and 6 request a banner or native ad at construction when the network, the
 * enable flag and the remove_ads preference allow it, and otherwise call hideAdViews. Kind 4
 * resolves the messaging auto-init flag lazily, kind 1 records offline request statistics in j_4,
 * and kind 3 forwards a stored IOException in j. Kind 0 walks an emoji trie, using
 * isEmojiSupported to skip sequences the paint already draws.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.BaseBundle
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseArray
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import appcore.AppInstance
import base.SettingsHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.Aw
import com.google.android.gms.internal.ads.B7_2
import com.google.android.gms.internal.ads.Cu
import com.google.android.gms.internal.ads.Cw
import com.google.android.gms.internal.ads.E7_2
import com.google.android.gms.internal.ads.Ew
import com.google.android.gms.internal.ads.Qv
import com.google.android.gms.internal.ads.TK
import com.google.android.gms.internal.ads.UK
import com.google.android.gms.internal.ads.Xp
import com.google.android.gms.internal.ads.ZM
import com.google.android.gms.internal.ads.aq
import com.google.android.gms.internal.ads.cL
import com.google.android.gms.internal.ads.pG
import com.google.android.gms.internal.ads.qv
import com.google.android.gms.internal.ads.y7_2
import com.google.android.gms.internal.ads.z8
import com.google.firebase.messaging.FirebaseMessaging
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ads.nativeAd.TemplateView
import common.AutoInitChangeHandler
import common.PhotoBinding
import dispatch.EventDispatcher
import flat.GlyphMetadataItem
import nativead.NativeAdCallback
import paint.PaintGlyphs
import paint.PaintSupportLevel
import app.tasks.ContextServices
import app.config.PreferenceStore as AdPreferences
import kotlin.jvm.internal.Ref
import runtime.AdRuntime
import settings.StatsSettings
import spans.ReplacementSpanFactory
import subscriptions.EventSubscriber

import java.io.IOException
import java.util.ArrayList

/**
 * Implements both Qv and Cu; j_4 serves kind 1 and j serves kind 3, so calling either on another
 * kind fails at its first cast.
 */
class AdRequestHandler : Qv, Cu {

    /**
     * owner, target, layout, tag and initialized change meaning with kind: for kind 6 they hold
     * the context, TemplateView, shimmer layout, log tag and enable flag, while kind 4 keeps the
     * subscriber in owner, the messaging instance in tag, the change handler in target and the
     * resolved auto-init flag in layout.
     */
    val owner: Any?
    var target: Any? = null
    var layout: Any? = null
    /**
     * For kinds 5 and 6 this is the caller's enable flag, for kind 4 it marks that
     * ensureInitialized has run, for kinds 1, 2 and 3 it holds the constructor's boolean, and for
     * kind 0 it stays false and is handed to EmojiMatchState.
     */
    var initialized: Boolean = false
    val tag: Any?
    val kind: Int

    // type 6
    constructor(
        context: Context, enabled: Boolean, view: TemplateView, layout: ShimmerFrameLayout
    ) {
        // Fields are assigned before any network check because hideAdViews, which every refusal
        // path calls, reads kind, target and layout.
        this.kind = 6
        this.owner = context
        this.initialized = enabled
        this.target = view
        this.layout = layout
        this.tag = "tracingNativeAds"

        // Looked up from the application context rather than the context passed in.
        val connectivityManager =
            ContextServices.systemService(
                AppApplicationClass.appContext, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager

        // Each gate must pass in turn: an active network, its capabilities, one of transports 1, 0
        // or 4, the enable flag and a false remove_ads preference; failing any one hides both
        // views and sends no request.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null) {
                if ((capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(4))) {
                    if (initialized) {
                        val sharedPreferences: SharedPreferences = AdPreferences.sharedPreferences
                        if (!sharedPreferences.getBoolean("remove_ads", false)) {
                            try {
                                Log.d("tracingNativeAds", "loadNativeAd: request to load native ad")
                                // The same holder object goes to NativeAdCallback and to
                                // BannerAndNativeAdListener (with code 4), so whatever one stores
                                // in element the other can read.
                                val adRef = Ref.ObjectRef<Any?>()
                                // While the request is in flight only the shimmer placeholder is
                                // visible.
                                view.visibility = View.GONE
                                layout.visibility = View.VISIBLE
                                val loaderBuilder = AdLoader.Builder(
                                    context, context.resources.getString(R.string.native_ads_id)
                                )
                                loaderBuilder.forNativeAd(NativeAdCallback(0, adRef))
                                loaderBuilder.withAdListener(BannerAndNativeAdListener(this, 4, adRef))
                                val loader = loaderBuilder.build()
                                val requestBuilder = AdRequest.Builder()
                                loader.loadAd(requestBuilder.build())
                            } catch (e: Exception) {
                                // Any exception while building or sending the request leaves no
                                // ad, so both views are hidden rather than leaving the shimmer
                                // running.
                                hideAdViews()
                            }
                        } else {
                            hideAdViews()
                        }
                    } else {
                        hideAdViews()
                    }
                } else {
                    hideAdViews()
                }
            } else {
                hideAdViews()
            }
        } else {
            hideAdViews()
        }
    }

    // type 5
    constructor(
        activity: Activity,
        enabled: Boolean,
        layout: RelativeLayout,
        layout1: ShimmerFrameLayout
    ) {
        // Same ordering rule as kind 6: target and layout must be set before any branch can reach
        // hideAdViews, which casts target to RelativeLayout for kind 5.
        this.kind = 5
        this.owner = activity
        this.initialized = enabled
        this.target = layout
        this.layout = layout1
        this.tag = "callbackOfBannerAndInline"
        val connectivityManager =
            ContextServices.systemService(
                AppApplicationClass.appContext, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager

        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null) {
                if ((capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(4))) {
                    if (initialized) {
                        val sharedPreferences: SharedPreferences = AdPreferences.sharedPreferences
                        if (!sharedPreferences.getBoolean("remove_ads", false)) {
                            Log.d("callbackOfBannerAndInline", "banner ad request sent")
                            layout1.visibility = View.VISIBLE
                            val adRef = Ref.ObjectRef<Any?>()
                            // The AdView lives in adRef.element so the listener, created with code
                            // 2, holds the same view that is loaded below.
                            adRef.element = AdView(activity)
                            (adRef.element as AdView).setAdUnitId(
                                activity.resources.getString(R.string.smart_printer_banner_ad)
                            )
                            (adRef.element as AdView).setAdListener(
                                BannerAndNativeAdListener(
                                    this,
                                    2,
                                    adRef
                                )
                            )
                            // Adaptive banner width is the screen width in density-independent
                            // pixels: 1080 px at density 2.75 gives 392.7, truncated to 392.
                            val display: Display = activity.windowManager.defaultDisplay
                            val metrics = DisplayMetrics()
                            display.getMetrics(metrics)
                            (adRef.element as AdView).setAdSize(
                                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                    activity,
                                    (metrics.widthPixels / metrics.density).toInt()
                                )
                            )
                            val requestBuilder = AdRequest.Builder()
                            val request = requestBuilder.build()
                            (adRef.element as AdView).loadAd(request)
                            // Sending of banner is done from here.
                        } else {
                            hideAdViews()
                        }
                    } else {
                        hideAdViews()
                    }
                } else {
                    hideAdViews()
                }
            } else {
                hideAdViews()
            }
        } else {
            hideAdViews()
        }
    }

    // type 4
    constructor(messaging: FirebaseMessaging, subscriber: EventSubscriber) {
        // Kind 4 only stores its arguments; the auto-init state is resolved later, on first use,
        // by ensureInitialized.
        this.kind = 4
        this.owner = subscriber
        this.tag = messaging
    }

    // type 3
    constructor(source: TK, event: ZM, data: cL, error: IOException, flag: Boolean) {
        // Kind 3 keeps the IOException in tag so that j can hand it to the response later.
        this.kind = 3
        this.owner = source
        this.target = event
        this.layout = data
        this.tag = error
        this.initialized = flag
    }

    // type 2
    constructor(aws: Aw, css: Cw, nativeAds: Ew, javascriptAds: Ew, isolateVerificationScripts: Boolean) {
        // Reached through createImpression, which checks the owner and type combinations before
        // calling this.
        this.kind = 2
        this.layout = aws
        this.tag = css
        this.owner = nativeAds
        this.target = javascriptAds
        this.initialized = isolateVerificationScripts
    }

    // type 1
    constructor(
        statsSource: com.android.billingclient.api.A_2,
        y: Boolean,
        entries: ArrayList<*>,
        requestDetail: y7_2,
        eventDetail: E7_2
    ) {
        // Kind 1 holds everything j_4 needs for one statistics record: the source in owner, the
        // success flag in initialized, entries in target and the two detail objects in layout and
        // tag.
        this.kind = 1
        this.owner = statsSource
        this.initialized = y
        this.target = entries
        this.layout = requestDetail
        this.tag = eventDetail
    }

    // type 0
    constructor(
        repository: PhotoBinding,
        spanFactory: ReplacementSpanFactory,
        glyphChecker: PaintGlyphChecker,
        exclusions: Set<*>
    ) {
        // target and initialized must be set before the loop below, since processEmojiSequence
        // reads the trie root from target, the flag from initialized and tag as a possibly null
        // IntArray.
        this.kind = 0
        this.owner = spanFactory
        this.target = repository
        this.layout = glyphChecker
        this.initialized = false
        this.tag = null

        // Each exclusion is an array of code points turned into a String and run through the
        // matcher with a limit of one match and the glyph-support check bypassed, so
        // ExclusionMarker receives at most the first trie match in that string.
        if (!exclusions.isEmpty()) {
            val iterator: Iterator<*> = exclusions.iterator()
            while (iterator.hasNext()) {
                val codePoints = iterator.next() as IntArray
                val string = String(codePoints, 0, codePoints.size)
                val marker = ExclusionMarker(string, 0)
                processEmojiSequence(string, 0, string.length, 1, true, marker)
            }
        }
    }


    /**
     * The body runs once per instance; being synchronized, two concurrent callers cannot both
     * subscribe a handler.
     */
    @Synchronized
    fun ensureInitialized() {
        if (initialized) {
            return
        }

        // A stored or manifest value fixes the flag; only when neither exists is an
        // AutoInitChangeHandler kept in target and subscribed on the dispatcher's default
        // executor.
        layout = readAutoInitFlag()
        if (layout == null) {
            val handler = AutoInitChangeHandler(this)
            target = handler
            val dispatcher = owner as EventDispatcher
            dispatcher.subscribe(dispatcher.defaultExecutor, handler)
        }

        // Set last, so an exception above leaves the instance uninitialized and the next call
        // tries again.
        this.initialized = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureInitialized()
        // An explicit auto_init preference or manifest flag held in layout wins; otherwise the
        // answer follows the app instance's automatic data collection setting.
        return if (layout != null) (layout!! as Boolean) else (tag as FirebaseMessaging).a.isAutoDataCollectionEnabled()
    }

    override fun j_4(adHit: Any?): Any? {
        // Only meaningful on kind 1; adHit must be an open SQLiteDatabase.
        val statsSource = this.owner as com.android.billingclient.api.A_2
        val settingsHolder: SettingsHolder = statsSource.y as aq
        val db = adHit as SQLiteDatabase
        // When offline statistics are disabled nothing is built or written, and the method still
        // returns null.
        if (!(settingsHolder.settings as StatsSettings).isOfflineStatsDisabled()) {
            val eventDetail = this.tag as E7_2
            val requestDetail = this.layout as y7_2
            val entries = this.target as ArrayList<*>
            val succeeded = initialized
            val adsSource = statsSource.y as aq
            // Every field below uses the same pair of calls, e() on the builder and then a static
            // B7_2 setter on builder.y; new fields should keep that shape.
            val builder: pG = B7_2.O()
            builder.e()
            B7_2.D(builder.y as B7_2, entries)
            // airplane_mode_on is read from global settings with default 0, so a device lacking
            // the key reports ENUM_FALSE and any nonzero value gives ENUM_TRUE.
            val airplaneMode = if (Settings.Global.getInt(
                    adsSource.F.contentResolver,
                    "airplane_mode_on",
                    0
                ) != 0
            )
                z8.ENUM_TRUE
            else
                z8.ENUM_FALSE
            builder.e()
            B7_2.G(builder.y as B7_2, airplaneMode)
            val adRuntime = AdRuntime.instance
            val networkState = adRuntime.networkStatus.resolve(adsSource.F, adsSource.H)
            builder.e()
            B7_2.H(builder.y as B7_2, networkState)
            val tracker: Xp = adsSource.I
            // Each tracker value is read inside a synchronized block on the object paired with it
            // here; the nested read locks the tracker first and then tracker.j.
            val syncedValue = synchronized(tracker.h) { tracker.c }
            builder.e()
            B7_2.B(builder.y as B7_2, syncedValue)
            val tracker1: Xp = adsSource.I
            val nestedValue = synchronized(tracker1) {
                synchronized(tracker1.j) {
                    tracker1.e
                }
            }
            builder.e()
            B7_2.C(builder.y as B7_2, nestedValue)
            val tracker2: Xp = adsSource.I
            val countValue = synchronized(tracker2.g) { tracker2.b }
            builder.e()
            B7_2.I(builder.y as B7_2, countValue)
            builder.e()
            B7_2.K(builder.y as B7_2, eventDetail)
            builder.e()
            B7_2.E(builder.y as B7_2, requestDetail)
            val sourceState = adsSource.J
            builder.e()
            B7_2.J(builder.y as B7_2, sourceState)
            // For kind 1, initialized carries the request outcome, recorded as ENUM_TRUE or
            // ENUM_FALSE.
            val outcome = if (succeeded) z8.ENUM_TRUE else z8.ENUM_FALSE
            builder.e()
            B7_2.A(builder.y as B7_2, outcome)
            val trackerReading = adsSource.I.b()
            builder.e()
            B7_2.L(builder.y as B7_2, trackerReading)
            val currentTimeMillis = System.currentTimeMillis()
            builder.e()
            B7_2.z(builder.y as B7_2, currentTimeMillis)
            val wifiState = if (Settings.Global.getInt(
                    adsSource.F.contentResolver,
                    "wifi_on",
                    0
                ) != 0
            )
                z8.ENUM_TRUE
            else
                z8.ENUM_FALSE
            builder.e()
            B7_2.F(builder.y as B7_2, wifiState)
            // The finished record is serialized once here and stored below together with a fresh
            // tracker reading.
            val payload = (builder.c() as B7_2).d()
            val completedSql = "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'completed_requests'"
            // completed_requests rises on every call that gets this far and failed_requests only
            // when the outcome is false, so a failed request bumps both counters.
            db.execSQL(completedSql)
            if (!succeeded) {
                val failedSql = "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'failed_requests'"
                db.execSQL(failedSql)
            }
            qv.q1(db, (statsSource.y as aq).I.b(), payload)
        }
        // Always null, whether or not a record was written.
        return null
    }

    /**
     * Kind 3 callback: passes the IOException held in tag, possibly null, to the response's f.
     */
    override fun j(response: Any?) {
        (response as UK).f(tag as IOException?)
    }

    fun readAutoInitFlag(): Boolean? {
        // Lookup order is the auto_init key in the messaging preferences file, then the
        // firebase_messaging_auto_init_enabled manifest metadata, then null meaning no explicit
        // setting.
        val app: AppInstance = (tag as FirebaseMessaging).a
        // ensureActive is called before the application context is read.
        app.ensureActive()
        val context: Context = app.applicationContext
        val preferences: SharedPreferences =
            context.getSharedPreferences("com.google.firebase.messaging", 0)

        // A stored preference wins even when false; the default passed to getBoolean is never used
        // because the key is known to exist.
        return if (preferences.contains("auto_init")) {
            preferences.getBoolean("auto_init", false)
        } else try {
            val packageManager: PackageManager? = context.packageManager
            val applicationInfo: ApplicationInfo? = packageManager?.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData: BaseBundle? = applicationInfo?.metaData
            if (metaData != null && metaData.containsKey(
                    "firebase_messaging_auto_init_enabled"
                )
            ) {
                applicationInfo!!.metaData
                    .getBoolean("firebase_messaging_auto_init_enabled")
            } else {
                null
            }
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Scans s from start to end for emoji sequences by walking the trie at PhotoBinding.root one
     * code point at a time, reporting up to maxEmojiCount matches to emojiMatcher and returning
     * its result(). start must index a code point in s, since the first one is read before any
     * bound check. When isHastagOrNumber is false, sequences that isEmojiSupported reports as
     * drawable are skipped without being counted.
     */
    fun processEmojiSequence(
        s: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        isHastagOrNumber: Boolean,
        emojiMatcher: EmojiMatchCallback
    ): Any? {
        // Built fresh on every call, so no match state carries over between calls.
        val matchState = EmojiMatchState(
            (this.target as PhotoBinding).root as EmojiTrieNode,
            this.initialized,
            this.tag as IntArray?
        )
        var index = start
        var codePoint = Character.codePointAt(s, index)
        var keepLookingForEmojis = true
        var matchedCount = 0

        // Each pass starts a new candidate at the current index; the loop is left only through the
        // return below, once the inner loop stops.
        sequence@ while (true) {
            val matchStart = index
            // Runs while input remains, the match limit is not reached and emojiMatcher has not
            // asked to stop.
            while (index < end && matchedCount < maxEmojiCount && keepLookingForEmojis) {
                val children: SparseArray<*>? = matchState.currentNode.children
                val next: EmojiTrieNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiTrieNode?
                }
                // 1 = no match, 2 = keep reading, 3 = a complete sequence was found
                val action: Int
                // State 2 means a sequence is in progress; otherwise this code point either enters
                // the trie at depth 1 or fails at once.
                if (matchState.state != 2) {
                    if (next == null) {
                        matchState.reset()
                        action = 1
                    } else {
                        matchState.state = 2
                        matchState.currentNode = next
                        matchState.depth = 1
                        action = 2
                    }
                } else if (next == null) {
                    // 0xFE0E and 0xFE0F are the text and emoji variation selectors
                    if (codePoint != 0xFE0E) {
                        // The emoji variation selector is consumed without moving in the trie, so
                        // X FE0F Y walks the same nodes as X Y.
                        if (codePoint == 0xFE0F) {
                            action = 2
                        } else {
                            // The next code point does not continue the path, so the sequence ends
                            // here and counts only if the current node carries a glyph.
                            val node = matchState.currentNode
                            if (node.glyph != null) {
                                // A lone code point is reported only when
                                // prefersEmojiPresentation() holds; longer sequences need just the
                                // glyph.
                                if (matchState.depth == 1) {
                                    if (!matchState.prefersEmojiPresentation()) {
                                        matchState.reset()
                                        action = 1
                                    } else {
                                        matchState.matchedNode = matchState.currentNode
                                        matchState.reset()
                                        action = 3
                                    }
                                } else {
                                    matchState.matchedNode = node
                                    matchState.reset()
                                    action = 3
                                }
                            } else {
                                matchState.reset()
                                action = 1
                            }
                        }
                    } else {
                        matchState.reset()
                        action = 1
                    }
                } else {
                    matchState.currentNode = next
                    matchState.depth++
                    action = 2
                }
                // Recorded on every step, whatever the action.
                matchState.lastCodePoint = codePoint

                when (action) {
                    1 -> {
                        // Restart one code point after where the failed sequence began
                        index = Character.charCount(Character.codePointAt(s, matchStart)) + matchStart
                        // Example: a candidate starting with a surrogate pair at 5 that fails at 9
                        // resumes at 7; codePoint is only read while that index is still inside
                        // the range.
                        if (index < end) {
                            codePoint = Character.codePointAt(s, index)
                        }
                        continue@sequence
                    }
                    2 -> {
                        // Moves past the consumed code point, one or two chars.
                        index += Character.charCount(codePoint)
                        if (index < end) {
                            codePoint = Character.codePointAt(s, index)
                        }
                    }
                    3 -> {
                        // index still points at the code point that broke the path, so the match
                        // covers matchStart up to index and the next pass re-examines that code
                        // point as a fresh start.
                        if (!isHastagOrNumber && isEmojiSupported(
                                s, matchStart, index, matchState.matchedNode.glyph
                            )
                        ) {
                            // A sequence the paint can already draw is passed over without calling
                            // onMatch or counting toward maxEmojiCount.
                            continue@sequence
                        }
                        // onMatch returning false stops any further search after this match.
                        keepLookingForEmojis =
                            emojiMatcher.onMatch(s, matchStart, index, matchState.matchedNode.glyph)
                        matchedCount++
                        continue@sequence
                    }
                }
            }

            // Handles a sequence still open when input runs out, under the same glyph, depth,
            // limit and support rules as action 3. Example: code points X Y forming a path with a
            // glyph at Y: X enters at depth 1, Y raises depth to 2, the inner loop reaches end,
            // and this branch reports 0 to end.
            if (matchState.state == 2 && matchState.currentNode.glyph != null && (matchState.depth > 1 || matchState.prefersEmojiPresentation()) && matchedCount < maxEmojiCount && keepLookingForEmojis && (isHastagOrNumber || !isEmojiSupported(
                    s,
                    matchStart,
                    index,
                    matchState.currentNode.glyph
                ))
            ) {
                emojiMatcher.onMatch(s, matchStart, index, matchState.currentNode.glyph)
            }

            return emojiMatcher.result()
        }
    }

    /**
     * Answers whether the text paint already has a glyph for s from start to end, caching the
     * answer in the low two bits of metadata.flags, where 1 means missing and 2 means present.
     * Only a glyph whose bits are 0 builds the string and queries PaintGlyphs.hasGlyph; later
     * calls just read the bits. Example: flags 4 with a drawable glyph becomes 4 or 2 = 6, and 6
     * and 3 equals 2, so true.
     */
    fun isEmojiSupported(
        s: CharSequence,
        start: Int,
        end: Int,
        metadata: EmojiGlyph
    ): Boolean {
        if (metadata.flags and 3 == 0) {
            val checker = this.layout as GlyphSupportChecker
            val item: GlyphMetadataItem = metadata.metadataItem()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                item.buffer.getShort(offset + item.position)
            }
            val paintChecker = checker as PaintGlyphChecker
            val builderCache = PaintGlyphChecker.stringBuilderCache
            // The cached StringBuilder is created on first use and cleared before each use, so
            // text from an earlier check never mixes into this one.
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            // Chars are copied one at a time, so surrogate pairs stay intact as long as start and
            // end fall on code point boundaries.
            while (index < end) {
                builder.append(s[index])
                index++
            }
            val textPaint: TextPaint = paintChecker.textPaint
            val text = builder.toString()
            val supportLevel = PaintSupportLevel.value
            val hasGlyph = PaintGlyphs.hasGlyph(textPaint, text)
            // The low two bits cache the check result; bit 4 is preserved
            val keptBits = metadata.flags and 4
            metadata.flags = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        return metadata.flags and 3 == 2
    }

    /**
     * Kind 5 hides the banner container; every other kind is treated as the native layout and
     * casts target to TemplateView.
     */
    fun hideAdViews() {
        when (kind) {
            5 -> {
                (target as RelativeLayout).visibility = View.GONE
                (layout as ShimmerFrameLayout).visibility = View.GONE
            }
            else -> {
                (target as TemplateView).visibility = View.GONE
                (layout as ShimmerFrameLayout).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Deletes a whole ReplacedEmojiSpan in one key press and returns true when it did. Nothing
         * happens with modifier keys held or a missing or non-empty selection. With isDelete true
         * a span starting at the cursor is removed, otherwise one ending at it; a cursor strictly
         * inside a span removes it either way. Example: span 3 to 5, cursor 5, isDelete false: end
         * equals 5, so chars 3 to 5 go.
         */
        @JvmStatic
        fun deleteSpanAtCursor(text: Editable, event: KeyEvent, isDelete: Boolean): Boolean {
            var i: Int
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }

            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            val spans = text.getSpans(selectionStart, selectionEnd, ReplacedEmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // Only the first qualifying span is deleted before returning.
                for (span in spans) {
                    val res = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)

                    if (isDelete) {
                        if (res == selectionStart) {
                            i = 1
                            if (i != 0) {
                                text.delete(res, end)
                                return true
                            }
                        }
                    } else {
                        if (end == selectionStart) {
                            i = 1
                            if (i != 0) {
                                text.delete(res, end)
                                return true
                            }
                        }
                    }
                    i = if (selectionStart > res && selectionStart < end) 1 else 0

                    if (i != 0) {
                        text.delete(res, end)
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Validates the combination before building a kind-2 instance: an owner of Ew.NONE is
         * rejected, and a native owner may not pair with a creative or impression type of
         * DEFINED_BY_JAVASCRIPT. Any rejection throws IllegalArgumentException; mediaEventsOwner
         * and isolateVerificationScripts pass through unchecked.
         */
        @JvmStatic
        fun createImpression(
            creativeType: Aw,
            impressionType: Cw,
            owner: Ew,
            mediaEventsOwner: Ew,
            isolateVerificationScripts: Boolean
        ): AdRequestHandler {

            if (owner == Ew.NONE) {
                throw IllegalArgumentException("Impression owner is none")
            } else if (creativeType == Aw.DEFINED_BY_JAVASCRIPT && owner == Ew.NATIVE) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            } else if (impressionType == Cw.DEFINED_BY_JAVASCRIPT && owner == Ew.NATIVE) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript"
                )
            } else {
                return AdRequestHandler(
                    creativeType,
                    impressionType,
                    owner,
                    mediaEventsOwner,
                    isolateVerificationScripts
                )
            }
        }
    }
}
