/*
 * A directory-listing filter that keeps only regular files whose names end in .png, .jpg or .jpeg.
 */
package app.whiteboard.ui;

import com.weltevo.smartprinter.ui.activities.whiteboard.CreationListActivity;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFileFilter implements FileFilter {
    @Override
    public final boolean accept(File pathname) {
        int flags = CreationListActivity.DEFAULT_FLAGS;
        if (!pathname.isFile()) {
            return false;
        }
        String name = pathname.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The match is case-sensitive: "scan.png" passes, while "scan.PNG" and all directories are
        // rejected.
        return name.endsWith(".png") || pathname.getName().endsWith(".jpg") || pathname.getName().endsWith(".jpeg");
    }
}
