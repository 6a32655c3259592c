/*
 * Routes every click handled by one shared listener class to a per-screen action chosen by an
 * integer kind. The two untyped constructor values are cast to whatever that branch expects, so
 * each caller must pass the right pair for its kind or the cast throws. Branch 1 writes the
 * "printer_connected" preference, and the print branches later read that same flag to decide
 * between printing and opening the printer list. Both print paths also check for an active network
 * and the premium print lock before they print.
 */
package app.adapter

import com.weltevo.smartprinter.R
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.nsd.NsdServiceInfo
import android.util.Log
import android.view.View
import android.widget.Toast
import app.adapter.MediaAdapter
import app.config.AdConfig
import app.ads2.AdDisplayHelper
import app.analytics.AnalyticsClient
import app.binding.FrameViewBinding
import app.editor.category.ColorAdapter
import app.editor.category.ColorViewHolder
import app.config.PreferenceStore
import app.config.PremiumState
import app.dialogs.ErrorMessageDialog
import app.editor.fragment.CropFragment
import app.ads.AdPresenter
import databinding.PrinterAsPosterBinding as ImageToggleItem
import app.printerlist.ActivityHolder
import app.printing.PrintControlHandler
import app.viewbinding.WebViewBinding
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.poster.PrinterAsPosterActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameImageViewActivity
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity

/**
 * One instance is bound to one view with a fixed kind, so its behaviour never changes after
 * construction. Kinds 0 to 10 each have their own branch. Any other value falls through to the
 * web-view print branch, which casts primary to WebViewActivity and secondary to WebViewBinding.
 */
class ActivityClickListener(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind selects which screen's click action runs
        when (kind) {
            // Album item tap: the holder's current adapter position is passed to the adapter's
            // listener lambda.
            0 -> {
                val mediaAdapter = primary as MediaAdapter
                val viewHolder = secondary as AlbumViewHolder
                // RecyclerView reports a negative position, NO_POSITION, while the holder is not
                // bound to an item. Returning here keeps that value from reaching the listener.
                if (viewHolder.bindingAdapterPosition < 0) return
                mediaAdapter.listener.invoke(viewHolder.bindingAdapterPosition)
            }

            // Printer pick from the discovered list: a greeting payload is sent to the service's
            // host and port, and the connection is then recorded as made.
            1 -> {
                val listAdapter = primary as StickerListAdapter
                val serviceInfo = secondary as NsdServiceInfo
                val host = listAdapter.owner as ActivityHolder
                val activity = host.activity
                try {
                    val message = "Hello Printer".toByteArray()
                    // A null host address fails this assertion inside the try. The catch below
                    // then shows it as a toast instead of letting it escape onClick.
                    val ip = serviceInfo.host.hostAddress!!
                    val port = serviceInfo.port
                    // The payload is only sent when the activity holds a discovery helper. The
                    // preference and finish steps that follow run either way.
                    activity.printerDiscoveryHelper?.let {
                        AnalyticsClient.send(it, ip, port, message)
                    }
                    // This is the same flag that the image and web-view print branches read before
                    // printing.
                    PreferenceStore.preferencesEditor.putBoolean("printer_connected", true).apply()
                    activity.finish()
                    // The premium state is only changed when the list screen was opened from the
                    // main flow.
                    if (activity.isFromMain) {
                        PremiumState.setPremium(true)
                    }
                    ErrorMessageDialog(activity, "connected successfully", false)
                } catch (e: Exception) {
                    Log.e("ActivityClickListener", "printer connect failed", e)
                    Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            // Dialog action: the dialog is closed first, then the system Wi-Fi settings screen is
            // opened with the presenter's context.
            2 -> {
                val dialog = primary as Dialog
                val presenter = secondary as AdPresenter
                dialog.dismiss()
                presenter.context.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_WIFI_SETTINGS
                    )
                )
            }

            // Leaving the editor: the dialog is dismissed and RESULT_CANCELED with an empty intent
            // is returned to the caller before the activity finishes.
            3 -> {
                val dialog = primary as Dialog
                val activity = secondary as PhotoEditorClasActivity
                dialog.dismiss()
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            // Colour swatch tap: the colour at the holder's position is cast to Int and handed to
            // the listener.
            4 -> {
                val colorAdapter = primary as ColorAdapter
                val holder = secondary as ColorViewHolder
                val listener = colorAdapter.colorSelectedListener
                if (holder.bindingAdapterPosition < 0) return
                // With no listener set, the safe call makes the tap do nothing.
                listener?.colorSelected(colorAdapter.colors[holder.bindingAdapterPosition] as Int)
            }

            // Deleting a crop view: it is removed both from the container's children and from the
            // fragment's cropViews list, so the two stay in step. The container is then redrawn
            // and the selection cleared.
            5 -> {
                val cropFragment = primary as CropFragment
                val cropView = secondary as View
                cropFragment.container!!.removeView(cropView)
                cropFragment.cropViews!!.remove(cropView)
                cropFragment.container!!.invalidate()
                cropFragment.setSelectedView(null)
            }

            // Poster toggle: the flag flips on each tap. Turning it on shows the bw icon with
            // posterBitmap; turning it off shows the colour icon with previewBitmap.
            6 -> {
                val poster = primary as PrinterAsPosterActivity
                val viewHolder = secondary as ImageToggleItem
                if (poster.useSelectedPages) {
                    poster.useSelectedPages = false
                    viewHolder.toggleButton.setImageResource(R.drawable.ic_toggle_color)
                    viewHolder.preview.setImageBitmap(poster.previewBitmap)
                } else {
                    poster.useSelectedPages = true
                    viewHolder.toggleButton.setImageResource(R.drawable.ic_toggle_bw)
                    viewHolder.preview.setImageBitmap(poster.posterBitmap)
                }
            }

            // Frame preview toggle, with three ordered checks; each early return keeps the later
            // steps from running on the same tap.
            7 -> {
                val imageViewActivity = primary as PrintWithFrameImageViewActivity
                val binding = secondary as FrameViewBinding
                // While the guide is showing, a tap only dismisses it and does not change the
                // preview.
                if (imageViewActivity.isGuideVisible) {
                    imageViewActivity.hideImageGuide()
                    return
                }
                // When the preview is already switched on, the tap switches it back to the
                // captured images and resets the icon.
                if (imageViewActivity.isLoading) {
                    imageViewActivity.isLoading = false
                    binding.toggle.setImageResource(R.drawable.ic_toggle_color)
                    imageViewActivity.showPreviewImages(imageViewActivity.capturedImages)
                    return
                }
                // The preview needs exactly two entries. For example, a list holding only a frame,
                // of size 1, gets the toast instead.
                if (imageViewActivity.previewList.isNullOrEmpty() || imageViewActivity.previewList.size != 2) {
                    Toast.makeText(imageViewActivity, R.string.choose_frame_and_image, Toast.LENGTH_SHORT).show()
                    return
                }
                imageViewActivity.isLoading = true
                binding.toggle.setImageResource(R.drawable.ic_toggle_bw)
                imageViewActivity.showPreviewImages(imageViewActivity.previewList)
            }

            // Opening the photo editor for the image at primary, with the output going to a newly
            // created file.
            8 -> {
                val imagePath = primary as String?
                val imageViewActivity = secondary as PrintImageViewActivity
                Log.d("tracingImagePath", "startImageEditorActivity: $imagePath")
                // A null path fails this assertion before the try, so it is not turned into a
                // toast as the blank-path case is.
                imagePath!!
                try {
                    val outputImageFile = PrintImageViewActivity.createImageFile(imageViewActivity)
                    // If createImageFile returns null, the block is skipped and the tap has no
                    // visible effect.
                    outputImageFile?.let { outputFile ->
                        val outputPath = outputFile.absolutePath
                        val photoEditorIntent =
                            Intent(imageViewActivity, PhotoEditorClasActivity::class.java)
                        with(photoEditorIntent) {
                            putExtra("paint_feature", true)
                            putExtra("rotate_feature", true)
                            putExtra("crop_feature", true)
                            putExtra("brightness_feature", true)
                            putExtra("saturation_feature", true)
                            putExtra("force_portrait", true)
                            putExtra("support_action_bar_visibility", false)
                            // A blank source or output path throws here. The catch below shows its
                            // message as a toast, and the editor is not launched.
                            if (imagePath.isNotBlank()) {
                                putExtra("source_path", imagePath)
                            } else {
                                throw Exception("Source image path required. Use withSourcePath(path) to provide the output image path.")
                            }

                            // Set output image path
                            if (outputPath.isNotBlank()) {
                                putExtra("output_path", outputPath)
                            } else {
                                throw Exception("Output image path required. Use withOutputPath(path) to provide the output image path.")
                            }

                            // The editor is started through the activity's registered launcher, so
                            // the result comes back to PrintImageViewActivity.
                            PrintControlHandler.launchFromIntent(
                                imageViewActivity.printLauncher,
                                photoEditorIntent,
                                imageViewActivity
                            )
                        }
                    }

                } catch (e: Exception) {
                    Log.e("ActivityClickListener", "editor launch failed", e)
                    Toast.makeText(imageViewActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            // Printing the given bitmap. The device must first have an active network whose
            // capabilities include Wi-Fi, cellular or VPN transport.
            9 -> {
                val imageViewActivity = primary as PrintImageViewActivity
                val bitmap = secondary as Bitmap
                val cm = AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = cm.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        ))
                    ) {

                        // Set by branch 1 when a printer is picked. Until it is set, the user is
                        // sent to the printer list instead.
                        if (PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)) {
                            // The premium screen is shown only when ads are not removed and both
                            // lock flags are true. For example, remove_ads false, print lock true
                            // and one-time printed true leads to FirstPremiumActivity; any other
                            // combination prints.
                            if (!PreferenceStore.sharedPreferences.getBoolean("remove_ads", false) && (AdConfig.instance.isPrinterPrintLock && AdConfig.instance.isOneTimePrinted)) {
                                imageViewActivity.startActivity(Intent(imageViewActivity, FirstPremiumActivity::class.java))
                            } else {
                                PrintImageViewActivity.doPrint(imageViewActivity, bitmap)
                            }
                        } else {
                            // The printer list is opened from AdDisplayHelper's completion lambda,
                            // so it opens after the helper has finished.
                            AdDisplayHelper(imageViewActivity, false, AdConfig.instance.isInterAdPrintButtonEnabled) {
                                imageViewActivity.startActivity(Intent(imageViewActivity, AvailablePrinterListActivity::class.java))
                            }
                        }
                    } else {
                        // Capabilities are missing or include none of the three transports, so the
                        // same AdPresenter kind 2 is shown as when there is no network at all.
                        AdPresenter(imageViewActivity, 2).show()
                    }
                } else {
                    AdPresenter(imageViewActivity, 2).show()
                }
            }

            // Onboarding next button: pages 0 to 2 advance by one, and from page 3 on the next
            // screen is launched. For example, with item 1 and itemCount 4, the index becomes
            // (1+1)%4 = 2.
            10 -> {
                val adapter = primary as OnboardingActivity
                val viewHolder = secondary as OnboardingAdapter
                if (adapter.binding.viewPager.currentItem < 3) {
                    val nextIndex = (adapter.binding.viewPager.currentItem + 1) % viewHolder.itemCount
                    adapter.binding.viewPager.currentItem = nextIndex
                } else {
                    adapter.launchNextScreen()
                }
            }

            else -> {
                // Web-view print uses the same network check as branch 9. The premium check is the
                // same lock rule, written here as nested ifs.
                val webViewActivity = primary as WebViewActivity
                val binding = secondary as WebViewBinding
                val cm = AppApplicationClass.appContext.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = cm.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        ))
                    ) {
                        if (PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)) {
                            if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                                webViewActivity.printWebView(binding.webView)
                            } else {
                                if (AdConfig.instance.isPrinterPrintLock && AdConfig.instance.isOneTimePrinted) {
                                    webViewActivity.startActivity(Intent(webViewActivity, FirstPremiumActivity::class.java))
                                } else {
                                    webViewActivity.printWebView(binding.webView)
                                }
                            }
                        } else {
                            // Unlike branch 9, the printer list opens directly here with no ad
                            // helper.
                            webViewActivity.startActivity(Intent(webViewActivity, AvailablePrinterListActivity::class.java))
                        }
                    } else {
                        AdPresenter(webViewActivity, 2).show()
                    }
                } else {
                    // No active network at all leads to the same AdPresenter kind 2 as a network
                    // without a usable transport.
                    AdPresenter(webViewActivity, 2).show()
                }
            }
        }
    }
}
