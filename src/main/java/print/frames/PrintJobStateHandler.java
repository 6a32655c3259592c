/*
 * Reacts to print-job states collected from a flow for three print screens, chosen by mode. Mode 0
 * is the frame print screen, 1 the calendar preview, and any other value the plain image print
 * screen. emit forwards every value to handleJobState, which casts both hosts to that screen's
 * class. On completion it flags a print as done, closes the dialog, shows a toast, and on the
 * first completion only sets a stored flag and builds a DelegateAdapter. Canceled, failed and
 * blocked states close the dialog, each with its own handling.
 */
package print.frames;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity;
import com.weltevo.smartprinter.ui.activities.calender.CalenderPreviewActivity;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;

import kotlinx.coroutines.flow.FlowCollector;

import app.config.PreferenceStore;
import app.config.ProcessState;

import app.printing.PrintControlHandler;

import app.bridge.DelegateAdapter;

import app.config.AdConfig;

import base.BaseActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PrintJobStateHandler implements FlowCollector {
    /**
     * Selects the screen: 0 for frame, 1 for calendar, any other value for image. The hosts passed
     * in must be of that screen's class, or the casts throw ClassCastException.
     */
    public final int mode;
    /**
     * Progress dialog that is dismissed on completed, canceled, failed and blocked states; the
     * in-progress state leaves it open.
     */
    public final Dialog dialog;
    /**
     * Used only as the Context for the toasts.
     */
    public final BaseActivity firstHost;
    /**
     * Owns the one-time flag checked on the blocked state, and is the host handed to
     * DelegateAdapter.
     */
    public final BaseActivity secondHost;

    public PrintJobStateHandler(Dialog dialog, BaseActivity baseActivity, BaseActivity baseActivity2, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.firstHost = baseActivity;
        this.secondHost = baseActivity2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // All three modes behave the same here, because the per-mode work is in handleJobState.
        // Its result is dropped and Unit is returned, so emit never suspends.
        int i = this.mode;
        switch (i) {
            case 0:
                handleJobState((ProcessState) obj);
                return Unit.INSTANCE;
            case 1:
                handleJobState((ProcessState) obj);
                return Unit.INSTANCE;
            default:
                handleJobState((ProcessState) obj);
                return Unit.INSTANCE;
        }
    }

    public final Unit handleJobState(ProcessState status) {
        Unit unitInstance = Unit.INSTANCE;
        int i = this.mode;
        Dialog dialog = this.dialog;
        BaseActivity firstHost = this.firstHost;
        BaseActivity secondHost = this.secondHost;
        switch (i) {
            case 0:
                // Branches on the enum's ordinal, so reordering ProcessState changes which branch
                // runs. Going by mode 1's log text, 0 is in progress, 1 completed, 2 canceled, 3
                // failed and 4 blocked.
                switch (status.ordinal()) {
                    // Still in progress, so the dialog stays open and nothing is shown.
                    case 0:
                        return unitInstance;
                    case 1:
                        PrintControlHandler printControlHandler = AdConfig.printHandler;
                        // Records through a static setter that a print went through; nothing here
                        // resets the value.
                        PrintControlHandler.setOneTimePrinted(true);

                        dialog.dismiss();
                        // Long toast, since 1 is Toast.LENGTH_LONG.
                        Toast.makeText((PrintWithFrameImageViewActivity) firstHost, R.string.print_job_completed, 1).show();
                        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                        // PreferenceStore must be initialised before a job completes; otherwise
                        // this throws after the dialog is dismissed and the toast is shown, and
                        // the review step is skipped.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        // isInAppReviewOpen works as a once-only latch. It is set to true before
                        // DelegateAdapter is built, so later completions in this or the other
                        // modes skip the block.
                        if (!sharedPreferences.getBoolean("isInAppReviewOpen", false)) {
                            SharedPreferences.Editor editor = PreferenceStore.preferencesEditor;
                            if (editor != null) {
                                // apply writes to disk asynchronously, but the in-memory value
                                // changes at once, so a quick second completion already sees true.
                                editor.putBoolean("isInAppReviewOpen", true).apply();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                                throw null;
                            }
                            new DelegateAdapter((PrintWithFrameImageViewActivity) secondHost);
                        }
                        break;
                    case 2:
                        dialog.dismiss();
                        Toast.makeText((PrintWithFrameImageViewActivity) firstHost, R.string.print_job_has_been_cancelled, 1).show();
                        break;
                    case 3:
                        dialog.dismiss();
                        Toast.makeText((PrintWithFrameImageViewActivity) firstHost, R.string.print_job_has_failed, 1).show();
                        break;
                    case 4:
                        dialog.dismiss();
                        // isFirstLaunch makes the connect-printer toast a one-time hint. The first
                        // blocked state shows it and clears the flag; later blocked states only
                        // dismiss the dialog and log.
                        if (((PrintWithFrameImageViewActivity) secondHost).isFirstLaunch) {
                            ((PrintWithFrameImageViewActivity) secondHost).isFirstLaunch = false;
                            Toast.makeText((PrintWithFrameImageViewActivity) firstHost, R.string.please_connect_to_the_printer, 1).show();
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED");
                        break;
                    default:
                        break;
                }
                return unitInstance;
            case 1:
                // Unlike the other modes, this branch logs every known state, including in
                // progress. It collects one message per state and logs it once after the switch.
                String message;
                switch (status.ordinal()) {
                    case 0:
                        message = "runJob: IN_PROGRESS";
                        break;
                    case 1:
                        PrintControlHandler printControlHandler2 = AdConfig.printHandler;
                        PrintControlHandler.setOneTimePrinted(true);

                        dialog.dismiss();
                        // Short toast (0) here, while the other two modes use long toasts (1).
                        Toast.makeText((CalenderPreviewActivity) firstHost, R.string.print_job_completed, 0).show();
                        SharedPreferences sharedPreferences2 = PreferenceStore.sharedPreferences;
                        if (sharedPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        if (!sharedPreferences2.getBoolean("isInAppReviewOpen", false)) {
                            SharedPreferences.Editor editor2 = PreferenceStore.preferencesEditor;
                            if (editor2 != null) {
                                editor2.putBoolean("isInAppReviewOpen", true).apply();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                                throw null;
                            }
                            new DelegateAdapter((CalenderPreviewActivity) secondHost);
                        }
                        message = "runJob: COMPLETED";
                        break;
                    case 2:
                        dialog.dismiss();
                        Toast.makeText((CalenderPreviewActivity) firstHost, R.string.print_job_has_been_cancelled, 0).show();
                        message = "runJob: CANCELED";
                        break;
                    case 3:
                        dialog.dismiss();
                        Toast.makeText((CalenderPreviewActivity) firstHost, R.string.print_job_has_failed, 0).show();
                        message = "runJob: FAILED";
                        break;
                    case 4:
                        dialog.dismiss();
                        // canPrint plays the same one-time role here that isFirstLaunch plays in
                        // mode 0.
                        if (((CalenderPreviewActivity) secondHost).canPrint) {
                            ((CalenderPreviewActivity) secondHost).canPrint = false;
                            Toast.makeText((CalenderPreviewActivity) firstHost, R.string.please_connect_to_the_printer, 0).show();
                        }
                        message = "runJob: BLOCKED";
                        break;
                    default:
                        // Unknown ordinals return before logging, because no message was set.
                        return unitInstance;
                }
                Log.d("tracingCurrentSate", message);
                return unitInstance;
            // Mirrors mode 0, using PrintImageViewActivity hosts and bannerEnabled as the one-time
            // flag for the connect-printer toast.
            default:
                switch (status.ordinal()) {
                    case 0:
                        return unitInstance;
                    case 1:
                        PrintControlHandler printControlHandler3 = AdConfig.printHandler;
                        PrintControlHandler.setOneTimePrinted(true);

                        dialog.dismiss();
                        Toast.makeText((PrintImageViewActivity) firstHost, R.string.print_job_completed, 1).show();
                        SharedPreferences sharedPreferences3 = PreferenceStore.sharedPreferences;
                        if (sharedPreferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        if (!sharedPreferences3.getBoolean("isInAppReviewOpen", false)) {
                            SharedPreferences.Editor editor3 = PreferenceStore.preferencesEditor;
                            if (editor3 != null) {
                                editor3.putBoolean("isInAppReviewOpen", true).apply();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesEditor");
                                throw null;
                            }
                            new DelegateAdapter((PrintImageViewActivity) secondHost);
                        }
                        break;
                    case 2:
                        dialog.dismiss();
                        Toast.makeText((PrintImageViewActivity) firstHost, R.string.print_job_has_been_cancelled, 1).show();
                        break;
                    case 3:
                        dialog.dismiss();
                        Toast.makeText((PrintImageViewActivity) firstHost, R.string.print_job_has_failed, 1).show();
                        break;
                    case 4:
                        dialog.dismiss();
                        if (((PrintImageViewActivity) secondHost).bannerEnabled) {
                            ((PrintImageViewActivity) secondHost).bannerEnabled = false;
                            Toast.makeText((PrintImageViewActivity) firstHost, R.string.please_connect_to_the_printer, 1).show();
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED");
                        break;
                    default:
                        break;
                }
                return unitInstance;
        }
    }
}
