/*
 * Shows a PDF named by the documentUri intent extra in a RecyclerView fed by a PdfRenderer, and
 * lets the user print it. onCreate inflates the viewer layout into a binding, wires two
 * PdfViewerClickHandler listeners and, when a URI is present, opens the renderer. printDocument
 * hands the URI to the system PrintManager through UriPrintAdapter, sets
 * AdConfig.isPrintInProgress and launches awaitPrintJob, which keeps a non-cancelable dialog up
 * while the job's state flow is collected. onResume clears isPrintInProgress again, and onDestroy
 * closes the renderer, whose field stays unassigned if opening failed.
 */
package com.weltevo.smartprinter.ui.activities.pdf

import app.adapter.OnboardingAdapter
import app.config.AdConfig
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.gallery.ActivityScannerFileListBinding
import app.printjob.JobStateHandler
import com.weltevo.smartprinter.R
import app.dialogs.ErrorMessageDialog
import app.json.adapters.SwitchingTypeAdapter as InsetsListener
import kotlinx.coroutines.launch
import app.pdfviewer.PdfViewerClickHandler
import app.print.UriPrintAdapter
import app.ui.BarLayoutState as PrintJobMonitor

@SuppressLint("CustomSplashScreen")
class PdfViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityScannerFileListBinding
    var pendingLoad = true
    /**
     * Parsed from the documentUri string extra; it stays null when the extra is absent, in which
     * case no renderer is opened and the RecyclerView gets no adapter.
     */
    var documentUri: Uri? = null
    /**
     * Assigned only after PdfRenderer construction succeeds, so it may still be unassigned when
     * onDestroy runs.
     */
    private lateinit var pdfRenderer: PdfRenderer

    companion object {
        /**
         * defaultIndex is 0, so the defaultIndex + 4 passed to JobStateHandler is 4.
         */
        const val defaultIndex = 0

        // Shows a blocking progress dialog while the print job's state is collected
        @JvmStatic
        suspend fun PdfViewerActivity.awaitPrintJob(job: PrintJob) {
            val progressDialog = Dialog(this)
            val msg = resources.getString(R.string.selected_pages)

            progressDialog.setContentView(R.layout.blocking_progress_dialog)
            // The dialog is stretched to full width with a transparent window background, so only
            // the inflated layout itself is drawn.
            progressDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Back presses and outside touches cannot close it; it goes away only through a
            // dismiss call such as the one below.
            progressDialog.setCancelable(false)
            progressDialog.findViewById<TextView>(R.id.headerTitle).text = msg
            progressDialog.show()
            try {
                // The monitor observes the job and exposes stateFlow; every emitted value goes to
                // JobStateHandler, which also holds the dialog.
                val printJobMonitor = PrintJobMonitor(20)
                printJobMonitor.observe(job)
                val jobStateFlow = printJobMonitor.stateFlow
                // Any Exception is swallowed here, including the CancellationException raised when
                // lifecycleScope is cancelled on destroy, so execution still reaches the dismissal
                // check.
                jobStateFlow.collect(JobStateHandler(progressDialog, defaultIndex + 4, this@awaitPrintJob))
            } catch (e: Exception) {
            }
            // Dismissing a dialog whose window is no longer attached throws, so it is dismissed
            // only while it is still showing and its decor view is attached.
            if (progressDialog.isShowing && progressDialog.window != null && progressDialog.window?.decorView?.isAttachedToWindow == true) {
                progressDialog.dismiss()
            }
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar styling failures are swallowed; the light appearance gives dark icons on the
        // white bar.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = true
        } catch (e: Exception) {
        }

        // Inflated without a parent; each lookup below throws NullPointerException with the
        // resource name if the view is missing, ending onCreate.
        val view: View = layoutInflater.inflate(R.layout.activity_pdf_viewer_screen, null, false)
        val backButton = view.findViewById<AppCompatImageView>(R.id.backButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backButton))
        val linearLayout1 = view.findViewById<LinearLayout>(R.id.linearLayout1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout1))
        val overLayForPro = view.findViewById<View>(R.id.overLayForPro)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.overLayForPro))
        val rootNode = view as FrameLayout
        val rvFiles = view.findViewById<RecyclerView>(R.id.rvFiles)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvFiles))
        val linearLayout3 = view.findViewById<RelativeLayout>(R.id.linearLayout3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout3))
        val titleText = view.findViewById<TextView>(R.id.headerTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerTitle))
        val pfdLayoutForPrint = view.findViewById<RelativeLayout>(R.id.pdfLayoutForPrint)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pdfLayoutForPrint))

        // The fields of this binding are later cast to RecyclerView, RelativeLayout and
        // AppCompatImageView, so the argument order decides which view each field holds; a wrong
        // cast throws ClassCastException inside the try block that uses it.
        binding = ActivityScannerFileListBinding(
            rootNode,
            backButton,
            linearLayout1,
            overLayForPro,
            rootNode,
            rvFiles,
            linearLayout3,
            titleText,
            pfdLayoutForPrint,
            11
        )

        setContentView(binding.root)

        // Must follow setContentView, since the activity lookup of R.id.main searches only
        // installed content.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsListener(7))

        val uriString = intent.getStringExtra("documentUri")
        try {
            // The two click handlers differ only in their second argument, 0 or 1, and are set
            // even when no URI was passed.
            documentUri = uriString?.let { Uri.parse(it) }
            (binding.shimmerLayoutAdView as RelativeLayout).setOnClickListener(PdfViewerClickHandler(this, 0))
            (binding.buttonExportOcr as AppCompatImageView).setOnClickListener(PdfViewerClickHandler(this, 1))

            // A null descriptor, or an exception from opening or rendering, shows a toast and
            // finishes the activity.
            documentUri?.let {
                openPdfRenderer(it)
            }
        } catch (e: Exception) {
        }

    }


    override fun onResume() {
        super.onResume()
        // Also runs when the user returns from the system print UI, so the flag set in
        // printDocument is cleared once this screen is in front again; on first start it is simply
        // set to false.
        AdConfig.isPrintInProgress = false
    }


    /**
     * onCreate calls this only with a non-null URI; pdfRenderer is assigned before the
     * RecyclerView is wired, so the adapter and onDestroy use the same instance.
     */
    fun openPdfRenderer(documentUri: Uri) {
        try {
            val fileDescriptor = contentResolver.openFileDescriptor(documentUri, "r")

            if (fileDescriptor != null) {
                // PdfRenderer takes ownership of the descriptor and closes it in its own close().
                // If construction throws, for example on a non-PDF or password-protected file, the
                // descriptor is closed here and the exception is rethrown to the outer catch.
                pdfRenderer = try { PdfRenderer(fileDescriptor) } catch (e: Exception) { fileDescriptor.close(); throw e }
                (binding.rootLauncher as RecyclerView).layoutManager = LinearLayoutManager(this)
                (binding.rootLauncher as RecyclerView).adapter = OnboardingAdapter(pdfRenderer)
            } else {
                Toast.makeText(this, R.string.failed_to_open_pdf, Toast.LENGTH_SHORT).show()
                finish()
            }
        } catch (e: Exception) {
            // Exceptions from openFileDescriptor, such as a missing file or a denied permission,
            // also end here.
            Log.d("tracingPfdException", "openPdfRenderer: ${e.message}")
            Toast.makeText(this, R.string.failed_to_open_pdf, Toast.LENGTH_SHORT).show()
            finish()
        }

    }


    /**
     * Sends uri to the system print framework and tracks the resulting job; a failure before the
     * launch shows ErrorMessageDialog with the exception message instead.
     */
    fun printDocument(uri: Uri?) {
        try {
            // When activityContext is null the ?. call yields null, and the non-null cast then
            // throws, which also ends in the error dialog.
            val printManager = activityContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = getString(R.string.app_name) + " Document"

            // The builder sets no attributes, so nothing is preset for the job.
            val printAttributes = PrintAttributes.Builder()
                .build()

            val printAdapter = UriPrintAdapter(this, uri)
            val printJob = printManager.print(jobName, printAdapter, printAttributes)

            // The collection runs in lifecycleScope and is cancelled when the activity is
            // destroyed; launch does not wait, and the flag set next stays true until onResume
            // clears it.
            lifecycleScope.launch { awaitPrintJob(printJob) }
            AdConfig.isPrintInProgress = true

        } catch (e: Exception) {
            ErrorMessageDialog(this, e.message.toString(), true)
        }
    }


    override fun onDestroy() {
        try {
            // Closing the renderer also releases the descriptor it owns; when no PDF was opened,
            // the unassigned lateinit throws and the empty catch absorbs it before super.onDestroy
            // runs.
            pdfRenderer.close()
        } catch (ex: Exception) {
        }

        super.onDestroy()
    }
}
