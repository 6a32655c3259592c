package print.frames

import android.app.Activity
import android.content.Intent
import app.callback.AdFlowCallback
import app.model.frame.FrameCategory
import app.model.printable.PrintableCategory
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.PrintWithFrameListActivity
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.SeeAllFrameActivity
import com.weltevo.smartprinter.ui.activities.printable.PrintableListActivity
import com.weltevo.smartprinter.ui.activities.printable.SeeAllTemplateActivity

/**
 * "See all" of one category, run after the ad gate: the category at [position] of [sections]
 * opens in its see-all screen with its name ("catName") and its items ("imageDataList").
 * Printable sections open SeeAllTemplateActivity, frame categories SeeAllFrameActivity.
 */
class SeeAllCallback private constructor(
    val activity: Activity,
    val sections: List<*>,
    val position: Int,
    val kind: Int
) : AdFlowCallback {

    /** A printables section of the printables list. */
    constructor(activity: PrintableListActivity, sections: List<*>, position: Int) :
        this(activity, sections, position, 1)

    /** A frame category of the print-with-frames list. */
    constructor(frames: List<*>, position: Int, activity: PrintWithFrameListActivity, kind: Int) :
        this(activity, frames, position, kind)

    override fun onComplete() {
        try {
            val intent = when (kind) {
                0 -> {
                    val category = sections[position] as FrameCategory
                    Intent(activity, SeeAllFrameActivity::class.java)
                        .putExtra("catName", category.categoryName)
                        .putExtra("imageDataList", ArrayList(category.images))
                }

                else -> {
                    val section = sections[position] as PrintableCategory
                    Intent(activity, SeeAllTemplateActivity::class.java)
                        .putExtra("catName", section.categoryName)
                        .putExtra("imageDataList", ArrayList(section.templates))
                }
            }
            activity.startActivity(intent)
        } catch (_: Exception) {
        }
    }
}
