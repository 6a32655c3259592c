/*
 * Covers the whiteboard. openCreations goes from home to CreationListActivity, and openBoard adds
 * a new WhiteboardActivity from there. openSavedDrawing writes a blue PNG into filesDir/Drawing
 * and opens it from the creations list in WhiteboardImageViewActivity. Both screens are kept as
 * ActivityControllers in fields, so a test can later drive their lifecycle, for example pausing
 * and resuming the list so it reloads. Drawings are checked by decoding the saved PNG and reading
 * pixels, which needs native graphics mode.
 */
package com.weltevo.smartprinter.ui.activities.whiteboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.print.PrintJobInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AdConfig;
import app.config.PremiumState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import com.weltevo.smartprinter.ui.activities.premiums.FirstPremiumActivity;
import com.weltevo.smartprinter.ui.activities.printerConnection.AvailablePrinterListActivity;
import com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard.DrawView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The whiteboard from the home screen: draw, write, undo, save; the creations list; print, share, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhiteboardTest {

    /**
     * Set by openCreations and openBoard, and used afterwards to pause and resume these screens
     * once another screen has changed the saved files.
     */
    ActivityController<CreationListActivity> creations;
    ActivityController<WhiteboardActivity> board;

    @Before
    public void setUp() {
        // Granting READ_MEDIA_IMAGES up front lets the home button's permission check pass without
        // a prompt.
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PrintHostShadow.jobs.clear();
        AdConfig.Companion.setInstance(null); // the splash opens this run's remote-config preferences
        // closeRequested is a static in PremiumState, so it is set to false here so that a value
        // left by an earlier test is not carried in.
        PremiumState.closeRequested = false;
        // the board's statics live as long as the process
        WhiteboardActivity.isInForeground = false;
        WhiteboardActivity.controlItems.clear();
        WhiteboardActivity.paths.clear();
    }

    /** Home → whiteboard button (permission and ad gate) → the creations list. */
    CreationListActivity openCreations() throws Exception {
        MainActivity home = HomeRoute.open();
        home.binding.printTabLayout.performClick();
        creations = Robolectric.buildActivity(CreationListActivity.class,
                HomeRoute.awaitStarted(CreationListActivity.class, 5_000)).setup();
        TestHost.idle();
        return creations.get();
    }

    /** Home → creations → a new board. */
    WhiteboardActivity openBoard() throws Exception {
        openCreations().findViewById(R.id.addWhiteboardLayout).performClick();
        TestHost.idle();
        board = Robolectric.buildActivity(WhiteboardActivity.class, TestHost.nextStarted()).setup();
        TestHost.idle();
        return board.get();
    }

    /** A drawing saved by the board earlier, opened from the creations list. */
    WhiteboardImageViewActivity openSavedDrawing() throws Exception {
        File dir = new File(TestHost.app().getFilesDir(), "Drawing");
        dir.mkdirs();
        Bitmap drawing = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        drawing.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "drawing.png"))) {
            drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The one drawing written above is the only item, at position 0. The viewer's bitmap can
        // appear after the activity is created, so it is waited for up to 10 s.
        tap(openCreations().findViewById(R.id.creationRecyclerView), 0);
        WhiteboardImageViewActivity viewer = (WhiteboardImageViewActivity) TestHost.follow(TestHost.nextStarted());
        TestHost.waitUntil(() -> viewer.getBitmap() != null, 10_000);
        return viewer;
    }

    static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestHost.idle();
    }

    /**
     * Draws one horizontal stroke at height y: down at x = 20, nine moves at x = 40, 60, …, 200,
     * and up at x = 220, all with the same event time. The pixel at (120, y) therefore lies on the
     * stroke.
     */
    static void stroke(DrawView view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 40; x <= 200; x += 20)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 220, y, 0));
    }

    @Test
    public void drawWriteUndoSaveAndList() throws Exception {
        WhiteboardActivity screen = openBoard();
        RecyclerView tools = screen.findViewById(R.id.wbToolList);

        tap(tools, 0); // Brush
        screen.findViewById(R.id.wbColorPalette).performClick();
        TestHost.idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        // The picker is a dialog fragment found by its tag. Preset 1 in its grid is expected to be
        // 0xFFF44336, which the assertion below confirms.
        GridView palette = picker.getDialog().findViewById(com.jaredrummler.android.colorpicker.R.id.gridView);
        View red = palette.getChildAt(1).findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view);
        red.performClick();
        red.performClick(); // a second tap on the chosen preset confirms it
        TestHost.idle();
        int chosen = screen.currentColour;
        assertEquals(0xFFF44336, chosen);

        DrawView drawView = screen.findViewById(R.id.wbDrawingView);
        stroke(drawView, 100);
        stroke(drawView, 200);
        // Undo removes the later stroke, the one at y = 200, and the saved pixels below show it.
        screen.findViewById(R.id.wbUndoButton).performClick();

        tap(tools, 1); // Text
        screen.binding.edtTextView.setText("HELLO");
        screen.findViewById(R.id.wbSaveButton).performClick();
        // Idles 200 ms so that saving finishes and the image viewer is started with the saved
        // file's path.
        TestHost.idleFor(200);

        Intent viewer = TestHost.nextStarted();
        assertEquals(WhiteboardImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("isWhiteboardParent", false));
        Bitmap saved = BitmapFactory.decodeFile(viewer.getStringExtra("imagePath"));
        // (120, 100) lies on the kept stroke and must have the chosen colour. (120, 200) lies on
        // the undone stroke and must show the white background.
        assertEquals(chosen, saved.getPixel(120, 100));
        assertEquals("the undone stroke is not saved", Color.WHITE, saved.getPixel(120, 200));
        View text = screen.binding.textPreview;
        // Scans every pixel inside the text preview's bounds and counts it dark when its red
        // channel is below 80. The brush colour has red 0xF4 = 244 and white has 255, so neither
        // counts, and only the text can make this true.
        boolean dark = false;
        for (int x = text.getLeft(); x < text.getRight(); x++)
            for (int y = text.getTop(); y < text.getBottom(); y++)
                dark |= Color.red(saved.getPixel(x, y)) < 80;
        assertTrue("the text is in the saved image", dark);

        // back from the image view: the board closes itself, the creations list shows the drawing
        TestHost.follow(viewer).findViewById(R.id.backButton).performClick();
        // Pausing and resuming the board after the viewer's back button must leave it finishing.
        board.pause().resume();
        assertTrue(board.get().isFinishing());
        // Pausing and resuming the list makes it reload from disk, where the one saved drawing
        // must now appear.
        creations.pause().resume();
        RecyclerView list = creations.get().findViewById(R.id.creationRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyBoardIsNeitherSavedNorCleared() throws Exception {
        WhiteboardActivity screen = openBoard();
        screen.findViewById(R.id.wbSaveButton).performClick();
        assertEquals(screen.getString(R.string.please_select_text), ShadowToast.getTextOfLatestToast());
        // On an empty board, neither save nor clear may open a confirmation dialog or start
        // another screen; each only shows its toast.
        tap(screen.findViewById(R.id.wbToolList), 5); // Clear
        assertEquals(screen.getString(R.string.nothing_to_clear), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void clearAsksFirstThenEmptiesTheBoard() throws Exception {
        WhiteboardActivity screen = openBoard();
        RecyclerView tools = screen.findViewById(R.id.wbToolList);
        tap(tools, 0); // Brush
        stroke(screen.findViewById(R.id.wbDrawingView), 100);
        tap(tools, 5); // Clear
        // Confirming with the positive button must empty the undo stack. Saving afterwards then
        // gives the same toast as an empty board.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        assertTrue(screen.drawView.undoStack.isEmpty());
        screen.findViewById(R.id.wbSaveButton).performClick();
        assertEquals("nothing is left to save", screen.getString(R.string.please_select_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmojiFromTheRemoteContentIsPlacedAndSaved() throws Exception {
        WhiteboardActivity screen = openBoard();
        tap(screen.findViewById(R.id.wbToolList), 2); // Emoji
        tap(screen.findViewById(R.id.wbEmojiRecyclerView), 0);
        // The emoji is loaded from remote content, so the test waits up to 10 s for it to become
        // the single placed control item.
        TestHost.waitUntil(() -> WhiteboardActivity.controlItems.size() == 1, 10_000);
        View emoji = (View) WhiteboardActivity.controlItems.get(0);
        screen.findViewById(R.id.wbSaveButton).performClick();
        TestHost.idle();

        Bitmap saved = BitmapFactory.decodeFile(TestHost.nextStarted().getStringExtra("imagePath"));
        // The emoji's centre is ((left + right) / 2, (top + bottom) / 2) in the board's
        // coordinates. A positive width shows it was laid out, and the saved pixel there must not
        // be white.
        int x = (emoji.getLeft() + emoji.getRight()) / 2, y = (emoji.getTop() + emoji.getBottom()) / 2;
        assertTrue(emoji.getWidth() > 0);
        assertTrue("the emoji is in the saved image", saved.getPixel(x, y) != Color.WHITE);
    }

    @Test
    public void savedDrawingPrints() throws Exception {
        WhiteboardImageViewActivity viewer = openSavedDrawing();
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit(); // the start resets it
        viewer.findViewById(R.id.print).performClick();
        TestHost.idle();

        PrintHostShadow.Job job = PrintHostShadow.lastJob();
        assertEquals(1, job.layout.getPageCount());
        // The print tap must also log this analytics event.
        assertTrue(FirebaseAnalytics.loggedEventsForTest().contains("btn_print_icon_at_whiteboard_preview_screen"));
        job.setState(PrintJobInfo.STATE_COMPLETED);
        // Idles 1.5 s after the job is marked completed, so the completion toast has been shown
        // before it is read.
        TestHost.idleFor(1_500);
        assertEquals(viewer.getString(R.string.printing_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printWaitsForAPrinterAndTheLock() throws Exception {
        WhiteboardImageViewActivity viewer = openSavedDrawing();
        // Without a connected printer, print must start the printer list instead of printing.
        viewer.findViewById(R.id.print).performClick();
        TestHost.idle();
        assertEquals(AvailablePrinterListActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());

        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        // With a printer connected and isOneTimePrinted stored, print must start the paywall, and
        // no job may be recorded.
        AdConfig.preferences.edit().putBoolean("isOneTimePrinted", true).commit(); // the start's fetch stored the lock
        viewer.findViewById(R.id.print).performClick();
        TestHost.idle();
        assertEquals(FirstPremiumActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertNull(PrintHostShadow.lastJob());
    }

    @Test
    public void savedDrawingShares() throws Exception {
        WhiteboardImageViewActivity viewer = openSavedDrawing();
        // Share must start a chooser that wraps an ACTION_SEND, whose stream is a content Uri from
        // the app's file provider ending in Drawing/drawing.png.
        viewer.findViewById(R.id.shareIcon).performClick();
        Intent chooser = TestHost.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.weltevo.smartprinter.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Drawing/drawing.png"));
    }

    @Test
    public void savedDrawingDeletes() throws Exception {
        WhiteboardImageViewActivity viewer = openSavedDrawing();
        viewer.findViewById(R.id.delete).performClick();
        // Confirming with btn_yes must finish the viewer and remove the file. Reloading the list
        // afterwards must show its empty layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(viewer.isFinishing());
        assertFalse(new File(viewer.imagePath).exists());

        creations.pause().resume();
        assertEquals(View.VISIBLE, creations.get().findViewById(R.id.emptyLayout).getVisibility());
    }
}
