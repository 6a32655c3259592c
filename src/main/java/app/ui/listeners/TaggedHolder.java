/*
 * One class fills many single-method roles and keeps its state in kind and value. Each constructor
 * sets that pair, and each method casts value to the type it needs. Calling a method whose
 * expected type differs from what the constructor stored fails with ClassCastException, and only
 * a() consults kind. The list methods add, addSpread, size2 and toArray2 require an ArrayList
 * value, which the capacity constructor builds and the kind constructor builds for most kinds.
 */
package app.ui.listeners;

import W2.i5_2;

import Z2.r1_2;
import Z2.s0_2;
import Z2.u0_2;

import android.content.ContentResolver;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.cB;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads2.x0_2;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

// Shared holder for many small callbacks; "kind" tells which role the held value plays.
public class TaggedHolder implements x0_2, d.c_2, L1.a_2, x1.c_2, x1.z_2, x1.I_2, com.bumptech.glide.load.data.g_2, n2.c_2, cB,
        D2.k_2, U2.T_2, U2.S_2, Z2.O_2, k3.a_2, b4.b_2, c4.a_2, d3.d_2 {
    /**
     * Read only by a(), where 17 selects wrapping; every other method ignores it.
     */
    public int kind;
    public Object value;

    /**
     * Sets kind 26 with an ArrayList presized to capacity; a negative capacity makes the ArrayList
     * constructor throw IllegalArgumentException.
     */
    public TaggedHolder(int capacity) {
        this.kind = 26;
        this.value = new ArrayList(capacity);
    }

    @Override
    public final void C(Throwable throwable) {
        i2.l_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        // The failure report carries the throwable's message and g0's current value, which is read
        // before the retry count below is incremented.
        com.bumptech.glide.c_2.s(((t2.f_2) value).O, "sgf", new Pair<>("sgf_reason", throwable.getMessage()),
                new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((t2.f_2) value).g0.get())));
        n2.g_2.e("Failed to initialize webview for loading SDKCore. ", throwable);
        G8 enabledFlag = K8.O8;
        j2.r_2 flags = j2.r_2.d;
        // A retry happens only when K8.O8 reads true and f0 is still false; e sets f0 on success,
        // which stops later retries.
        if ((Boolean) flags.c.a(enabledFlag) && !((t2.f_2) value).f0.get()) {
            // getAndIncrement returns the old count: if K8.P8 reads 3, old counts 0, 1 and 2 call
            // i4 again and count 3 does not.
            int attempt = ((t2.f_2) value).g0.getAndIncrement();
            G8 retryLimitFlag = K8.P8;
            if (attempt < ((Integer) flags.c.a(retryLimitFlag)).intValue()) {
                ((t2.f_2) value).i4();
            }
        }
    }

    /**
     * Copies every bundle key and value into a parameters object and wraps it with the name: event
     * "open" with a=1 gives {"name":"open","parameters":{"a":1}}. A JSONException propagates to k,
     * which logs it.
     */
    public static String buildEventJson(String firebaseEvent, Bundle bundle) throws JSONException {
        JSONObject parameters = new JSONObject();
        String key;
        Object value;
        // put runs in the loop's update clause, after key and value have been read for the current
        // entry.
        for (Iterator it = bundle.keySet().iterator(); it.hasNext(); parameters.put(key, value)) {
            key = (String)it.next();
            value = bundle.get(key);
        }
        return new JSONObject().put("name", firebaseEvent).put("parameters", parameters).toString();
    }

    /**
     * Only text of exactly one character is passed to u0_2.b; null, empty or longer text such as
     * "ab" gives UNINITIALIZED. The result is wrapped with kind 19.
     */
    public static TaggedHolder forText(String text) {
        s0_2 b = TextUtils.isEmpty(text)
                || text.length() > 1 ?
                s0_2.UNINITIALIZED :
                u0_2.b(text.charAt(0));
        return new TaggedHolder(19, b);
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 17:
                // For kind 17, value's a is wrapped in a new U2.d_2 on each call; every other kind
                // returns value itself.
                U2.c_2 holder = (U2.c_2)value;
                return new U2.d_2((U2.c_2)holder.a);
            default:
                return value;
        }
    }

    @Override
    public final Class b() {
        return InputStream.class;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(d4.o_2 firebaseListener) {
        // The listener replaces whatever value held before; k reads it back, so events that reach
        // k before this call are ignored.
        this.value = firebaseListener;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void e(Object object) {
        t2.m_2 webViewResult = (t2.m_2)object;
        n2.g_2.b("Initialized webview successfully for SDKCore.");
        G8 enabledFlag = K8.O8;
        // On success with K8.O8 true, an sgs report is sent and f0 is set, which stops C from
        // retrying.
        if ((Boolean)j2.r_2.d.c.a(enabledFlag)) {
            co pingSender = ((t2.f_2)value).O;
            Pair<String, String>[] pair = new Pair[5];
            pair[0] = new Pair("se", "query_g");
            pair[1] = new Pair("ad_format", "BANNER");
            pair[2] = new Pair("rtype", Integer.toString(6));
            pair[3] = new Pair("scar", "true");
            t2.f_2 generator = (t2.f_2)value;
            pair[4] = new Pair("sgi_rn", Integer.toString(generator.g0.get()));
            com.bumptech.glide.c_2.s(pingSender, "sgs", pair);
            ((t2.f_2)value).f0.set(true);
        }
    }

    @Override
    public final void f(String url, int statusCode, Throwable throwable, byte[] body, Map headers) {
        ((r1_2)this.value).J(url, statusCode, throwable, body, headers);
    }

    @Override
    public final Object g() {
        ((Buffer)(ByteBuffer)this.value).position(0);
        return (ByteBuffer)this.value;
    }

    @Override
    public final void h(Object obj) {
        d.b_2 activityResult = (d.b_2)obj;
        // pollLast takes the most recently added request, so results are matched last in, first
        // out; an empty deque yields null and only a warning.
        g0.I_2 request = (g0.I_2)((g0.L_2)value).C.pollLast();
        if (request == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("No Activities were started for result for ");
            sb.append(this);
            Log.w("FragmentManager", sb.toString());
        } else {
            U0.h_2 fragmentStore = ((g0.L_2)value).c;
            String str = request.x;
            // The request's x is looked up in c through j0; a null answer logs a warning and drops
            // the result.
            g0.x_2 fragment = fragmentStore.j0(str);
            if (fragment == null) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append("Activity result delivered for unknown Fragment ");
                sb1.append(str);
                Log.w("FragmentManager", sb1.toString());
                return;
            }
            int resultCode = activityResult.x;
            // Passes request.y, together with the result's x and y, to E.
            fragment.E(request.y, resultCode, activityResult.y);
        }
    }

    @Override
    public final Object i() {
        G.d_2 holder = (G.d_2)value;
        return new t1.m_2((B2.j_2)holder.y, (N.c_2)holder.F);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 j(Uri uri) {
        // value must be the ContentResolver given at construction; each call creates a new fetcher
        // for the uri.
        com.bumptech.glide.load.data.a_2 fetcher = new com.bumptech.glide.load.data.a_2((ContentResolver)this.value, uri, 1);
        return fetcher;
    }

    @Override
    public final void k(String firebaseEvent, Bundle bundle) {
        d4.o_2 firebaseListener = (d4.o_2)value;
        // Null until d registers a listener; events are dropped silently until then.
        if (firebaseListener != null) {
            try {
                // The breadcrumb is the $A$: prefix followed by the JSON from buildEventJson.
                String breadcrumb = "$A$:" + TaggedHolder.buildEventJson(firebaseEvent, bundle);
                d4.q_2 crashlyticsCore = firebaseListener.a;
                crashlyticsCore.getClass();
                // The recorded time is now minus crashlyticsCore.d, in milliseconds; the log task
                // is queued on controller.e rather than run here.
                long elapsed = System.currentTimeMillis() - crashlyticsCore.d;
                d4.n_2 controller = crashlyticsCore.g;
                controller.getClass();
                d4.l_2 logTask = new d4.l_2(controller, elapsed, breadcrumb);
                controller.e.e(logTask);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void l(Exception exception) {
        GmsDocumentScanningDelegateActivity activity = (GmsDocumentScanningDelegateActivity)value;
        activity.getClass();
        if (Log.isLoggable("GmsDocScanDelAct", 6)) {
            Log.e("GmsDocScanDelAct", "Failed to handle scanning result", exception);
        }
        // Result 0, RESULT_CANCELED, is set before finish so the caller receives it, and s reports
        // CANCELLED.
        activity.setResult(0);
        activity.s(i5_2.CANCELLED, 0);
        activity.finish();
    }

    @Override
    public final boolean m(String script) {
        // Calls start() on a w1.a_2 built with the script and returns true without waiting for it.
        new w1.a_2(2, script).start();
        return true;
    }

    @Override
    public final Object n(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    public final void add(Object object) {
        ((ArrayList)this.value).add(object);
    }

    @Override
    public final void p(final E2.i_2 request, final Object o) {
        try {
            E2.e_2 client = (G2.d_2)request;
            d3.i_2 taskCompletionSource = (d3.i_2)o;
            u6_2 proxy = (G2.a_2)client.o();
            final E2.q_2 token = (E2.q_2)this.value;
            // The parcel holds the interface token, then 0 for a null token or 1 followed by the
            // token's own fields.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.F);
            final int parcelFlag = R2.b_2.a;
            if (token == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                token.writeToParcel(parcel, 0);
            }
            try {
                // Code 1 with flag 1 is a one-way transaction, so no reply parcel is passed;
                // recycle runs in finally even if transact throws.
                proxy.y.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task source completes with null right after the send.
            taskCompletionSource.b(null);
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the elements of an array, collection, iterable or iterator to the list, and ignores
     * null. Collection is tested before Iterable because every Collection is also Iterable, and
     * this order lets addAll add the elements in bulk. An int[] is not an Object[], so it falls
     * through every test and throws UnsupportedOperationException.
     */
    public final void addSpread(Object object) {
        if (object != null) {
            if (object instanceof Object[]) {
                Object[] array = (Object[]) object;
                if (array.length > 0) {
                    ArrayList arrayList = (ArrayList) this.value;
                    ArrayList arrayList2 = (ArrayList) this.value;
                    arrayList.ensureCapacity(arrayList2.size() + array.length);
                    Collections.addAll((ArrayList) this.value, array);
                }
            } else if (object instanceof Collection) {
                ((ArrayList) this.value).addAll((Collection) object);
            } else if (object instanceof Iterable) {
                for (Object object2 : (Iterable) object) {
                    ((ArrayList) this.value).add(object2);
                }
            } else {
                if (object instanceof Iterator) {
                    Iterator iterator = (Iterator) object;
                    while (iterator.hasNext()) {
                        ((ArrayList) this.value).add(iterator.next());
                    }
                    return;
                }
                throw new UnsupportedOperationException("Don't know how to spread " + object.getClass());
            }
        }
    }

    @Override
    public final x1.y_2 r(x1.D_2 factory) {
        return new x1.J_2(this);
    }

    /**
     * The second argument is unused. Kind 10 gets a HashMap, 27 a HashSet, 13 and 23 leave value
     * null, and every other kind gets an empty ArrayList.
     */
    public TaggedHolder(int kind, int ignored) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 13) {
                if (kind != 23) {
                    if (kind != 27) {
                        this.value = new ArrayList();
                        return;
                    } else {
                        this.value = new HashSet();
                        return;
                    }
                }
                return;
            }
            return;
        } else {
            this.value = new HashMap();
            return;
        }
    }

    public TaggedHolder(int kind, Object object) {
        this.kind = kind;
        this.value = object;
    }

    public TaggedHolder(W2.M_2 fontCallback) {
        this.kind = 2;
        this.value = fontCallback;
    }

    public TaggedHolder(View view) {
        this.kind = 3;
        O.w_2 controller;
        // On API 30 and above, value is an O.y_2 whose G is the view; below that it is an O.w_2
        // built from the view. Both cases give kind 3.
        if (Build.VERSION.SDK_INT >= 30) {
            O.y_2 insetsController = new O.y_2(view);
            controller = insetsController;
            insetsController.G = view;
        } else {
            controller = new O.w_2(view);
        }
        this.value = controller;
    }

    public TaggedHolder(WindowInsetsController windowInsetsController) {
        this.kind = 3;
        O.y_2 insetsController = new O.y_2(null);
        // The given controller is stored in H of an O.y_2 built with no view.
        insetsController.H = windowInsetsController;
        this.value = insetsController;
    }

    public TaggedHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(21, materialButtonToggleGroup);
    }

    public TaggedHolder(InvocationHandler invocationHandler) {
        this.kind = 6;
        this.value = (WebMessagePortBoundaryInterface)j8.b_2.a(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    public TaggedHolder(HashSet hashSet) {
        this.kind = 27;
        // Stores the caller's set itself, so later changes made by either side are shared.
        this.value = hashSet;
    }

    public final int size2() {
        return ((ArrayList)this.value).size();
    }

    public final Object[] toArray2(Object[] object) {
        return ((ArrayList)this.value).toArray(object);
    }

    public final void applyPath(final Path outPath) {
        // Runs from the last element to the first, skipping null entries and entries whose a is
        // true. d and e are divided by 100 and f by 360, so 50, 100 and 90 become 0.5, 1.0 and
        // 0.25.
        for (int index = ((List)this.value).size() - 1; index >= 0; index--) {
            c1.t_2 trimPath = (c1.t_2)((List)this.value).get(index);
            m1.f_2 pathUtils = m1.g_2.a;
            if (trimPath != null && !trimPath.a) {
                m1.g_2.a(outPath, trimPath.d.l() / 100.0f, trimPath.e.l() / 100.0f, trimPath.f.l() / 360.0f);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The declared return type only lets callers write throw sneakyThrow(...), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
