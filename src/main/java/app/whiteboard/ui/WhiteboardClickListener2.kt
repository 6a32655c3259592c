/*
 * Handles a whiteboard preview button, picking its action from the type given at construction.
 * Type 0 closes the activity. Type 1 checks the network and logs an analytics event, then prints,
 * opens the premium screen or goes through an ad helper. Type 2 shows a confirmation dialog and
 * gives its two buttons their own listeners. Any other type shares the saved image through a
 * FileProvider content URI.
 */
package app.whiteboard.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import app.ads.AdPresenter
import app.config.AdConfig
import app.ads2.AdDisplayHelper
import app.callbacks2.ActivityRunnable
import app.config.DialogDismissClickListener
import app.config.PreferenceStore
import app.main.listeners.DialogClickListener
import app.printing.PrintControlHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity
import java.io.File

class WhiteboardClickListener2(
    val activity: WhiteboardImageViewActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val imageViewActivity = WhiteboardImageViewActivity.INITIAL_STATE
                activity.finish()
            }

            1 -> {
                val imageViewActivity = WhiteboardImageViewActivity.INITIAL_STATE
                // Any exception in the print flow is caught and ignored, so a failure leaves the
                // click with no further effect.
                try {
                    // The connectivity service comes from the application context, not from the
                    // activity.
                    val connectivityManager =
                        AppApplicationClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetwork
                    // With no active network, or one without Wi-Fi, cellular or VPN transport,
                    // control falls through to AdPresenter with mode 2 instead of printing.
                    if (networkInfo != null) {
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(networkInfo)
                        // Printing goes ahead only when the active network uses Wi-Fi, cellular
                        // or VPN transport.
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_VPN
                            ))
                        ) {
                            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            val bundle2 = Bundle()
                            bundle2.putString("item_name", "btn_print_icon_at_whiteboard_preview_screen")
                            firebaseAnalytics.logEvent("btn_print_icon_at_whiteboard_preview_screen", bundle2)
                            Log.d("eventTracing", "btn_print_icon_at_whiteboard_preview_screen")
                            // The stored printer_connected flag picks the route. When it is true,
                            // the bitmap prints directly after the premium check. When it is
                            // false, the click goes through AdDisplayHelper, which receives the
                            // activity wrapped in ActivityRunnable with code 14.
                            val printerWIFIConnect = PreferenceStore.sharedPreferences.getBoolean(
                                "printer_connected",
                                false
                            )
                            if (printerWIFIConnect) {
                                val isRemovePrint = PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)
                                // Users whose remove_ads flag is set skip the lock check and print
                                // straight away.
                                if (!isRemovePrint) {
                                    val isNewPrintData = AdConfig.printControlHandler
                                    // Only when both the print lock and the one-time-printed
                                    // checks are true does the premium screen open, with no print
                                    // made.
                                    if (PrintControlHandler.isPrinterPrintLock() && PrintControlHandler.isOneTimePrinted()) {
                                        activity.startActivity(Intent(activity, FirstPremiumActivity::class.java))
                                        return
                                    }
                                }
                                activity.printBitmap()
                                return
                            }
                            val interAdPrintWhiteboardBtn = AdConfig.adPreferences
                            // The flag defaults to true both when the key is absent and when
                            // AdConfig.adPreferences is null.
                            val isPrintWhiteboardBtn = interAdPrintWhiteboardBtn?.getBoolean(
                                "interAdPrintWhiteboardBtn",
                                true
                            ) ?: true

                            AdDisplayHelper(
                                activity,
                                false,
                                isPrintWhiteboardBtn,
                                ActivityRunnable(14, activity)
                            )
                            return
                        }
                    }
                    AdPresenter(activity, 2).show()
                } catch (_: Exception) {
                }
            }

            2 -> {
                val imageViewActivity = WhiteboardImageViewActivity.INITIAL_STATE
                try {
                    val dialog = Dialog(activity)
                    // The title feature is dropped before setContentView. The window is then made
                    // full width with a transparent background, so no default dialog background is
                    // drawn around the layout.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_print_whiteboard)
                    val window = dialog.window!!
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    // The dialog cannot be cancelled by back or an outside touch, so it can be
                    // left only through its buttons' listeners.
                    dialog.setCancelable(false)
                    dialog.show()
                    // The listeners are attached after show(). The !! makes a layout without
                    // btn_no or btn_yes throw, and the surrounding catch swallows that.
                    dialog.findViewById<TextView>(R.id.btn_no)!!
                        .setOnClickListener(DialogDismissClickListener(dialog, 10))
                    dialog.findViewById<TextView>(R.id.btn_yes)!!
                        .setOnClickListener(DialogClickListener(activity, activity, dialog))
                } catch (_: Exception) {
                }
            }

            else -> {
                val imageViewActivity = WhiteboardImageViewActivity.INITIAL_STATE
                val finalImagePath = activity.imagePath

                // Without a saved imagePath the click does nothing.
                if (finalImagePath != null) {
                    val imageFile = File(finalImagePath)
                    // The authority is the package name plus .fileprovider. getUriForFile throws
                    // IllegalArgumentException if the file lies outside that provider's configured
                    // paths.
                    val imageUri: Uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.fileprovider",
                        imageFile
                    )

                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                        type = "image/*"
                        // The read grant lets the receiving app open the content URI without
                        // needing storage permission of its own.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    activity.startActivity(Intent.createChooser(shareIntent, "Share image via"))
                }
            }
        }
    }
}
