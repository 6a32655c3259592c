package app.viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * View binding of the web page screen (activity_web_view): root, print button, progress bar and the
 * WebView. The root is passed twice (it is also one of the layout's named views); the int is the
 * binding's kind and is not used.
 */
public final class WebViewBinding {
    public final FrameLayout root;
    public final RelativeLayout printButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBinding(FrameLayout root, FrameLayout parentLayout, RelativeLayout printButton,
                       ProgressBar progressBar, WebView webView, int kind) {
        this.root = root;
        this.printButton = printButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public View getRoot() {
        return root;
    }
}
