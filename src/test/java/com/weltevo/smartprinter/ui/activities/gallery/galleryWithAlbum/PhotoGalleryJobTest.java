/*
 * Exercises the gallery screen against pictures placed in a fake MediaStore through
 * MediaStoreHost. twoFolders seeds three solid pictures of different sizes and colours in two
 * folders. openGallery grants the media permission and opens the screen from home, and cell reads
 * the grid items that are laid out. The colours and sizes let a test tell which picture a cell or
 * the viewer shows; for example, blue and 50 pixels wide is the Screenshots picture. The tests
 * cover the order of the photo grid, the album tab with its back handling, the hand-off to the
 * viewer, an empty store and the premium icon.
 */
package com.weltevo.smartprinter.ui.activities.gallery.galleryWithAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.MediaStoreHost;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.imageView.PrintImageViewActivity;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The photos gallery from the home screen over the device's MediaStore: all photos, albums, a picture to the viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGalleryJobTest {
    /**
     * openGallery sets these; beach keeps the stored path of the newest picture, so the viewer
     * test can match it against the intent extra.
     */
    GalleryImageActivity gallery;
    RecyclerView grid;
    String beach;

    static Bitmap picture(int w, int h, int colour) {
        // Every pixel has the same colour, so reading one pixel is enough to tell which picture a
        // view holds.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /** Two pictures in Camera and one in Screenshots (added last, so the newest). */
    void twoFolders() throws Exception {
        MediaStoreHost.addImage("Camera", "cat.png", picture(40, 30, Color.RED));
        MediaStoreHost.addImage("Camera", "dog.png", picture(30, 40, Color.GREEN));
        // addImage returns the stored path; only this last one is kept.
        beach = MediaStoreHost.addImage("Screenshots", "beach.png", picture(50, 20, Color.BLUE));
    }

    void openGallery() throws Exception {
        // The permission is granted ahead of time, so the home button opens the gallery directly
        // instead of requesting it.
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeRoute.open().binding.scanToolLayout.performClick();
        gallery = (GalleryImageActivity) TestHost.follow(HomeRoute.awaitStarted(GalleryImageActivity.class, 10_000));
        grid = (RecyclerView) gallery.binding.recyclerView;
    }

    /**
     * Returns null for a position that is not laid out, so the tests only read the first cells.
     */
    View cell(int i) {
        return grid.getLayoutManager().findViewByPosition(i);
    }

    String albumName(int i) {
        return ((TextView) cell(i).findViewById(R.id.albumCountText)).getText().toString();
    }

    @Test
    public void photosTabListsTheDevicesPicturesNewestFirst() throws Exception {
        twoFolders();
        openGallery();
        // All three pictures from both folders appear in the photo grid.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Thumbnails load asynchronously, so the test polls until the first cell shows blue: the
        // Screenshots picture, added last, comes first.
        TestHost.waitUntil(() -> {
            BitmapDrawable shown = (BitmapDrawable) ((ImageView) cell(0).findViewById(R.id.thumbnailImage)).getDrawable();
            return shown != null && shown.getBitmap().getPixel(0, 0) == Color.BLUE;
        }, 10_000);
    }

    @Test
    public void albumsTabListsBothAlbumsAndAnAlbumShowsItsPicturesUntilBackOrThePhotosTab() throws Exception {
        twoFolders();
        openGallery();
        gallery.binding.tabAlbum.performClick();
        TestHost.idleFor(100);
        // There are two albums, one per folder, in the order Camera then Screenshots.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Camera", albumName(0));
        assertEquals("Screenshots", albumName(1));
        TextView name = cell(1).findViewById(R.id.albumCountText); // a grid cell: the whole name on one line, under the cover
        assertEquals(1, name.getLineCount());
        assertEquals(0, name.getLayout().getEllipsisCount(0));
        // A name whose top is at or below the thumbnail's bottom sits under the cover.
        assertTrue(name.getTop() >= cell(1).findViewById(R.id.thumbnailImage).getBottom());

        // Opening Camera replaces the grid with its two pictures, and getInImageList reports the
        // album view.
        cell(0).performClick();
        TestHost.idleFor(100);
        assertTrue(gallery.getInImageList());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Back inside an album returns to the album list instead of finishing the screen.
        gallery.onBackPressed();
        TestHost.idleFor(100);
        assertFalse(gallery.isFinishing());
        assertEquals("Screenshots", albumName(1));
        cell(1).performClick();
        TestHost.idleFor(100);
        // Screenshots holds a single picture.
        assertEquals(1, grid.getAdapter().getItemCount());
        // The tabVideos tab leaves the album and restores the full grid of three.
        gallery.binding.tabVideos.performClick();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void aPictureOpensInTheViewerToPrint() throws Exception {
        twoFolders();
        openGallery();
        // The click goes to rootContainer inside the cell, and the intent carries the stored path
        // of the first, newest picture.
        cell(0).findViewById(R.id.rootContainer).performClick();
        Intent open = HomeRoute.awaitStarted(PrintImageViewActivity.class, 5_000);
        assertEquals(beach, open.getStringExtra("image_path"));
        PrintImageViewActivity viewer = (PrintImageViewActivity) TestHost.follow(open);
        TestHost.waitUntil(() -> viewer.binding.profileImage.getDrawable() != null, 10_000);
        // A width of 50 confirms that the viewer decoded the beach picture.
        assertEquals(50, ((BitmapDrawable) viewer.binding.profileImage.getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, viewer.binding.printButton.getVisibility());
    }

    @Test
    public void emptyGalleryShowsNothingOnEitherTab() throws Exception {
        MediaStoreHost.empty();
        openGallery();
        // With no pictures, the grid gets no adapter on either tab, and no dialog is shown.
        assertNull(grid.getAdapter());
        gallery.binding.tabAlbum.performClick();
        assertNull(grid.getAdapter());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void premiumIconOpensThePaywall() throws Exception {
        MediaStoreHost.empty();
        openGallery();
        gallery.binding.premiumAnimation.performClick();
        assertNotNull(HomeRoute.awaitStarted(SalePremiumActivity.class, 5_000));
    }
}
