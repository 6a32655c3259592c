package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding shared (R8-merged, under this name) by the printer list (kind 7) and the printables list
 * (kind 8): the root and nine views in the order the screens pass them. y is the ad container, F the
 * back button, G and J the list or the loading animation and K/J the shimmer, as each screen reads them.
 */
public final class Fe {
    public final FrameLayout x;
    public final View y;
    public final View F;
    public final View G;
    public final View H;
    public final View I;
    public final View J;
    public final View K;
    public final View L;
    public final View M;
    public final int N;

    public Fe(FrameLayout x, View y, View F, View G, View H, View I, View J, View K, View L, View M, int N) {
        this.x = x;
        this.y = y;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
    }
}
