/*
 * Pairs the frame-list activity with the frame list it was built from, storing both references
 * exactly as passed to the constructor.
 */
package print.frames;

import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;

import java.util.ArrayList;

public final class FrameListHolder {
    public final PrintWithFrameListActivity activity;
    public final ArrayList frames;

    public FrameListHolder(PrintWithFrameListActivity activity, ArrayList framesArray) {
        this.activity = activity;
        this.frames = framesArray;
    }
}
