/*
 * Opens the photo editor with the same extras a multi-photo slot sends, applies one tool per test
 * to a generated picture, and measures the effect on the pixels. It checks sizes after rotate and
 * crop, mean red for brightness, channel equality for saturation, local change for sticker, text
 * and paint, and red spread for smoothing. Every test follows the same order: open waits for
 * mainBitmap, openTool taps a button and checks currentTool, and the tool is adjusted through seek
 * bars, list rows or touches. apply then waits for a new mainBitmap with currentTool back at 0.
 * The helpers are package-visible and are reused by the save and discard tests.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.TestHost;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Each tool of the photo editor, opened with the extras its callers send, changes the picture as it says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorToolsTest {
    /**
     * The tones differ by 20 in every channel, which gives the checker a known nonzero spread for
     * the smoothing test to shrink.
     */
    static final int SKIN_A = Color.rgb(200, 150, 120), SKIN_B = Color.rgb(180, 130, 100);

    @Before
    public void setUp() throws Exception {
        TestHost.createProviders();
    }

    /** A picture file, 240x120: skin-coloured pixels alternating in a fine checker. */
    static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888);
        // (x + y) % 2 alternates along both axes, so every pixel differs from its four neighbours.
        for (int y = 0; y < 120; y++) for (int x = 0; x < 240; x++) bitmap.setPixel(x, y, (x + y) % 2 == 0 ? SKIN_A : SKIN_B);
        File file = new File(TestHost.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** The intent a multi-photo slot builds (SelectedImageShowActivity.openEditor), plus the given extra tools. */
    static Intent editorIntent(File source, File output, String... extraTools) {
        // Every intent enables paint, rotate, crop, brightness and saturation. Tools such as
        // sticker_feature only come through extraTools, and output_path is where a save writes and
        // where the save test later reads.
        Intent intent = new Intent(TestHost.app(), PhotoEditorClasActivity.class);
        for (String f : new String[]{"paint_feature", "rotate_feature", "crop_feature", "brightness_feature", "saturation_feature"})
            intent.putExtra(f, true);
        for (String f : extraTools) intent.putExtra(f, true);
        intent.putExtra("force_portrait", true);
        intent.putExtra("support_action_bar_visibility", false);
        intent.putExtra("source_path", source.getAbsolutePath());
        intent.putExtra("output_path", output.getAbsolutePath());
        return intent;
    }

    static PhotoEditorClasActivity open(Intent intent) throws Exception {
        // setup() runs the lifecycle to resumed and visible() attaches the window. The picture is
        // not ready at that point, so the helper waits up to 5000 ms for mainBitmap.
        PhotoEditorClasActivity editor = Robolectric.buildActivity(PhotoEditorClasActivity.class, intent).setup().visible().get();
        TestHost.waitUntil(() -> editor.mainBitmap != null, 5000);
        return editor;
    }

    static PhotoEditorClasActivity open(String... extraTools) throws Exception {
        // Writes src.png afresh and points the output at out.jpg in the app's files directory;
        // each call overwrites the earlier source file.
        return open(editorIntent(picture("src.png"), new File(TestHost.app().getFilesDir(), "out.jpg"), extraTools));
    }

    /** Taps a tool in the tool bar; the tool opens after its delay. */
    static void openTool(PhotoEditorClasActivity editor, int buttonId, int tool) {
        View button = editor.findViewById(buttonId);
        // A hidden button fails here, before the click, instead of surfacing later as a wrong tool
        // number.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Advances the main looper 300 ms so the delayed tool opening has run before currentTool
        // is compared.
        TestHost.idleFor(300);
        assertEquals(tool, editor.currentTool);
    }

    /** Applies the open tool and waits until it has closed with a new picture. */
    static Bitmap apply(PhotoEditorClasActivity editor) throws Exception {
        // Change is detected by identity: the wait only ends once mainBitmap is a different object
        // and currentTool is back to 0. A tool that kept the same Bitmap object would make this
        // time out after 5000 ms.
        Bitmap before = editor.mainBitmap;
        editor.findViewById(R.id.btnApply).performClick();
        TestHost.waitUntil(() -> editor.mainBitmap != before && editor.currentTool == 0, 5000);
        return editor.mainBitmap;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now; the last argument is the meta state. The event is
        // recycled after the synchronous dispatch.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap on the seek bar at the given fraction of its length. */
    static void tapSeekBar(SeekBar bar, float fraction) {
        // x is measured inside the padding, so fraction 0 is the left end of the track and 1 the
        // right end. For width 500 with paddings 20, 0.8 gives x = 20 + 0.8 * 460 = 388.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        // Runs whatever the seek bar change posted to the main looper before the caller applies
        // the tool.
        TestHost.idle();
    }

    /** Taps the view with the given id in a row of the list. */
    static void tapItem(RecyclerView list, int position, int viewId) {
        // Rows only exist after layout, so the list is measured and laid out at 1080x200 first. A
        // position that does not fit gets a null holder, and the click then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        TestHost.idle();
    }

    /**
     * Uses the red channel only. With spread false it returns the mean; with true it returns the
     * population standard deviation from the mean of squares minus the squared mean. The checker's
     * reds of 200 and 180 give mean 190 and spread 10.
     */
    static double meanAndSpread(Bitmap b, boolean spread) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        double sum = 0, sq = 0;
        for (int c : px) { sum += Color.red(c); sq += Color.red(c) * (double) Color.red(c); }
        double mean = sum / px.length;
        return spread ? Math.sqrt(sq / px.length - mean * mean) : mean;
    }

    /**
     * Counts pixels whose green differs by more than 40. It walks a's size and reads b at the same
     * points, so b must be at least as large as a.
     */
    static int changedPixels(Bitmap a, Bitmap b) {
        int changed = 0;
        for (int y = 0; y < a.getHeight(); y++) for (int x = 0; x < a.getWidth(); x++)
            if (Math.abs(Color.green(a.getPixel(x, y)) - Color.green(b.getPixel(x, y))) > 40) changed++;
        return changed;
    }

    @Test
    public void rotateRightSwapsWidthAndHeightAndUndoTakesItBack() throws Exception {
        PhotoEditorClasActivity editor = open();
        openTool(editor, R.id.btnRotate, 4);
        editor.findViewById(R.id.buttonRotateRight).performClick();
        // 240x120 turned right becomes 120x240.
        Bitmap rotated = apply(editor);
        assertEquals(120, rotated.getWidth());
        assertEquals(240, rotated.getHeight());
        editor.findViewById(R.id.btnUndo).performClick();
        // Undo is checked straight away with no wait, so it must restore the earlier picture
        // synchronously.
        assertEquals(240, editor.mainBitmap.getWidth());
    }

    @Test
    public void brightnessUpRaisesTheMeanPixelValue() throws Exception {
        PhotoEditorClasActivity editor = open();
        double before = meanAndSpread(editor.mainBitmap, false);
        openTool(editor, R.id.btnBrightness, 8);
        // The brightness slider is set at 80 % of its length. The mean red must then rise by more
        // than 30 from about 190.
        tapSeekBar(editor.mFrameAdjustFragment.brightnessSeekBar, 0.8f);
        assertTrue(meanAndSpread(apply(editor), false) > before + 30);
    }

    @Test
    public void saturationDownGreysThePicture() throws Exception {
        PhotoEditorClasActivity editor = open();
        openTool(editor, R.id.btnSaturation, 9);
        tapSeekBar(editor.mAdjustBrightnessFragment.saturationSeekBar, 0f);
        int pixel = apply(editor).getPixel(10, 10);
        // With saturation at the left end, a pixel's red and blue must agree within 2, which means
        // it has turned grey.
        assertEquals(Color.red(pixel), Color.blue(pixel), 2);
    }

    @Test
    public void cropSquareGivesASquare() throws Exception {
        PhotoEditorClasActivity editor = open();
        openTool(editor, R.id.btnCrop, 3);
        tapItem(editor.findViewById(R.id.ratioList), 2, R.id.rootContainer); // "Square"
        Bitmap cropped = apply(editor);
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // Besides equal sides, the width must exceed 60, which rules out a tiny crop.
        assertTrue(cropped.getWidth() > 60);
    }

    @Test
    public void stickerIsBakedInWhereItWasPlaced() throws Exception {
        PhotoEditorClasActivity editor = open("sticker_feature");
        Bitmap before = editor.mainBitmap;
        openTool(editor, R.id.btnSticker, 1);
        // Picks the first category, then the first sticker in the list it shows.
        tapItem(editor.findViewById(R.id.stickerCategoryList), 0, R.id.stickerCategoryName);
        tapItem(editor.findViewById(R.id.stickerList), 0, R.id.stickerItemImage);
        editor.findViewById(R.id.applySticker).performClick();
        // The sticker tool closes through applySticker rather than btnApply, so the apply helper's
        // wait is repeated here with the same conditions.
        TestHost.waitUntil(() -> editor.mainBitmap != before && editor.currentTool == 0, 5000);
        // the sticker sits in the middle of the view, so in the middle of the picture
        assertTrue(Math.abs(Color.green(editor.mainBitmap.getPixel(120, 60)) - Color.green(before.getPixel(120, 60))) > 40);
        // A corner pixel keeps its green exactly, showing the sticker did not cover the whole
        // picture.
        assertEquals(Color.green(before.getPixel(2, 2)), Color.green(editor.mainBitmap.getPixel(2, 2)));
    }

    @Test
    public void typedTextIsDrawnIntoThePicture() throws Exception {
        PhotoEditorClasActivity editor = open("add_text_feature");
        Bitmap before = editor.mainBitmap;
        openTool(editor, R.id.btnText, 5);
        editor.findViewById(R.id.btnAddText).performClick();
        TestHost.idle();
        // The text dialog is found by its fragment tag, and its form is read by position. The
        // first child is taken as the input and the last as the confirm button, so reordering that
        // layout breaks this test.
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TextEditorDialog");
        ViewGroup form = (ViewGroup) dialog.getView();
        ((EditText) form.getChildAt(0)).setText("HELLO");
        form.getChildAt(form.getChildCount() - 1).performClick(); // OK
        TestHost.idle();
        // More than 50 pixels with a green change above 40 show the text was drawn into the
        // picture.
        assertTrue(changedPixels(before, apply(editor)) > 50);
    }

    static void stroke(View canvas, float fromX, float toX) {
        // The stroke runs horizontally through the view's vertical middle with one move event
        // between down and up.
        float y = canvas.getHeight() / 2f;
        touch(canvas, MotionEvent.ACTION_DOWN, fromX, y);
        touch(canvas, MotionEvent.ACTION_MOVE, toX, y);
        touch(canvas, MotionEvent.ACTION_UP, toX, y);
    }

    @Test
    public void paintStrokeChangesThePixelsUnderItAndTheEraserTakesItOff() throws Exception {
        PhotoEditorClasActivity editor = open();
        Bitmap before = editor.mainBitmap;
        openTool(editor, R.id.btnPaint, 6);
        View canvas = editor.findViewById(R.id.customPaintViewA);
        stroke(canvas, 0, canvas.getWidth());
        editor.findViewById(R.id.btnEraser).performClick();
        // The eraser goes over the left part only, stopping 40 view pixels before the middle. The
        // left quarter of the picture must then return to its earlier pixels while the right side
        // stays painted.
        stroke(canvas, 0, canvas.getWidth() / 2f - 40);
        Bitmap painted = apply(editor);
        assertEquals(Color.WHITE, painted.getPixel(180, 60)); // the pen starts white
        assertEquals(before.getPixel(60, 60), painted.getPixel(60, 60)); // erased
        // Row 2 lies far from the stroke's line, so it must be unchanged.
        assertEquals(before.getPixel(180, 2), painted.getPixel(180, 2));
    }

    @Test
    public void beautySmoothsTheSkin() throws Exception {
        PhotoEditorClasActivity editor = open("beauty_feature");
        double spread = meanAndSpread(editor.mainBitmap, true);
        openTool(editor, R.id.btnBeauty, 7);
        tapSeekBar(editor.findViewById(R.id.seekBarSmooth), 1f);
        // Smoothing has to produce processedBitmap before apply is pressed, so the test waits up
        // to 5000 ms for it.
        TestHost.waitUntil(() -> editor.mTexturedAdjustFragment.processedBitmap != null, 5000);
        // The red spread must fall below half its earlier value, e.g. under 5 from the checker's
        // 10.
        assertTrue(meanAndSpread(apply(editor), true) < spread / 2);
    }
}
