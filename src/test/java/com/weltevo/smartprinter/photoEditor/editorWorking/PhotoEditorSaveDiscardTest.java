/*
 * Drives the photo editor from outside through its buttons. One test opens it from a two-slot
 * multi-photo screen, rotates and saves, then hands the result back to that screen and checks the
 * slot's bitmap and what it draws. The other rotates, backs out through the exit dialog, and
 * checks that no output file appears and the source bytes are unchanged. Opening the editor,
 * choosing a tool and applying it go through the helpers in PhotoEditorToolsTest, so both tests
 * share those waits and tool numbers.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import app.model.GalleryImageModel;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.advanceFeature.multiImageAtOnePage.SelectedImageShowActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Save returns the edited picture to the screen that opened the editor; discard leaves everything as it was. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorSaveDiscardTest {

    @Before
    public void setUp() throws Exception {
        TestHost.createProviders();
    }

    /** A 240x120 picture file: left half red, right half blue. */
    static File halves(String name) throws Exception {
        // Two distinct halves make the orientation visible after a rotation. PNG is lossless, so
        // the colours read back exactly when the editor loads the file.
        Bitmap bitmap = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int y = 0; y < 120; y++) for (int x = 120; x < 240; x++) bitmap.setPixel(x, y, Color.BLUE);
        File file = new File(TestHost.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /**
     * Opens the rotate tool, which the editor must report as tool 4, turns right once, and
     * applies. It returns only after mainBitmap has been replaced and the tool closed.
     */
    static void rotateRight(PhotoEditorClasActivity editor) throws Exception {
        PhotoEditorToolsTest.openTool(editor, R.id.btnRotate, 4);
        editor.findViewById(R.id.buttonRotateRight).performClick();
        PhotoEditorToolsTest.apply(editor);
    }

    /**
     * Renders whatever drawable the view holds, at its intrinsic size, into a new bitmap, so the
     * check sees what is shown whatever the drawable type. A drawable without an intrinsic size
     * reports -1, and createBitmap would then throw.
     */
    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b;
    }

    @Test
    public void savedEditGoesBackToTheMultiPhotoSlot() throws Exception {
        ArrayList<GalleryImageModel> pictures = new ArrayList<>();
        pictures.add(new GalleryImageModel(1, "one", halves("one.png").getAbsolutePath()));
        pictures.add(new GalleryImageModel(2, "two", halves("two.png").getAbsolutePath()));
        Intent open = new Intent(TestHost.app(), SelectedImageShowActivity.class)
                .putExtra("totalImages", 2).putExtra("selectedList", pictures);
        SelectedImageShowActivity slots = Robolectric.buildActivity(SelectedImageShowActivity.class, open).setup().visible().get();
        slots.findViewById(R.id.twoImage1Edit).performClick();
        // The click starts the editor; the recorded intent carries the output_path that the saved
        // file is later read from.
        Intent toEditor = TestHost.nextStarted();
        assertEquals(PhotoEditorClasActivity.class.getName(), toEditor.getComponent().getClassName());

        PhotoEditorClasActivity editor = PhotoEditorToolsTest.open(toEditor);
        rotateRight(editor);
        editor.findViewById(R.id.btnSave).performClick();
        TestHost.waitUntil(editor::isFinishing, 5000);
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(result.getBooleanExtra("is_image_edited", false));
        // The 240x120 picture, turned right and saved, must now be 120 wide.
        Bitmap saved = BitmapFactory.decodeFile(toEditor.getStringExtra("output_path"));
        assertEquals(120, saved.getWidth());

        // The editor's result is delivered to the slots screen by hand, which is how the edited
        // picture reaches slot one. Its stored bitmap must then be 240 tall.
        shadowOf(slots).receiveResult(toEditor, Activity.RESULT_OK, result);
        assertEquals(240, slots.selectedBitmaps.get(0).getHeight());
        ImageView slot = slots.findViewById(R.id.twoImage1);
        // turned right, the red left half is on top and the blue right half below
        TestHost.waitUntil(() -> {
            if (slot.getDrawable() == null) return false;
            Bitmap b = shown(slot);
            return Color.blue(b.getPixel(b.getWidth() / 4, b.getHeight() * 3 / 4)) > 200;
        }, 5000);
        Bitmap b = shown(slot);
        assertTrue(Color.red(b.getPixel(b.getWidth() / 4, b.getHeight() / 4)) > 200);
    }

    @Test
    public void discardLeavesTheSourceUntouched() throws Exception {
        File source = halves("source.png");
        // The source's raw bytes are kept so the test can prove the discard path never rewrites
        // the file.
        byte[] before = Files.readAllBytes(source.toPath());
        File output = new File(TestHost.app().getFilesDir(), "edited.jpg");
        PhotoEditorClasActivity editor = PhotoEditorToolsTest.open(PhotoEditorToolsTest.editorIntent(source, output));
        rotateRight(editor);
        // Back opens the exit dialog, and its close action leaves the editor; the asserts expect
        // RESULT_CANCELED and no output.
        editor.findViewById(R.id.btnBack).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.textActionClose).performClick();
        // Runs pending main-thread work so the finish and result code have taken effect before
        // they are checked.
        TestHost.idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertFalse(output.exists());
        assertArrayEquals(before, Files.readAllBytes(source.toPath()));
    }
}
