/*
 * Stores the views of a label sheet screen: an outer frame, a long run of image slots, the panels
 * that group them, a divider, a progress bar, a status text and a print image. The constructor
 * takes every view by position and stores it under a slot name. It then publishes a subset again
 * under label-sheet names, so each such name is the same instance as one slot and never a separate
 * view. Nothing here inflates or finds views. The caller supplies them in parameter order, and
 * getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconGridBinding {

    /**
     * The outer frame, passed first to the constructor and returned by getRoot.
     */
    public final FrameLayout frameRoot;

    /**
     * Slots iconSlotB through iconSlotUpperL follow the alphabet in order. iconSlotB, and then
     * every second slot from iconSlotC through iconSlotUpperK, also carry a label-sheet name. The
     * slots in between (D, F, H and so on up to UpperL) are held only under their slot names.
     */
    public final AppCompatImageView iconSlotB;
    public final AppCompatImageView iconSlotC;
    public final AppCompatImageView iconSlotD;
    public final AppCompatImageView iconSlotE;
    public final AppCompatImageView iconSlotF;
    public final AppCompatImageView iconSlotG;
    public final AppCompatImageView iconSlotH;
    public final AppCompatImageView iconSlotI;
    public final AppCompatImageView iconSlotJ;
    public final AppCompatImageView iconSlotK;
    public final AppCompatImageView iconSlotL;
    public final AppCompatImageView iconSlotM;
    public final AppCompatImageView iconSlotN;
    public final AppCompatImageView iconSlotO;
    public final AppCompatImageView iconSlotP;
    public final AppCompatImageView iconSlotQ;
    public final AppCompatImageView iconSlotR;
    public final AppCompatImageView iconSlotS;
    public final AppCompatImageView iconSlotT;
    public final AppCompatImageView iconSlotU;
    public final AppCompatImageView iconSlotV;
    public final AppCompatImageView iconSlotW;
    public final AppCompatImageView iconSlotX;
    public final AppCompatImageView iconSlotY;
    public final AppCompatImageView iconSlotZ;
    public final AppCompatImageView iconSlotUpperA;
    public final AppCompatImageView iconSlotUpperB;
    public final AppCompatImageView iconSlotUpperC;
    public final AppCompatImageView iconSlotUpperD;
    public final AppCompatImageView iconSlotUpperE;
    public final AppCompatImageView iconSlotUpperF;
    public final AppCompatImageView iconSlotUpperG;
    public final AppCompatImageView iconSlotUpperH;
    public final AppCompatImageView iconSlotUpperI;
    public final AppCompatImageView iconSlotUpperJ;
    public final AppCompatImageView iconSlotUpperK;
    public final AppCompatImageView iconSlotUpperL;
    /**
     * panelM and panelN fill the M and N places in the run, so there is no iconSlotUpperM or
     * iconSlotUpperN; below, they become fifteenImagePanel and eighteenImagePanel.
     */
    public final ConstraintLayout panelM;
    public final ConstraintLayout panelN;
    /**
     * iconSlotUpperO through iconSlotD0 continue the run. Every second one from iconSlotUpperO (O,
     * Q, S, U, W, Y, A0, C0) becomes fourImage1 to fourImage8, and the rest stay slot-only.
     */
    public final AppCompatImageView iconSlotUpperO;
    public final AppCompatImageView iconSlotUpperP;
    public final AppCompatImageView iconSlotUpperQ;
    public final AppCompatImageView iconSlotUpperR;
    public final AppCompatImageView iconSlotUpperS;
    public final AppCompatImageView iconSlotUpperT;
    public final AppCompatImageView iconSlotUpperU;
    public final AppCompatImageView iconSlotUpperV;
    public final AppCompatImageView iconSlotUpperW;
    public final AppCompatImageView iconSlotUpperX;
    public final AppCompatImageView iconSlotUpperY;
    public final AppCompatImageView iconSlotUpperZ;
    public final AppCompatImageView iconSlotA0;
    public final AppCompatImageView iconSlotB0;
    public final AppCompatImageView iconSlotC0;
    public final AppCompatImageView iconSlotD0;
    /**
     * Renamed below as fourImagePanel, sixImagePanel and eightImagePanel, in that order.
     */
    public final ConstraintLayout panelE0;
    public final ConstraintLayout panelF0;
    public final ConstraintLayout panelG0;
    /**
     * dividerH0, frameI0 and progressBar get no label-sheet name and are read only through these
     * fields.
     */
    public final View dividerH0;
    public final FrameLayout frameI0;
    public final ConstraintLayout panelJ0;
    /**
     * Also published as printButton.
     */
    public final AppCompatImageView imageK0;

    public final ProgressBar progressBar;
    /**
     * Also published as titleText.
     */
    public final TextView statusText;

    /**
     * Of iconSlotN0 to iconSlotQ0, only N0 and P0 gain names (twoImage1 and twoImage2). O0 and Q0
     * stay slot-only, and panelR0 becomes twoImagePanel.
     */
    public final AppCompatImageView iconSlotN0;
    public final AppCompatImageView iconSlotO0;
    public final AppCompatImageView iconSlotP0;
    public final AppCompatImageView iconSlotQ0;
    public final ConstraintLayout panelR0;

    // The label sheet's names for the views above (LabelViewActivity builds this binding; the label
    // listeners, ScreenCallback kind 1 and DispatchRunnable kind 23 read these names).
    public final AppCompatImageView backButton;
    /**
     * fifAndEigImage1 to fifAndEigImage18 follow the alternating pick through the slot run.
     * fifAndEigImage12 is iconSlotY; the pick then skips iconSlotZ, so fifAndEigImage13 resumes at
     * iconSlotUpperA and fifAndEigImage18 ends at iconSlotUpperK.
     */
    public final AppCompatImageView fifAndEigImage1;
    public final AppCompatImageView fifAndEigImage2;
    public final AppCompatImageView fifAndEigImage3;
    public final AppCompatImageView fifAndEigImage4;
    public final AppCompatImageView fifAndEigImage5;
    public final AppCompatImageView fifAndEigImage6;
    public final AppCompatImageView fifAndEigImage7;
    public final AppCompatImageView fifAndEigImage8;
    public final AppCompatImageView fifAndEigImage9;
    public final AppCompatImageView fifAndEigImage10;
    public final AppCompatImageView fifAndEigImage11;
    public final AppCompatImageView fifAndEigImage12;
    public final AppCompatImageView fifAndEigImage13;
    public final AppCompatImageView fifAndEigImage14;
    public final AppCompatImageView fifAndEigImage15;
    public final AppCompatImageView fifAndEigImage16;
    public final AppCompatImageView fifAndEigImage17;
    public final AppCompatImageView fifAndEigImage18;
    /**
     * fourImage6 is iconSlotUpperY. The pick then skips iconSlotUpperZ, so fourImage7 and
     * fourImage8 are iconSlotA0 and iconSlotC0.
     */
    public final AppCompatImageView fourImage1;
    public final AppCompatImageView fourImage2;
    public final AppCompatImageView fourImage3;
    public final AppCompatImageView fourImage4;
    public final AppCompatImageView fourImage5;
    public final AppCompatImageView fourImage6;
    public final AppCompatImageView fourImage7;
    public final AppCompatImageView fourImage8;
    public final AppCompatImageView printButton;
    public final AppCompatImageView twoImage1;
    public final AppCompatImageView twoImage2;
    public final ConstraintLayout fifteenImagePanel;
    public final ConstraintLayout eighteenImagePanel;
    public final ConstraintLayout fourImagePanel;
    public final ConstraintLayout sixImagePanel;
    public final ConstraintLayout eightImagePanel;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout twoImagePanel;
    public final TextView titleText;

    /**
     * Parameters are positional and most share the type AppCompatImageView. Swapping two of them
     * at a call site still compiles, but it moves a view to the wrong slot and, through the copies
     * below, to the wrong label-sheet name. Nothing is checked for null.
     */
    public IconGridBinding(
            FrameLayout frameRoot,
            AppCompatImageView iconSlotB, AppCompatImageView iconSlotC, AppCompatImageView iconSlotD, AppCompatImageView iconSlotE, AppCompatImageView iconSlotF, AppCompatImageView iconSlotG, AppCompatImageView iconSlotH, AppCompatImageView iconSlotI, AppCompatImageView iconSlotJ, AppCompatImageView iconSlotK, AppCompatImageView iconSlotL, AppCompatImageView iconSlotM, AppCompatImageView iconSlotN, AppCompatImageView iconSlotO, AppCompatImageView iconSlotP, AppCompatImageView iconSlotQ, AppCompatImageView iconSlotR, AppCompatImageView iconSlotS, AppCompatImageView iconSlotT, AppCompatImageView iconSlotU, AppCompatImageView iconSlotV, AppCompatImageView iconSlotW, AppCompatImageView iconSlotX, AppCompatImageView iconSlotY, AppCompatImageView iconSlotZ, AppCompatImageView iconSlotUpperA, AppCompatImageView iconSlotUpperB, AppCompatImageView iconSlotUpperC, AppCompatImageView iconSlotUpperD, AppCompatImageView iconSlotUpperE, AppCompatImageView iconSlotUpperF, AppCompatImageView iconSlotUpperG, AppCompatImageView iconSlotUpperH, AppCompatImageView iconSlotUpperI, AppCompatImageView iconSlotUpperJ, AppCompatImageView iconSlotUpperK, AppCompatImageView iconSlotUpperL, ConstraintLayout panelM, ConstraintLayout panelN,
            AppCompatImageView iconSlotUpperO, AppCompatImageView iconSlotUpperP, AppCompatImageView iconSlotUpperQ, AppCompatImageView iconSlotUpperR, AppCompatImageView iconSlotUpperS, AppCompatImageView iconSlotUpperT, AppCompatImageView iconSlotUpperU, AppCompatImageView iconSlotUpperV, AppCompatImageView iconSlotUpperW, AppCompatImageView iconSlotUpperX, AppCompatImageView iconSlotUpperY, AppCompatImageView iconSlotUpperZ, AppCompatImageView iconSlotA0, AppCompatImageView iconSlotB0, AppCompatImageView iconSlotC0, AppCompatImageView iconSlotD0, ConstraintLayout panelE0, ConstraintLayout panelF0, ConstraintLayout panelG0,
            View dividerH0, FrameLayout frameI0, ConstraintLayout panelJ0, AppCompatImageView imageK0,
            ProgressBar progressBar, TextView statusText, AppCompatImageView iconSlotN0,
            AppCompatImageView iconSlotO0, AppCompatImageView iconSlotP0, AppCompatImageView iconSlotQ0,
            ConstraintLayout panelR0) {
        // Slot fields are set first, then each label-sheet name is copied from the same parameter.
        // Every field is final, so a name and its slot always hold one instance for the life of
        // the binding.
        this.frameRoot = frameRoot;
        this.iconSlotB = iconSlotB; this.iconSlotC = iconSlotC; this.iconSlotD = iconSlotD; this.iconSlotE = iconSlotE; this.iconSlotF = iconSlotF; this.iconSlotG = iconSlotG; this.iconSlotH = iconSlotH; this.iconSlotI = iconSlotI; this.iconSlotJ = iconSlotJ; this.iconSlotK = iconSlotK; this.iconSlotL = iconSlotL; this.iconSlotM = iconSlotM; this.iconSlotN = iconSlotN; this.iconSlotO = iconSlotO; this.iconSlotP = iconSlotP; this.iconSlotQ = iconSlotQ; this.iconSlotR = iconSlotR; this.iconSlotS = iconSlotS; this.iconSlotT = iconSlotT; this.iconSlotU = iconSlotU; this.iconSlotV = iconSlotV; this.iconSlotW = iconSlotW; this.iconSlotX = iconSlotX; this.iconSlotY = iconSlotY; this.iconSlotZ = iconSlotZ; this.iconSlotUpperA = iconSlotUpperA; this.iconSlotUpperB = iconSlotUpperB; this.iconSlotUpperC = iconSlotUpperC; this.iconSlotUpperD = iconSlotUpperD; this.iconSlotUpperE = iconSlotUpperE; this.iconSlotUpperF = iconSlotUpperF; this.iconSlotUpperG = iconSlotUpperG; this.iconSlotUpperH = iconSlotUpperH; this.iconSlotUpperI = iconSlotUpperI; this.iconSlotUpperJ = iconSlotUpperJ; this.iconSlotUpperK = iconSlotUpperK; this.iconSlotUpperL = iconSlotUpperL; this.panelM = panelM; this.panelN = panelN; this.iconSlotUpperO = iconSlotUpperO; this.iconSlotUpperP = iconSlotUpperP; this.iconSlotUpperQ = iconSlotUpperQ; this.iconSlotUpperR = iconSlotUpperR; this.iconSlotUpperS = iconSlotUpperS; this.iconSlotUpperT = iconSlotUpperT; this.iconSlotUpperU = iconSlotUpperU; this.iconSlotUpperV = iconSlotUpperV; this.iconSlotUpperW = iconSlotUpperW; this.iconSlotUpperX = iconSlotUpperX; this.iconSlotUpperY = iconSlotUpperY; this.iconSlotUpperZ = iconSlotUpperZ; this.iconSlotA0 = iconSlotA0; this.iconSlotB0 = iconSlotB0; this.iconSlotC0 = iconSlotC0; this.iconSlotD0 = iconSlotD0; this.panelE0 = panelE0; this.panelF0 = panelF0; this.panelG0 = panelG0;
        this.dividerH0 = dividerH0;
        this.frameI0 = frameI0;
        this.panelJ0 = panelJ0;
        this.imageK0 = imageK0;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.iconSlotN0 = iconSlotN0;
        this.iconSlotO0 = iconSlotO0;
        this.iconSlotP0 = iconSlotP0;
        this.iconSlotQ0 = iconSlotQ0;
        this.panelR0 = panelR0;
        // backButton takes the first slot; from iconSlotC onward the label images skip every other
        // slot.
        this.backButton = iconSlotB;
        this.fifAndEigImage1 = iconSlotC;
        this.fifAndEigImage2 = iconSlotE;
        this.fifAndEigImage3 = iconSlotG;
        this.fifAndEigImage4 = iconSlotI;
        this.fifAndEigImage5 = iconSlotK;
        this.fifAndEigImage6 = iconSlotM;
        this.fifAndEigImage7 = iconSlotO;
        this.fifAndEigImage8 = iconSlotQ;
        this.fifAndEigImage9 = iconSlotS;
        this.fifAndEigImage10 = iconSlotU;
        this.fifAndEigImage11 = iconSlotW;
        this.fifAndEigImage12 = iconSlotY;
        this.fifAndEigImage13 = iconSlotUpperA;
        this.fifAndEigImage14 = iconSlotUpperC;
        this.fifAndEigImage15 = iconSlotUpperE;
        this.fifAndEigImage16 = iconSlotUpperG;
        this.fifAndEigImage17 = iconSlotUpperI;
        this.fifAndEigImage18 = iconSlotUpperK;
        // The four-image picks start again at iconSlotUpperO, right after the two panels that hold
        // the M and N places.
        this.fourImage1 = iconSlotUpperO;
        this.fourImage2 = iconSlotUpperQ;
        this.fourImage3 = iconSlotUpperS;
        this.fourImage4 = iconSlotUpperU;
        this.fourImage5 = iconSlotUpperW;
        this.fourImage6 = iconSlotUpperY;
        this.fourImage7 = iconSlotA0;
        this.fourImage8 = iconSlotC0;
        // imageK0 becomes printButton once the image picks are done. The progressBar passed beside
        // it keeps only its own name.
        this.printButton = imageK0;
        this.twoImage1 = iconSlotN0;
        this.twoImage2 = iconSlotP0;
        // The panel names come last and take panelM, panelN, panelE0, panelF0, panelG0, panelJ0
        // and panelR0 in that order. No panel slot is reused for an image name.
        this.fifteenImagePanel = panelM;
        this.eighteenImagePanel = panelN;
        this.fourImagePanel = panelE0;
        this.sixImagePanel = panelF0;
        this.eightImagePanel = panelG0;
        this.mainContainer = panelJ0;
        this.twoImagePanel = panelR0;
        this.titleText = statusText;
    }

    /**
     * Returns frameRoot, the top of this view tree, which is the same instance the constructor
     * received first.
     */
    public FrameLayout getRoot() {
        return frameRoot;
    }
}
