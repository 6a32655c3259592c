/*
 * Runs one deferred UI or lifecycle action picked by an integer code, so a single Runnable class
 * can be posted to a handler for many unrelated jobs. Each branch casts the target to the type it
 * expects, so the posting code must pair every code with the right target object. Branches cover
 * menu refresh, pending runnables, activity recreation, soft keyboard display, fragment state
 * restore, process ON_PAUSE/ON_STOP, Lottie result delivery, widget updates, saving a string queue
 * to preferences, a discovery timeout and capturing views as bitmaps for printing or saving. Below
 * API 28, activity recreation may go through recreateWithCompat, which uses reflected members held
 * by ActivityRecreateCompat. Any code without its own branch, including 3, 12 and anything above
 * 24, reaches the whiteboard branch.
 */
package app.tasks

import com.weltevo.smartprinter.R
import services.ServiceIntentTask
import services.TaskWrapper
import dropdown.DropDownDismisser
import dropdown.DropdownMenuController
import compat.ActivityRecreateCallbacks
import compat.ActivityRecreateCompat
import callbacks.CallbackHolder
import queue.TaskQueue
import lottie.LottieListener
import lottie.LottieResult
import lottie.LottieTask
import logging.Logger
import app.ads2.CallbackTask
import app.ads2.NsdDiscoveryHolder
import app.core.ActionHandler
import app.label.listeners.LabelViewPrintCoroutine
import app.print.BitmapPrintAdapter
import app.print.actions.PrintJobCoroutine
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity
import com.weltevo.smartprinter.ui.activities.label.LabelViewActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import com.weltevo.smartprinter.ui.activities.splash.SplashActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity
import carousel.CarouselLayoutManager
import sidesheet.SideSheetBehavior
import textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.view.ViewCompat as InsetsHelper
import androidx.core.view.WindowInsetsCompat
import app.config.AdConfig
import fragments.FragmentStateHolder
import fragments.TransitionUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.nsd.NsdManager
import android.os.Build
import android.os.Handler
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.lang.reflect.Method
import java.util.ArrayDeque
import kotlinx.coroutines.launch
import widgets.ExpandableController

// Runnable that performs one of several posted actions, chosen by [action].
class DispatchRunnable(
    val action: Int,
    val target: Any) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        // No branch checks the target's type before its cast, so a code paired with the wrong
        // target throws ClassCastException here rather than being ignored.
        when (action) {
            0 -> { val activity = target as OptionsMenuHost
                      activity.invalidateOptionsMenu()
                    }
            1 -> { val pendingRunnable = target as PendingRunnable
                      // Run the pending task once and clear it.
                      val runnable = pendingRunnable.pendingAction
                      // The action runs before the field is cleared, so if run() throws, the
                      // action stays stored and would run again on the next code 1 dispatch.
                      if (runnable != null) {
                          runnable.run()
                          pendingRunnable.pendingAction = null
                      }
                    }
            2 -> { val resultDispatcher = target as ResultDispatcher
                      ResultDispatcher.dispatch(resultDispatcher)
                    }
            4 -> { val activity = target as Activity
                      // Don't attempt to recreate if this activity is finishing
                      if (!activity.isFinishing) {
                          val apiLevel = Build.VERSION.SDK_INT
      
                          // From API 28 onward the platform recreate() is used directly, and the
                          // reflective path below is never tried.
                          if (apiLevel >= Build.VERSION_CODES.P) {
                              activity.recreate()
                          } else {
                              // True only on API 26 and 27; on those levels the reflective path
                              // relaunches through the reflected method instead of calling
                              // recreate().
                              val hasCompatedFixedAndroidBug = (apiLevel == Build.VERSION_CODES.O
                                      || apiLevel == Build.VERSION_CODES.O_MR1)
      
                              val mResumedActivities = ActivityRecreateCompat.relaunchActivityMethod
                              // On API 26 and 27 the reflected relaunch method must be present; on
                              // other levels below 28 its presence does not matter. Example: API
                              // 26 with a null method gives false, so plain recreate() runs; API
                              // 24 with a null method gives true.
                              val hasPreventedSuperDoubleResumeBug =
                                  mResumedActivities != null || !hasCompatedFixedAndroidBug
      
                              // At least one of the two reflected stop methods must have been
                              // found for the compat path to be tried.
                              val hasApplicableReflection =
                                  ActivityRecreateCompat.performStopLegacyMethod != null || ActivityRecreateCompat.performStopMethod != null
      
                              // If either check fails, or recreateWithCompat returns false,
                              // control falls through to the plain recreate() call.
                              if (hasPreventedSuperDoubleResumeBug && hasApplicableReflection) {
                                  if (recreateWithCompat(activity, apiLevel, hasCompatedFixedAndroidBug, mResumedActivities)) {
                                      return
                                  }
                              }
                              activity.recreate()
                          }
                      }
      
                    }
            5 -> { val description = target as View
                    // The InputMethodManager comes from the view's own context, and showSoftInput
                    // gets no extra flags.
                    val imm: InputMethodManager = description.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(description, 0)
      
                    }
            6 -> { @Suppress("UNCHECKED_CAST")
                    // Only the ArrayList class is checked by this cast; the element type is not,
                    // so a list holding non-View items fails later, not here.
                    val transitioningViews = target as ArrayList<View>
                    TransitionUtils.setVisibility(View.INVISIBLE, transitioningViews)
                    }
            7 -> { val reopener = target as FragmentStateHolder
                    // The saved state is restored and then dropped, so a second code 7 dispatch on
                    // the same holder passes null to restore.
                    reopener.stateController.registry.restore(reopener.savedState)
                    reopener.savedState = null
                    }
            8 -> { val processLifecycleOwner = target as ProcessLifecycleOwner
                    // ON_PAUSE is sent only when no activity is resumed, and pauseSent records it
                    // so the stop check below can require a pause first.
                    if (processLifecycleOwner.resumedCounter == 0) {
                        processLifecycleOwner.pauseSent = true
                        processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    }
                    // ON_STOP needs both a sent pause and no started activity. Example:
                    // resumedCounter 0 and startedCounter 1 sends only ON_PAUSE; both 0 sends
                    // ON_PAUSE then ON_STOP in one run.
                    if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                        processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                        processLifecycleOwner.stopSent = true
                    }
                    }
            9 -> { val lottieTask = target as LottieTask<*>
                    // A task whose result is not set yet returns here without notifying anyone.
                    val result: LottieResult<*>? = lottieTask.result
                    if (result == null) {
                        return
                    }
      
                    val value = result.value
                    if (value != null) {
                        // The listener list is copied under the task's lock and the copy is
                        // iterated, so a listener that changes the original list does not disturb
                        // the loop.
                        synchronized(lottieTask) {
                            for (listener in ArrayList(lottieTask.successListeners)) {
                                @Suppress("UNCHECKED_CAST")
                                (listener as LottieListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        // A null value is taken as failure; the exception, possibly null, goes to
                        // every failure listener, or is logged as a warning when none are
                        // registered.
                        val exception = result.exception
                        synchronized(lottieTask) {
                            val failureListeners = ArrayList(lottieTask.failureListeners)
                            if (failureListeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure " +
                                        "listener was added:", exception)
                            } else {
                                for (listener in failureListeners) {
                                    @Suppress("UNCHECKED_CAST")
                                    (listener as LottieListener<Throwable?>).onResult(exception)
                                }
                            }
                        }
                    }
                    }
            10 -> { val callbackHolder = target as CallbackHolder
                     // The holder is not processed here; it is wrapped with code 7 and handed to
                     // the holder's own task queue.
                     val wrapper = TaskWrapper(7, callbackHolder)
                     (callbackHolder.taskQueue as TaskQueue).enqueue(wrapper)
                   }
            11 -> { val carousel = target as CarouselLayoutManager
                     carousel.n0()
                   }
            // b is cleared first; if the drag helper is still settling, b is called again with c,
            // otherwise w is called with c only when h equals 2.
            13 -> { val dismissCallback = target as com.android.billingclient.api.g_2
                     dismissCallback.b = false
                     val viewDragHelper = (dismissCallback.e as SideSheetBehavior<*>).i
                     if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                         dismissCallback.b(dismissCallback.c)
                     } else {
                         val behavior = dismissCallback.e as SideSheetBehavior<*>
                         if (behavior.h == 2) {
                             behavior.w(dismissCallback.c)
                         }
                     }
                   }
            14 -> { val autoCompleteTextView = target as DropDownDismisser
                     autoCompleteTextView.animateIcon(true)
                   }
            15 -> { val dropDownWidgetController = target as DropdownMenuController
                     // The end icon's checked state follows whether the popup is currently
                     // showing, and the same value is kept in wasPopupShowing.
                     val isDropDownPopUpShowing = dropDownWidgetController.dropdownView.isPopupShowing
                     dropDownWidgetController.setEndIconChecked(isDropDownPopUpShowing)
                     dropDownWidgetController.wasPopupShowing = isDropDownPopUpShowing
                   }
            16 -> { val textView = target as TextInputLayout
                     textView.G.requestLayout()
                   }
            17 -> { val expandableController = target as ExpandableController
                     expandableController.setExpanded(false)
                   }
            18 -> { val loggingRequestQueue = target as com.android.billingclient.api.e_2
                     @Suppress("UNCHECKED_CAST")
                     val queue = loggingRequestQueue.H as ArrayDeque<String>
                     synchronized(queue) {
                         val editor = (loggingRequestQueue.G as SharedPreferences).edit()
                         val key = loggingRequestQueue.x as String
                         // Every entry is followed by the separator, including the last one
                         val builder = StringBuilder()
                         // Example: entries a and b with separator ";" produce the stored string
                         // "a;b;", and an empty queue stores an empty string.
                         for (entry in queue) {
                             builder.append(entry)
                             builder.append(loggingRequestQueue.y as String)
                         }
                         // commit() writes to disk synchronously and returns only after the write,
                         // unlike apply(); the lock on the queue is held for that whole time.
                         editor.putString(key, builder.toString()).commit()
                     }
                   }
            19 -> { val serviceIntentTask = target as ServiceIntentTask
                     Log.w(
                         "FirebaseMessaging",
                         "Service took too long to process intent: " + serviceIntentTask.intent.action +
                                 " finishing.",
                     )
                     // The completion is resolved with a null result after the warning, so
                     // anything waiting on it goes on even though the intent was not finished
                     // normally.
                     serviceIntentTask.completion.setResult(null)
                   }
            20 -> { val activityHelper = target as ActionHandler
                     // The insets controller comes from the activity's decor view; when none is
                     // returned, the bars stay as they are.
                     val insetsController = InsetsHelper.getWindowInsetsController((activityHelper.target as Activity).window.decorView)
                     if (insetsController != null) {
                         insetsController.systemBarsBehavior = 1
                         // systemBars() covers the status bar, navigation bar and caption bar
                         // together.
                         insetsController.hide(WindowInsetsCompat.Type.systemBars())
                     }
                   }
            // The discovery listener is stopped, the pending timeout runnable is removed and the
            // listener is cleared, so a repeated dispatch skips this block.
            21 -> { val serviceDiscovery = target as NsdDiscoveryHolder
                     (serviceDiscovery.discoveryListener as NsdManager.DiscoveryListener?)?.let { listener ->
                         (serviceDiscovery.nsdManager as NsdManager).stopServiceDiscovery(listener)
                         (serviceDiscovery.handler as Handler).removeCallbacks(serviceDiscovery.timeoutRunnable as Runnable)
                         serviceDiscovery.discoveryListener = null
                     }

                     val context = serviceDiscovery.callback as AvailablePrinterListActivity
      
                     try {
                         // The list is hidden, the other layout is shown and the dialog opens only
                         // if discovery has not already finished. Any exception here is caught and
                         // ignored, which also skips the log line.
                         if (!context.isDiscoveryFinished) {
                             (context.binding.G as RecyclerView).visibility = View.GONE
                             (context.binding.I as ConstraintLayout).visibility = View.VISIBLE
                             context.showConnectionDialog()
                         }
                         Log.d("PrinterDiscoveryFragment", "Discovery timed out")
                     } catch (e: Exception) {
                     }
                   }
            22 -> { val imageSelectionFragment = target as SelectedImageShowActivity
                     imageSelectionFragment.binding.progressBar.visibility = View.GONE
                     val constraintLayout: View = imageSelectionFragment.binding.mainContainer
                     // Ensure UI is measured and laid out before capturing it
                     val bitmap = try {
                         // EXACTLY specs at the current width and height keep the container's
                         // size. If it has never been laid out its width is 0, createBitmap throws
                         // and bitmap ends up null.
                         constraintLayout.measure(
                             View.MeasureSpec.makeMeasureSpec(constraintLayout.width, View.MeasureSpec.EXACTLY),
                             View.MeasureSpec.makeMeasureSpec(constraintLayout.height, View.MeasureSpec.EXACTLY)
                         )
      
                         constraintLayout.layout(0, 0, constraintLayout.measuredWidth, constraintLayout.measuredHeight)
      
                         // Create a bitmap of the ConstraintLayout
                         val bitmap =
                             Bitmap.createBitmap(constraintLayout.width, constraintLayout.height, Bitmap.Config.ARGB_8888)
                         val canvas = Canvas(bitmap)
                         constraintLayout.draw(canvas) // Render the view onto the canvas
                         bitmap
                     } catch (e: Exception) {
                         null
                     }
      
                     val printManager = imageSelectionFragment.appContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                     val jobName = "${imageSelectionFragment.getString(R.string.app_name)} Document"
      
                     // A null bitmap gives no adapter and no print job, so nothing is printed or
                     // monitored, yet the analytics event is still logged and the flag is still
                     // set.
                     val printAdapter = bitmap?.let { BitmapPrintAdapter(imageSelectionFragment, it) }
      
                     val printJob = printAdapter?.let { printManager.print(jobName, it, PrintAttributes.Builder().build()) }
      
                     printJob?.let {
                         // The monitor runs in the activity's lifecycleScope, so it is cancelled
                         // when the activity is destroyed.
                         imageSelectionFragment.lifecycleScope.launch {
                             // Monitor the print job
                             PrintJobCoroutine(imageSelectionFragment, it).monitorProgress()
                         }
                     }
                     // Log the event
                     val analyticsEvent = "btn_print_for_multiImageAtSamePage"
                     // The event name is also passed as the ITEM_NAME parameter value.
                     FirebaseAnalytics.getInstance(imageSelectionFragment).logEvent(analyticsEvent, bundleOf(FirebaseAnalytics.Param.ITEM_NAME to analyticsEvent))
                     Log.d("eventTracing", analyticsEvent)
                     AdConfig.isViewCapturingForPrintOn = true
                   }
            23 -> { val labelViewActivity = target as LabelViewActivity
                     // The same capture-and-print sequence as code 22, but monitored by
                     // LabelViewPrintCoroutine and with no analytics event.
                     labelViewActivity.binding.progressBar.visibility = View.GONE
                     val constraintLayout = labelViewActivity.binding.mainContainer
                     // Ensure UI is measured and laid out before capturing it
                     val bitmap = try {
                         constraintLayout.measure(
                             View.MeasureSpec.makeMeasureSpec(constraintLayout.width, View.MeasureSpec.EXACTLY),
                             View.MeasureSpec.makeMeasureSpec(constraintLayout.height, View.MeasureSpec.EXACTLY)
                         )
      
                         constraintLayout.layout(0, 0, constraintLayout.measuredWidth, constraintLayout.measuredHeight)
      
                         // Create a bitmap of the ConstraintLayout
                         Bitmap.createBitmap(constraintLayout.width, constraintLayout.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                             constraintLayout.draw(Canvas(bitmap)) // Render the view onto the canvas
                         }
                     } catch (e: Exception) {
                         null
                     }
      
                     val printManager = labelViewActivity.appContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                     val jobName = "${labelViewActivity.getString(R.string.app_name)} Document"
      
                     val printAdapter = bitmap?.let { BitmapPrintAdapter(labelViewActivity, it) }
      
                     val printJob = printAdapter?.let { printManager.print(jobName, it, PrintAttributes.Builder().build()) }
                     printJob?.let {
                         labelViewActivity.lifecycleScope.launch {
                             // Monitor the print job
                             LabelViewPrintCoroutine(labelViewActivity, it).monitorProgress()
                         }
                     }
      
                     // As in code 22, the flag is set whether or not a print job was started.
                     AdConfig.isViewCapturingForPrintOn = true
                   }
            24 -> { val splashActivity = target as SplashActivity
                     splashActivity.setLoading(true)
                     // Passing null removes every pending callback and message on the splash
                     // handler, not only one runnable.
                     splashActivity.handler.removeCallbacksAndMessages(null)
                   }
            else -> { val whiteboardActivity = target as WhiteboardActivity
                     // Hide the control items before capturing the layout
                     WhiteboardActivity.hideAllControlItems()
      
                     // The control items are hidden before this container is captured, so they are
                     // left out of the image.
                     val layout = whiteboardActivity.binding.drawContainer
                     // Capture the draw container as a bitmap
                     val bitmap = WhiteboardActivity.captureLayout(layout)
      
                     // Save the bitmap as an image file
                     bitmap?.let {
                         val fileName = "${WhiteboardActivity.getCurrentTimestamp()}.png"
                         val filePath = whiteboardActivity.saveBitmapToFile(it, fileName)
                         // The flag is reset only on a successful capture; when captureLayout
                         // returns null, only the failure toast is shown and no file is written.
                         WhiteboardActivity.isViewCapturingForPrintOff = false
                         // Pass the file path to WhiteboardImageViewActivity
                         val intent = Intent(whiteboardActivity, WhiteboardImageViewActivity::class.java)
                         // The saved path goes in the imagePath extra, and isWhiteboardParent is
                         // set to true for the launched activity.
                         intent.putExtra("imagePath", filePath)
                         intent.putExtra("isWhiteboardParent", true)
                         whiteboardActivity.startActivity(intent)
                     } ?: run {
                         Toast.makeText(whiteboardActivity, R.string.drawing_save_failed, Toast.LENGTH_SHORT).show()
                     }
                   }
        }
    }

    /**
     * Recreates the [activity] through reflection for API levels below 28.
     *
     * @param activity The activity to be recreated.
     * @param apiLevel The current API level.
     * @param hasCompatedFixedAndroidBug True on API 26 and 27.
     * @param mResumedActivities The relaunch method used on API 26 and 27.
     * @return true if the recreation was started here, false if the caller should call recreate() itself.
     */
    private fun recreateWithCompat(
        activity: Activity,
        apiLevel: Int,
        hasCompatedFixedAndroidBug: Boolean,
        mResumedActivities: Method?
    ): Boolean = try {
        // The token and activity thread are read through reflected fields; if either is null the
        // method returns false and the caller calls recreate() itself.
        val token = ActivityRecreateCompat.tokenField.get(activity) ?: return false
        @Suppress("PrivateApi")
        val activityThread = ActivityRecreateCompat.activityThreadField.get(activity) ?: return false
        val application = activity.application
        val lifecycleCallbacks = ActivityRecreateCallbacks(activity)
        // The callbacks are registered on the application before any relaunch and are paired with
        // the cleanup task posted in the finally block.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Both callback tasks go through this one main handler, and the first is posted before the
        // relaunch call, so it comes before the cleanup task in the queue.
        val mainHandler = ActivityRecreateCompat.mainHandler
        try {
            // Post the callbacks together with the activity token to the main thread.
            mainHandler.post(CallbackTask(
                lifecycleCallbacks, token,2
            ))
            // The finally block posts the cleanup even if the invoke throws; that throwable then
            // reaches the catch below, false is returned and run() also calls recreate().
            try {
                // On API 26 and 27 relaunch through the activity thread instead of recreate().
                if (apiLevel == Build.VERSION_CODES.O || apiLevel == Build.VERSION_CODES.O_MR1) {
                    // Nine arguments with the token first; the rest are nulls, 0 and false values
                    // passed as they are to the reflected method.
                    val arguments: Array<Any?> =
                        arrayOf(token, null, null, 0, false,
                            null, null, false, false
                        )
                    // The !! holds because run() only reaches here on API 26 or 27 when the
                    // reflected method was found.
                    mResumedActivities!!.invoke(activityThread, *arguments)
                } else {
                    activity.recreate()
                }
            } finally {
                // Post the cleanup task for the registered callbacks
                mainHandler.post(CallbackTask(
                    application, lifecycleCallbacks,3
                ))
            }
            // Returning true tells run() the recreation was handled, so it returns without calling
            // recreate() again.
            true
        } catch (t: Throwable) {
            false
        }
    } catch (t: Throwable) {
        // Throwables from reading the reflected fields or registering the callbacks also end here
        // as false, so the caller falls back to recreate().
        false
    }
}
