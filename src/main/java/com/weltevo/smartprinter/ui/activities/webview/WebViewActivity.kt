/*
 * Shows the page named by the "page_url" intent extra in a WebView with JavaScript on, and can
 * send that page to the Android print framework. onCreate builds the view binding by hand, wires
 * the WebView clients and a click listener on the print button, and sets
 * AdConfig.isActivityInForeground, which onDestroy clears. printWebView submits a print job from
 * the WebView's print adapter and starts a lifecycleScope coroutine running showPrintingDialog.
 * That method keeps a non-cancelable dialog up while it collects the job's states into a
 * JobStateHandler.
 */
package com.weltevo.smartprinter.ui.activities.webview

import app.adapter.ActivityClickListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import com.weltevo.smartprinter.R
import app.config.AdConfig
import app.printjob.JobStateHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.ui.BarLayoutState as PrintFlow
import app.viewbinding.WebViewBinding
import web.PrintWebViewClient

@SuppressLint("CustomSplashScreen")
class WebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBinding
    /**
     * Stays null when the intent has no "page_url" extra, and then no page is loaded at all.
     */
    var pageUrl: String? = null

    var isEnabled = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any failure while styling the window is swallowed so it cannot stop the activity
            // from being created; the light-status-bar flag asks for dark status icons.
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@WebViewActivity, R.color.black)

                val decorView = window.decorView
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        } catch (_: Exception) {
        }
        // Views are looked up by hand, and each missing ID throws a NullPointerException naming
        // the resource, so renaming an ID in activity_web_view crashes at startup.
        val rootView = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val root = rootView as FrameLayout
        val printButton = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.print)
            ?: throw missingView(R.id.print)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar)
            ?: throw missingView(R.id.progressBar)
        val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.webView)
            ?: throw missingView(R.id.webView)
        binding = WebViewBinding(root, root, printButton, progressBar, webView, 10)
        setContentView(root)

        // This has to follow setContentView so parentCont can be found. Only the bottom padding
        // tracks the system-bar inset, and the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentCont)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = systemBars.bottom
            )
            insets
        }

        pageUrl = intent.getStringExtra("page_url")

        // Set here and cleared only in onDestroy, so the flag stays true while this activity sits
        // in the background.
        AdConfig.isActivityInForeground = true

        binding.progressBar.visibility = View.VISIBLE

        // JavaScript is turned on before loadUrl so that the very first load already runs scripts.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PrintWebViewClient(binding, this@WebViewActivity)
        binding.webView.webChromeClient = ProgressWebChromeClient(binding)

        pageUrl?.let { binding.webView.loadUrl(it) }

        binding.printButton.setOnClickListener(
            ActivityClickListener(
                this@WebViewActivity,
                11,
                binding
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        AdConfig.isActivityInForeground = false
    }

    /**
     * Suspends in collect on a SharedFlow, which never completes on its own, so the method returns
     * only on cancellation or an exception. When the activity is destroyed, lifecycleScope is
     * cancelled and raises a CancellationException; the inner catch handles it by dismissing the
     * dialog if it is still attached.
     */
    suspend fun showPrintingDialog(activity: WebViewActivity, printJob: PrintJob) {
        var dialog: Dialog? = null
        try {

            dialog = Dialog(activity)
            val titlePrint = activity.resources.getString(R.string.printing)
            dialog.setContentView(R.layout.dialog_report_issue)
            val window = dialog.window
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The user cannot dismiss the dialog, so closing it is left to the collector or to the
            // catch below.
            dialog.setCancelable(false)
            val tv = dialog.findViewById<TextView>(R.id.inAppUpdateTv)
            tv.text = titlePrint

            dialog.show()
            try {
                val printFlow = PrintFlow(20)
                printFlow.observeJob(printJob)
                val flow = printFlow.flow as SharedFlow<Any?>
                val observer = JobStateHandler(dialog, 5, activity)
                flow.collect(observer)
            } catch (_: Exception) {
                // Dismissing a dialog whose window is already detached throws, so both checks
                // guard the call.
                if (dialog?.isShowing == true && dialog.window?.decorView?.isAttachedToWindow == true) {
                    dialog.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * If activityContext is null, the cast throws and the outer catch swallows it, so nothing
     * prints and no dialog appears.
     */
    fun printWebView(webView: WebView) {
        try {
            val printManager = activityContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // For example, an app_name of "Printer" gives the job name "Printer Document".
            val jobName = resources.getString(R.string.app_name) + " Document"
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            val job = printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
            this@WebViewActivity.lifecycleScope.launch {
                showPrintingDialog(this@WebViewActivity, job)
            }
        } catch (_: Exception) {
        }
    }
}
