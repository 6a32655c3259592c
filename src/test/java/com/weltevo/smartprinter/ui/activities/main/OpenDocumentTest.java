/*
 * Drives the home screen's two file buttons through Robolectric: each test taps a button, answers
 * the picker it starts with a document registered through PickerHost, and then checks which screen
 * opened or which toast appeared. PDFs are built in memory with the platform PdfDocument, and
 * pagesShown reopens the Uri a started viewer was given, so the page count is checked against both
 * the file and the viewer's list adapter. A fresh home screen is opened before every test, and
 * pick must run before viewer or assertNothingOpened, because both look at what that pick started.
 */
package com.weltevo.smartprinter.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PdfEngineShadow;
import com.weltevo.smartprinter.testing.PickerHost;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.pdf.PdfViewerActivity;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Home → Drive (labelTabLayout) or documents (documentToolLayout) → picked file → its screen or message. */
@RunWith(RobolectricTestRunner.class)
public class OpenDocumentTest {
    /**
     * A long, so a declared size such as 201 * MB is computed in long arithmetic.
     */
    private static final long MB = 1024 * 1024;
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        // Every test gets its own home screen; pick and the asserts below use the views of this
        // instance.
        home = HomeRoute.open();
    }

    /** Taps the button, checks the picker it starts, and answers it with the document. */
    private void pick(int button, String action, Uri document) {
        home.findViewById(button).performClick();
        // The click must have started exactly one picker request with the expected action;
        // getNextStartedActivityForResult takes that request, and the result is sent back for the
        // same intent so the activity matches it to its own request.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, PickerHost.result(document));
        // Lets the work the result sets off run before the caller asserts on toasts or started
        // screens.
        TestHost.idle();
    }

    private static byte[] pdf(int pages) throws Exception {
        // Pages are A4 size in points (595 × 842) and numbered from 1, each with the text "page i"
        // drawn at 40,40.
        PdfDocument document = new PdfDocument();
        for (int i = 1; i <= pages; i++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, i).create());
            page.getCanvas().drawText("page " + i, 40, 40, new Paint());
            document.finishPage(page);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.writeTo(out);
        // Closed only after writeTo, because a closed PdfDocument can no longer be written.
        document.close();
        return out.toByteArray();
    }

    private PdfViewerActivity viewer() throws Exception {
        // Waits up to 10 s for the home screen to start the PDF viewer and creates it from that
        // intent; the cast fails the test if another screen was started.
        return (PdfViewerActivity) TestHost.follow(HomeRoute.awaitStarted(PdfViewerActivity.class, 10_000));
    }

    private static List<String> pagesShown(PdfViewerActivity viewer) throws Exception {
        RecyclerView list = viewer.findViewById(R.id.rvFiles);
        // Reads the pages of the document named in the viewer's "documentUri" extra.
        List<String> texts = PdfEngineShadow.pageTexts(viewer.getContentResolver()
                .openInputStream(Uri.parse(viewer.getIntent().getStringExtra("documentUri"))));
        // One adapter row per page ties what the viewer lists to the file it was given.
        assertEquals(texts.size(), list.getAdapter().getItemCount());
        return texts;
    }

    @Test
    public void drivePdfOpensInTheViewerWithItsPages() throws Exception {
        // Passes -1 as the last argument, where the oversize cases further down pass a byte count.
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("report.pdf", "application/pdf", pdf(2), -1));
        PdfViewerActivity viewer = viewer();
        assertEquals(2, pagesShown(viewer).size());
        View row = ((RecyclerView) viewer.findViewById(R.id.rvFiles)).getChildAt(0);
        // getChildAt(0) is the first laid-out row, page 1; a null drawable means it shows no
        // rendered page.
        assertNotNull("page 1 is rendered", findImage(row).getDrawable());
    }

    private static ImageView findImage(View view) {
        // Depth-first search returning the first ImageView in the subtree, view itself included,
        // or null; the loop condition also stops at views that are not groups.
        if (view instanceof ImageView) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void driveImageOpensTheImageViewerWithItsPrintButton() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 20 × 30 PNG encoded in memory; only that it is a picked image/png matters here.
        Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("photo.png", "image/png", png.toByteArray(), -1));
        Activity viewer = TestHost.follow(HomeRoute.awaitStarted(PrintImageViewActivity.class, 5_000));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.print).getVisibility());
    }

    @Test
    public void aTextFileBecomesAPdfWhosePagesHoldItsText() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 60; i++) text.append("line ").append(i).append('\n');
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("notes.txt", "text/plain", text.toString().getBytes(), -1));
        List<String> pages = pagesShown(viewer());
        // A4 pages, 40 lines each (19 pt per line between 40 pt margins)
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).startsWith("line 1\nline 2\n") && pages.get(0).endsWith("\nline 40"));
        assertTrue(pages.get(1).startsWith("line 41\n") && pages.get(1).endsWith("\nline 60"));
    }

    @Test
    public void theDocumentsButtonOpensPdfAndText() throws Exception {
        // Both picks go through the same home screen: a three-page PDF must give three rows, and a
        // five-byte text file one page holding exactly its text.
        pick(R.id.documentToolLayout, Intent.ACTION_OPEN_DOCUMENT, PickerHost.add("a.pdf", "application/pdf", pdf(3), -1));
        assertEquals(3, pagesShown(viewer()).size());
        pick(R.id.documentToolLayout, Intent.ACTION_OPEN_DOCUMENT, PickerHost.add("b.txt", "text/plain", "hello".getBytes(), -1));
        assertEquals("hello", pagesShown(viewer()).get(0));
    }

    /** The last thing the home screen started is still the picker: the pick opened no screen. */
    private static void assertNothingOpened() {
        // peekNextStartedActivity leaves the queue as it is; an explicit screen intent would carry
        // a component, the picker's intent carries none.
        assertNull(shadowOf(TestHost.app()).peekNextStartedActivity().getComponent());
    }

    @Test
    public void unsupportedAndOversizeFilesGetTheirMessageAndOpenNothing() throws Exception {
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("a.zip", "application/zip", new byte[]{1}, -1));
        // The toast names the MIME type exactly as the picker gave it.
        assertEquals("Unsupported file type: application/zip", ShadowToast.getTextOfLatestToast());
        assertNothingOpened();
        // Drive: whole megabytes above 200 are refused; 200 MB and a bit still pass
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("big.pdf", "application/pdf", pdf(1), 201 * MB));
        assertEquals(home.getString(R.string.file_too_large), ShadowToast.getTextOfLatestToast());
        assertNothingOpened();
        // Cleared so the null check below sees only what this pick shows.
        ShadowToast.reset();
        // 201 * MB - 1 = 210,763,775 bytes, which is 200 MB plus 1,048,575 bytes, and is accepted.
        pick(R.id.labelTabLayout, Intent.ACTION_GET_CONTENT, PickerHost.add("edge.pdf", "application/pdf", pdf(1), 201 * MB - 1));
        assertNull(ShadowToast.getLatestToast());
        // Fails unless the accepted pick starts the PDF viewer.
        viewer();
        // documents: more than 200 × 1024 × 1024 bytes are refused
        pick(R.id.documentToolLayout, Intent.ACTION_OPEN_DOCUMENT, PickerHost.add("big2.pdf", "application/pdf", pdf(1), 200 * MB + 1));
        assertEquals(home.getString(R.string.file_too_large), ShadowToast.getTextOfLatestToast());
        assertNothingOpened();
        // Exactly 209,715,200 bytes is not more than the limit, so it opens.
        pick(R.id.documentToolLayout, Intent.ACTION_OPEN_DOCUMENT, PickerHost.add("edge2.pdf", "application/pdf", pdf(1), 200 * MB));
        viewer();
        // an empty text file gives no PDF
        ShadowToast.reset();
        pick(R.id.documentToolLayout, Intent.ACTION_OPEN_DOCUMENT, PickerHost.add("empty.txt", "text/plain", new byte[0], -1));
        // Polled for up to 5 s, because the failure toast of a text conversion can come after pick
        // has idled.
        TestHost.waitUntil(() -> ShadowToast.getLatestToast() != null, 5_000);
        assertEquals(home.getString(R.string.text_to_pdf_failed), ShadowToast.getTextOfLatestToast());
        assertNothingOpened();
    }
}
