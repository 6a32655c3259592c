/*
 * Turns values collected from a flow into screen reactions for print jobs, with one instance
 * serving one screen. For kind 0, emit reads a string from a preferences value and re-emits it,
 * wrapped in OptionsMenuHost, into the collector held in payload. For every other kind, emit casts
 * the value to ProcessState and hands it to handleJobState. handleJobState picks a screen by kind
 * and casts target to that activity. On a terminal state it dismisses the Dialog held in payload
 * and reports the outcome. On completion it also calls setOneTimePrinted(true) and, while a stored
 * boolean is still false, sets it and builds a DelegateAdapter for the screen.
 */
package app.printjob

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import app.config.AdConfig
import app.bridge.DelegateAdapter
import app.config.PreferenceStore
import app.config.ProcessState
import app.dialogs.ErrorMessageDialog
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor fixes the meaning of both untyped fields. For kind 0, payload is the downstream
 * FlowCollector and target is not read. For other kinds, payload is a Dialog, which may be null
 * only for kind 3 and the fallback kind. For those kinds, target must be the activity class that
 * handleJobState casts to for that kind, or the cast throws ClassCastException.
 */
internal class JobStateHandler(
    val payload: Any?,
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

// kind 0 maps stored preferences downstream; every other kind reacts to print job states
override suspend fun emit(value: Any?) {
    // The kind is fixed at construction, so every value one instance receives takes the same
    // branch; a value of the wrong type for that branch fails its cast and throws.
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val flow = payload as FlowCollector<OptionsMenuHost>
            // The result of preferences.a for PreferenceKeys.KEY is cast to String?, so a null
            // result is passed on as null, while a non-string result throws ClassCastException.
            val preferences = value as a0.h_2
            // The downstream emit suspends this collector until the wrapped value has been
            // handled, so successive preference values are delivered in order.
            flow.emit(OptionsMenuHost(preferences.a(PreferenceKeys.KEY) as String?))
        }
        else -> handleJobState(value as ProcessState)
    }
}

/**
 * Neither suspends nor switches threads: it dismisses dialogs and shows toasts, so it must run on
 * the main thread, which for emit means the flow must be collected there. Kinds 1 to 5 each name
 * one activity; any other kind, including 0 when this is called directly, takes the
 * WhiteboardImageViewActivity branch.
 */
fun handleJobState(state: ProcessState) {
        when (kind) {
            // Kind 4 is the PdfViewerActivity screen; payload must be a non-null Dialog here,
            // since the plain cast throws on null.
            4 -> {
                when (state) {
                    // IN_PROGRESS only logs and leaves the dialog open, so it stays up until a
                    // terminal state arrives.
                    ProcessState.IN_PROGRESS -> Log.d(
                        "tracingCurrentSate",
                        "runJob: IN_PROGRESS"
                    )
                    ProcessState.COMPLETED -> {

                        // The printed flag is set before the dialog cast, so it is recorded even
                        // if that cast or the toast then throws.
                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as PdfViewerActivity,
                            R.string.printing_completed,
                            Toast.LENGTH_SHORT
                        ).show()

                        val prefs = PreferenceStore.sharedPreferences
                        // Reading and then writing the same key makes this step one-shot across
                        // all screens, since every branch shares the key: the first COMPLETED
                        // finds false, stores true and builds the adapter, and later completions
                        // find true and skip it.
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            // The adapter is constructed and its reference discarded, so any
                            // effect comes from its construction with the activity as argument.
                            DelegateAdapter(
                                target as PdfViewerActivity
                            )
                        }

                        Log.d("tracingCurrentSate", "runJob: COMPLETED")
                    }
                    // CANCELED and FAILED differ only in the message resource; neither touches the
                    // printed flag or the stored boolean.
                    ProcessState.CANCELED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as PdfViewerActivity,
                            R.string.printing_cancelled,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: CANCELED")
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as PdfViewerActivity,
                            R.string.printing_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: FAILED")
                    }
                    // BLOCKED always dismisses but reports only once per guard value. Example: two
                    // BLOCKED states with pendingLoad true give one long toast and two log lines,
                    // because the first clears pendingLoad to false and the second finds it false.
                    ProcessState.BLOCKED -> {
                        (payload as Dialog).dismiss()
                        if ((target as PdfViewerActivity).pendingLoad) {
                            (target as PdfViewerActivity).pendingLoad = false
                            Toast.makeText(
                                target as PdfViewerActivity,
                                R.string.printer_blocked,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED")
                    }
                }
            }
            // Kind 1 (SelectedImageShowActivity) follows kind 4 step for step, except that the
            // blocked toast is short and the one-shot guard is isInteractive.
            1 -> {
                when (state) {
                    ProcessState.IN_PROGRESS -> Log.d(
                        "tracingCurrentSate",
                        "runJob: IN_PROGRESS"
                    )
                    ProcessState.COMPLETED -> {

                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as SelectedImageShowActivity,
                            R.string.printing_completed,
                            Toast.LENGTH_SHORT
                        ).show()

                        val prefs = PreferenceStore.sharedPreferences
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            DelegateAdapter(
                                target as SelectedImageShowActivity
                            )
                        }

                        Log.d("tracingCurrentSate", "runJob: COMPLETED")
                    }
                    ProcessState.CANCELED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as SelectedImageShowActivity,
                            R.string.printing_cancelled,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: CANCELED")
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as SelectedImageShowActivity,
                            R.string.printing_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: FAILED")
                    }
                    ProcessState.BLOCKED -> {
                        (payload as Dialog).dismiss()
                        // Same guard pattern: isInteractive true on the first BLOCKED shows the
                        // toast and is cleared, so repeats only dismiss and log.
                        if ((target as SelectedImageShowActivity).isInteractive) {
                            (target as SelectedImageShowActivity).isInteractive = false
                            Toast.makeText(
                                target as SelectedImageShowActivity,
                                R.string.printer_blocked,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED")
                    }
                }
            }
            // Kind 5 (WebViewActivity) reports through ErrorMessageDialog with fixed English text
            // instead of string resources, and logs none of the terminal states.
            5 -> {
                when (state) {
                    ProcessState.IN_PROGRESS -> Log.d(
                        "tracingCurrentSate",
                        "runJob: IN_PROGRESS"
                    )
                    ProcessState.COMPLETED -> {

                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog).dismiss()
                        // The dialog instance is not kept, so whatever it shows comes from its
                        // construction.
                        ErrorMessageDialog(
                            target as WebViewActivity,
                            "Task completed",
                            false
                        )

                        val prefs = PreferenceStore.sharedPreferences
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            DelegateAdapter(
                                target as WebViewActivity
                            )
                        }
                    }
                    ProcessState.CANCELED -> {
                        (payload as Dialog).dismiss()
                        ErrorMessageDialog(
                            target as WebViewActivity,
                            "Task Canceled",
                            false
                        )
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog).dismiss()
                        ErrorMessageDialog(
                            target as WebViewActivity,
                            "Task Failed",
                            false
                        )
                    }
                    // BLOCKED here uses isEnabled as the one-shot guard, in the same way kind 4
                    // uses pendingLoad.
                    ProcessState.BLOCKED -> {
                        (payload as Dialog).dismiss()
                        // Clearing isEnabled changes the activity's own field, so code in
                        // WebViewActivity that reads it afterwards also sees false.
                        if ((target as WebViewActivity).isEnabled) {
                            (target as WebViewActivity).isEnabled = false
                            ErrorMessageDialog(
                                target as WebViewActivity,
                                "Printer is blocked. Please check the printer.",
                                false
                            )
                        }
                    }
                }
            }
            // Kind 3 (LabelViewActivity) casts payload to Dialog? and safe-calls dismiss, so a
            // null payload skips dismissal while the toast and log still run; a non-null payload
            // of another type still throws.
            3 -> {
                when (state) {
                    ProcessState.IN_PROGRESS -> Log.d(
                        "tracingCurrentSate",
                        "runJob: IN_PROGRESS"
                    )
                    ProcessState.COMPLETED -> {

                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as LabelViewActivity,
                            R.string.printing_completed,
                            Toast.LENGTH_SHORT
                        ).show()

                        val prefs = PreferenceStore.sharedPreferences
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            DelegateAdapter(
                                target as LabelViewActivity
                            )
                        }

                        Log.d("tracingCurrentSate", "runJob: COMPLETED")
                    }
                    ProcessState.CANCELED -> {
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as LabelViewActivity,
                            R.string.printing_cancelled,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: CANCELED")
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as LabelViewActivity,
                            R.string.printing_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: FAILED")
                    }
                    ProcessState.BLOCKED -> {
                        (payload as Dialog?)?.dismiss()
                        // isPreviewVisible is the guard here; once cleared by a blocked report, it
                        // stays false for the rest of the activity as well.
                        if ((target as LabelViewActivity).isPreviewVisible) {
                            (target as LabelViewActivity).isPreviewVisible = false
                            Toast.makeText(
                                target as LabelViewActivity,
                                R.string.printer_blocked,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED")
                    }
                }
            }
            // Kind 2 (PrinterAsPosterActivity) uses long toasts for every outcome and logs only
            // BLOCKED.
            2 -> {
                when (state) {
                    // IN_PROGRESS is accepted silently, with no log, unlike the other kinds.
                    ProcessState.IN_PROGRESS -> {}
                    ProcessState.COMPLETED -> {

                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog).dismiss()
                        // LENGTH_LONG here, where kinds 1 and 3 and the fallback use short toasts
                        // for completion.
                        Toast.makeText(
                            target as PrinterAsPosterActivity,
                            R.string.printing_completed,
                            Toast.LENGTH_LONG
                        ).show()

                        val prefs = PreferenceStore.sharedPreferences
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            DelegateAdapter(
                                target as PrinterAsPosterActivity
                            )
                        }

                    }
                    ProcessState.CANCELED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as PrinterAsPosterActivity,
                            R.string.printing_cancelled,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog).dismiss()
                        Toast.makeText(
                            target as PrinterAsPosterActivity,
                            R.string.printing_failed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // isFirstLoad guards the blocked toast; after it is cleared, later BLOCKED
                    // states only dismiss and log.
                    ProcessState.BLOCKED -> {
                        (payload as Dialog).dismiss()
                        if ((target as PrinterAsPosterActivity).isFirstLoad) {
                            (target as PrinterAsPosterActivity).isFirstLoad = false
                            Toast.makeText(
                                target as PrinterAsPosterActivity,
                                R.string.printer_blocked,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED")
                    }
                }
            }
            else -> {
                // The fallback branch (WhiteboardImageViewActivity) tolerates a null payload in
                // the same way as kind 3, through the nullable cast and safe call.
                when (state) {
                    ProcessState.IN_PROGRESS -> Log.d(
                        "tracingCurrentSate",
                        "runJob: IN_PROGRESS"
                    )
                    ProcessState.COMPLETED -> {

                        // Completion keeps the same order as the other toast screens: printed
                        // flag, dismiss, toast, stored-boolean check, then log.
                        AdConfig.printControlHandler.setOneTimePrinted(true)
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as WhiteboardImageViewActivity,
                            R.string.printing_completed,
                            Toast.LENGTH_SHORT
                        ).show()

                        val prefs = PreferenceStore.sharedPreferences
                        if (!prefs.getBoolean("isInAppReviewOpen",false)) {
                            PreferenceStore.preferencesEditor.putBoolean(
                                "isInAppReviewOpen",
                                true
                            ).apply()
                            DelegateAdapter(
                                target as WhiteboardImageViewActivity
                            )
                        }

                        Log.d("tracingCurrentSate", "runJob: COMPLETED")
                    }
                    ProcessState.CANCELED -> {
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as WhiteboardImageViewActivity,
                            R.string.printing_cancelled,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: CANCELED")
                    }
                    ProcessState.FAILED -> {
                        (payload as Dialog?)?.dismiss()
                        Toast.makeText(
                            target as WhiteboardImageViewActivity,
                            R.string.printing_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d("tracingCurrentSate", "runJob: FAILED")
                    }
                    ProcessState.BLOCKED -> {
                        (payload as Dialog?)?.dismiss()
                        // canPrint serves as the one-shot guard: a blocked report sets it to
                        // false, and the activity sees that value afterwards too.
                        if ((target as WhiteboardImageViewActivity).canPrint) {
                            (target as WhiteboardImageViewActivity).canPrint = false
                            Toast.makeText(
                                target as WhiteboardImageViewActivity,
                                R.string.printer_blocked,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Log.d("tracingCurrentSate", "runJob: BLOCKED")
                    }
                }
            }
        }
    }
}
