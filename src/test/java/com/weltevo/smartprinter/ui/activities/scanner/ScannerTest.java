/*
 * Exercises the document-scanner screen reached from home, with native graphics so bitmaps are
 * really encoded and decoded. Static helpers build the path. openScanner follows home's button
 * into ScannerFileListActivity. page writes a one-colour PNG into the cache dir and returns its
 * file Uri. scan taps the scan button and answers the recorded intent-sender request with a
 * ScanningResult of those Uris. list forces layout so that rows exist. The tests then inspect the
 * files under filesDir/scannedImages, the list adapter, and the intents or dialogs that a file's
 * popup menu produces.
 */
package com.weltevo.smartprinter.ui.activities.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AdConfig;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import scanning.ScannedImage;
import scanning.ScanningResult;

/** The document scanner from the home screen: a scan adds its pages; a file's menu prints, edits, shares, deletes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {

    @Before
    public void setUp() {
        // PrintHostShadow.jobs is static, so jobs recorded by an earlier test would otherwise be
        // returned by lastJob.
        PrintHostShadow.jobs.clear();
        AdConfig.Companion.setInstance(null); // the splash opens this run's remote-config preferences
    }

    /** Home → scanner button → the scanned files. */
    static ScannerFileListActivity openScanner() throws Exception {
        HomeRoute.open().binding.expandedActionView.performClick();
        ScannerFileListActivity scanner = (ScannerFileListActivity) TestHost.follow(
                HomeRoute.awaitStarted(ScannerFileListActivity.class, 5_000));
        return scanner;
    }

    /** A page image as the scanner service leaves it (a file it made), of one colour. */
    static Uri page(String name, int colour) throws IOException {
        // A 120×160 ARGB_8888 bitmap is filled with one colour and saved as PNG, which is
        // lossless, so a decoded pixel keeps exactly that colour; the quality of 100 has no effect
        // for PNG.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(TestHost.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return Uri.fromFile(file);
    }

    static File[] scannedFiles() {
        // listFiles returns null when the folder does not exist yet, as before the first scan, so
        // null is turned into an empty array and the length checks read 0.
        File[] files = new File(TestHost.app().getFilesDir(), "scannedImages").listFiles();
        return files == null ? new File[0] : files;
    }

    static RecyclerView list(Activity scanner) {
        RecyclerView list = scanner.findViewById(R.id.scannerRecyclerView);
        // The width is exactly 1080 and the height at most 1920, so the list takes its content
        // height. Laying it out at that measured height binds its rows for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Scans: taps scan, and the scanner service answers with the given pages. */
    static void scan(ScannerFileListActivity scanner, Uri... pages) {
        scanner.findViewById(R.id.scanActionImage).performClick();
        TestHost.idle();
        // The scan is launched through an IntentSender, so Robolectric records the request; its
        // requestCode is needed to deliver the result back to the same launcher. The intent taken
        // by nextStarted must carry the ML Kit scan action.
        ShadowActivity.IntentSenderRequest request = shadowOf(scanner).getLastIntentSenderRequest();
        Intent started = TestHost.nextStarted();
        assertEquals(GmsDocumentScanner.ACTION_SCAN, started.getAction());
        List<ScannedImage> images = new ArrayList<>();
        for (Uri page : pages) images.add(new ScannedImage(page));
        // Delivers RESULT_OK with one ScannedImage per page Uri under extra_scanning_result;
        // called with no pages, the result list is empty.
        shadowOf(scanner).callOnActivityResult(request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("extra_scanning_result", new ScanningResult(images)));
    }

    /** Opens the menu of the scanned file at the position and picks the item. */
    static void menu(ScannerFileListActivity scanner, int position, int item) {
        // Each row has its own menuImage. Tapping it shows a PopupMenu, and the test then calls
        // its click listener directly with the item looked up by id, as a tap on that item would.
        list(scanner).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menuImage).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        TestHost.idle();
    }

    /** One scanned page in the list (a scan of one page). */
    static ScannerFileListActivity scannedOnePage() throws Exception {
        ScannerFileListActivity scanner = openScanner();
        scan(scanner, page("one.png", Color.BLUE));
        // Waits up to 10 s for exactly one row; the adapter can still be null while the scan is
        // being saved, hence the null check.
        TestHost.waitUntil(() -> list(scanner).getAdapter() != null && list(scanner).getAdapter().getItemCount() == 1, 10_000);
        // Drains every started intent, so a later nextStarted in the caller sees only what the
        // menu action starts.
        while (TestHost.nextStarted() != null) { } // the page's preview
        return scanner;
    }

    @Test
    public void aScanOfTwoPagesAddsTwoFiles() throws Exception {
        ScannerFileListActivity scanner = openScanner();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.noFilesLayout).getVisibility());
        scan(scanner, page("one.png", Color.RED), page("two.png", Color.GREEN));

        // Waits for both conditions: two files on disk and two rows in the list, since one can be
        // true before the other.
        TestHost.waitUntil(() -> scannedFiles().length == 2
                && list(scanner).getAdapter() != null && list(scanner).getAdapter().getItemCount() == 2, 10_000);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.scannedListLayout).getVisibility());
        // Saved files are named Scanned_<digits>.png regardless of the names of the pages passed
        // in (one.png, two.png).
        for (File file : scannedFiles()) assertTrue(file.getName().matches("Scanned_\\d+\\.png"));
        Intent preview = TestHost.nextStarted();
        assertEquals(PrintImageViewActivity.class.getName(), preview.getComponent().getClassName());
    }

    @Test
    public void aScanNeverOverwritesAnEarlierPage() throws Exception {
        File folder = new File(TestHost.app().getFilesDir(), "scannedImages");
        assertTrue(folder.mkdirs());
        // Creates empty files Scanned_28 through Scanned_999, which is 999 − 28 + 1 = 972 files. A
        // one-page scan must add a new file rather than reuse one of those names, so the count
        // reaches 972 + 1 = 973.
        for (int n = 28; n <= 999; n++) assertTrue(new File(folder, "Scanned_" + n + ".png").createNewFile());
        scan(openScanner(), page("one.png", Color.RED));
        TestHost.waitUntil(() -> scannedFiles().length == 973, 10_000);
    }

    @Test
    public void aScannedFilePrints() throws Exception {
        ScannerFileListActivity scanner = scannedOnePage();
        // With printer_connected set in preferences, the print item is expected to start
        // PrintImageViewActivity, which is followed below.
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        menu(scanner, 0, R.id.print);
        PrintImageViewActivity viewer = (PrintImageViewActivity) TestHost.follow(TestHost.nextStarted());
        // The print button is checked only after the progress bar is gone. Printing the single
        // scanned page must record a job whose layout has one page.
        TestHost.waitUntil(() -> viewer.binding.progressBar.getVisibility() == View.GONE, 10_000);
        assertEquals(View.VISIBLE, viewer.binding.printButton.getVisibility());
        viewer.binding.printButton.performClick();
        TestHost.idle();
        assertEquals(1, PrintHostShadow.lastJob().layout.getPageCount());
    }

    @Test
    public void aScannedFileIsEditedAndSavedBack() throws Exception {
        ScannerFileListActivity scanner = scannedOnePage();
        menu(scanner, 0, R.id.edit);
        // Edit starts the editor for a result, with the scanned file's absolute path as
        // source_path. The test then plays the editor's side: it writes a yellow image to
        // output_path and returns both paths with is_image_edited set to true.
        ShadowActivity.IntentForResult editor = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(PhotoEditorClasActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(scannedFiles()[0].getAbsolutePath(), editor.intent.getStringExtra("source_path"));

        // the editor saves the edited picture to output_path and reports it (PhotoEditorClasActivity.finishWithResult)
        String output = editor.intent.getStringExtra("output_path");
        Bitmap edited = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        edited.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(output)) { edited.compress(Bitmap.CompressFormat.PNG, 100, out); }
        shadowOf(scanner).receiveResult(editor.intent, Activity.RESULT_OK, new Intent()
                .putExtra("source_path", editor.intent.getStringExtra("source_path"))
                .putExtra("output_path", output).putExtra("is_image_edited", true));

        // Two files are expected afterwards, so the edited picture is added beside the original
        // rather than replacing it. The yellow pixel at (5, 5) tells which file is the edited one.
        TestHost.waitUntil(() -> scannedFiles().length == 2 && list(scanner).getAdapter().getItemCount() == 2, 10_000);
        boolean savedBack = Arrays.stream(scannedFiles())
                .anyMatch(f -> BitmapFactory.decodeFile(f.getPath()).getPixel(5, 5) == Color.YELLOW);
        assertTrue("the edited picture is among the scanned files", savedBack);
    }

    @Test
    public void aScannedFileShares() throws Exception {
        ScannerFileListActivity scanner = scannedOnePage();
        // Share must start a chooser that wraps an ACTION_SEND. Its stream is a content Uri from
        // the app's file provider, and its path ends in the scanned folder and the file's own
        // name.
        menu(scanner, 0, R.id.share);
        Intent chooser = TestHost.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.weltevo.smartprinter.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/scannedImages/" + scannedFiles()[0].getName()));
    }

    @Test
    public void aScannedFileIsDeletedAfterConfirming() throws Exception {
        ScannerFileListActivity scanner = scannedOnePage();
        menu(scanner, 0, R.id.delete);
        // The first delete is declined with no, and the file must remain. The second is confirmed
        // with yes: the folder empties, the no-files layout shows again and the dialog is
        // dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertEquals(1, scannedFiles().length);

        menu(scanner, 0, R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(0, scannedFiles().length);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.noFilesLayout).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
