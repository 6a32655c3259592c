/*
 * DelegateAdapter is one final class that plays many unrelated roles, such as stream reader,
 * consent-state holder, analytics session tracker, animation cache helper, window-insets listener,
 * web-message handler and task translator. Which role an instance plays is fixed by the
 * constructor it came from, through the two final fields. Each method casts `delegate` to the type
 * its role needs, so calling a method on an instance built for another role fails with a
 * ClassCastException. The consent role round-trips through `parse` and `toString`. The session
 * methods share state through the AnalyticsService's SessionState, and `startSession` is the
 * common end point of both session checks.
 */
package app.bridge;

import headerparser.EndOfStreamException;
import headerparser.ByteReader;

import wrappers.BarLayoutState;

import bundles.AnalyticsBundles;

import webcompat.FeatureFlags;
import webcompat.JsReplyPeer;
import webcompat.PeerRequest;

import viewcompat.WindowInsetsCompat;
import viewcompat.ViewCompat;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.OnReceiveContentListener;
import viewcompat.ConsumedInsetsHolder;

import taskutil.Tasks;

import scanstatus.ScanResultCode;

import scanresult.ScanResult;
import scanresult.ScanPageInfo;

import app.analytics.SessionState;
import app.analytics.AnalyticsService;
import app.analytics.ConnectivityState;
import app.analytics.ConsentStatus;
import app.analytics.ConsentType;
import app.analytics.AppContextHolder;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import coordinator.CoordinatorLayout;

import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.zw;
import sheets.BottomSheetBehavior;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import taskapi.Task;
import taskapi.TaskContinuation;
import taskapi.TaskExtra;
import taskapi.TaskImpl;
import taskapi.TaskSource;

import app.ui.listeners.AppDelegate;
import app.ui.listeners.TaggedHolder;

import registry.ServiceLocator;

import time.Clock;

import appset.AppSetIdClient;

import apierrors.ApiException;
import apierrors.ErrorCodeException;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import review.ReviewHelper;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import remote.ServiceConnector;
import remote.ServiceTask;

import callbacks.CompletionCallback;

import listeners.ReviewListener;

import sheets.PopupDialogView;
import sheets.PopupHelper;

import boundary.ReflectionUtil;

import messages.WebMessageValue;

import coordinator.ChildParams;

import holders.ContextHolderMap;

import inject.InstanceProvider;

import provision.ContextProvider;
import provision.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import menu.AnalyticsBundleFactory;
import menu.PendingRunnable;
import menu.ActionMenuHost;
import menu.ActionMenuPresenter;
import menu.MenuRunnable;

import app.ads2.WebMessageListener;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import webcompat.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import loaders.ByteArrayConverter;
import loaders.LoaderFactory;
import loaders.LoaderListener;
import loaders.LoaderAdapter;
import loaders.Loader;
import loaders.LoaderProvider;

/**
 * Multi-purpose adapter: {@code variant} selects which role the instance plays and
 * {@code delegate} holds the object it works on for that role.
 */
public final class DelegateAdapter implements OnReceiveContentListener, WebMessageListener, OnApplyWindowInsetsListener,
        WebMessageListenerBoundaryInterface, ByteArrayConverter, LoaderProvider, LoaderListener, ByteReader,
        TaskContinuation, InstanceProvider, TaskExtra
{
    /**
     * Role selector. 4 is ContentInfo, 16 is consent map, 10 is context-holder map and 22 is
     * review flow, as set by the typed constructors; 1 and 3 pick the insets branches, and other
     * values come from the two-argument constructor.
     */
    public final int variant;
    /**
     * Role-specific target. Each method casts it to the type it expects, so it must match the role
     * implied by `variant`.
     */
    public final Object delegate;

    /**
     * Starts the consent role with an empty map, so `toString` reports every type as UNSET.
     */
    public DelegateAdapter()
    {
        variant = 16;
        delegate = new EnumMap<>(ConsentType.class);
    }

    /**
     * Starts a Play in-app review request as soon as the adapter is built. The completion listener
     * receives this adapter, which holds the activity, so the listener can later reach that
     * activity.
     */
    public DelegateAdapter(BaseActivity activity)
    {
        this.variant = 22;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate = activity;
        // Prefers the application context for the review manager and falls back to the activity
        // itself when that is null.
        Context context = activity.getApplicationContext();
        if (context == null) context = activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        com.google.android.gms.tasks.Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
        task.addOnCompleteListener(new ReviewListener(reviewManager, 1, this));
    }

    public static String buildCacheKey(String name, CacheKey cacheType, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        // Removes every run of non-word characters, so keys that differ only in punctuation map to
        // the same file name.
        sb.append(name.replaceAll("\\W+", ""));
        String extension = cacheType.kind;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Reads consent settings in the form written by {@link #toString()} for the consent variant.
     */
    public static DelegateAdapter parse(String encoded) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Accepts only input that starts with '1' and has at least one character per ConsentType
        // after that prefix. This guarantees that indexes 1..n exist for the loop below; any other
        // input yields an all-UNSET adapter.
        if (encoded.length() > ConsentType.values().length && encoded.charAt(0) == '1') {
            int position = 1;
            // Reads one character per ConsentType in enum order, so the string must have been
            // written with the same enum order as `toString` uses.
            for (ConsentType consentType : ConsentType.values()) {
                int nextPosition = position + 1;
                char charAt = encoded.charAt(position);
                ConsentStatus[] statusValues = ConsentStatus.values();
                int statusCount = statusValues.length;
                ConsentStatus consentStatus = null;
                int statusIndex = 0;
                while (true) {
                    if (statusIndex >= statusCount) {
                        break;
                    }
                    ConsentStatus candidate = statusValues[statusIndex];
                    // Linear search for the status whose `kind` equals this character; characters
                    // with no match become UNSET instead of failing.
                    if (candidate.kind == charAt) {
                        consentStatus = candidate;
                        break;
                    }
                    statusIndex++;
                }
                if (consentStatus == null) {
                    consentStatus = ConsentStatus.UNSET;
                }
                enumMap.put(consentType, consentStatus);
                position = nextPosition;
            }
            // This constructor copies the map, so later changes to `enumMap` do not affect the
            // result.
            return new DelegateAdapter(enumMap);
        }
        return new DelegateAdapter();
    }

    /**
     * Called with an activity timestamp in milliseconds. An expired session sets the pending flag
     * and resets the scheduler, then the timestamp is stored as last activity.
     */
    public final void checkSessionTimeout(boolean flag, long timestamp) {
        AnalyticsService s = (AnalyticsService) delegate;
        s.ensureReady();
        s.ensureInitialized();
        if (s.getSessionState().isSessionExpired(timestamp)) {
            // The pending flag may already be true from `checkForegroundSession`, which sets it
            // without starting a session when the app is not in the foreground; the check below
            // starts it in either case.
            s.getSessionState().pendingStart.set(true);
            s.getSessionScheduler().reset();
        }
        s.getSessionState().lastActiveTime.set(timestamp);
        // Starting depends on the flag rather than on the expiry result, so an earlier deferred
        // start is also completed here.
        if (s.getSessionState().pendingStart.get()) {
            startSession(timestamp);
        }
    }

    /**
     * Records a new session: it stores the timestamp, sets the "_sid" user property, clears the
     * pending flag, logs "_s", and then logs "_ssr" when a referrer is stored.
     */
    public final void startSession(long timestamp) {
        AnalyticsService s = (AnalyticsService) delegate;
        s.ensureReady();
        // When the monitor reports disabled, nothing is recorded and the pending flag keeps its
        // value, so a later call can still start the session.
        if (!((ConnectivityState) s.monitor).isEnabled()) {
            return;
        }
        
        s.getSessionState().lastActiveTime.set(timestamp);
        // Only checks that a clock exists; the logged time below comes from SystemClock, not from
        // it.
        Objects.requireNonNull((Clock) s.getClock());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        s.getLogger().info.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the timestamp in whole seconds, truncated. Example: 5000999 ms gives
        // id 5000.
        long sessionId = timestamp / 1000;
        s.getEventRecorder().setUserProperty("auto", "_sid", Long.valueOf(sessionId), timestamp);
        s.getSessionState().sessionId.set(sessionId);
        s.getSessionState().pendingStart.set(false);
        Bundle bundle = new Bundle();

        bundle.putLong("_sid", sessionId);

        s.getEventRecorder().logEvent(timestamp, bundle, "auto", "_s");

        // Logged only when a referrer string is present; an empty or null value skips the extra
        // event.
        String referrer = s.getSessionState().sessionReferrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = AnalyticsBundles.bundleOf("_ffr", referrer);
            s.getEventRecorder().logEvent(timestamp, referrerBundle, "auto", "_ssr");
        }
    }

    @Override
    public final Object createContextProvider() {
        // Provides a wrapper around the holder's context and throws if that context is still null,
        // because the provider contract forbids null.
        Context context = ((ContextProvider) this.delegate).holder.context;
        if (context != null) {
            return new ContextWrapper(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    /**
     * A null result means the scan was cancelled: it sets RESULT_CANCELED (0) and reports
     * CANCELLED with zero pages. Otherwise it returns the result with RESULT_OK (-1). Both paths
     * finish the activity.
     */
    @Override
    public final void onScanResult(Object result) {
        int size;
        GmsDocumentScanningDelegateActivity gmsDocumentScanningDelegateActivity = (GmsDocumentScanningDelegateActivity) this.delegate;
        ScanResult scanResult = (ScanResult) result;
        if (scanResult != null) {
            gmsDocumentScanningDelegateActivity.getClass();
            Intent intent = new Intent();
            intent.putExtra("extra_scanning_result", scanResult);
            gmsDocumentScanningDelegateActivity.setResult(-1, intent);
            // The page count comes from the pages list when present, otherwise from the document's
            // pageCount, otherwise 0.
            List list = scanResult.pages;
            if (list != null) {
                size = list.size();
            } else {
                ScanPageInfo scanPageInfo = scanResult.document;
                size = scanPageInfo != null ? scanPageInfo.pageCount : 0;
            }
            gmsDocumentScanningDelegateActivity.s(ScanResultCode.NO_ERROR, size);
            gmsDocumentScanningDelegateActivity.finish();
            return;
        }
        gmsDocumentScanningDelegateActivity.setResult(0);
        gmsDocumentScanningDelegateActivity.s(ScanResultCode.CANCELLED, 0);
        gmsDocumentScanningDelegateActivity.finish();
    }

    /**
     * Shows the next menu entry after a short delay and cancels whatever was scheduled before.
     */
    @Override
    public final void scheduleDelayedShow(PendingRunnable pendingRunnable, ActionMenuHost actionMenuHost) {
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.delegate;
        // A null token removes every pending callback on this handler, so this happens even when
        // the lookup below finds nothing.
        actionMenuPresenter.handler.removeCallbacksAndMessages(null);
        int size = actionMenuPresenter.entries.size();
        // Looks for the index of the entry owned by `pendingRunnable`; -1 marks that no entry
        // matches.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (pendingRunnable == ((AnalyticsBundleFactory) actionMenuPresenter.entries.get(i)).owner) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        // The entry after the match, or null when the match is the last one.
        AnalyticsBundleFactory actionMenuBuilder = nextIndex < actionMenuPresenter.entries.size() ? (AnalyticsBundleFactory) actionMenuPresenter.entries.get(nextIndex) : null;
        MenuRunnable menuRunnable = new MenuRunnable(this, actionMenuBuilder, actionMenuHost, pendingRunnable, 0);
        // Posted 200 ms from now, using `pendingRunnable` as the token, so
        // `cancelPendingCallbacks` with the same runnable can remove it.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        actionMenuPresenter.handler.postAtTime(menuRunnable, pendingRunnable, uptimeMillis);
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Skips up to `count` bytes and returns how many were actually skipped. Example: count 10 on a
     * stream with 4 bytes left returns 4. A negative count returns 0.
     */
    @Override
    public final long skipBytes(long count) throws IOException {
        if (count < 0) return 0;
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0; remaining -= skipped) {
            skipped = ((InputStream) this.delegate).skip(remaining);
            // `skip` may return 0 without being at the end, so one byte is read to tell a stall
            // apart from end of stream. -1 ends the loop; otherwise that byte counts as skipped.
            if (skipped <= 0) {
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                skipped = 1;
            }
        }
        return count - remaining;
    }

    /**
     * Declares to WebView which message-listener features this listener handles.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Variant 1 adjusts the top inset, variant 3 updates a CoordinatorLayout, and every other
     * variant falls through to `default`, the bottom-sheet popup branch, even though `default` is
     * written before case 3.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 1:
                int top = windowInsetsCompat.getTop();
                // The insets are rebuilt only when the delegate returns a different top value;
                // left, right and bottom are kept.
                int updatedTop = ((AppDelegate) this.delegate).updateTopInset(windowInsetsCompat, null);
                return ViewCompat.dispatchApplyInsets(view, top != updatedTop ? windowInsetsCompat.replaceInsets(windowInsetsCompat.getLeft(), updatedTop, windowInsetsCompat.getRight(), windowInsetsCompat.getBottom()) : windowInsetsCompat);
            default:
                PopupDialogView popupDialogView = (PopupDialogView) this.delegate;
                // Drops the previous helper from the behavior's callback list before making a new
                // one, so callbacks tied to older insets do not pile up.
                PopupHelper popupHelper = popupDialogView.insetsCallback;
                if (popupHelper != null) {
                    popupDialogView.behavior.W.remove(popupHelper);
                }
                ((PopupDialogView) this.delegate).insetsCallback = new PopupHelper(((PopupDialogView) this.delegate).container, windowInsetsCompat);
                PopupDialogView attachedDialogView = (PopupDialogView) this.delegate;
                attachedDialogView.insetsCallback.attachWindow(attachedDialogView.getWindow());
                PopupDialogView behaviorDialogView = (PopupDialogView) this.delegate;
                BottomSheetBehavior bottomSheetBehavior = behaviorDialogView.behavior;
                PopupHelper currentHelper = behaviorDialogView.insetsCallback;
                ArrayList arrayList = bottomSheetBehavior.W;
                // Adds the helper only when absent, so repeated inset passes do not register it
                // twice.
                if (!arrayList.contains(currentHelper)) {
                    arrayList.add(currentHelper);
                }
                return windowInsetsCompat;
            case 3:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
                // Runs only when the insets actually changed, so identical inset dispatches do not
                // trigger a layout.
                if (!Objects.equals(coordinatorLayout.Q, windowInsetsCompat)) {
                    coordinatorLayout.Q = windowInsetsCompat;
                    int topInset = windowInsetsCompat.getTop();
                    boolean hasTopInset = topInset > 0;
                    coordinatorLayout.R = hasTopInset;
                    // The layout must draw only when a top inset exists or it has a background;
                    // otherwise drawing is skipped.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    ConsumedInsetsHolder consumedInsetsHolder = windowInsetsCompat.impl;
                    if (!consumedInsetsHolder.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompat.viewStates;
                            if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && consumedInsetsHolder.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
        }
    }

    /**
     * Removes only the callbacks posted with this runnable as token, the one `scheduleDelayedShow`
     * uses.
     */
    @Override
    public final void cancelPendingCallbacks(PendingRunnable pendingRunnable, MenuItem menuItem) {
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.delegate;
        actionMenuPresenter.handler.removeCallbacksAndMessages(pendingRunnable);
    }

    /**
     * Builds a fetcher that reads the URI through the ContentResolver held as delegate.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 0);
    }

    @Override
    public final short readShort() throws IOException {
        // Returns one unsigned byte (0–255) in a short, and throws when the stream has ended.
        int read = ((InputStream) this.delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Passes successful or cancelled tasks through unchanged. For a failed task with an
     * ApiException, it looks at the status code.
     */
    @Override
    public final Object translateResult(Task task) {
        AppSetIdClient appSetIdClient = (AppSetIdClient) this.delegate;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                int code = ((ApiException) e).status.code;
                // For codes 43001, 43002, 43003 and 17, the fallback client's result replaces the
                // failure.
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    return appSetIdClient.fallback.getAppSetIdInfo();
                }
                // Codes 43000 and 15 are replaced with failed tasks carrying readable messages.
                // Other codes return the original failed task.
                if (code == 43000) {
                    task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (code == 15) {
                    task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public final int readUInt16() throws IOException {
        // Big-endian: the first byte is the high byte. Example: bytes 0x12 then 0x34 give 0x1234.
        // Either read can throw at end of stream.
        return readShort() << 8 | readShort();
    }

    @Override
    public final Object wrapBuffer(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    /**
     * Receives a posted WebView message. It turns the raw message into a WebMessageValue, accepts
     * only string payloads, and reads the JSON field "method" and the "adSessionId" in "data" to
     * start or finish that session.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ReflectionUtil.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each message port handler is wrapped so it travels with the value.
        TaggedHolder[] portHolders = new TaggedHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portHolders[i] = new TaggedHolder(ports[i]);
        }
        WebMessageValue webMessageValue = null;
        // With payload support, type 0 is a string and type 1 an ArrayBuffer. Any other type
        // leaves the value null and the message is ignored.
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ReflectionUtil.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    webMessageValue = new WebMessageValue(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portHolders);
                }
            } else {
                webMessageValue = new WebMessageValue(webMessagePayloadBoundaryInterface.getAsString(), portHolders);
            }
        } else {
            webMessageValue = new WebMessageValue(webMessageBoundaryInterface.getData(), portHolders);
        }
        if (webMessageValue != null) {
            IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) ReflectionUtil.castTo(JsReplyProxyBoundaryInterface.class, replyHandler);
            JsReplyPeer jsReplyPeer = (JsReplyPeer) isomorphicObjectBoundaryInterface.getOrCreatePeer(new PeerRequest(0, isomorphicObjectBoundaryInterface));
            uh uhVar = (uh) this.delegate;
            Objects.requireNonNull(uhVar);
            // Only string messages are valid here; an ArrayBuffer payload throws
            // IllegalStateException instead of being parsed.
            if (webMessageValue.type != 0) {
                int valueType = webMessageValue.type;
                throw new IllegalStateException("Wrong data accessor type detected. " + (valueType != 0 ? valueType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
            Object data = webMessageValue.data;
            String message = (String) data;
            try {
                JSONObject jSONObject = new JSONObject(message);
                // A missing "method", "data" or "adSessionId" throws JSONException, which the
                // catch below logs; the message is then dropped.
                String method = jSONObject.getString("method");
                String sessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                if (method.equals("startSession")) {
                    Dw.a((Dw) uhVar.y, sessionId);
                } else if (method.equals("finishSession")) {
                    Dw dw = (Dw) uhVar.y;
                    // Finishing an unknown session id does nothing; a known one is closed and then
                    // removed from the map.
                    zw zwVar = (zw) dw.c.get(sessionId);
                    if (zwVar != null) {
                        zwVar.a();
                        dw.c.remove(sessionId);
                    }
                }
            } catch (JSONException e) {
                qv.a0("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    /**
     * Reads until `length` bytes arrive or the stream ends, and returns the count, which may be
     * short. It throws only when the stream ended before any byte was read. A length of 0 returns
     * 0 without reading.
     */
    @Override
    public final int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length) {
            read = ((InputStream) this.delegate).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final ContentInfo unwrap() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Ignores the factory and wraps this adapter, so the loader uses this instance's conversions.
     */
    @Override
    public final Loader createAdapter(LoaderFactory loaderFactory) {
        return new LoaderAdapter(this);
    }

    /**
     * Returns the "lottie_network_cache" directory under the app cache dir and creates it when
     * missing.
     */
    public final File getNetworkCacheDir() {
        AppContextHolder appContextHolder = (AppContextHolder) this.delegate;
        Objects.requireNonNull(appContextHolder);
        File file = new File(appContextHolder.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block `mkdirs`, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (file.exists()) {
            return file;
        }
        // The result of `mkdirs` is not checked, so the returned path may not exist if creation
        // fails.
        file.mkdirs();
        return file;
    }

    @Override
    public final String toString() {
        // Variant 16 writes "1" and then one `kind` character per ConsentType in enum order, the
        // format that `parse` reads. Variant 4 wraps the ContentInfo text. All other variants use
        // the default Object form.
        switch (this.variant) {
            case 4: 
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            
            case 16: 
                StringBuilder sb = new StringBuilder("1");
                EnumMap enumMap = (EnumMap) this.delegate;
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) enumMap.get(consentType);
                    // Absent entries are written as UNSET, so the string always has one character
                    // per type.
                    if (consentStatus == null) consentStatus = ConsentStatus.UNSET;
                    sb.append(consentStatus.kind);
                }
                return sb.toString();
            
            default: return super.toString();
        }

    }

    /**
     * Generic constructor; the caller must pair `variant` with a delegate of the type that role's
     * methods cast to.
     */
    public DelegateAdapter(int variant, Object delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    public DelegateAdapter(EnumMap enumMap) {
        this.variant = 16;
        EnumMap<ConsentType, ConsentStatus> consents = new EnumMap<>(ConsentType.class);
        this.delegate = consents;
        // Copies the given entries into a new map owned by this adapter.
        consents.putAll(enumMap);
    }

    public DelegateAdapter(ContentInfo contentInfo) {
        this.variant = 4;
        Objects.requireNonNull(contentInfo);
        this.delegate = (ContentInfo) contentInfo;
    }

    public DelegateAdapter(int ignored) {
        this.variant = 10;
        // The map receives this adapter as it is being built, so the map must not depend on fields
        // set later.
        this.delegate = new ContextHolderMap(this);
    }

    /**
     * Copies the stream into the temporary cache file for `name`, in 1 KB chunks. Both streams are
     * closed even when copying fails. An existing file with that name is overwritten.
     */
    public final File cacheStream(String name, InputStream inputStream, CacheKey cacheKey) throws IOException {
        String fileName = buildCacheKey(name, cacheKey, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Uses wall-clock time. An expired session is marked pending, but a new one starts at once
     * only when the process importance is 100, which the code logs as foreground.
     */
    public final void checkForegroundSession() {
        AnalyticsService s = (AnalyticsService) delegate;
        s.ensureReady();
        SessionState sessionState = s.getSessionState();
        Objects.requireNonNull((Clock) s.getClock());
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            s.getSessionState().pendingStart.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // When not in the foreground, the pending flag stays set and the next
            // `checkSessionTimeout` call starts the session.
            if (runningAppProcessInfo.importance == 100) {
                s.getLogger().info.log("Detected application was in foreground");
                Objects.requireNonNull((Clock) s.getClock());
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Maps numeric codes to statuses: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30
     * gives INITIALIZATION. Any other value, such as 10, stores UNSET.
     */
    public final void setConsentFromCode(ConsentType consentType, int value) {
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        if (value != -30) {
            if (value != -20) {
                if (value == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (value != 0) {
                    if (value == 30) {
                        consentStatus = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) delegate).put(consentType, consentStatus);
    }

    /**
     * Replaces any earlier status for that type; only valid on the consent variant, whose delegate
     * is the EnumMap.
     */
    public final void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) delegate).put(consentType, consentStatus);
    }

    /**
     * Reacts to an overlay event. It forwards open, click, close and failure callbacks with named
     * events, and clears stored overlay state on code 8157.
     */
    public final void onOverlayEvent(ey event) {
        com.android.billingclient.api.e_2 overlayTarget = (com.android.billingclient.api.e_2) this.delegate;
        Objects.requireNonNull(overlayTarget);
        String eventValue = event.b;
        // The event's string is stored only when present and when the flag read from
        // ServiceLocator under K8.Ba is false.
        if (!TextUtils.isEmpty(eventValue) && !((Boolean) ServiceLocator.instance.flags.get(K8.Ba)).booleanValue()) {
            overlayTarget.x = eventValue;
        }
        int code = event.a;
        if (code != 8157) {
            // Codes 8160, 8161 and 8162 all report "onLMDOverlayFailedToOpen" with the numeric
            // code as text under "error".
            if (code != 8160 && code != 8161 && code != 8162) {
                switch (code) {
                    case 8152:
                        HashMap openedParams = new HashMap();
                        overlayTarget.f("onLMDOverlayOpened", openedParams);
                        return;
                    case 8153:
                        HashMap clickedParams = new HashMap();
                        overlayTarget.f("onLMDOverlayClicked", clickedParams);
                        return;
                    case 8155:
                        HashMap closeParams = new HashMap();
                        overlayTarget.f("onLMDOverlayClose", closeParams);
                        return;
                    // Codes other than 8152, 8153, 8155, 8157 and 8160–8162 are ignored, apart
                    // from the string stored above.
                    default:
                        return;
                }
            }
            HashMap errorParams = new HashMap();
            errorParams.put("error", String.valueOf(event.a));
            overlayTarget.f("onLMDOverlayFailedToOpen", errorParams);
            return;
        }
        // Code 8157 clears x even if it was just set from this same event, and also resets y and
        // F.
        overlayTarget.x = null;
        overlayTarget.y = null;
        overlayTarget.F = false;
    }
}
