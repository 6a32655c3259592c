package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the 70 views of one layout as final fields. The constructor stores each argument as given,
 * with no null check, so a view missing from the layout shows up only when a caller uses its
 * field.
 */
public final class IconGridBinding {

    public final FrameLayout frameRoot;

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
     * panelM and panelN break the run of image slots, so a caller must pass two ConstraintLayout
     * arguments at exactly this position.
     */
    public final ConstraintLayout panelM;
    public final ConstraintLayout panelN;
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
     * Three ConstraintLayout fields sit in a row here. Only their position in the argument list
     * ties each one to its view.
     */
    public final ConstraintLayout panelE0;
    public final ConstraintLayout panelF0;
    public final ConstraintLayout panelG0;
    public final View dividerH0;
    public final FrameLayout frameI0;
    public final ConstraintLayout panelJ0;
    public final AppCompatImageView imageK0;

    /**
     * progressBar and statusText are the only ProgressBar and TextView in this binding. They sit
     * between imageK0 and iconSlotN0 in both the field list and the parameter list.
     */
    public final ProgressBar progressBar;
    public final TextView statusText;

    public final AppCompatImageView iconSlotN0;
    public final AppCompatImageView iconSlotO0;
    public final AppCompatImageView iconSlotP0;
    public final AppCompatImageView iconSlotQ0;
    public final ConstraintLayout panelR0;

    /**
     * Parameters follow the field declaration order one for one. Long runs share a type: 37
     * AppCompatImageView parameters run from iconSlotB to iconSlotUpperL, and 16 from
     * iconSlotUpperO to iconSlotD0. An argument shifted by one place therefore still compiles and
     * binds the wrong view.
     */
    public IconGridBinding(
            FrameLayout frameRoot,
            AppCompatImageView iconSlotB, AppCompatImageView iconSlotC, AppCompatImageView iconSlotD, AppCompatImageView iconSlotE, AppCompatImageView iconSlotF, AppCompatImageView iconSlotG, AppCompatImageView iconSlotH, AppCompatImageView iconSlotI, AppCompatImageView iconSlotJ, AppCompatImageView iconSlotK, AppCompatImageView iconSlotL, AppCompatImageView iconSlotM, AppCompatImageView iconSlotN, AppCompatImageView iconSlotO, AppCompatImageView iconSlotP, AppCompatImageView iconSlotQ, AppCompatImageView iconSlotR, AppCompatImageView iconSlotS, AppCompatImageView iconSlotT, AppCompatImageView iconSlotU, AppCompatImageView iconSlotV, AppCompatImageView iconSlotW, AppCompatImageView iconSlotX, AppCompatImageView iconSlotY, AppCompatImageView iconSlotZ, AppCompatImageView iconSlotUpperA, AppCompatImageView iconSlotUpperB, AppCompatImageView iconSlotUpperC, AppCompatImageView iconSlotUpperD, AppCompatImageView iconSlotUpperE, AppCompatImageView iconSlotUpperF, AppCompatImageView iconSlotUpperG, AppCompatImageView iconSlotUpperH, AppCompatImageView iconSlotUpperI, AppCompatImageView iconSlotUpperJ, AppCompatImageView iconSlotUpperK, AppCompatImageView iconSlotUpperL, ConstraintLayout panelM, ConstraintLayout panelN,
            AppCompatImageView iconSlotUpperO, AppCompatImageView iconSlotUpperP, AppCompatImageView iconSlotUpperQ, AppCompatImageView iconSlotUpperR, AppCompatImageView iconSlotUpperS, AppCompatImageView iconSlotUpperT, AppCompatImageView iconSlotUpperU, AppCompatImageView iconSlotUpperV, AppCompatImageView iconSlotUpperW, AppCompatImageView iconSlotUpperX, AppCompatImageView iconSlotUpperY, AppCompatImageView iconSlotUpperZ, AppCompatImageView iconSlotA0, AppCompatImageView iconSlotB0, AppCompatImageView iconSlotC0, AppCompatImageView iconSlotD0, ConstraintLayout panelE0, ConstraintLayout panelF0, ConstraintLayout panelG0,
            View dividerH0, FrameLayout frameI0, ConstraintLayout panelJ0, AppCompatImageView imageK0,
            ProgressBar progressBar, TextView statusText, AppCompatImageView iconSlotN0,
            AppCompatImageView iconSlotO0, AppCompatImageView iconSlotP0, AppCompatImageView iconSlotQ0,
            ConstraintLayout panelR0) {
        this.frameRoot = frameRoot;
        // There is one assignment per field, in declaration order. Every field is final, so
        // leaving any of them out would not compile.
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
    }
}
