/*
 * Turns each tap on the main screen into one action picked by the integer `type` given at
 * construction, with one listener instance per view. Handled codes run from 0 to 22, and any other
 * value opens the developer store URL. Most branches log a Firebase Analytics event and a matching
 * debug line, then navigate, open a dialog, launch a picker intent, or pass a MainActionCallback
 * to an ad helper. Many branches first check the active network's transports and show the
 * activity's no-internet dialog when the check fails. The listener reads and writes MainActivity
 * state directly (pendingAutoClick, mainOptionsVisible, filePickerHelper, permissionHandler,
 * binding), so those members must stay reachable from this package.
 */
package app.main.listeners

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.ads.AdPresenter
import app.ads2.AdDisplayHelper
import app.config.AdConfig
import app.config.AppDataLoader
import app.config.DialogDismissClickListener
import app.config.PreferenceStore
import app.config.PremiumState
import app.dialogs.ErrorMessageDialog
import app.files.FilePicker
import app.launch.IntentLauncher
import app.poster.ScreenCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.helpCenter.HelpTextviewActivity
import com.weltevo.smartprinter.ui.activities.languages.LanguageActivity
import com.weltevo.smartprinter.ui.activities.main.MainActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity

/**
 * Keeps no state beyond the activity and the action code. Adding a button means choosing an unused
 * number and writing a new `when` branch, because an unhandled number falls through to `else` and
 * opens the developer store URL.
 */
class MainActivityClickListener(

    private val activity: MainActivity,
    private val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read, so a null view does no harm and the same listener class
     * serves any view. Each branch either finishes its work here or hands it to a helper object
     * without waiting for a result.
     */
    override fun onClick(view: View?) {

        // The branches share no code. Each network check, analytics call and dialog setup is
        // written out in full, so a change to one branch leaves the others as they were.
        when (type) {
            // Printer button. When the stored `printer_connected` flag is true it offers a
            // change-printer dialog; a missing key reads as false. Otherwise it logs the connect
            // tap and picks an ad path based on connectivity.
            0 -> {
                if (
                    PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)
                ) {
                    // Any exception while building or showing the dialog is swallowed, so in that
                    // case the tap shows nothing.
                    try {
                        val dialogTutorial = Dialog(activity)

                        // The content view must be set before the findViewById calls below, or
                        // they find no views to return.
                        dialogTutorial.setContentView(R.layout.dialog_change_printer)

                        // Width fills the screen and height follows the inflated layout. The
                        // transparent background on the next step removes the default dialog
                        // frame, so only the layout's own drawables show.
                        dialogTutorial.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        dialogTutorial.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        // The dialog is not cancelable, so back presses and outside touches leave
                        // it open. Its two text buttons are the ways out.
                        dialogTutorial.setCancelable(false)
                        val changePrinter: TextView =
                            dialogTutorial.findViewById(R.id.textChange)

                        // DialogActionListener gets code 2 and the dialog instance. This is the
                        // code wired to the change-printer text.
                        changePrinter.setOnClickListener(
                            DialogActionListener(
                                activity, dialogTutorial, 2
                            )
                        )
                        val close: TextView =
                            dialogTutorial.findViewById(R.id.textClose)

                        // DialogDismissClickListener gets code 4 here. The mail dialog further
                        // down uses the same class with code 7.
                        close.setOnClickListener(
                            DialogDismissClickListener(
                                dialogTutorial, 4
                            )
                        )

                        dialogTutorial.show()
                    } catch (ignored: Exception) {
                    }
                } else {
                    // The event name and its item_name parameter are the same string. Every
                    // tracked branch follows this pattern, so both fields identify the same tap.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics.logEvent(
                        "btn_tabTo_Connect_at_main",
                        Bundle().apply { putString("item_name", "btn_tabTo_Connect_at_main") }
                    )
                    // The debug tag is always eventTracing with the event name as the message,
                    // which mirrors the analytics event in Logcat.
                    Log.d("eventTracing", "btn_tabTo_Connect_at_main")

                    // `"connectivity"` is the value of `Context.CONNECTIVITY_SERVICE`. The service
                    // is fetched from `AppApplicationClass.appContext`, not from the activity.
                    val connectivityManager =
                        AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                    // activeNetwork is null when there is no default network, and hasConnection
                    // then stays false.
                    val network = connectivityManager.activeNetwork
                    var hasConnection = false

                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)

                        // Only Wi-Fi or VPN counts in this branch, so a cellular-only device takes
                        // the AdPresenter path. Only the transport is checked, so a Wi-Fi network
                        // with no working upstream still counts as a connection.
                        if (capabilities != null &&
                            (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                        ) {
                            hasConnection = true
                        }
                    }

                    // AdDisplayHelper gets the interAdConnectMainButton flag and a
                    // MainActionCallback with code 7. The flag is true when adPreferences is null
                    // or the key is absent. The helper object is not stored, so any effect comes
                    // from its constructor.
                    if (hasConnection) {
                        AdDisplayHelper(
                            activity,
                            false,
                            AdConfig.adPreferences?.getBoolean("interAdConnectMainButton", true) ?: true,
                            MainActionCallback(activity, 7)
                        )
                    } else {
                        // Without Wi-Fi or VPN, an AdPresenter with code 2 is built and shown
                        // instead.
                        AdPresenter(activity, 2).show()
                    }
                }
            }
            // Premium icon. Here cellular counts as a connection too. The event is logged only
            // after the check passes, so taps made offline are not recorded.
            1 -> {
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }

                if (hasConnection) {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics.logEvent(
                        "btn_premium_icon_at_main",
                        Bundle().apply { putString("item_name", "btn_premium_icon_at_main") }
                    )
                    Log.d("eventTracing", "btn_premium_icon_at_main")

                    // PremiumState.isPremium is read when the tap happens. Non-premium users open
                    // SalePremiumActivity and premium users open FirstPremiumActivity.
                    val activities: Class<out Activity?> =
                        if (!PremiumState.isPremium) {
                            SalePremiumActivity::class.java
                        } else {
                            FirstPremiumActivity::class.java
                        }
                    activity.openActivityClass(activities)
                } else {
                    // The activity's shared no-internet dialog is the fallback for every branch
                    // that checks the network, except the printer branch.
                    activity.showNoInternetDialog()
                }
            }
            // Home tab. It refreshes ad visibility, clears pendingAutoClick, highlights menu index
            // 0 and sets the empty state to true.
            2 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_home_at_main",
                    Bundle().apply { putString("item_name", "btn_home_at_main") }
                )
                Log.d("eventTracing", "btn_home_at_main")

                activity.updateAdVisibility()
                activity.pendingAutoClick = false
                activity.highlightNavItem(0, activity.menuItems)
                activity.updateEmptyState(true)
                // updatePremiumButton gets the value just written to pendingAutoClick, which is
                // false here. Moving this call above the assignment would pass the earlier value.
                activity.updatePremiumButton(activity.pendingAutoClick)
            }
            // Settings tab. It does the opposite of the home branch: it hides relativeA through
            // binding instead of calling updateAdVisibility, sets pendingAutoClick to true,
            // highlights menu index 3 and passes true to updatePremiumButton.
            3 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_settings_at_main",
                    Bundle().apply { putString("item_name", "btn_settings_at_main") }
                )
                Log.d("eventTracing", "btn_settings_at_main")

                activity.binding.relativeA.visibility = View.GONE
                activity.pendingAutoClick = true
                activity.highlightNavItem(3, activity.menuItems)
                activity.updateEmptyState(false)
                activity.updatePremiumButton(activity.pendingAutoClick)
            }
            // Advance button. There is no connectivity check; it always goes through
            // AdDisplayHelper with the interAdAdvanceMainButton flag and callback code 1.
            4 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_advance_main",
                    Bundle().apply { putString("item_name", "btn_advance_main") }
                )
                Log.d("eventTracing", "btn_advance_main")

                AdDisplayHelper(
                    activity,
                    false,
                    AdConfig.adPreferences?.getBoolean("interAdAdvanceMainButton", true) ?: true,
                    MainActionCallback(activity, 1)
                )
            }
            // Drive picker. It needs a connection and a non-null filePickerHelper. If the helper
            // is null, the tap is logged and nothing else happens.
            5 -> {
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }

                if (hasConnection) {
                    val firebaseAnalytics =
                        FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics.logEvent(
                        "btn_google_drive_at_main",
                        Bundle().apply { putString("item_name", "btn_google_drive_at_main") }
                    )
                    Log.d("eventTracing", "btn_google_drive_at_main")

                    val helper: FilePicker? = activity.filePickerHelper
                    if (helper != null) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"
                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf(
                                "image/jpeg",
                                "image/png",
                                "image/jpg",
                                "application/pdf",
                                "text/plain"
                            )
                        )
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        // Setting the package means only that app can answer the intent. If it is
                        // not installed, launch throws ActivityNotFoundException, which shows the
                        // not-installed toast.
                        intent.setPackage("com.google.android.apps.docs")

                        // ActivityNotFoundException must be caught before Exception; otherwise the
                        // broader clause would take it and show the generic error toast.
                        try {
                            (helper.launcher as IntentLauncher).launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                (helper.context as Context),
                                R.string.google_drive_not_installed,
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                (helper.context as Context),
                                R.string.error_opening_google_drive,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    activity.showNoInternetDialog()
                }
            }
            // Permission-gated screen with ScreenCallback code 0. A null permissionHandler makes
            // the tap a no-op, and this branch logs no analytics event.
            6 -> {
                activity.permissionHandler?.launch(ScreenCallback(activity, 0))
            }
            7 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_documents_at_main",
                    Bundle().apply { putString("item_name", "btn_documents_at_main") }
                )
                Log.d("eventTracing", "btn_documents_at_main")

                // Storage Access Framework document picker. The result comes back to the activity
                // under pickFileRequestCode, so that code must not clash with the activity's other
                // request codes. A failure to start the picker is only printed.
                try {
                    val intent = Intent(
                        Intent.ACTION_OPEN_DOCUMENT
                    )
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    val mimeTypes = arrayOf(
                        "application/pdf",
                        "text/plain"
                    ) // fetches only pdf and text files from system
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    activity.startActivityForResult(intent, activity.pickFileRequestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Web pages. The event is logged before the connectivity check, so offline taps are
            // counted, unlike in the premium and Drive branches.
            8 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_webpages_at_main",
                    Bundle().apply { putString("item_name", "btn_webpages_at_main") }
                )
                Log.d("eventTracing", "btn_webpages_at_main")
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }
                if (hasConnection) {
                    // The URL comes from the activity's googleUrl, and the activity's openWebPage
                    // does the opening.
                    activity.openWebPage(activity.googleUrl)
                } else {
                    activity.showNoInternetDialog()
                }
            }
            // Email. It logs first, then, if there is a connection, shows a mail-account dialog
            // with four choices and a close button.
            9 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_email_at_main",
                    Bundle().apply { putString("item_name", "btn_email_at_main") }
                )
                Log.d("eventTracing", "btn_email_at_main")
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }
                if (hasConnection) {
                    try {
                        val dialog = Dialog(activity)

                        // The no-title feature must be requested before setContentView, because
                        // Android rejects window features requested after content has been added.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                        dialog.setContentView(R.layout.dialog_mail_account)

                        dialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

                        // The dialog is not cancelable; btnClose with dismiss code 7 closes it.
                        dialog.setCancelable(false)

                        val gmail =
                            dialog.findViewById<LinearLayout>(R.id.emailLayoutGmail)
                        val outLook =
                            dialog.findViewById<LinearLayout>(R.id.emailLayoutOutlook)
                        val hotMail =
                            dialog.findViewById<LinearLayout>(R.id.emailLayoutHotmail)
                        val other =
                            dialog.findViewById<LinearLayout>(R.id.emailLayoutOther)

                        val close =
                            dialog.findViewById<TextView>(R.id.btnClose)

                        // DialogActionListener codes 3, 4, 5 and 6 go to the Gmail, Outlook,
                        // Hotmail and other rows, in that order.
                        gmail.setOnClickListener(
                            DialogActionListener(
                                activity,
                                dialog, 3
                            )
                        )
                        outLook.setOnClickListener(
                            DialogActionListener(
                                activity,
                                dialog, 4
                            )
                        )
                        hotMail.setOnClickListener(
                            DialogActionListener(
                                activity,
                                dialog, 5
                            )
                        )
                        other.setOnClickListener(
                            DialogActionListener(
                                activity,
                                dialog, 6
                            )
                        )
                        close.setOnClickListener(
                            DialogDismissClickListener(
                                dialog, 7
                            )
                        )


                        dialog.show()
                    } catch (e: Exception) {
                        // A failure while building the dialog is shown through ErrorMessageDialog.
                        // A null exception message appears as the text "null" because of
                        // toString().
                        ErrorMessageDialog(
                            activity,
                            e.message.toString(),
                            true
                        )
                    }
                } else {
                    activity.showNoInternetDialog()
                }
            }
            // Printable. After the connectivity check it creates a Dialog and shows it as a
            // loading dialog.
            10 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_printable_at_main",
                    Bundle().apply { putString("item_name", "btn_printable_at_main") }
                )
                Log.d("eventTracing", "btn_printable_at_main")
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }
                if (hasConnection) {
                    // One Dialog instance goes to showLoadingDialog and then to DialogRunnable
                    // with code 1, which AppDataLoader.checkConnectionThen runs. Nothing in this
                    // branch dismisses it.
                    val loadingDialog = Dialog(activity)
                    MainActivity.showLoadingDialog(loadingDialog)

                    AppDataLoader.checkConnectionThen(
                        DialogRunnable(
                            loadingDialog,
                            activity,
                            1
                        )
                    )
                } else {
                    activity.showNoInternetDialog()
                }
            }
            11 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_help_center_at_main",
                    Bundle().apply { putString("item_name", "btn_help_center_at_main") }
                )
                Log.d("eventTracing", "btn_help_center_at_main")

                AdDisplayHelper(
                    activity,
                    false,
                    AdConfig.adPreferences?.getBoolean("interAdHelpCenterMainButton", true) ?: true,
                    MainActionCallback(activity, 4)
                )
            }
            // Calendar. It matches the printable branch except that it calls updateAdVisibility
            // first and uses DialogRunnable code 2.
            12 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_calendar_at_main",
                    Bundle().apply { putString("item_name", "btn_calendar_at_main") }
                )
                Log.d("eventTracing", "btn_calendar_at_main")
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }
                if (hasConnection) {
                    activity.updateAdVisibility()
                    val loadingDialog = Dialog(activity)
                    MainActivity.showLoadingDialog(loadingDialog)
                    AppDataLoader.checkConnectionThen(
                        DialogRunnable(
                            loadingDialog,
                            activity,
                            2
                        )
                    )
                } else {
                    activity.showNoInternetDialog()
                }
            }
            // Photos. It uses the same permission path as type 6, with ScreenCallback code 1, but
            // logs an event first.
            13 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_photos_at_main",
                    Bundle().apply { putString("item_name", "btn_photos_at_main") }
                )
                Log.d("eventTracing", "btn_photos_at_main")
                activity.permissionHandler?.launch(ScreenCallback(activity, 1))
            }
            // Scanner icon. It clears pendingAutoClick and then opens ScannerFileListActivity,
            // with no network check.
            14 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.logEvent(
                    "btn_scanner_icon_at_main",
                    Bundle().apply { putString("item_name", "btn_scanner_icon_at_main") }
                )
                Log.d("eventTracing", "btn_scanner_icon_at_main")
                activity.pendingAutoClick = false
                activity.openActivityClass(
                    ScannerFileListActivity::class.java
                )
            }
            // Same as the calendar branch but with no analytics event, using DialogRunnable code
            // 0.
            15 -> {
                val connectivityManager =
                    AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val network = connectivityManager.activeNetwork
                var hasConnection = false

                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null &&
                        (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        hasConnection = true
                    }
                }

                if (hasConnection) {
                    activity.updateAdVisibility()
                    val loadingDialog = Dialog(activity)
                    MainActivity.showLoadingDialog(loadingDialog)
                    AppDataLoader.checkConnectionThen(
                        DialogRunnable(
                            loadingDialog,
                            activity,
                            0
                        )
                    )
                } else {
                    activity.showNoInternetDialog()
                }
            }
            // Types 16 to 18 first set mainOptionsVisible to false, then navigate.
            16 -> {
                activity.mainOptionsVisible = false
                activity.openActivityClass(AvailablePrinterListActivity::class.java)
            }
            // LanguageActivity is started and this MainActivity is finished, so leaving the
            // language screen does not return to this instance.
            17 -> {
                activity.mainOptionsVisible = false
                activity.startActivity(
                    Intent(
                        activity,
                        LanguageActivity::class.java
                    )
                )
                activity.finish()
            }
            // The help screen gets a fixed English title in click_title and a body from the
            // help_connect_printers string resource in click_data.
            18 -> {
                activity.mainOptionsVisible = false
                val intent = Intent(
                    activity,
                    HelpTextviewActivity::class.java
                )
                intent.putExtra(
                    "click_title",
                    "How to Connect"
                )
                intent.putExtra(
                    "click_data",
                    activity.resources.getString(R.string.help_connect_printers)
                )
                activity.startActivity(intent)
            }
            // Types 19 to 21 hand off entirely to MainActivity: feedback email, the rate-us
            // dialog, and opening privacyPolicyUrl.
            19 -> activity.sendFeedbackEmail()
            20 -> activity.openRateUsDialog()
            21 -> activity.openUrl(activity.privacyPolicyUrl)
            // Share. It builds a text/plain ACTION_SEND whose subject is the app name followed by
            // " App", then wraps it in a chooser so a target app is always picked from a list.
            22 -> try {
                val i = Intent(Intent.ACTION_SEND)

                i.type = "text/plain"
                i.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.app_name) + " App"
                )
                var sAux = "\nLet me recommend you this application\n\n"
                // The store details address gets the running package name as its id value, so
                // builds with a different package ID share their own listing.
                sAux = "${sAux}https://play.google.com/store/apps/details?id=${activity.packageName}\n\n"
                i.putExtra(Intent.EXTRA_TEXT, sAux)
                activity.startActivity(
                    Intent.createChooser(i, "choose one")
                )
            } catch (e: Exception) {
                // A failure to start the chooser is only printed, and the tap then shows nothing.
                e.printStackTrace()
            }

            else -> activity.openUrl(activity.developerStoreUrl)
        }
    }
}
