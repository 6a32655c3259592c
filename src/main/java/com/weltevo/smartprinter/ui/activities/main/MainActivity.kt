/*
 * The home screen of a printing app: it builds the layout through ShimmerListBinding and styles
 * the status bar. It also sets up the home ad, the file picker and a one-time notification
 * permission request. Every onResume rebuilds the bottom navigation models, replaces the
 * back-press callback, reattaches all click listeners and refreshes the premium, guide and
 * printer-status views from preferences. Each tappable view gets a MainActivityClickListener built
 * with this activity and its own integer, from 0 to 23. The shared flags mainOptionsVisible and
 * pendingAutoClick steer what onResume shows. Nearly every step sits in a try block with an empty
 * or logging catch, so a failing step is skipped and the screen can stay partly set up.
 */
package com.weltevo.smartprinter.ui.activities.main

import app.files.FilePicker
import app.dialogs.ErrorMessageDialog
import permissions.ResultLauncher
import kotlin.jvm.internal.Ref.FloatRef as MutableRating
import base.BaseActivity
import loader.ImageLoader
import app.main.listeners.ActivityResultHandler
import app.main.listeners.DialogClickListener
import app.main.listeners.MainActivityClickListener
import app.main.listeners.RatingChangeListener
import app.main.listeners.TextToPdfConverter
import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.tasks.ReturnToMainCallback
import app.ads.AdPresenter as PendingRunnable
import app.ads.AdRequestHandler as HomeAdLoader
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.ads.appOpen.AppApplicationClass
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity
import app.core.ContentOrPermissionContract
import app.core.StartForResultContract
import app.config.AdConfig
import app.binding.ShimmerListBinding
import app.config.DialogDismissClickListener
import app.config.PreferenceStore
import app.config.PremiumState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.BottomMenuModel

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Methods that read it before then throw
     * UninitializedPropertyAccessException, and most of them swallow it in their catch blocks.
     */
    lateinit var binding: ShimmerListBinding
    /**
     * Created in onCreate. While it is still null, the ?. call in onRequestPermissionsResult
     * forwards nothing.
     */
    var permissionHandler: ResultLauncher? = null
    /**
     * When true, onResume clicks the settings tab, onReturnToMain keeps the current nav highlight,
     * and updatePremiumButton hides the premium button.
     */
    var pendingAutoClick = false
    /**
     * Built in onCreate around pickFileLauncher.
     */
    lateinit var filePickerHelper: FilePicker
    /**
     * Compared with requestCode in the deprecated onActivityResult path; only results carrying
     * this code are handled there.
     */
    val pickFileRequestCode = 2

    companion object {
        /**
         * Index of the home entry in the list from buildNavItems, passed to highlightNavItem.
         */
        const val DEFAULT_ZERO = 0

        /**
         * A companion member, so it needs only a Dialog and no MainActivity instance. The caller
         * keeps the dialog and must dismiss it, because setCancelable(false) stops back presses
         * from closing it. Any exception, such as a missing text view, is swallowed and the dialog
         * may stay unshown.
         */
        fun showLoadingDialog(dialog: Dialog) {
            try {
                // Window features must be requested before content is set, so this call has to
                // come before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_loading)
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)
                val textViewGS = dialog.findViewById<TextView>(R.id.textViewGS)
                textViewGS.text = "Please wait data is loading..."
                dialog.show()
            } catch (_: Exception) {
            }
        }
    }

    @JvmField
    val googleUrl = "https://www.google.com/"
    @JvmField
    val gmailUrl = "https://mail.google.com/"
    val privacyPolicyUrl = "https://app-developer.example/privacy_policy.html"
    val developerStoreUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper"

    /**
     * Passed to updateEmptyState on each onResume. updateEmptyState(false) sets it back to true,
     * so the next onResume calls updateEmptyState(true) and shows the connect guide again.
     */
    var mainOptionsVisible = true
    /**
     * Empty until the first onResume fills it, so an earlier highlightNavItem call changes no
     * icons.
     */
    var menuItems: ArrayList<BottomMenuModel> = ArrayList()
    /**
     * Kept so that onResume can remove the previous callback before adding a new one; otherwise
     * one more callback would pile up on every resume.
     */
    private var backCallback: ReturnToMainCallback? = null

    /**
     * Registered as a property initializer, before the activity is started, as AndroidX requires.
     * Its results go to ActivityResultHandler with index 0.
     */
    val pickFileLauncher = registerForActivityResult(StartForResultContract(), ActivityResultHandler(this, 0))

    init {
        // Registered in order with the other launchers; the returned launcher is not kept
        registerForActivityResult(ContentOrPermissionContract(0), ActivityResultHandler(this, 1))
    }

    /**
     * Launched once from onCreate with the POST_NOTIFICATIONS permission string; its result goes
     * to ActivityResultHandler with index 2.
     */
    @JvmField
    val notificationPermissionLauncher =
        registerForActivityResult(ContentOrPermissionContract(1), ActivityResultHandler(this, 2))

    /**
     * Runs the BaseActivity hook first, then resets the bottom navigation highlight to home,
     * unless an automatic click on the settings tab is pending.
     */
    override fun onReturnToMain() {
        super.onReturnToMain()
        if (!pendingAutoClick) {
            highlightNavItem(DEFAULT_ZERO, menuItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.Theme_SmartPrinter_Main)
        super.onCreate(savedInstanceState)

        // Status bar styling sits in its own try block, so a failure here does not stop the layout
        // from being inflated. Light status bar appearance asks for dark icons.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.status_bar)

            val ctrl = WindowCompat.getInsetsController(window, window.decorView)
            ctrl.isAppearanceLightStatusBars = true
        } catch (_: Exception) { }

        // Ye line ViewBinding se automatically layout inflate karegi
        binding = ShimmerListBinding.inflate(layoutInflater)

        // Layout ko set karein
        setContentView(binding.root)

        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // If any constructor in this block throws, every later step is skipped. For example, a
        // failing ResultLauncher leaves filePickerHelper unassigned and the notification
        // permission unrequested.
        try {
            // Falls back to true when AdConfig.configPreferences is null or has no such key.
            val isCollapsible =
                AdConfig.configPreferences?.getBoolean("homeScreenCollapsibleAd", true) ?: true
            // The constructed loader is not kept in a field.
            HomeAdLoader(
                this,
                isCollapsible,
                binding.adViewContainer,
                binding.shimmerLayoutAdView
            )
            ImageLoader(this)
            permissionHandler = ResultLauncher(this)
            filePickerHelper = FilePicker(this, pickFileLauncher)
            // The flag is set before launching, so the request is made at most once while the flag
            // stays true. On SDK levels below 33 the flag is still set, but nothing is launched,
            // because the POST_NOTIFICATIONS runtime permission only exists from API 33.
            if (!PremiumState.notificationRequested) {
                PremiumState.notificationRequested = true
                if (Build.VERSION.SDK_INT >= 33) { notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
            }
        } catch (e: Exception) {  }
    }


    override fun onResume() {
        super.onResume()
        try {
            // Cleared on every resume.
            AdConfig.appOpenSuppressed = false
            // Rebuilt here, before anything reads it, so the list always refers to the current
            // binding's views.
            menuItems = buildNavItems()

            // Nested try: a failure while replacing the back callback does not skip the listener
            // and view updates below.
            try {
                backCallback?.remove()
                backCallback = ReturnToMainCallback(this, 3)
                // Registered with this activity as lifecycle owner, so the dispatcher drops the
                // callback when the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, backCallback!!)
            } catch (_: Exception) {
            }
            setClickListeners()
            updateEmptyState(mainOptionsVisible)
            updatePremiumButton(pendingAutoClick)
            setNavigationClickListeners()
            // Defaults to false when the key was never written.
            val isPrinterConnected =
                PreferenceStore.sharedPreferences.getBoolean("printer_connected", false)
            if (isPrinterConnected) {
                // The dialog needs both flags. showPrinterDialog is cleared afterwards, so the
                // dialog appears only once until something sets the flag again. The flag is
                // cleared even if the dialog fails, because showPrinterConnectedDialog catches its
                // own errors.
                if (PremiumState.showPrinterDialog) {
                    showPrinterConnectedDialog()
                    PremiumState.showPrinterDialog = false
                }
            }
            updateConnectionStatus(isPrinterConnected)
            binding.printerCard.setOnClickListener(MainActivityClickListener(this, 0))
        } catch (_: Exception) {
        }
        // This sits outside the try block, so it runs even if an earlier step threw. It fires the
        // listener built with 3 in setClickListeners; if that listener was never attached, the
        // click does nothing.
        if (pendingAutoClick) {
            binding.settingTabLayout.performClick()
        }
        // Runs after updatePremiumButton, so a remove_ads flag overrides it and also hides the ad
        // container.
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads",  false)) {
            binding.premiumButton.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
        }
    }

    /**
     * Drawer rows get listener indices 16 to 23. Together with 0 for the printer card and 1 to 15
     * in setClickListeners, each view has its own index.
     */
    fun setNavigationClickListeners() {
        try {
            binding.homeRow.setOnClickListener(MainActivityClickListener(this, 16))
            binding.languageRow.setOnClickListener(MainActivityClickListener(this, 17))
            binding.contactRow.setOnClickListener(MainActivityClickListener(this, 18))
            binding.shareRow.setOnClickListener(MainActivityClickListener(this, 19))
            binding.rateRow.setOnClickListener(MainActivityClickListener(this, 20))
            binding.privacyRow.setOnClickListener(MainActivityClickListener(this, 21))
            binding.exitRow.setOnClickListener(MainActivityClickListener(this, 22))
            binding.moreAppsRow.setOnClickListener(MainActivityClickListener(this, 23))
        } catch (_: Exception) { }
    }

    /**
     * Tool views use indices 1 and 7 to 15, and the bottom tabs use 2 to 6. The settings tab's
     * index 3 is the one onResume triggers through performClick.
     */
    fun setClickListeners() {
        try {
            binding.premiumButton.setOnClickListener(MainActivityClickListener(this, 1))
            binding.documentToolLayout.setOnClickListener(MainActivityClickListener(this, 7))
            binding.photoToolView.setOnClickListener(MainActivityClickListener(this, 8))
            binding.webToolLayout.setOnClickListener(MainActivityClickListener(this, 9))
            binding.emailToolLayout.setOnClickListener(MainActivityClickListener(this, 10))
            binding.expandedActionLayout.setOnClickListener(MainActivityClickListener(this, 11))
            binding.textToolView.setOnClickListener(MainActivityClickListener(this, 12))
            binding.scanToolLayout.setOnClickListener(MainActivityClickListener(this, 13))
            binding.expandedActionView.setOnClickListener(MainActivityClickListener(this, 14))
            binding.printerToolLayout.setOnClickListener(MainActivityClickListener(this, 15))

            binding.homeTabLayout.setOnClickListener(MainActivityClickListener(this, 2))
            binding.settingTabLayout.setOnClickListener(MainActivityClickListener(this, 3))
            binding.calenderTabView.setOnClickListener(MainActivityClickListener(this, 4))
            binding.labelTabLayout.setOnClickListener(MainActivityClickListener(this, 5))
            binding.printTabLayout.setOnClickListener(MainActivityClickListener(this, 6))
        } catch (_: Exception) { }
    }

    fun openWebPage(url: String) {
        try {
            // Reads the service from the application context rather than from this activity.
            val connectivityManager = AppApplicationClass.appContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            // Wi-Fi, cellular or VPN transports count as connected, as in the callers' own checks.
            // Any other transport, or none, leads to the no-internet dialog.
            val isConnected = network != null && connectivityManager.getNetworkCapabilities(network)?.let { capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) } ?: false
            // The page URL goes to WebViewActivity under the extra key page_url.
            if (isConnected) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("page_url", url)
                startActivity(intent)
            } else {
                showNoInternetDialog()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Results: a config flag that is false or null hides the button, remove_ads hides it, and
     * otherwise it is shown unless shouldSkip is set. Example: flag true, remove_ads false,
     * shouldSkip true ends at GONE. Unlike isCollapsible in onCreate, a missing
     * AdConfig.configPreferences hides the button here.
     */
    fun updatePremiumButton(shouldSkip: Boolean) {
        try {
            val isVisible = AdConfig.configPreferences?.getBoolean("isPremiumButtonShowAtMain", true)

            if (isVisible == true) {
                binding.premiumButton.visibility = View.VISIBLE

                if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
                    binding.premiumButton.visibility = View.GONE
                    return
                }

                if (!shouldSkip) {
                    binding.premiumButton.visibility = View.VISIBLE
                    return
                }

                binding.premiumButton.visibility = View.GONE
            } else {
                binding.premiumButton.visibility = View.GONE
            }

        } catch (_: Exception) {
        }
    }

    /**
     * Starts any activity class without extras. An exception such as ActivityNotFoundException is
     * printed, not rethrown.
     */
    fun openActivityClass(destination: Class<out Any>) {
        try {
            val intent = Intent(this, destination)
            startActivity(intent)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun showNoInternetDialog() {
        // PendingRunnable here is the alias for app.ads.AdPresenter, built with index 2.
        PendingRunnable(this@MainActivity, 2).show()
    }

    /**
     * Sends the URI as a string extra named documentUri. There is no try block, so a failure
     * reaches the caller; in onActivityResult that caller's catch shows the error dialog.
     */
    fun openPdfViewer(documentUri: Uri) {
        val intent = Intent(this, PdfViewerActivity::class.java)
        intent.putExtra("documentUri", documentUri.toString())
        startActivity(intent)
    }

    fun openRateUsDialog() {
        try {
            // A single Ref.FloatRef is given to both the rating listener and the rate button's
            // listener. Both therefore hold the same object instead of a float copied when the
            // dialog opened.
            val ratingHolder = MutableRating()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_rate_us)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so only the two buttons' listeners can close it.
            dialog.setCancelable(false)

            val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
            ratingHolder.element = ratingBar.rating
            ratingBar.onRatingBarChangeListener = RatingChangeListener(ratingHolder)
            // Logs only the starting rating, because later changes go through the listener.
            Log.d("tracingRating", "openRateUsDialog: ${ratingHolder.element}")

            dialog.findViewById<TextView>(R.id.buttonRate)
                .setOnClickListener(DialogClickListener(dialog, ratingHolder, this, 0))

            dialog.findViewById<TextView>(R.id.buttonCancel)
                .setOnClickListener(DialogDismissClickListener(dialog, 6))

            dialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Lets any app that handles ACTION_VIEW open the URL. A URL no app can handle throws, and the
     * exception is logged.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("tracingError", "pp: ${e.message}")
        }
    }

    /**
     * Checks every item: the one at the selected index gets its selected icon and colour, and all
     * others get the unselected ones. Example: selected 0 with the four items from buildNavItems
     * highlights home and dims calendar, label and settings. An index out of range dims all of
     * them.
     */
    fun highlightNavItem(selected: Int, menuItems: ArrayList<BottomMenuModel>) {
        try {
            menuItems.forEachIndexed { index, item ->
                if (index == selected) {
                    item.imageView.setImageResource(item.selectedIcon)
                    item.textView.setTextColor(resources.getColor(R.color.nav_selected))
                } else {
                    item.imageView.setImageResource(item.unSelectedIcon)
                    item.textView.setTextColor(resources.getColor(R.color.nav_unselected))
                }
            }
        } catch (_: Exception) {
        }
    }

    fun sendFeedbackEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
            // recipient, subject and body come from the extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@printer-app.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                putExtra(Intent.EXTRA_TEXT, "")
            }
            // With no email app installed this throws, and the catch only logs.
            startActivity(emailIntent)
        } catch (e: Exception) {
            Log.d("exception", "sendEmail: ")
        }
    }

    /**
     * When true, it shows the how_to_connect title, the printer card and the two expanded views,
     * and hides the collapsed layout. When false, it does the reverse with the quick_guide title
     * and sets mainOptionsVisible back to true.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        try {
            val relativeListEmpty = binding.expandedActionLayout
            val linearControls = binding.expandedActionView
            val linearAdd = binding.collapsedLayout
            val linearPrintPrev = binding.expandedLayout
            val containerPrintCancel = binding.printerCard
            val textTitle = binding.guideTitle

            if (isEmpty) {
                textTitle.text = resources.getString(R.string.how_to_connect)
                containerPrintCancel.visibility = View.VISIBLE
                linearPrintPrev.visibility = View.VISIBLE
                linearAdd.visibility = View.GONE
                linearControls.visibility = View.VISIBLE
                relativeListEmpty.visibility = View.VISIBLE
            } else {
                mainOptionsVisible = true
                textTitle.text = resources.getString(R.string.quick_guide)
                containerPrintCancel.visibility = View.GONE
                linearPrintPrev.visibility = View.GONE
                linearAdd.visibility = View.VISIBLE
                linearControls.visibility = View.GONE
                relativeListEmpty.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Has no try block, unlike the other view updaters, so it needs binding to be initialized.
     */
    fun updateAdVisibility() {
        if (PreferenceStore.sharedPreferences.getBoolean("remove_ads", false)) {
            binding.adViewContainer.visibility = View.GONE
        } else {
            binding.adViewContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Its only button dismisses it through DialogDismissClickListener with index 5;
     * setCancelable(false) rules out back presses.
     */
    fun showPrinterConnectedDialog() {
        try {
            val dialog = Dialog(this)

            dialog.setContentView(R.layout.dialog_printer_connected)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(false)

            dialog.findViewById<TextView>(R.id.connectedOkButton)
                .setOnClickListener(DialogDismissClickListener(dialog, 5))

            dialog.show()
        } catch (_: Exception) {
        }
    }


    /**
     * Connected: shows the connected label, hides the connect animation and dims the card to 0.9
     * alpha. Not connected: reverses these and restores full alpha.
     */
    fun updateConnectionStatus(isConnected: Boolean) {
        try {
            val cardItemTop = binding.connectAnimation
            val cardItemBottom = binding.connectedLabel
            val linearProgress = binding.printerCard
            val textMsg = binding.printerStatusText

            if (isConnected) {
                textMsg.text = resources.getString(R.string.printer_connected)
                linearProgress.alpha = 0.9f
                cardItemBottom.visibility = View.VISIBLE
                cardItemTop.visibility = View.GONE
            } else {
                textMsg.text = resources.getString(R.string.printer_not_connected)
                linearProgress.alpha = 1f
                cardItemBottom.visibility = View.GONE
                cardItemTop.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The list order is home, calendar, label, settings. highlightNavItem relies on those
     * positions 0 to 3, and DEFAULT_ZERO points at home.
     */
    fun buildNavItems(): ArrayList<BottomMenuModel> {
        return try {
            arrayListOf(
                BottomMenuModel(
                    R.drawable.ic_home_nav_selected,
                    R.drawable.ic_home_nav,
                    binding.homeIcon,
                    binding.homeTitle,
                ),
                BottomMenuModel(
                    R.drawable.ic_calendar_nav_selected,
                    R.drawable.ic_calendar_nav,
                    binding.calenderIcon,
                    binding.calenderTitle,
                ),
                BottomMenuModel(
                    R.drawable.ic_label_nav_selected,
                    R.drawable.ic_label_nav,
                    binding.labelIcon,
                    binding.labelTitle,
                ),
                BottomMenuModel(
                    R.drawable.ic_setting_nav_selected,
                    R.drawable.ic_setting_nav,
                    binding.settingIcon,
                    binding.settingTitle,
                )
            )
        } catch (_: Exception) {
            // On failure the list is empty, so later highlight calls change nothing.
            arrayListOf()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the legacy request code 2 path is handled; every other result falls through after
        // super.
        if (requestCode == pickFileRequestCode && resultCode == RESULT_OK && intent != null) {
            val data = intent.data
            if (data != null) {
                try {
                    // Asks only for the _size column. size stays -1 when the cursor is null or
                    // empty, or the column is missing, so files of unknown size pass the limit
                    // check.
                    val cursor = contentResolver.query(data, arrayOf("_size"), null, null, null)
                    var size = -1L
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val columnIndex = it.getColumnIndex("_size")
                            if (columnIndex != -1) {
                                size = it.getLong(columnIndex)
                            }
                        }
                    }
                    // Files above 200 MB are rejected
                    if (size > 209715200L) {
                        // Reached when size is above 209715200 bytes, that is 200 × 1024 × 1024.
                        // The toast is shown and nothing is opened.
                        Toast.makeText(this, R.string.file_too_large, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The MIME type decides the path: PDFs go to the viewer, plain text goes to
                    // conversion, and any other type returns with nothing done.
                    val type = contentResolver?.getType(data)
                    if (type == "application/pdf") {
                        openPdfViewer(data)
                        return
                    }
                    if (type == "text/plain") {
                        // This PendingRunnable is the fully qualified app.main.listeners class,
                        // not the ad presenter alias used in showNoInternetDialog.
                        val converter = TextToPdfConverter(this, data, app.main.listeners.PendingRunnable(this, 1))
                        // Conversion runs on the IO dispatcher in a new scope, so file reading
                        // stays off the main thread. launch returns at once, so errors inside
                        // convert do not reach the catch below.
                        CoroutineScope(Dispatchers.IO).launch {
                            converter.convert()
                        }
                    }
                    return
                } catch (e: Exception) {
                    // Failures from the size query, the type lookup or opening the viewer end
                    // here: they are logged and an ErrorMessageDialog is built with a fixed
                    // message.
                    Log.d("tracingWordUriT", "Exception: ${e.message}")
                    ErrorMessageDialog(this, "File loading error", false)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded after super runs. Requests made through the registered launchers
        // report to their ActivityResultHandler instead, not through this method.
        permissionHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
