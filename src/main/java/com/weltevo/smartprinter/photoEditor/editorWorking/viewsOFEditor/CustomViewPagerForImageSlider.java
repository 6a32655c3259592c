package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import state.BarLayoutState;

import pager.PagerView;

import android.content.Context;
import android.util.AttributeSet;

public class CustomViewPagerForImageSlider extends PagerView {
    public boolean scanScroll = false;

    @Override
    public void setCurrentItem(int item) {
        // Scrolling is unlocked only for this jump. smoothScroll false moves straight to the item,
        // then the lock is set again.
        this.scanScroll = true;
        this.populatePending = false;
        setCurrentItemInternal(item, 0, false, false);
        this.scanScroll = false;
    }
    public CustomViewPagerForImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        new BarLayoutState(this);
    }

    @Override
    public final void scrollTo(int x, int y) {
        // Scroll requests are ignored while locked.
        if (this.scanScroll) {
            super.scrollTo(x, y);
        }
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
