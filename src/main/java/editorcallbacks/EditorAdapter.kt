package editorcallbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity

/**
 * Pages of the editor's bottom pager: 0 the tool bar, then one page per tool in tool order
 * (1 stickers, 2 filter, 3 crop, 4 rotate, 5 text, 6 paint, 7 beauty, 8 brightness, 9 saturation).
 */
class EditorAdapter(
    @JvmField val activity: PhotoEditorClasActivity,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val page: Fragment? = when (position) {
            0 -> activity.mHelperForAdujstAdv
            1 -> activity.mAdjustFilterFragment
            2 -> activity.mFilterAdjustFragment
            3 -> activity.mSaturationAdjustFragment
            4 -> activity.mRotateAdjustFragment
            5 -> activity.mAdjustSaturationFragment
            6 -> activity.mHDRAdjustFragment
            7 -> activity.mTexturedAdjustFragment
            8 -> activity.mFrameAdjustFragment
            else -> activity.mAdjustBrightnessFragment
        }
        return page!!
    }

    override fun getCount(): Int = PAGE_COUNT

    companion object {
        const val PAGE_COUNT = 10
    }
}
