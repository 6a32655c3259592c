/*
 * Collects unrelated helper behaviours behind many interfaces, and the public `kind` field picks
 * the branch in `asBinderInterface`, `get`, `getFlag`, `createDecoder` and `j`. Several methods
 * handle one file descriptor type: `openDescriptor` opens it, the two source setters feed it to
 * media readers, and `closeDescriptor` closes it. `parseSettings` turns a JSON object into
 * `ReportSettings`, filling in defaults for missing fields. The companion's preference readers and
 * writers use the static `AdConfig` fields that `initPreferences` sets up, and they fall back to
 * defaults until it has run. The companion also holds span-aware text deletion, index checks,
 * saved-state restore, an HTTP GET helper and a line path builder.
 */
package app.printing

import app.callbacks.CallbackHandler
import app.callbacks.ResultDispatcher
import app.lifecycle.AttachListener
import app.lifecycle.Attachable
import app.analytics.AnalyticsBundles
import app.values.ResultCounter
import app.launch.IntentLauncher
import app.tracking.AnalyticsSink
import androidx.lifecycle.SavedStateHandle
import app.ads.Sentinels
import app.ads.TextMarker
import app.bridge.DelegateAdapter
import app.bridge.HttpConnection
import app.cache.CacheFileProvider
import app.config.AdConfig
import engine.EncodeWriter
import app.data.FeatureFlags
import app.events.Counter
import app.factory.ObjectFactory
import app.printing.ErrorConsumer as Consumer2
import app.functions.ValueCallback
import app.image.ImageOptions
import keys.CacheKey
import app.loader.BufferLoader
import app.loader.ByteLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderProvider
import app.loader.PendingRunnable
import app.remote.AdLoaderCreatorProxy
import app.settings.ReportSettings
import app.settings.SettingsParser
import app.sink.DataSink
import app.source.ObjectSource
import app.text.Messages
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputConnection
import android.widget.Toast
import com.google.android.gms.internal.ads.Bk
import com.google.android.gms.internal.ads.Ek
import com.google.android.gms.internal.ads.Ik
import com.google.android.gms.internal.ads.Pk
import com.google.android.gms.internal.ads.Rk
import com.google.android.gms.internal.ads.Sa
import com.google.android.gms.internal.ads.Sk
import com.google.android.gms.internal.ads.Tu
import com.google.android.gms.internal.ads.bl
import com.google.android.gms.internal.ads.cs
import com.google.android.gms.internal.ads.dl
import com.google.android.gms.internal.ads.ed
import com.google.android.gms.internal.ads.fd
import com.google.android.gms.internal.ads.fl
import com.google.android.gms.internal.ads.fs
import com.google.android.gms.internal.ads.gd
import com.google.android.gms.internal.ads.il
import com.google.android.gms.internal.ads.ml
import com.google.android.gms.internal.ads.nu
import com.google.android.gms.internal.ads.ol
import com.google.android.gms.internal.ads.un
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.D4_2
import com.google.android.gms.internal.measurement.N4_2
import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Y4_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject
import com.weltevo.smartprinter.R

/**
 * `kind` is read again on every dispatching call and is never cached. Assigning the public field
 * later therefore changes how the next call behaves. Each dispatching method checks its own set of
 * values.
 */
class PrintControlHandler(
    @JvmField var kind: Int
) : CacheFileProvider, LoaderProvider, PendingRunnable, ResultDispatcher, CallbackHandler, Attachable, ObjectSource, ObjectFactory, DataSink, AnalyticsSink, Consumer2, ValueCallback, SettingsParser, Bk, Sk {

    /**
     * With no argument the handler uses kind = 11.
     */
    constructor() : this(11)

    /**
     * Returns null for a null binder. Otherwise it returns the binder's local interface when that
     * already has the expected type, which is the in-process case, and wraps the binder in a proxy
     * when it does not.
     */
    override fun asBinderInterface(v: Any?): Any? {
        // Only kind == 28 builds the loader-builder creator; every other kind takes the overlay creator
        // path.
        return when (this.kind) {
            28 -> {
                if (v != null) {
                    val indexOf = (v as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
                    indexOf as? AdLoaderCreatorProxy ?: AdLoaderCreatorProxy(v)
                } else {
                    null as Any?
                }
            }
            else -> {
                val ignored = fd.x
                if (v != null) {
                    val indexOf = (v as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator")
                    indexOf as? gd ?: ed(v)
                } else {
                    null as Any?
                }
            }
        }
    }

    /**
     * `v` must be the `ParcelFileDescriptor` from `openDescriptor`; a null or any other type fails
     * the cast before the retriever is touched.
     */
    override fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, v: Any?) {
        mediaMetadataRetriever.setDataSource((v as ParcelFileDescriptor).fileDescriptor)
    }

    override fun writeEntry(key: CacheKey, writer: EncodeWriter) {
    }

    /**
     * `release` starts the listener, while `onAttach` leaves the listener untouched.
     */
    override fun release(listener: AttachListener) {
        listener.onStart()
    }

    @Throws(FileNotFoundException::class)
    override fun openDescriptor(file: File): Any? {
        // A missing or unopenable file throws `FileNotFoundException`. The descriptor returned
        // stays open until `closeDescriptor` is called on it.
        return ParcelFileDescriptor.open(file, 268435456)
    }

    override fun onAttach(listener: AttachListener) {
    }

    override fun onBitmap(bitmap: Bitmap, options: ImageOptions) {
    }

    /**
     * Matches what `openDescriptor` returns and what both source setters and `closeDescriptor`
     * cast their argument to.
     */
    override fun getParcelType(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    @Throws(IOException::class)
    override fun setExtractorSource(mediaExtractor: MediaExtractor, v: Any?) {
        // Same contract as `setRetrieverSource`. Errors from the extractor propagate as
        // `IOException`.
        mediaExtractor.setDataSource((v as ParcelFileDescriptor).fileDescriptor)
    }

    override fun get(): Any? {
        // kind == 26 yields a fixed string; every other kind yields a new Counter(0) on each call.
        return when (this.kind) {
            26 -> "com.google.android.datatransport.events"
            else -> Counter(0)
        }
    }

    /**
     * kind picks which flag is read; values above 3 or below 0 all read the P4_2 flag.
     */
    override fun getFlag(): Any? {
        // Each branch first fetches an instance through the holder's `y` and casts it to the
        // paired class, which fails on a type mismatch. It then returns the Boolean read through
        // that class's static member.
        return when (this.kind) {
            0 -> {
                X3_2.y.get() as Z3_2
                Z3_2.b.a() as Boolean
            }
            1 -> {
                Y4_2.y.get() as a5_2
                a5_2.b.a() as Boolean
            }
            2 -> {
                i4_2.y.get() as k4_2
                k4_2.a.a() as Boolean
            }
            3 -> {
                B4_2.y.get() as D4_2
                D4_2.a.a() as Boolean
            }
            else -> {
                N4_2.y.get() as P4_2
                P4_2.d.a() as Boolean
            }
        }
    }

    override fun apply(v: Any?): Any? {
        // Reads the JVM system property named by `v`. It returns null when the property is unset,
        // and `v` must be a String.
        return System.getProperty(v as String)
    }

    override fun onReady() {
    }

    override fun createDecoder(factory: LoaderFactory): Loader {
        // kind == 16 builds a BufferLoader around this handler; every other kind asks the factory for a
        // Uri to ParcelFileDescriptor loader.
        return when (this.kind) {
            16 -> BufferLoader(0, DelegateAdapter(9, this))
            else -> ByteLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
        }
    }

    /**
     * Always returns null, whatever the key.
     */
    override fun getFile(key: CacheKey): File? {
        return null
    }

    /**
     * Never returns normally. After `Messages.check(v)` it always throws `NullPointerException`,
     * so code after a call to it is unreachable.
     */
    override fun throwError(v: Any?) {
        Messages.check(v)
        throw NullPointerException()
    }

    /**
     * Dispatches on kind; any kind not listed, including 23, reaches the else branch and casts v to un.
     */
    override fun j(v: Any?) {
        when (this.kind) {
            // `kind` 0 only casts `v`. Its sole effect is a failed cast when `v` is not an `nu`.
            0 -> (v as nu)
            1 -> (v as nu).A3()
            2 -> (v as cs).C()
            3 -> (v as nu).e()
            4 -> (v as cs).c()
            5 -> (v as Tu).c()
            6 -> (v as fs).C()
            7 -> (v as Tu).C()
            8 -> (v as nu).C()
            9 -> (v as cs).a()
            10 -> (v as Tu).a()
            11 -> (v as Ek).a()
            12 -> (v as Ik).w()
            13 -> (v as Ik).i()
            14 -> (v as Pk).E()
            15 -> (v as Rk).a()
            16 -> (v as bl).p()
            17 -> (v as bl).q()
            18 -> (v as dl).m()
            19 -> (v as dl).j()
            20 -> (v as fl).a()
            21 -> (v as fl).c()
            22 -> (v as il).B()
            24 -> (v as ml).G()
            25 -> (v as ml).C()
            26 -> {
                val ol = v as ol
                // Runs `ol.b.b(ol.a)` at most once per object. Because `c` is set only after the
                // call, a call that throws leaves `c` false, and the next call retries.
                if (!ol.c) {
                    ol.b.b(ol.a)
                    ol.c = true
                }
            }
            27 -> (v as Sa).b()
            28 -> (v as Sa).c()
            else -> (v as un).b()
        }
    }

    /**
     * Pairs with `openDescriptor`. A failure while closing propagates as `IOException`.
     */
    @Throws(IOException::class)
    override fun closeDescriptor(v: Any?) {
        (v as ParcelFileDescriptor).close()
    }

    override fun createList(): Any {
        // A new empty list is created on every call, so callers never share one.
        return ArrayList<Any?>()
    }

    @Throws(JSONException::class)
    override fun parseSettings(handler: PrintControlHandler, jSONObject: JSONObject): ReportSettings {
        jSONObject.optInt("settings_version", 0)
        // Missing fields take defaults: cache duration 3600 seconds, upload rate 10.0 per minute,
        // backoff base 1.2 and backoff step 60 seconds.
        val optInt = jSONObject.optInt("cache_duration", 3600)
        val optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2)
        val optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a `session` object, the limit is read from an empty JSON object, so it is the
        // default 8. Both branches pass 4 as the second value.
        val sessionData = if (jSONObject.has("session")) {
            ResultCounter(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4)
        } else {
            ResultCounter(JSONObject().optInt("max_custom_exception_events", 8), 4)
        }
        // `features` is required. `getJSONObject` throws `JSONException` when it is absent or not
        // an object, while each flag inside it has its own default.
        val jSONObject2 = jSONObject.getJSONObject("features")
        val featureFlagData = FeatureFlags(
            jSONObject2.optBoolean("collect_reports", true),
            jSONObject2.optBoolean("collect_anrs", false),
            jSONObject2.optBoolean("collect_build_ids", false)
        )
        // An explicit `expires_at` wins. Otherwise expiry is now plus the cache duration in
        // milliseconds; the default 3600 gives now + 3,600,000 ms.
        return ReportSettings(
            if (jSONObject.has("expires_at")) jSONObject.optLong("expires_at") else optInt.toLong() * 1000L + System.currentTimeMillis(),
            sessionData,
            featureFlagData,
            optDouble,
            optDouble2,
            optInt2
        )
    }

    /**
     * Creates `AdConfig` state once. The null check is repeated inside the lock, so a caller that
     * waited on the lock does not rebuild it. Until this runs, `AdConfig.preferences` and `editor`
     * stay null, so the companion readers return their defaults and `setOneTimePrinted` writes
     * nothing.
     */
    fun initPreferences(context: Context) {
        if (AdConfig.instance == null) {
            synchronized(this) {
                if (AdConfig.instance == null) {
                    AdConfig.instance = AdConfig()
                    AdConfig.preferences = context.getSharedPreferences("MyRemoteConfigSP", 0)
                    val sharedPreferences = AdConfig.preferences
                    AdConfig.editor = sharedPreferences?.edit()
                }
            }
        }
    }

    companion object {
        /**
         * Deletes text around a collapsed cursor, widened to cover every `TextMarker` span the
         * range touches. It returns false and deletes nothing for null arguments, negative
         * lengths, a missing or non-collapsed selection, an unpaired surrogate in code-point mode,
         * or a range with no such span.
         */
        @JvmStatic
        fun deleteSurroundingTextWithSpans(connection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            val lock = Sentinels.lock
            if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // A selection that covers text (start != end) is rejected. Only a plain cursor
            // position is handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (inCodePoints) {
                var remainingBefore = Math.max(beforeLength, 0)
                val length = editable.length
                selectionStart = if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                    -1
                } else {
                    // Step back by code points; an unpaired surrogate yields -1.
                    var g = false
                    var index = selectionStart
                    var result = -1
                    // Walks left one code point at a time. For example, with the text "a😀b" and
                    // the cursor at 3, a before-length of 1 first sees the low surrogate at index
                    // 2 and sets `g`. It then sees the high surrogate at index 1, which completes
                    // the pair, so the start becomes 1.
                    while (true) {
                        if (remainingBefore == 0) {
                            result = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running out of text with no half pair pending clamps the start to 0,
                            // so asking for more code points than exist deletes back to the
                            // beginning. A pending low surrogate at index 0 leaves -1.
                            if (!g) {
                                result = 0
                            }
                            break
                        }
                        val charAt = editable.get(index)
                        if (g) {
                            if (!Character.isHighSurrogate(charAt)) {
                                break
                            }
                            remainingBefore--
                            g = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(charAt)) {
                            // A high surrogate met without a following low surrogate is unpaired,
                            // so the result stays -1.
                            break
                        } else {
                            g = true
                        }
                    }
                    result
                }
                var remainingAfter = Math.max(afterLength, 0)
                val length2 = editable.length
                selectionEnd = if (selectionEnd < 0 || length2 < selectionEnd || remainingAfter < 0) {
                    -1
                } else {
                    // Step forward by code points; an unpaired surrogate yields -1.
                    var g = false
                    var index = selectionEnd
                    var result = -1
                    // Mirrors the backward walk. The index moves past each counted unit, so the
                    // result is the exclusive end of the range.
                    while (true) {
                        if (remainingAfter == 0) {
                            result = index
                            break
                        }
                        // Reaching the end with no half pair pending clamps to the text length. A
                        // trailing high surrogate leaves -1.
                        if (index >= length2) {
                            if (!g) {
                                result = length2
                            }
                            break
                        }
                        val charAt2 = editable.get(index)
                        if (g) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                break
                            }
                            remainingAfter--
                            index++
                            g = false
                        } else if (!Character.isSurrogate(charAt2)) {
                            remainingAfter--
                            index++
                        } else if (Character.isLowSurrogate(charAt2)) {
                            // A low surrogate with no preceding high surrogate is unpaired, so the
                            // end stays -1.
                            break
                        } else {
                            index++
                            g = true
                        }
                    }
                    result
                }
                // Either walk hitting an unpaired surrogate cancels the whole deletion.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // In char-unit mode the range is simply clamped to the text. For example, a cursor
                // at 2 with a before-length of 5 gives a start of 0.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }
            // Without at least one `TextMarker` span in the range, nothing is deleted and the
            // caller gets false.
            val spans = editable.getSpans(selectionStart, selectionEnd, TextMarker::class.java)
            if (spans == null || spans.size <= 0) {
                return false
            }
            val length3 = spans.size
            var start = selectionStart
            var end = selectionEnd
            var i = 0
            // Grows the range to the union of the range and all found spans. For example, a range
            // of 4..6 with a span of 2..5 becomes 2..6, so no span is left partly deleted.
            while (i < length3) {
                val item = spans[i]
                val spanStart = editable.getSpanStart(item)
                val spanEnd = editable.getSpanEnd(item)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
                i++
            }
            selectionStart = Math.max(start, 0)
            selectionEnd = Math.min(end, editable.length)
            // The delete is wrapped in a batch edit so the connection sees it as one change.
            connection.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            connection.endBatchEdit()
            return true
        }

        @JvmStatic
        fun isOneTimePrinted(): Boolean {
            val sharedPreferences = AdConfig.preferences
            return sharedPreferences?.getBoolean("isOneTimePrinted", false) ?: false
        }

        @JvmStatic
        fun isPrinterPrintLock(): Boolean {
            // Defaults to false when preferences are missing or the key is absent.
            val sharedPreferences = AdConfig.preferences
            val printerPrintLock = sharedPreferences?.getBoolean("isPrinterPrintLock", false) ?: false
            return printerPrintLock
        }

        @JvmStatic
        fun setOneTimePrinted(z: Boolean) {
            // Before `initPreferences` the editor is null and the value is silently dropped.
            // `apply` updates the in-memory preferences at once and writes to disk asynchronously.
            val editor = AdConfig.editor
            if (editor != null) {
                val putBoolean = editor.putBoolean("isOneTimePrinted", z)
                if (putBoolean != null) {
                    putBoolean.apply()
                }
            }
        }

        @JvmStatic
        fun launchFromIntent(launcher: IntentLauncher, intent: Intent, context: Context?) {
            try {
                // An empty or missing source_path shows a toast instead of launching; any
                // exception from either path is caught and logged.
                if (TextUtils.isEmpty(intent.getStringExtra("source_path"))) {
                    Toast.makeText(context, R.string.invalid_input_file_cannot_be_read, Toast.LENGTH_SHORT).show()
                } else {
                    launcher.launch(intent)
                }
            } catch (e: Exception) {
                // The failure is only logged. The caller gets no signal that nothing was launched.
                Log.e("PrintControlHandler", "Could not launch print activity", e)
            }
        }

        @JvmStatic
        fun isInterAdPrintButtonEnabled(): Boolean {
            // Unlike the other flags, this one defaults to true when preferences are missing or
            // the key is absent.
            val sharedPreferences = AdConfig.preferences
            val z = sharedPreferences?.getBoolean("interAdPrintButton", true) ?: true
            return z
        }

        @JvmStatic
        fun getInterstitialAdCounter(): Int {
            val sharedPreferences = AdConfig.preferences
            // Defaults to 2 when preferences are missing or the key is absent.
            val i = sharedPreferences?.getInt("interstitialAdCounterRemoteC", 2) ?: 2
            return i
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid element indices are 0 to size - 1. For example, index 3 with size 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(AnalyticsBundles.format("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Also allows index == size, the position just after the last element. For example,
            // index 3 with size 3 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(AnalyticsBundles.format("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so from 5, to 3 with size 2 throws
            // `IndexOutOfBoundsException`. An equal from and to is an allowed empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(Messages.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString())
            }
            if (fromIndex > toIndex) {
                // Reached only when both bounds are inside the list. For example, from 4, to 2
                // with size 5 throws `IllegalArgumentException`.
                throw IllegalArgumentException(AnalyticsBundles.format("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        @JvmStatic
        fun fromBundle(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no saved state, the defaults are copied key by key into the handle, and when
            // both bundles are null the handle starts empty. When saved state exists, the defaults
            // are ignored.
            if (savedState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val hashMap = HashMap<String, Any?>()
                    for (str in defaultState.keySet()) {
                        hashMap.put(str, defaultState.get(str))
                    }
                    SavedStateHandle(hashMap)
                }
            }
            // Sets the bundle's class loader so parcelled values are read with the loader that
            // loaded `SavedStateHandle`.
            savedState.setClassLoader(SavedStateHandle::class.java.classLoader!!)
            val arrayList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
            val arrayList2: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
            // Saved state must hold two parallel lists of equal length. A missing list or a length
            // mismatch throws rather than pairing keys with the wrong values.
            if (arrayList == null || arrayList2 == null || arrayList.size != arrayList2.size) {
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }
            val linkedHashMap = LinkedHashMap<String, Any?>()
            for (i in 0 until arrayList.size) {
                // Key i is paired with value i, and each key must be a String. `LinkedHashMap`
                // keeps the saved order.
                linkedHashMap.put(arrayList.get(i) as String, arrayList2.get(i))
            }
            return SavedStateHandle(linkedHashMap)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(str: String): HttpConnection {
            // The URL must produce an `HttpURLConnection`, for example an http or https URL. Other
            // schemes fail the cast.
            val httpURLConnection = URL(str).openConnection() as HttpURLConnection
            httpURLConnection.setRequestMethod("GET")
            // Connects immediately, so network and HTTP setup errors surface here as `IOException`
            // rather than later.
            httpURLConnection.connect()
            return HttpConnection(httpURLConnection)
        }

        @JvmStatic
        fun createLinePath(f: Float, f2: Float, f3: Float, f4: Float): Path {
            // Builds one straight segment from (f, f2) to (f3, f4).
            val path = Path()
            path.moveTo(f, f2)
            path.lineTo(f3, f4)
            return path
        }
    }

    // Kinds other than 9..15 and 19..29 fall back to 8; the second value is not used.
    constructor(kind: Int, extra: Int) : this(if (kind in 9..15 || kind in 19..29) kind else 8)

    /** Instance form of the companion's setOneTimePrinted, for `AdConfig.printControlHandler.setOneTimePrinted(..)`. */
    @JvmName("setOneTimePrintedOnHandler")
    fun setOneTimePrinted(z: Boolean) {
        // Delegates to the companion, so the same rule applies: nothing is written before
        // `initPreferences` has set the editor.
        PrintControlHandler.setOneTimePrinted(z)
    }

}
