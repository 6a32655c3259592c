package com.weltevo.smartprinter.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import androidx.core.content.FileProvider;
import app.config.AdConfig;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity;
import com.weltevo.smartprinter.ui.activities.webview.WebViewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.shadows.ShadowLog;

/** The three print screens as their callers open them, and what the app's start leaves behind for them. */
public final class PrintScreens {
    private PrintScreens() { }

    /**
     * The state the app's start leaves (the device's providers, Wi-Fi, the remote-config preferences that
     * SplashActivity opens with AdConfig.initialize), no print job yet, and the printer as given.
     */
    public static void appStarted(boolean printerConnected) throws Exception {
        PrintHostShadow.jobs.clear();
        TestHost.createProviders();
        TestHost.wifi();
        AdConfig.Companion.setInstance(null); // a static of an earlier test's app
        AdConfig.initialize(TestHost.app());
        TestHost.prefs().edit().putBoolean("printer_connected", printerConnected).commit();
    }

    /** A picture file of the given size, as a picker or the scanner leaves it in the app's files. */
    public static File picture(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(TestHost.app().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** A PDF of the given number of A4 pages in the cache, behind the app's FileProvider (as the document picker's copy). */
    public static Uri pdf(int pages) throws IOException {
        PdfDocument document = new PdfDocument();
        for (int i = 0; i < pages; i++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, i + 1).create());
            page.getCanvas().drawText("page " + (i + 1), 72, 72, new android.graphics.Paint());
            document.finishPage(page);
        }
        File file = new File(TestHost.app().getCacheDir(), "picked.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) { document.writeTo(out); }
        document.close();
        return FileProvider.getUriForFile(TestHost.app(), "com.weltevo.smartprinter.fileprovider", file);
    }

    /** The image viewer as a picked picture opens it (not from the scanner), once the picture shows. */
    public static PrintImageViewActivity openImage(File picture) throws Exception {
        Intent intent = new Intent(TestHost.app(), PrintImageViewActivity.class)
                .putExtra("image_path", picture.getAbsolutePath()).putExtra("isFromScanner", false);
        PrintImageViewActivity screen = (PrintImageViewActivity) TestHost.follow(intent);
        TestHost.waitUntil(() -> screen.binding.progressBar.getVisibility() == View.GONE, 10000);
        return screen;
    }

    /** The PDF viewer as the home screen opens it (MainActivity.openPdfViewer). */
    public static PdfViewerActivity openPdf(Uri document) throws Exception {
        Intent intent = new Intent(TestHost.app(), PdfViewerActivity.class).putExtra("documentUri", document.toString());
        return (PdfViewerActivity) TestHost.follow(intent);
    }

    /** The web page screen as the home screen opens it (page_url). */
    public static WebViewActivity openWeb(String url) throws Exception {
        Intent intent = new Intent(TestHost.app(), WebViewActivity.class).putExtra("page_url", url);
        return (WebViewActivity) TestHost.follow(intent);
    }

    /** Taps the screen's print button (R.id.print on the image and web screens, its print row linearLayout3 on the PDF viewer). */
    public static void tapPrint(Activity screen) {
        View print = screen.findViewById(screen instanceof PdfViewerActivity ? R.id.linearLayout3 : R.id.print);
        print.performClick();
        TestHost.idle();
    }

    /** Lets the job tracker poll the host (it reads the job's state every second). */
    public static void tracker() {
        TestHost.idleFor(1100);
    }

    /** How often the Play review library was asked for a review (its "requestInAppReview" log line). */
    public static long reviewRequests() {
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("requestInAppReview")).count();
    }
}
