/*
 * Holds a target, an argument and a type code. When run, it casts target and argument to the types
 * that code expects and performs that one action, such as draining the serial executor, finishing
 * fragment transitions, completing futures and task sources, recording purchases or scrolling a
 * panel. A type paired with the wrong target or argument fails with ClassCastException at run
 * time. Types 3 and 9, and any value below 0 or above 17, have no case of their own and fall to
 * the scroll action.
 */
package app.ui.listeners;

import W2.x7_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ScrollView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.billing2.BillingManager;
import app.billing2.PurchaseCallback;
import app.config.PremiumState;
import app.config.PreferenceStore;
import app.config.AdConfig;
import app.binding.ScrollPanelBinding;
import app.printing.PrintControlHandler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;

import g0.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runs one of several deferred callbacks; "type" selects which one and how target and argument are used.
public final class ResultDispatcher implements Runnable {
    public final Object argument;
    public final int type;
    public final Object target;

    /**
     * Parameters arrive in the order target, type, argument; SerialExecutor builds type 0 with
     * itself as target and the queued task as argument.
     */
    public ResultDispatcher(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SerialExecutor serial = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                serial.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serial.scheduleNext();
                }
            case 1:
                ((W2.M_2) this.target).e((Typeface) this.argument);
                return;
            case 2:
                E_2 transitionInfo = (g0.i_2) this.target;
                g0_2 operation = (g0_2) this.argument;
                w3.f_2.g(transitionInfo, "$transitionInfo");
                w3.f_2.g(operation, "$operation");
                // The transition's b() runs first; the completion message is logged only when the
                // FragmentManager tag is loggable at level 2, Log.VERBOSE.
                transitionInfo.b();
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    android.util.Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 4:
                String str = (String) this.target;
                h0.f_2 violation = (h0.f_2) this.argument;
                h0.b_2 policy = h0.c_2.a;
                w3.f_2.g(violation, "$violation");
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // The violation is logged and then thrown, so whichever thread runs this ends with
                // that exception instead of returning.
                throw violation;
            case 5:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // On API 28 and above the handler comes from u0.h_2.a; below that it is a plain
                // Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? u0.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms; a draw of 250 posts n_2 after 5250 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new n_2(context, 1), nextInt + 5000);
                return;
            case 6:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int i = JobInfoSchedulerService.x;
                // Passing false tells the job scheduler that the job needs no rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            case 7:
                X3.q_2 lazyProvider = (X3.q_2) this.target;
                v4.c_2 result = (v4.c_2) this.argument;
                // b must still equal the sentinel X3.q_2.d; a second call finds the first result
                // already stored and throws.
                if (lazyProvider.b != X3.q_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                v4.a_2 pending;
                // The pending a is swapped out and b is set under the object's lock, while
                // pending.c runs only after the lock is released.
                synchronized (lazyProvider) {
                    pending = lazyProvider.a;
                    lazyProvider.a = null;
                    lazyProvider.b = result;
                }
                pending.c(result);
                return;
            case 8:
                X3.p_2 setProvider = (X3.p_2) this.target;
                v4.c_2 provider = (v4.c_2) this.argument;
                synchronized (setProvider) {
                    // Until b exists, the unresolved provider is added to set a; afterwards
                    // provider.get() is called at once and its value is added to b.
                    if (setProvider.b == null) {
                        Set pendingSet = (Set) setProvider.a;
                        pendingSet.add(provider);
                    } else {
                        ((Set) setProvider.b).add(provider.get());
                    }
                }
                return;
            case 10:
                Y3.a_2 threadFactory = (Y3.a_2) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                // The factory's priority, and its StrictMode policy when that is not null, are
                // applied to the current thread before the task runs, so the task runs under them.
                android.os.Process.setThreadPriority(threadFactory.F);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.G;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 11:
                Callable callable = (Callable) this.target;
                e.b_2 completerHolder = (e.b_2) this.argument;
                try {
                    // The callable's value goes to completer.i and any Exception goes to
                    // completer.j; Errors are not caught and escape run.
                    Object call = callable.call();
                    t.h_2 completer = (Y3.g_2) completerHolder.y;
                    int i2 = Y3.g_2.L;
                    completer.i(call);
                    return;
                } catch (Exception e) {
                    t.h_2 completer2 = (Y3.g_2) completerHolder.y;
                    int i3 = Y3.g_2.L;
                    completer2.j(e);
                    return;
                }
            case 12:
                i4.c_2 reportQueue = (i4.c_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                reportQueue.getClass();
                try {
                    S1.q_2 transport = reportQueue.h;
                    P1.d_2 priority = P1.d_2.HIGHEST;
                    if (transport instanceof S1.q_2) {
                        // The event is obtained from transport.a at HIGHEST priority and handed,
                        // together with 1, to S1.s_2.a().d.a.
                        S1.i_2 event = transport.a.c(priority);
                        S1.s_2.a().d.a(event, 1);
                    } else {
                        String tag = x7_2.c("ForcedSender");
                        // Level 5 is Log.WARN; the warning is written only when that level is
                        // loggable for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception unused) {
                }
                // The latch counts down after the try, so an Exception from the send is swallowed
                // and a thread waiting on the latch is still released.
                countDownLatch.countDown();
                return;
            case 13:
                ((l0_2) this.target).a((Intent) this.argument);
                return;
            case 14:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                d3.i_2 taskCompletionSource = (d3.i_2) this.argument;
                Q4.b_2 store = FirebaseMessaging.k;
                messaging.getClass();
                try {
                    // messaging.a() runs on this thread; its value completes the task source, or
                    // any Exception it throws fails the task source.
                    taskCompletionSource.b(messaging.a());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.a(e2);
                    return;
                }
            case 15:
                B4.n_2 source = (B4.n_2) this.target;
                d3.i_2 taskCompletionSource2 = (d3.i_2) this.argument;
                source.getClass();
                try {
                    // Same pattern as type 14, with source.a() supplying the value.
                    taskCompletionSource2.b(source.a());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource2.a(e3);
                    return;
                }
            case 16:
                BillingManager billingManager = (BillingManager) this.target;
                final PurchaseCallback purchasedCB = (PurchaseCallback) this.argument;
                w3.f_2.g(billingManager, "this$0");
                w3.f_2.g(purchasedCB, "$purchasedCB");
                Log.d(billingManager.tag, "handlePurchase: successfully purchased and model updated");
                // The premium flag is set and the callback is told true before the preference is
                // written; apply writes asynchronously, so the stored remove_ads value can lag
                // behind the in-memory flag.
                PremiumState.premium = true;
                purchasedCB.onPurchaseFinished(true);
                SharedPreferences.Editor editor = PreferenceStore.preferencesEditor;
                // A missing editor reaches w3.f_2.o and then throw null, which raises
                // NullPointerException.
                if (editor == null) {
                    w3.f_2.o("preferencesEditor");
                    throw null;
                }
                editor.putBoolean("remove_ads", true).apply();
                PrintControlHandler printControlHandler = AdConfig.printControlHandler;
                // A completed purchase resets the one-time-printed flag to false.
                PrintControlHandler.setOneTimePrinted(false);
                return;
            case 17:
                BillingManager manager = (BillingManager) this.target;
                final List productDetailsList = (List) this.argument;
                w3.f_2.g(manager, "this$0");
                w3.f_2.g(productDetailsList, "$productDetailsList");
                Log.d(manager.tag, "queryAvailableProducts: ");
                PurchaseCallback purchaseCallback = manager.purchaseCallback;
                // With no purchaseCallback registered, the loaded product list is dropped.
                if (purchaseCallback != null) {
                    purchaseCallback.onProductsLoaded((ArrayList) productDetailsList);
                    return;
                }
                return;
            default:
                // Reached by every type that has no case of its own.
                ScrollPanelBinding thisApply = (ScrollPanelBinding) this.target;
                final SalePremiumActivity activity = (SalePremiumActivity) this.argument;
                int flag = SalePremiumActivity.initialFlag;
                w3.f_2.g(thisApply, "$this_apply");
                w3.f_2.g(activity, "this$0");
                ScrollView scrollView = (ScrollView) thisApply.scrollBody;
                ScrollPanelBinding binding = activity.binding;
                if (binding == null) {
                    w3.f_2.o("binding");
                    throw null;
                }
                // Scrolls the scroll body smoothly to the bottom edge of relativePanel in the
                // activity's binding, then clears scrollPending.
                scrollView.smoothScrollTo(0, binding.relativePanel.getBottom());
                PremiumState.scrollPending = false;
                return;
        }
    }
}
