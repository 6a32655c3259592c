package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.viewbinding.WebViewBinding
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity

/**
 * The web page screen's client: pages open inside the WebView, and the progress bar shows while a page
 * loads.
 */
class PrintWebViewClient(private val binding: WebViewBinding, private val activity: WebViewActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progressBar.visibility = View.GONE
    }
}
