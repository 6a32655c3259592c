package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of two layouts that share this class; each constructor fills the views of one of them.
 */
public final class ShimmerListBinding {

    public final FrameLayout frameRoot;

    /**
     * A field keeps a narrow type such as LinearLayout or ConstraintLayout only where both
     * constructors pass that same type.
     */
    public final LinearLayout linearTop;
    public final RelativeLayout relativeA;
    public final RelativeLayout relativeB;
    public final LinearLayout linearB;
    public final AppCompatImageView imageBadge;
    public final TextView textTitle;
    public final RelativeLayout relativeC;

    /**
     * Where the two layouts supply different view types, the field uses the nearest type both
     * share. viewSlotUpperV is a LottieAnimationView in one layout and a ConstraintLayout in the
     * other, so it is a plain View. Casting it to either type throws ClassCastException for the
     * other layout.
     */
    public final View viewSlotUpperV;
    public final View viewSlotO;
    public final View viewSlotN;

    /**
     * This field is a ViewGroup because one layout supplies a LinearLayout and the other a
     * CardView.
     */
    public final ViewGroup viewGroupU;

    public final View viewSlotLowerV;
    public final ImageView imageD;
    public final View viewSlotUpperX;
    public final View viewSlotUpperY;
    /**
     * viewSlotUpperZ receives an ImageView from one constructor and a ProgressBar from the other.
     */
    public final View viewSlotUpperZ;
    /**
     * Declared as ImageView rather than AppCompatImageView because the first constructor passes a
     * plain ImageView. The second passes AppCompatImageView, which is a subclass of ImageView.
     */
    public final ImageView imageA0;

    public final View viewSlotUpperW;
    public final View viewSlotLowerW;
    public final View viewSlotF;
    public final AppCompatImageView imageF;
    public final View viewSlotLowerX;
    public final View viewSlotLowerY;
    public final View viewSlotP;
    public final ImageView imageB0;
    public final ImageView imageC0;
    public final ImageView imageD0;

    public final AppCompatImageView imageG;
    public final View viewSlotQ;
    public final View viewSlotLowerZ;
    public final FrameLayout frameO;

    public final View viewSlotUpperA;
    public final View viewSlotUpperB;
    public final ConstraintLayout panelJ;
    public final AppCompatImageView imageH;
    public final ConstraintLayout panelK;

    public final View viewSlotUpperR;
    /**
     * viewGroupE0 is a ScrollView in one layout and a ConstraintLayout in the other.
     */
    public final ViewGroup viewGroupE0;
    public final View viewSlotC;
    public final View viewSlotG;
    public final AppCompatImageView imageI;
    public final View viewSlotD;
    public final View viewSlotH;
    public final View viewSlotI;
    public final View viewSlotJ;
    public final View viewSlotK;
    public final View viewSlotL;
    public final View viewSlotM;
    public final View viewSlotS;
    public final ShimmerFrameLayout shimmerHost;
    public final View viewSlotE;
    public final View viewSlotT;
    public final ConstraintLayout panelL;
    public final View viewSlotU;
    public final ConstraintLayout panelM;
    public final View viewSlotN2;

    /**
     * Both constructors take 57 arguments, so the compiler picks between them by argument types
     * alone. Here the parameter order follows the field declaration order.
     */
    public ShimmerListBinding(
            FrameLayout frameRoot,
            LinearLayout linearTop, RelativeLayout relativeA, RelativeLayout relativeB, LinearLayout linearB, AppCompatImageView imageBadge, TextView textTitle, RelativeLayout relativeC,
            LottieAnimationView viewSlotUpperV, TextView viewSlotO, View viewSlotN,
            LinearLayout viewGroupU,
            LinearLayout viewSlotLowerV, ImageView imageD, ImageView viewSlotUpperX, ImageView viewSlotUpperY, ImageView viewSlotUpperZ, ImageView imageA0,
            LottieAnimationView viewSlotUpperW, LinearLayout viewSlotLowerW, RelativeLayout viewSlotF, AppCompatImageView imageF, LinearLayout viewSlotLowerX, LinearLayout viewSlotLowerY, TextView viewSlotP, ImageView imageB0, ImageView imageC0, ImageView imageD0,
            AppCompatImageView imageG, TextView viewSlotQ, LinearLayout viewSlotLowerZ, FrameLayout frameO,
            LinearLayout viewSlotUpperA, LinearLayout viewSlotUpperB, ConstraintLayout panelJ, AppCompatImageView imageH, ConstraintLayout panelK,
            TextView viewSlotUpperR, ScrollView viewGroupE0, LinearLayout viewSlotC, RelativeLayout viewSlotG, AppCompatImageView imageI, LinearLayout viewSlotD, RelativeLayout viewSlotH, RelativeLayout viewSlotI, RelativeLayout viewSlotJ, RelativeLayout viewSlotK, RelativeLayout viewSlotL, RelativeLayout viewSlotM, TextView viewSlotS, ShimmerFrameLayout shimmerHost, LinearLayout viewSlotE, TextView viewSlotT, ConstraintLayout panelL, TextView viewSlotU, ConstraintLayout panelM, RelativeLayout viewSlotN2) {
        this.frameRoot = frameRoot;
        this.linearTop = linearTop; this.relativeA = relativeA; this.relativeB = relativeB; this.linearB = linearB; this.imageBadge = imageBadge; this.textTitle = textTitle; this.relativeC = relativeC;
        this.viewSlotUpperV = viewSlotUpperV; this.viewSlotO = viewSlotO; this.viewSlotN = viewSlotN;
        this.viewGroupU = viewGroupU;
        this.viewSlotLowerV = viewSlotLowerV; this.imageD = imageD; this.viewSlotUpperX = viewSlotUpperX; this.viewSlotUpperY = viewSlotUpperY; this.viewSlotUpperZ = viewSlotUpperZ; this.imageA0 = imageA0;
        this.viewSlotUpperW = viewSlotUpperW; this.viewSlotLowerW = viewSlotLowerW; this.viewSlotF = viewSlotF; this.imageF = imageF; this.viewSlotLowerX = viewSlotLowerX; this.viewSlotLowerY = viewSlotLowerY; this.viewSlotP = viewSlotP; this.imageB0 = imageB0; this.imageC0 = imageC0; this.imageD0 = imageD0;
        this.imageG = imageG; this.viewSlotQ = viewSlotQ; this.viewSlotLowerZ = viewSlotLowerZ; this.frameO = frameO;
        this.viewSlotUpperA = viewSlotUpperA; this.viewSlotUpperB = viewSlotUpperB; this.panelJ = panelJ; this.imageH = imageH; this.panelK = panelK;
        this.viewSlotUpperR = viewSlotUpperR; this.viewGroupE0 = viewGroupE0; this.viewSlotC = viewSlotC; this.viewSlotG = viewSlotG; this.imageI = imageI; this.viewSlotD = viewSlotD; this.viewSlotH = viewSlotH; this.viewSlotI = viewSlotI; this.viewSlotJ = viewSlotJ; this.viewSlotK = viewSlotK; this.viewSlotL = viewSlotL; this.viewSlotM = viewSlotM; this.viewSlotS = viewSlotS; this.shimmerHost = shimmerHost; this.viewSlotE = viewSlotE; this.viewSlotT = viewSlotT; this.panelL = panelL; this.viewSlotU = viewSlotU; this.panelM = panelM; this.viewSlotN2 = viewSlotN2;
    }

    /**
     * Parameter order differs from the first constructor and from the field list; names, not
     * positions, link each parameter to its field. Long runs of AppCompatImageView parameters mean
     * a shifted argument still compiles.
     */
    public ShimmerListBinding(
            FrameLayout frameRoot,
            AppCompatImageView imageBadge, RelativeLayout relativeA, ImageView imageD, CardView viewGroupU, LinearLayout linearTop,
            AppCompatImageView imageF, AppCompatImageView imageG, AppCompatImageView imageH, AppCompatImageView imageI,
            AppCompatImageView viewSlotLowerV,
            AppCompatImageView viewSlotLowerW, AppCompatImageView viewSlotLowerX,
            AppCompatImageView viewSlotLowerY, AppCompatImageView viewSlotLowerZ,
            AppCompatImageView viewSlotUpperA, AppCompatImageView viewSlotUpperB,
            AppCompatImageView viewSlotC, AppCompatImageView viewSlotD,
            AppCompatImageView viewSlotE, AppCompatImageView viewSlotF, AppCompatImageView viewSlotG,
            AppCompatImageView viewSlotH, AppCompatImageView viewSlotI,
            ConstraintLayout panelJ,
            ConstraintLayout panelK, ConstraintLayout panelL,
            AppCompatImageView viewSlotJ, AppCompatImageView viewSlotK, AppCompatImageView viewSlotL,
            AppCompatImageView viewSlotM, AppCompatImageView viewSlotN2,
            AppCompatImageView viewSlotO, AppCompatImageView viewSlotP,
            AppCompatImageView viewSlotQ, AppCompatImageView viewSlotUpperR,
            AppCompatImageView viewSlotS, AppCompatImageView viewSlotT, AppCompatImageView viewSlotU,
            ConstraintLayout panelM, ConstraintLayout viewSlotUpperV, ConstraintLayout viewSlotUpperW,
            ConstraintLayout viewSlotUpperX,
            View viewSlotN, FrameLayout frameO, LinearLayout linearB, ConstraintLayout viewSlotUpperY,
            RelativeLayout relativeB, ProgressBar viewSlotUpperZ, ShimmerFrameLayout shimmerHost,
            TextView textTitle, RelativeLayout relativeC,
            AppCompatImageView imageA0, AppCompatImageView imageB0, AppCompatImageView imageC0, AppCompatImageView imageD0,
            ConstraintLayout viewGroupE0) {

        // Every field is final, so each constructor must assign all 57. A field added to the class
        // needs a parameter and an assignment in both constructors.
        this.frameRoot = frameRoot;
        this.imageBadge = imageBadge; this.relativeA = relativeA; this.imageD = imageD; this.viewGroupU = viewGroupU; this.linearTop = linearTop;
        this.imageF = imageF; this.imageG = imageG; this.imageH = imageH; this.imageI = imageI;
        this.viewSlotLowerV = viewSlotLowerV;
        this.viewSlotLowerW = viewSlotLowerW; this.viewSlotLowerX = viewSlotLowerX; this.viewSlotLowerY = viewSlotLowerY; this.viewSlotLowerZ = viewSlotLowerZ;
        this.viewSlotUpperA = viewSlotUpperA; this.viewSlotUpperB = viewSlotUpperB; this.viewSlotC = viewSlotC; this.viewSlotD = viewSlotD; this.viewSlotE = viewSlotE; this.viewSlotF = viewSlotF; this.viewSlotG = viewSlotG; this.viewSlotH = viewSlotH; this.viewSlotI = viewSlotI; this.panelJ = panelJ; this.panelK = panelK; this.panelL = panelL;
        this.viewSlotJ = viewSlotJ; this.viewSlotK = viewSlotK; this.viewSlotL = viewSlotL; this.viewSlotM = viewSlotM; this.viewSlotN2 = viewSlotN2; this.viewSlotO = viewSlotO; this.viewSlotP = viewSlotP; this.viewSlotQ = viewSlotQ; this.viewSlotUpperR = viewSlotUpperR; this.viewSlotS = viewSlotS; this.viewSlotT = viewSlotT; this.viewSlotU = viewSlotU;
        this.panelM = panelM; this.viewSlotUpperV = viewSlotUpperV; this.viewSlotUpperW = viewSlotUpperW; this.viewSlotUpperX = viewSlotUpperX; this.viewSlotN = viewSlotN; this.frameO = frameO; this.linearB = linearB; this.viewSlotUpperY = viewSlotUpperY; this.relativeB = relativeB; this.viewSlotUpperZ = viewSlotUpperZ; this.shimmerHost = shimmerHost; this.textTitle = textTitle; this.relativeC = relativeC;
        this.imageA0 = imageA0; this.imageB0 = imageB0; this.imageC0 = imageC0; this.imageD0 = imageD0; this.viewGroupE0 = viewGroupE0;
    }
}
