/*
 * Blocks every scrollTo call on the pager unless scanScroll is true. setCurrentItem turns the flag
 * on just for its own jump, so programmatic page changes still move the pager.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;

public class CustomViewPagerForImageSlider extends ViewPager {
    public boolean scanScroll = false;

    @Override
    public void setCurrentItem(int item) {
        this.scanScroll = true;
        // Uses a non-animated jump so the scroll happens inside this call while the flag is on. An
        // animated scroll would run later and be dropped.
        super.setCurrentItem(item, false);
        this.scanScroll = false;
    }
    public CustomViewPagerForImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void scrollTo(int x, int y) {
        if (this.scanScroll) {
            super.scrollTo(x, y);
        }
    }

    /**
     * Setting this to true lets every scrollTo through, including drags.
     */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
