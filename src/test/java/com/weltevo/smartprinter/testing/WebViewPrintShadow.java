/*
 * Replaces WebView's print-adapter factory so that a page loaded in a test can be printed. Each
 * call wraps the caller's document name and the shadow's last loaded URL in a PageAdapter. The
 * print system then calls onLayout, which reports a one-page document and keeps the attributes. It
 * then calls onWrite, which draws that page as a PDF into the given descriptor.
 */
package com.weltevo.smartprinter.testing;

import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.webkit.WebView;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's WebView printing for tests (Robolectric's WebView has no engine and gives no print adapter):
 * createPrintDocumentAdapter returns the host's adapter for the loaded page, one page that shows the URL.
 * Use with {@code @Config(shadows = WebViewPrintShadow.class)}.
 */
@Implements(WebView.class)
public class WebViewPrintShadow extends ShadowWebView {

    /** The page-printing adapter of a WebView: the document is the page that was loaded. */
    public static final class PageAdapter extends PrintDocumentAdapter {
        /**
         * The name the caller passed to createPrintDocumentAdapter, which onLayout reports back as
         * the document's name.
         */
        public final String documentName;
        /**
         * The page's address when the adapter was made; later loads in the WebView do not change
         * it.
         */
        public final String url;
        /**
         * Set by onLayout and read by onWrite; it is null until the first layout call.
         */
        private PrintAttributes attributes;

        PageAdapter(String documentName, String url) {
            this.documentName = documentName;
            this.url = url;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                             LayoutResultCallback callback, Bundle extras) {
            // Kept so that onWrite sizes its PDF page from the latest layout, so the print
            // system's layout call must come before the write.
            attributes = newAttributes;
            // The document is always one page, whatever the attributes; the true flag tells the
            // print system the layout changed, so it asks for a new write.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                            WriteResultCallback callback) {
            PrintedPdfDocument document = new PrintedPdfDocument(RuntimeEnvironment.getApplication(), attributes);
            // Index 0 is the only page that onLayout announced.
            PdfDocument.Page page = document.startPage(0);
            // String.valueOf turns a null URL into the text "null" instead of throwing.
            page.getCanvas().drawText(String.valueOf(url), 36, 36, new android.graphics.Paint());
            document.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                document.writeTo(out);
                // Reports all pages as written without checking the requested ranges, since the
                // document has only one page.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                callback.onWriteFailed(e.toString());
            } finally {
                // Closed on both the success path and the failure path, so the document is
                // released even when writing fails.
                document.close();
            }
        }
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        // The URL is read now, so the adapter prints the page that was loaded when printing began.
        return new PageAdapter(documentName, getLastLoadedUrl());
    }
}
