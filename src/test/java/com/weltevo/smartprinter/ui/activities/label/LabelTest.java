/*
 * Runs the label feature from home: choose a layout in the list, pick an image through an
 * ACTION_GET_CONTENT result, then check, edit and print the filled sheet. openSheet chains these
 * steps and waits for the sheet's progress bar to disappear before returning it. Layout counts and
 * premium flags are read from AppDataLoader.labels, so the tests follow whatever data that loader
 * holds. setUp clears the recorded print jobs and the AdConfig instance before every test.
 */
package com.weltevo.smartprinter.ui.activities.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.print.PrintJobInfo;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AdConfig;
import app.config.AppDataLoader;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Labels from the home screen: choose a layout, fill it with a picked image, edit a place, print the sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelTest {

    @Before
    public void setUp() {
        // The jobs are static, so without this step lastJob could return a job from an earlier
        // test.
        PrintHostShadow.jobs.clear();
        AdConfig.Companion.setInstance(null); // the splash opens this run's remote-config preferences
    }

    /** Home → labels button (content check) → the label list. */
    static LabelListActivity openLabels() throws Exception {
        HomeRoute.open().binding.printerToolLayout.performClick();
        return (LabelListActivity) TestHost.follow(HomeRoute.awaitStarted(LabelListActivity.class, 10_000));
    }

    /**
     * The list is measured at 1080 wide and up to 4000 high, then laid out by hand, so
     * findViewHolderForAdapterPosition can find the row; before a layout pass it would return
     * null.
     */
    static void tapLabel(LabelListActivity labels, int position) {
        RecyclerView list = labels.findViewById(R.id.labelRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestHost.idle();
    }

    /**
     * Writes an 80 by 60 solid PNG into the app cache and returns the file, so the picker result
     * can carry a real file URI.
     */
    static File picture(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(TestHost.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** Chooses the label at the position, picks an image for it and returns the filled sheet. */
    static LabelViewActivity openSheet(int label) throws Exception {
        LabelListActivity labels = openLabels();
        tapLabel(labels, label);
        labels.findViewById(R.id.nextButton).performClick();
        // Next asks for an image with ACTION_GET_CONTENT, and the test feeds back a result for
        // that same intent with the file's URI as its data.
        ShadowActivity.IntentForResult pick = shadowOf(labels).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(labels).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("picked.png", Color.BLUE))));
        LabelViewActivity sheet = (LabelViewActivity) TestHost.follow(TestHost.nextStarted());
        // The image is loaded asynchronously; a GONE progress bar is the point at which the places
        // are checked.
        TestHost.waitUntil(() -> sheet.binding.progressBar.getVisibility() == View.GONE, 10_000);
        return sheet;
    }

    /**
     * Assumes that the slot holds a BitmapDrawable; the cast throws otherwise.
     */
    static Bitmap shown(AppCompatImageView slot) {
        return ((BitmapDrawable) slot.getDrawable()).getBitmap();
    }

    @Test
    public void aPickedImageFillsTheChosenLayout() throws Exception {
        LabelViewActivity sheet = openSheet(1);
        // The number of places must equal totalPlace from the loaded data for layout 1.
        int places = AppDataLoader.labels.get(1).totalPlace;
        assertEquals(places, sheet.getSlotViews().size());
        for (AppCompatImageView slot : sheet.getSlotViews()) {
            assertEquals(View.VISIBLE, ((View) slot.getParent()).getVisibility());
            // assertSame checks identity, so every place must hold the one preview bitmap object.
            assertSame(sheet.getPreviewBitmap(), shown(slot));
        }
    }

    @Test
    public void aPlaceIsEditedInThePhotoEditor() throws Exception {
        LabelViewActivity sheet = openSheet(0);
        AppCompatImageView slot = sheet.getSlotViews().get(1);
        // Tapping a place starts the photo editor for a result, passing source_path and
        // output_path.
        slot.performClick();
        ShadowActivity.IntentForResult editor = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(PhotoEditorClasActivity.class.getName(), editor.intent.getComponent().getClassName());

        // the editor saves the edited picture to output_path and reports it (PhotoEditorClasActivity.finishWithResult)
        String output = editor.intent.getStringExtra("output_path");
        Bitmap edited = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        edited.eraseColor(Color.YELLOW);
        // The test writes a yellow picture to output_path and replies with the extras the sheet
        // reads.
        try (FileOutputStream out = new FileOutputStream(output)) { edited.compress(Bitmap.CompressFormat.PNG, 100, out); }
        shadowOf(sheet).receiveResult(editor.intent, Activity.RESULT_OK, new Intent()
                .putExtra("source_path", editor.intent.getStringExtra("source_path"))
                .putExtra("output_path", output).putExtra("is_image_edited", true));

        // Only the edited place turns yellow; place 0 still shows the shared preview.
        assertEquals(Color.YELLOW, shown(slot).getPixel(5, 5));
        assertSame(sheet.getPreviewBitmap(), shown(sheet.getSlotViews().get(0)));
    }

    @Test
    public void theSheetPrintsAsOnePage() throws Exception {
        LabelViewActivity sheet = openSheet(0);
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit(); // the start resets it
        // Print sends the whole sheet as a single page.
        sheet.findViewById(R.id.printButton).performClick();
        TestHost.idleFor(200);
        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals(1, job.layout.getPageCount());
        job.setState(PrintJobInfo.STATE_COMPLETED);
        // Idling for 1.5 s lets the completed state be noticed and the toast be posted.
        TestHost.idleFor(1_500);
        assertEquals(sheet.getString(R.string.printing_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPremiumLabelOpensThePaywall() throws Exception {
        LabelListActivity labels = openLabels();
        // Scans for the first premium label; get throws IndexOutOfBoundsException if the data has
        // none.
        int premium = 0;
        while (!AppDataLoader.labels.get(premium).isPremiumLabel) premium++;
        tapLabel(labels, premium);
        // A premium row starts the paywall and is not selected, so a later tap on Next starts
        // nothing.
        assertEquals(FirstPremiumActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        labels.findViewById(R.id.nextButton).performClick();
        assertNull("no picker before a label is chosen", TestHost.nextStarted());
    }
}
