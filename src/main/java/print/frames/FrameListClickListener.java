/*
 * Handles clicks on the frame-list screen, with the action code choosing the behaviour. Action 0
 * closes the activity. Any other action starts image picking for the frame the activity has stored
 * as selected, or shows a short toast when no frame has been chosen yet.
 */
package print.frames;

import android.view.View;
import android.widget.Toast;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FrameListClickListener implements View.OnClickListener {
    public final int action;
    public final PrintWithFrameListActivity activity;

    public FrameListClickListener(PrintWithFrameListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PrintWithFrameListActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i2 = PrintWithFrameListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.finish();
                break;
            }
            default: {
                int i3 = PrintWithFrameListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // selectedFrame is read at click time rather than when the listener is built, so a
                // frame chosen after the listener was attached is still used.
                String selectedFrame = activity.selectedFrame;
                if (selectedFrame != null) {
                    activity.pickImage(selectedFrame);
                } else {
                    Toast.makeText(activity, R.string.please_choose_an_image, 0).show();
                }
                break;
            }
        }
    }
}
