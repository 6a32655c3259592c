package com.weltevo.smartprinter.ui.activities.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.viewbinding.WebViewBinding;

/**
 * The web page screen's chrome client: the progress bar hides once the page has fully loaded.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final WebViewBinding binding;

    public ProgressWebChromeClient(WebViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
