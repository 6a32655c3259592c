package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding shared by three screens: variant 1 is the calendar list, 2 the whiteboard
 * creations list, 3 the whiteboard image view. Fields a..p hold the views in the order the screen passes them; a is the root.
 */
public final class CalendarAndWhiteboardBinding implements ViewBinding {
    public final FrameLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final int variant;

    public CalendarAndWhiteboardBinding(FrameLayout a, View b, View c, View d, View e, View f, View g, View h, View i, View j,
              View k, View l, View m, View n, View o, View p, int variant) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.variant = variant;
    }

    @Override
    public FrameLayout getRoot() {
        return a;
    }
}
