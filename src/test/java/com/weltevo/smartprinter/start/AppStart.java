/*
 * Starts the app's launcher activity inside Robolectric, prints its visible view tree with ids,
 * texts and on-screen rectangles, and saves a screenshot of the window. main runs the single start
 * method through JUnitCore so the runner sets up the Android environment, then turns the result
 * into an exit code, printing a missing class as a short message instead of a stack trace. start
 * first creates the manifest's content providers, then resolves and launches the activity. Only
 * after the main looper has settled does it dump and draw the decor view.
 */
package com.weltevo.smartprinter.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start" the app: launch the manifest's MAIN/LAUNCHER activity under Robolectric, print the view tree
 * (what the screen shows) and write target/start.png. Not a test (the name matches no surefire pattern):
 * run it with  mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // JUnitCore runs the class with the Robolectric runner named in @RunWith; calling start
        // directly would have no emulated framework.
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure f : result.getFailures()) {
            Throwable cause = f.getException();
            while (cause.getCause() != null) cause = cause.getCause();
            if (cause instanceof ClassNotFoundException)
                System.out.println("=== cannot start: a class the manifest names is not in the build yet: " + cause.getMessage());
            else
                System.err.println(f.getTrace());
        }
        // Exit code is 0 only if the run succeeded. That includes start returning early for a
        // missing launcher class, since a return is not a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // as on a device, create the manifest's content providers (androidx.startup runs its initializers,
        // e.g. ProcessLifecycleOwner); Robolectric does not do this by itself
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        // providers is null when the manifest declares none. If a declared provider class is
        // absent, Class.forName throws, and main reports it as a missing class.
        if (info.providers != null)
            for (ProviderInfo p : info.providers)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Thrown rather than printed, so the run fails and exits with code 1.
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("=== cannot start: the launcher activity " + launch.getComponent().getClassName()
                    + " is not in the build yet (see README, files out of the build)");
            return;
        }
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling the main looper runs work posted during creation, so the tree and screenshot show
        // the settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        // The decor view needs a nonzero size by now, because createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file goes under target in the working directory, and that folder
        // must already exist for the stream to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            line.append(" #");
            try { line.append(v.getResources().getResourceEntryName(v.getId())); }
            catch (RuntimeException e) { line.append("0x").append(Integer.toHexString(v.getId())); }
        }
        if (v instanceof TextView tv && tv.getText().length() > 0) line.append(" \"").append(tv.getText()).append('"');
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // Prints the visible part's left and top, then width x height, e.g. [0,63 1080x200].
        line.append(" [").append(r.left).append(',').append(r.top).append(' ').append(r.width()).append('x').append(r.height()).append(']');
        System.out.println(line);
        // Each level of children is indented two more spaces.
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
}
