/*
 * Layout-change listener whose behaviour depends on kind. For any kind other than 0, it detaches
 * itself after the first layout and records the view's full size in the BarLayoutState bounds. On
 * API 29 and above, it also applies the state's current exclusion rectangles to the view.
 */
package ui.layout;

import compat.GestureExclusionHelper;
import compat.ViewCompat;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.List;
import java.util.WeakHashMap;

import runtime.ValueFlow;

import state.BarLayoutState;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                BottomAppBar.Behavior behavior = (BottomAppBar.Behavior) this.target;
                throw null;
            default:
                // Removing itself first makes this a one-shot handler, so later layouts do not
                // update the bounds.
                view.removeOnLayoutChangeListener(this);
                BarLayoutState state = (BarLayoutState) this.target;
                ((Rect) state.bounds).set(0, 0, view.getWidth(), view.getHeight());
                // Reads the flow's value at this moment; changes made to the flow later are not
                // applied by this handler.
                List rects = (List) ((ValueFlow) state.exclusionRects).getValue();
                WeakHashMap viewMap = ViewCompat.a;
                // System gesture exclusion exists only from API 29, so older versions skip this
                // step.
                if (Build.VERSION.SDK_INT >= 29) {
                    GestureExclusionHelper.setExclusionRects(view, rects);
                }

        }
    }
}
