package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding shared by the printer list (kind 7) and the printables list (kind 8): the root and
 * nine views in the order the screens pass them. G and J are the list or the loading animation and
 * K/J the shimmer, as each screen reads them.
 */
public final class PrinterAndPrintableListBinding {
    public final FrameLayout root;
    public final View adContainer;
    public final View backButton;
    public final View G;
    public final View H;
    public final View I;
    public final View J;
    public final View K;
    public final View L;
    public final View M;
    public final int N;

    public PrinterAndPrintableListBinding(FrameLayout root, View adContainer, View backButton, View G, View H, View I, View J, View K, View L, View M, int N) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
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
