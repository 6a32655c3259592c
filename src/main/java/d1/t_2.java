package d1;

import android.view.View;

/**
 * View binding shared (R8-merged) by the calendar preview and the image print screen: fourteen views in
 * the fields b to o (root first) and the screen's kind in a. The screens' own binding classes
 * (d1.ScreenBinding, preview.PrintImageBinding) extend it with named fields.
 */
public class t_2 {
    public final int a;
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

    public t_2(View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
               View m, View n, View o, int a) {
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
    }
}
