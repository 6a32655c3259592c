package print.frames;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;

import app.loaders.LoaderCallback;

/**
 * Pairs the list activity with a loader callback; both are fixed at construction.
 */
public final class PrintListRef {
    public final LoaderCallback loader;
    public final PrintWithFrameListActivity activity;

    public PrintListRef(PrintWithFrameListActivity activity, LoaderCallback loader) {
        this.activity = activity;
        this.loader = loader;
    }
}
