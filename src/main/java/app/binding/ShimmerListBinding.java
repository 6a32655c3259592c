/*
 * Binds either the home screen or the multi-photo page to one holder, chosen by the activity that
 * owns the inflater. inflate unwraps the inflater's context to its activity, inflates the home or
 * photo layout, and fetches each child by ID through required. It passes the children by position
 * to that layout's constructor, then copies views from the generic slot fields into the public
 * screen-named fields. Only inflate sets those names, and only for the chosen branch, so a binding
 * leaves the other branch's names null.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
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
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.main.MainActivity;

/**
 * Holds the views of two layouts that share this class; each constructor fills the views of one of them.
 */
public final class ShimmerListBinding {

    /**
     * The inflated root in both layouts, cast to FrameLayout, so each layout must have a
     * FrameLayout on top; root holds the same view.
     */
    public final FrameLayout frameRoot;

    /**
     * Each slot must accept what both constructors pass, so its type is the narrowest class
     * covering both. relativeA is a RelativeLayout in both layouts, while viewSlotF is a
     * RelativeLayout on the home screen and an image on the photo page, so it is only a View.
     */
    public final LinearLayout linearTop;
    public final RelativeLayout relativeA;
    public final RelativeLayout relativeB;
    public final LinearLayout linearB;
    /**
     * The logo on the home screen; the back button on the photo page, where it is also published
     * as backButton.
     */
    public final AppCompatImageView imageBadge;
    /**
     * The guide title at home and the page title on the photo page. Only the home branch gives it
     * a second name, guideTitle.
     */
    public final TextView textTitle;
    public final RelativeLayout relativeC;

    /**
     * A Lottie animation at home, published as connectAnimation; a frame layout on the photo page,
     * with no second name.
     */
    public final View viewSlotUpperV;
    public final View viewSlotO;
    /**
     * A plain View in both layouts, the divider of each screen. Neither branch names it again, and
     * it is distinct from viewSlotN2.
     */
    public final View viewSlotN;

    /**
     * A LinearLayout (labelTabLayout) at home and a CardView (blackThemeCard) on the photo page,
     * so the field is typed as ViewGroup.
     */
    public final ViewGroup viewGroupU;

    /**
     * From viewSlotLowerV to viewSlotUpperB, the home layout passes its tool layouts. The photo
     * page passes fifteen-and-eighteen images alternating with their edit icons.
     */
    public final View viewSlotLowerV;
    /**
     * The printer-card icon at home and the black-theme icon on the photo page; neither branch
     * gives it a second name.
     */
    public final ImageView imageD;
    public final View viewSlotUpperX;
    public final View viewSlotUpperY;
    /**
     * An email tool icon at home but the ProgressBar on the photo page, so only the photo branch
     * casts it to ProgressBar.
     */
    public final View viewSlotUpperZ;
    /**
     * imageA0 to imageD0 are plain ImageView fields. Home passes tool icons; the photo page passes
     * the two-image pictures and their edit icons, which the photo branch casts back to
     * AppCompatImageView.
     */
    public final ImageView imageA0;

    /**
     * The premium Lottie button at home and a frame layout on the photo page; only home publishes
     * it, as premiumButton.
     */
    public final View viewSlotUpperW;
    public final View viewSlotLowerW;
    public final View viewSlotF;
    /**
     * imageF to imageI are AppCompatImageView in both layouts. At home they are the home,
     * calendar, label and setting tab icons; on the photo page, the first two fifteen-and-eighteen
     * images with their edit icons.
     */
    public final AppCompatImageView imageF;
    public final View viewSlotLowerX;
    public final View viewSlotLowerY;
    /**
     * The printer-card hint text at home, with no second name, and fourImage4 on the photo page.
     */
    public final View viewSlotP;
    public final ImageView imageB0;
    public final ImageView imageC0;
    public final ImageView imageD0;

    public final AppCompatImageView imageG;
    public final View viewSlotQ;
    public final View viewSlotLowerZ;
    /**
     * The print tab at home and the photo canvas frame on the photo page; only home publishes it,
     * as printTabLayout.
     */
    public final FrameLayout frameO;

    public final View viewSlotUpperA;
    public final View viewSlotUpperB;
    /**
     * panelJ is printerCard at home and twoImageLayout on the photo page. panelK is the home
     * content at home and fourImageLayout on the photo page.
     */
    public final ConstraintLayout panelJ;
    public final AppCompatImageView imageH;
    public final ConstraintLayout panelK;

    public final View viewSlotUpperR;
    /**
     * A ScrollView at home and the photo page's mainContainer ConstraintLayout, hence ViewGroup;
     * the photo branch casts it back to ConstraintLayout.
     */
    public final ViewGroup viewGroupE0;
    public final View viewSlotC;
    public final View viewSlotG;
    public final AppCompatImageView imageI;
    public final View viewSlotD;
    public final View viewSlotH;
    public final View viewSlotI;
    /**
     * viewSlotJ to viewSlotM are the rate, privacy, exit and more-apps rows at home. On the photo
     * page they are fourImage1 and fourImage2 with their edit icons.
     */
    public final View viewSlotJ;
    public final View viewSlotK;
    public final View viewSlotL;
    public final View viewSlotM;
    public final View viewSlotS;
    /**
     * Besides root, the only field both branches set is shimmerLayoutAdView, and in each branch it
     * points at this slot.
     */
    public final ShimmerFrameLayout shimmerHost;
    public final View viewSlotE;
    public final View viewSlotT;
    /**
     * panelL is the settings content at home and fifAndEigImageLayout on the photo page. panelM,
     * the bottom navigation or the photo page's bottom bar, gets no second name.
     */
    public final ConstraintLayout panelL;
    public final View viewSlotU;
    public final ConstraintLayout panelM;
    /**
     * The main toolbar at home and fourImage3 on the photo page.
     */
    public final View viewSlotN2;

    /**
     * Home-screen constructor. Parameters are positional and several of the same type sit side by
     * side, such as runs of RelativeLayout. A swapped pair at the call site therefore compiles and
     * moves a view to the wrong slot, and through the copies in inflate to the wrong screen name.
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
        // Stored as given, with no null checks. Every slot field is final, so each is assigned
        // exactly once here.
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
     * Photo-page constructor with its own parameter order. The fifteen-and-eighteen pairs fill
     * imageF to imageI and then viewSlotLowerV to viewSlotI in sequence, so pair n (from 3 on)
     * lands in positions 2n−5 and 2n−4 of that run. Pair 3 is viewSlotLowerV and viewSlotLowerW;
     * pair 9 is viewSlotH and viewSlotI.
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

        // Stored as given, with no null checks; this constructor also assigns every final slot
        // exactly once.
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

    // The views under the names the two screens read: the home screen (MainActivity) and the
    // multi-photo page (SelectedImageShowActivity). They point at the same views as the fields above.
    public View root;
    /**
     * Home only. The photo branch publishes the same slot, relativeA, as bannerAdContainer
     * instead, so each screen must read its own name.
     */
    public RelativeLayout adViewContainer;
    public ShimmerFrameLayout shimmerLayoutAdView;
    /**
     * The names from here through moreAppsRow are set only for the home screen and stay null on
     * the photo page.
     */
    public View premiumButton;
    public View printerCard;
    /**
     * Cast from viewSlotO. The cast holds at home, where the constructor receives a TextView
     * there; on the photo page viewSlotO is fourImage3Edit.
     */
    public TextView printerStatusText;
    public View connectAnimation;
    public View connectedLabel;
    public TextView guideTitle;
    /**
     * collapsedLayout, expandedLayout, expandedActionLayout and expandedActionView come from
     * linearB, linearTop, relativeB and relativeC. On the photo page relativeC is the print
     * button, published as printButton.
     */
    public View collapsedLayout;
    public View expandedLayout;
    public View expandedActionLayout;
    public View expandedActionView;
    public View documentToolLayout;
    public View photoToolView;
    public View webToolLayout;
    public View emailToolLayout;
    public View textToolView;
    public View scanToolLayout;
    public View printerToolLayout;
    /**
     * The tab names come from viewSlotC, viewSlotD, viewSlotE, viewGroupU and frameO;
     * labelTabLayout is the one that reads the ViewGroup slot.
     */
    public View homeTabLayout;
    public View settingTabLayout;
    public View calenderTabView;
    public View labelTabLayout;
    public View printTabLayout;
    /**
     * Taken directly from imageF to imageI, which need no cast because they are AppCompatImageView
     * fields.
     */
    public AppCompatImageView homeIcon;
    public AppCompatImageView calenderIcon;
    public AppCompatImageView labelIcon;
    public AppCompatImageView settingIcon;
    /**
     * Each of these is cast from a slot that the home constructor fills with a TextView:
     * viewSlotS, viewSlotT, viewSlotU and viewSlotUpperR.
     */
    public TextView homeTitle;
    public TextView calenderTitle;
    public TextView labelTitle;
    public TextView settingTitle;
    /**
     * Settings rows homeRow to moreAppsRow map to viewSlotF through viewSlotM in unbroken order.
     * For example, homeRow is viewSlotF and languageRow is viewSlotG.
     */
    public View homeRow;
    public View languageRow;
    public View contactRow;
    public View shareRow;
    public View rateRow;
    public View privacyRow;
    public View exitRow;
    public View moreAppsRow;
    /**
     * Photo page only, like every name from here to the end of this block.
     */
    public RelativeLayout bannerAdContainer;
    public View printButton;
    /**
     * The CardView on the photo page, held through the ViewGroup slot viewGroupU.
     */
    public View blackThemeCard;
    public View backButton;
    /**
     * Cast from viewSlotUpperZ, the only slot that receives a ProgressBar.
     */
    public ProgressBar progressBar;
    /**
     * Cast from viewGroupE0, which the photo constructor fills with a ConstraintLayout.
     */
    public ConstraintLayout mainContainer;
    /**
     * twoImageLayout, fourImageLayout, sixImageRow and fifAndEigImageLayout come from panelJ,
     * panelK, viewSlotUpperY and panelL.
     */
    public View twoImageLayout;
    public View fourImageLayout;
    public View sixImageRow;
    public View fifAndEigImageLayout;
    /**
     * The two-image pictures and edit icons come from imageA0, imageB0, imageC0 and imageD0, in
     * that order.
     */
    public AppCompatImageView twoImage1;
    public AppCompatImageView twoImage1Edit;
    public AppCompatImageView twoImage2;
    public AppCompatImageView twoImage2Edit;
    /**
     * fourImage1 to fourImage6 and their edit icons come from viewSlotJ, K, L, M, N2, O, P, Q,
     * UpperR, S, T and U, in that order. fourImage3 is therefore viewSlotN2, not viewSlotN, which
     * holds the divider.
     */
    public AppCompatImageView fourImage1;
    public AppCompatImageView fourImage1Edit;
    public AppCompatImageView fourImage2;
    public AppCompatImageView fourImage2Edit;
    public AppCompatImageView fourImage3;
    public AppCompatImageView fourImage3Edit;
    public AppCompatImageView fourImage4;
    public AppCompatImageView fourImage4Edit;
    public AppCompatImageView fourImage5;
    public AppCompatImageView fourImage5Edit;
    public AppCompatImageView fourImage6;
    public AppCompatImageView fourImage6Edit;
    /**
     * fifAndEigImage1 and its edit icon are imageF and imageG, and fifAndEigImage2 and its edit
     * icon are imageH and imageI. From fifAndEigImage3 on, the pairs follow the slot run that
     * starts at viewSlotLowerV.
     */
    public AppCompatImageView fifAndEigImage1;
    public AppCompatImageView fifAndEigImage1Edit;
    public AppCompatImageView fifAndEigImage2;
    public AppCompatImageView fifAndEigImage2Edit;
    public AppCompatImageView fifAndEigImage3;
    public AppCompatImageView fifAndEigImage3Edit;
    public AppCompatImageView fifAndEigImage4;
    public AppCompatImageView fifAndEigImage4Edit;
    public AppCompatImageView fifAndEigImage5;
    public AppCompatImageView fifAndEigImage5Edit;
    public AppCompatImageView fifAndEigImage6;
    public AppCompatImageView fifAndEigImage6Edit;
    public AppCompatImageView fifAndEigImage7;
    public AppCompatImageView fifAndEigImage7Edit;
    public AppCompatImageView fifAndEigImage8;
    public AppCompatImageView fifAndEigImage8Edit;
    public AppCompatImageView fifAndEigImage9;
    public AppCompatImageView fifAndEigImage9Edit;

    /**
     * Inflates the layout of the screen that owns the inflater: the home screen (activity_main) or the
     * multi-photo page (activity_selected_image_show).
     */
    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        // ownerActivity returns null when the chain holds no Activity, and instanceof is false for
        // null. So every owner that is not a MainActivity, including a context with no activity,
        // gets the photo-page layout.
        if (ownerActivity(inflater.getContext()) instanceof MainActivity) {
            // Inflated with no parent and not attached; whoever inflates must install binding.root
            // in a window or parent.
            View view = inflater.inflate(R.layout.activity_main, null, false);
            // Lookups run left to right as the arguments are evaluated. The first missing ID
            // throws from required, and a wrong view class throws ClassCastException, both before
            // the constructor runs. For example, R.id.homeRow is the 21st argument and lands in
            // viewSlotF.
            ShimmerListBinding binding = new ShimmerListBinding(
                    (FrameLayout) view,
                    (LinearLayout) required(view, R.id.expandedLayout),
                    (RelativeLayout) required(view, R.id.adViewContainer),
                    (RelativeLayout) required(view, R.id.expandedActionLayout),
                    (LinearLayout) required(view, R.id.collapsedLayout),
                    (AppCompatImageView) required(view, R.id.mainLogo),
                    (TextView) required(view, R.id.guideTitle),
                    (RelativeLayout) required(view, R.id.expandedActionView),
                    (LottieAnimationView) required(view, R.id.connectAnimation),
                    (TextView) required(view, R.id.printerStatusText),
                    required(view, R.id.mainDivider),
                    (LinearLayout) required(view, R.id.labelTabLayout),
                    (LinearLayout) required(view, R.id.documentToolLayout),
                    (ImageView) required(view, R.id.printerCardIcon),
                    (ImageView) required(view, R.id.documentToolIcon),
                    (ImageView) required(view, R.id.webToolIcon),
                    (ImageView) required(view, R.id.emailToolIcon),
                    (ImageView) required(view, R.id.printableToolIcon),
                    (LottieAnimationView) required(view, R.id.premiumButton),
                    (LinearLayout) required(view, R.id.photoToolView),
                    (RelativeLayout) required(view, R.id.homeRow),
                    (AppCompatImageView) required(view, R.id.homeIcon),
                    (LinearLayout) required(view, R.id.webToolLayout),
                    (LinearLayout) required(view, R.id.emailToolLayout),
                    (TextView) required(view, R.id.printerCardHint),
                    (ImageView) required(view, R.id.calendarToolIcon),
                    (ImageView) required(view, R.id.photoToolIcon),
                    (ImageView) required(view, R.id.labelToolIcon),
                    (AppCompatImageView) required(view, R.id.calenderIcon),
                    (TextView) required(view, R.id.connectedLabel),
                    (LinearLayout) required(view, R.id.textToolView),
                    (FrameLayout) required(view, R.id.printTabLayout),
                    (LinearLayout) required(view, R.id.scanToolLayout),
                    (LinearLayout) required(view, R.id.printerToolLayout),
                    (ConstraintLayout) required(view, R.id.printerCard),
                    (AppCompatImageView) required(view, R.id.labelIcon),
                    (ConstraintLayout) required(view, R.id.homeContent),
                    (TextView) required(view, R.id.settingTitle),
                    (ScrollView) required(view, R.id.settingsScroll),
                    (LinearLayout) required(view, R.id.homeTabLayout),
                    (RelativeLayout) required(view, R.id.languageRow),
                    (AppCompatImageView) required(view, R.id.settingIcon),
                    (LinearLayout) required(view, R.id.settingTabLayout),
                    (RelativeLayout) required(view, R.id.contactRow),
                    (RelativeLayout) required(view, R.id.shareRow),
                    (RelativeLayout) required(view, R.id.rateRow),
                    (RelativeLayout) required(view, R.id.privacyRow),
                    (RelativeLayout) required(view, R.id.exitRow),
                    (RelativeLayout) required(view, R.id.moreAppsRow),
                    (TextView) required(view, R.id.homeTitle),
                    (ShimmerFrameLayout) required(view, R.id.shimmerLayoutAdView),
                    (LinearLayout) required(view, R.id.calenderTabView),
                    (TextView) required(view, R.id.calenderTitle),
                    (ConstraintLayout) required(view, R.id.settingsContent),
                    (TextView) required(view, R.id.labelTitle),
                    (ConstraintLayout) required(view, R.id.bottomNavigation),
                    (RelativeLayout) required(view, R.id.mainToolbar));
            // Each home name comes from the slot that the constructor filled from the matching ID,
            // for example R.id.homeRow, then viewSlotF, then homeRow.
            binding.root = view;
            binding.adViewContainer = binding.relativeA;
            binding.shimmerLayoutAdView = binding.shimmerHost;
            binding.premiumButton = binding.viewSlotUpperW;
            binding.printerCard = binding.panelJ;
            binding.printerStatusText = (TextView) binding.viewSlotO;
            binding.connectAnimation = binding.viewSlotUpperV;
            binding.connectedLabel = binding.viewSlotQ;
            binding.guideTitle = binding.textTitle;
            binding.collapsedLayout = binding.linearB;
            binding.expandedLayout = binding.linearTop;
            binding.expandedActionLayout = binding.relativeB;
            binding.expandedActionView = binding.relativeC;
            binding.documentToolLayout = binding.viewSlotLowerV;
            binding.photoToolView = binding.viewSlotLowerW;
            binding.webToolLayout = binding.viewSlotLowerX;
            binding.emailToolLayout = binding.viewSlotLowerY;
            binding.textToolView = binding.viewSlotLowerZ;
            binding.scanToolLayout = binding.viewSlotUpperA;
            binding.printerToolLayout = binding.viewSlotUpperB;
            binding.homeTabLayout = binding.viewSlotC;
            binding.settingTabLayout = binding.viewSlotD;
            binding.calenderTabView = binding.viewSlotE;
            binding.labelTabLayout = binding.viewGroupU;
            binding.printTabLayout = binding.frameO;
            binding.homeIcon = binding.imageF;
            binding.calenderIcon = binding.imageG;
            binding.labelIcon = binding.imageH;
            binding.settingIcon = binding.imageI;
            binding.homeTitle = (TextView) binding.viewSlotS;
            binding.calenderTitle = (TextView) binding.viewSlotT;
            binding.labelTitle = (TextView) binding.viewSlotU;
            binding.settingTitle = (TextView) binding.viewSlotUpperR;
            binding.homeRow = binding.viewSlotF;
            binding.languageRow = binding.viewSlotG;
            binding.contactRow = binding.viewSlotH;
            binding.shareRow = binding.viewSlotI;
            binding.rateRow = binding.viewSlotJ;
            binding.privacyRow = binding.viewSlotK;
            binding.exitRow = binding.viewSlotL;
            binding.moreAppsRow = binding.viewSlotM;
            // The logo, divider, tool icons, printer-card hint, home and settings content,
            // settings scroll, bottom navigation and toolbar get no screen name. They are read
            // only through their slot fields.
            return binding;
        }
        // Reached for any owner other than MainActivity.
        View view = inflater.inflate(R.layout.activity_selected_image_show, null, false);
        // Same left-to-right lookup as the home branch. For example, sixImageRow is fetched as a
        // ConstraintLayout into viewSlotUpperY, and the progress bar into viewSlotUpperZ.
        ShimmerListBinding binding = new ShimmerListBinding(
                (FrameLayout) view,
                (AppCompatImageView) required(view, R.id.backButton),
                (RelativeLayout) required(view, R.id.bannerAdContainer),
                (ImageView) required(view, R.id.blackThemeIcon),
                (CardView) required(view, R.id.blackThemeCard),
                (LinearLayout) required(view, R.id.photoPageTopBar),
                (AppCompatImageView) required(view, R.id.fifAndEigImage1),
                (AppCompatImageView) required(view, R.id.fifAndEigImage1Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage2),
                (AppCompatImageView) required(view, R.id.fifAndEigImage2Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage3),
                (AppCompatImageView) required(view, R.id.fifAndEigImage3Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage4),
                (AppCompatImageView) required(view, R.id.fifAndEigImage4Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage5),
                (AppCompatImageView) required(view, R.id.fifAndEigImage5Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage6),
                (AppCompatImageView) required(view, R.id.fifAndEigImage6Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage7),
                (AppCompatImageView) required(view, R.id.fifAndEigImage7Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage8),
                (AppCompatImageView) required(view, R.id.fifAndEigImage8Edit),
                (AppCompatImageView) required(view, R.id.fifAndEigImage9),
                (AppCompatImageView) required(view, R.id.fifAndEigImage9Edit),
                (ConstraintLayout) required(view, R.id.twoImageLayout),
                (ConstraintLayout) required(view, R.id.fourImageLayout),
                (ConstraintLayout) required(view, R.id.fifAndEigImageLayout),
                (AppCompatImageView) required(view, R.id.fourImage1),
                (AppCompatImageView) required(view, R.id.fourImage1Edit),
                (AppCompatImageView) required(view, R.id.fourImage2),
                (AppCompatImageView) required(view, R.id.fourImage2Edit),
                (AppCompatImageView) required(view, R.id.fourImage3),
                (AppCompatImageView) required(view, R.id.fourImage3Edit),
                (AppCompatImageView) required(view, R.id.fourImage4),
                (AppCompatImageView) required(view, R.id.fourImage4Edit),
                (AppCompatImageView) required(view, R.id.fourImage5),
                (AppCompatImageView) required(view, R.id.fourImage5Edit),
                (AppCompatImageView) required(view, R.id.fourImage6),
                (AppCompatImageView) required(view, R.id.fourImage6Edit),
                (ConstraintLayout) required(view, R.id.photoPageBottomBar),
                (ConstraintLayout) required(view, R.id.photoPageFrameOne),
                (ConstraintLayout) required(view, R.id.photoPageFrameTwo),
                (ConstraintLayout) required(view, R.id.photoPageFrameThree),
                required(view, R.id.photoPageDivider),
                (FrameLayout) required(view, R.id.photoPageCanvas),
                (LinearLayout) required(view, R.id.photoPageButtons),
                (ConstraintLayout) required(view, R.id.sixImageRow),
                (RelativeLayout) required(view, R.id.action_bar),
                (ProgressBar) required(view, R.id.progressBar),
                (ShimmerFrameLayout) required(view, R.id.shimmerLayoutAdView),
                (TextView) required(view, R.id.photoPageTitle),
                (RelativeLayout) required(view, R.id.printButton),
                (AppCompatImageView) required(view, R.id.twoImage1),
                (AppCompatImageView) required(view, R.id.twoImage1Edit),
                (AppCompatImageView) required(view, R.id.twoImage2),
                (AppCompatImageView) required(view, R.id.twoImage2Edit),
                (ConstraintLayout) required(view, R.id.mainContainer));
        // The AppCompatImageView casts below hold because this constructor receives
        // AppCompatImageView for every slot cast here. Those slots lose the type only in their
        // wider field declarations.
        binding.root = view;
        binding.bannerAdContainer = binding.relativeA;
        binding.shimmerLayoutAdView = binding.shimmerHost;
        binding.printButton = binding.relativeC;
        binding.blackThemeCard = binding.viewGroupU;
        binding.backButton = binding.imageBadge;
        // viewSlotUpperZ is a ProgressBar only in this branch; at home it holds an email tool
        // icon.
        binding.progressBar = (ProgressBar) binding.viewSlotUpperZ;
        // Only here does viewGroupE0 hold a ConstraintLayout; at home it is a ScrollView.
        binding.mainContainer = (ConstraintLayout) binding.viewGroupE0;
        binding.twoImageLayout = binding.panelJ;
        binding.fourImageLayout = binding.panelK;
        binding.sixImageRow = binding.viewSlotUpperY;
        binding.fifAndEigImageLayout = binding.panelL;
        binding.twoImage1 = (AppCompatImageView) binding.imageA0;
        binding.twoImage1Edit = (AppCompatImageView) binding.imageB0;
        binding.twoImage2 = (AppCompatImageView) binding.imageC0;
        binding.twoImage2Edit = (AppCompatImageView) binding.imageD0;
        binding.fourImage1 = (AppCompatImageView) binding.viewSlotJ;
        binding.fourImage1Edit = (AppCompatImageView) binding.viewSlotK;
        binding.fourImage2 = (AppCompatImageView) binding.viewSlotL;
        binding.fourImage2Edit = (AppCompatImageView) binding.viewSlotM;
        binding.fourImage3 = (AppCompatImageView) binding.viewSlotN2;
        binding.fourImage3Edit = (AppCompatImageView) binding.viewSlotO;
        binding.fourImage4 = (AppCompatImageView) binding.viewSlotP;
        binding.fourImage4Edit = (AppCompatImageView) binding.viewSlotQ;
        binding.fourImage5 = (AppCompatImageView) binding.viewSlotUpperR;
        binding.fourImage5Edit = (AppCompatImageView) binding.viewSlotS;
        binding.fourImage6 = (AppCompatImageView) binding.viewSlotT;
        binding.fourImage6Edit = (AppCompatImageView) binding.viewSlotU;
        // The first two pairs read imageF to imageI, which are already AppCompatImageView fields,
        // so only the later slots need casts.
        binding.fifAndEigImage1 = binding.imageF;
        binding.fifAndEigImage1Edit = binding.imageG;
        binding.fifAndEigImage2 = binding.imageH;
        binding.fifAndEigImage2Edit = binding.imageI;
        binding.fifAndEigImage3 = (AppCompatImageView) binding.viewSlotLowerV;
        binding.fifAndEigImage3Edit = (AppCompatImageView) binding.viewSlotLowerW;
        binding.fifAndEigImage4 = (AppCompatImageView) binding.viewSlotLowerX;
        binding.fifAndEigImage4Edit = (AppCompatImageView) binding.viewSlotLowerY;
        binding.fifAndEigImage5 = (AppCompatImageView) binding.viewSlotLowerZ;
        binding.fifAndEigImage5Edit = (AppCompatImageView) binding.viewSlotUpperA;
        binding.fifAndEigImage6 = (AppCompatImageView) binding.viewSlotUpperB;
        binding.fifAndEigImage6Edit = (AppCompatImageView) binding.viewSlotC;
        binding.fifAndEigImage7 = (AppCompatImageView) binding.viewSlotD;
        binding.fifAndEigImage7Edit = (AppCompatImageView) binding.viewSlotE;
        binding.fifAndEigImage8 = (AppCompatImageView) binding.viewSlotF;
        binding.fifAndEigImage8Edit = (AppCompatImageView) binding.viewSlotG;
        binding.fifAndEigImage9 = (AppCompatImageView) binding.viewSlotH;
        binding.fifAndEigImage9Edit = (AppCompatImageView) binding.viewSlotI;
        // Home-only names such as homeIcon and adViewContainer stay null in a binding returned
        // from this branch.
        return binding;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity appears. It returns
     * null once the chain reaches a context that is not a ContextWrapper.
     */
    private static Activity ownerActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Fails at once with the ID's resource name, so a layout that lacks a view stops inflate
     * instead of leaving a null slot.
     */
    private static View required(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
