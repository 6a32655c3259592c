package com.weltevo.smartprinter.ui.activities.advanceFeature;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.testing.HomeRoute;
import com.weltevo.smartprinter.testing.PrintHostShadow;
import com.weltevo.smartprinter.testing.TestHost;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;
import org.robolectric.shadows.ShadowActivity;

/** The advanced-features jobs as the user reaches them: home → advanced features → an option → the gallery picker. */
public final class AdvanceFeatureFlow {
    private AdvanceFeatureFlow() { }

    /**
     * The app's start (launcher → splash → home, HomeRoute) with a printer connected earlier; then the home
     * screen's advanced-features button and the menu option. Returns the screen the option opens.
     */
    public static Activity openFromHome(int optionId, Class<? extends Activity> screen) throws Exception {
        PrintHostShadow.jobs.clear();
        MainActivity home = HomeRoute.open();
        TestHost.prefs().edit().putBoolean("printer_connected", true).commit();
        home.findViewById(R.id.calenderTabView).performClick();
        Activity menu = next(AdvanceFeatureListActivity.class);
        menu.findViewById(optionId).performClick();
        return next(screen);
    }

    /** The user has allowed the app to read the device's pictures. */
    public static void allowPictures() {
        shadowOf(TestHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The screen asked for the pictures permission: the user allows it and the system answers the screen. */
    public static void allowWhenAsked(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked == null) throw new AssertionError("no permission asked");
        allowPictures();
        int[] granted = new int[asked.requestedPermissions.length];
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        TestHost.idle();
    }

    /** Waits for the app to start the screen and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) throws Exception {
        return (T) TestHost.follow(HomeRoute.awaitStarted(screen, 10000));
    }

    /** Taps the row at the position of a list (the first view in it that takes clicks), once it takes clicks. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        TestHost.waitUntil(() -> tap(row(list, position)), 10000);
        TestHost.idle();
    }

    /** The row's view at the position of a list (scrolled to when not on screen), or null. */
    public static View row(RecyclerView list, int position) {
        TestHost.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            TestHost.idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    private static boolean tap(View view) {
        if (view == null) return false;
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i))) return true;
        return false;
    }

    /** A picture with four coloured quarters (red, green, blue, yellow). */
    public static Bitmap quarters(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                bitmap.setPixel(x, y, colours[(y < height / 2 ? 0 : 2) + (x < width / 2 ? 0 : 1)]);
        return bitmap;
    }

    /** True when every pixel has equal red, green and blue. */
    public static boolean isGrey(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y += 3)
            for (int x = 0; x < bitmap.getWidth(); x += 3) {
                int p = bitmap.getPixel(x, y);
                if (Color.red(p) != Color.green(p) || Color.green(p) != Color.blue(p)) return false;
            }
        return true;
    }
}
