/*
 * Binds one of two inflated screens, a sale page or a help centre, to a single holder chosen by
 * which activity owns the inflater. inflate walks the inflater's context to its activity and
 * inflates the matching layout. It looks up each child by ID through required and passes the views
 * to that layout's constructor. It then copies several of them into the non-final screen-named
 * fields. Only inflate sets those names, so a binding built by calling a constructor directly
 * leaves them null, and each branch fills only its own subset.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.premiums.SalePremiumActivity;

/**
 * Holds the views of two layouts that share this class; each constructor fills the views of one of them.
 */
public final class ScrollPanelBinding {

    /**
     * The shared fields are typed as View or as a common layout class because the two constructors
     * pass different view types into the same field. For example, titleView is an image in the
     * help layout and a TextView in the sale layout.
     */
    public final View topView;
    public final View headerView;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * leftIcon, centerIcon, rightIcon and overlayFrame are not final because only the help-centre
     * constructor assigns them, and Java requires every final field to be set in each constructor.
     */
    public AppCompatImageView leftIcon;
    public final View titleView;
    public AppCompatImageView centerIcon;
    public AppCompatImageView rightIcon;
    public final View captionView;
    public final View messageView;
    public final View scrollingView;
    public final View labelView;
    public final View valueView;
    public final View rowView;
    public final View dividerView;
    public FrameLayout overlayFrame;
    public final View sideView;
    public final View footerView;
    public final RelativeLayout barLayout;

    /**
     * Help-centre constructor. inflate passes the root FrameLayout as topView and the ink image as
     * headerView. The topic rows go to mainLayout, contentLayout, bottomLayout, overlayFrame,
     * sideView and footerView. Each row's icon and arrow come as a pair (leftIcon and titleView,
     * then centerIcon and rightIcon, and so on), and the toolbar comes as barLayout.
     */
    public ScrollPanelBinding(
            FrameLayout topView,
            AppCompatImageView headerView,
            ConstraintLayout mainLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView titleView,
            AppCompatImageView centerIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView captionView,
            AppCompatImageView messageView,
            AppCompatImageView scrollingView,
            AppCompatImageView labelView,
            AppCompatImageView valueView,
            AppCompatImageView rowView,
            View dividerView,
            FrameLayout overlayFrame,
            ConstraintLayout sideView,
            ConstraintLayout footerView,
            RelativeLayout barLayout) {
        // Stored as given, without null checks. When inflate is the caller, required has already
        // rejected any missing view.
        this.topView = topView;
        this.headerView = headerView;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.titleView = titleView;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.captionView = captionView;
        this.messageView = messageView;
        this.scrollingView = scrollingView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.rowView = rowView;
        this.dividerView = dividerView;
        this.overlayFrame = overlayFrame;
        this.sideView = sideView;
        this.footerView = footerView;
        this.barLayout = barLayout;
    }

    // leftIcon, centerIcon, rightIcon and overlayFrame stay null for this layout.
    public ScrollPanelBinding(
            ConstraintLayout mainLayout,
            ImageView topView,
            RelativeLayout barLayout,
            LinearLayout headerView,
            TextView titleView,
            ConstraintLayout contentLayout,
            TextView captionView,
            TextView messageView,
            View dividerView,
            ScrollView scrollingView,
            TextView labelView,
            TextView valueView,
            RelativeLayout rowView,
            ImageView sideView,
            ConstraintLayout bottomLayout,
            TextView footerView) {
        // Sale constructor. inflate passes the root ConstraintLayout as mainLayout and the header
        // image as topView. The countdown hours, minutes and seconds texts go to captionView,
        // messageView and labelView. The offer text goes to valueView, the buy button to rowView
        // and the close button to sideView.
        this.mainLayout = mainLayout;
        this.topView = topView;
        this.barLayout = barLayout;
        this.headerView = headerView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.captionView = captionView;
        this.messageView = messageView;
        this.dividerView = dividerView;
        this.scrollingView = scrollingView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.rowView = rowView;
        this.sideView = sideView;
        this.bottomLayout = bottomLayout;
        this.footerView = footerView;
    }

    // The views under the names the two screens read (help centre: six topic views; sale screen: the
    // countdown, offer and buy views). They point at the same views as the fields above.
    public View root;
    /**
     * Set in both branches from headerView, so it names the ink-topic image in the help centre but
     * the countdown layout on the sale screen.
     */
    public View imageHeader;
    /**
     * Also set in both branches from footerView: the out-of-paper topic row in the help centre,
     * and the price text on the sale screen.
     */
    public View labelSix;
    /**
     * Help centre only: the faded-text topic row, taken from sideView.
     */
    public View labelFive;
    /**
     * middleLayout and topLayout are help centre only: the multiple-feed and paper-jam topic rows.
     */
    public View middleLayout;
    public View topLayout;
    /**
     * panelRelative and relativePanel are sale only: the navigation layout and the buy button.
     */
    public View panelRelative;
    public View relativePanel;
    public View scrollBody;
    public TextView labelTwo;
    /**
     * Sale only: holds the close button image passed in as sideView.
     */
    public View frameRoot;
    /**
     * Sale only: the countdown hours text. It traces saleCounterHours to the captionView
     * parameter, then to the captionView field, then here.
     */
    public TextView iconSecond;
    public TextView labelOne;
    public TextView labelThree;
    public TextView labelFour;

    /**
     * Inflates the layout of the screen that owns the inflater: the sale screen
     * (activity_sale_premium) or the help centre (activity_help_center).
     */
    public static ScrollPanelBinding inflate(LayoutInflater inflater) {
        // ownerActivity returns null when no Activity is found, and instanceof is false for null.
        // So any inflater whose context does not lead to a SalePremiumActivity gets the
        // help-centre layout.
        if (ownerActivity(inflater.getContext()) instanceof SalePremiumActivity) {
            // Inflating with a null parent and attachToRoot false returns the layout's own root,
            // unattached; whoever inflates must add binding.root to a window or parent.
            View view = inflater.inflate(R.layout.activity_sale_premium, null, false);
            // Arguments are evaluated left to right, so the first missing ID stops inflation with
            // the exception from required. A view whose class differs from its cast fails with
            // ClassCastException before the constructor runs.
            ScrollPanelBinding binding = new ScrollPanelBinding(
                    (ConstraintLayout) view,
                    (ImageView) required(view, R.id.saleHeaderImage),
                    (RelativeLayout) required(view, R.id.saleNavigationLayout),
                    (LinearLayout) required(view, R.id.saleCounterLayout),
                    (TextView) required(view, R.id.saleTitle),
                    (ConstraintLayout) required(view, R.id.saleContentLayout),
                    (TextView) required(view, R.id.saleCounterHours),
                    (TextView) required(view, R.id.saleCounterMinutes),
                    required(view, R.id.saleDivider),
                    (ScrollView) required(view, R.id.saleScrollView),
                    (TextView) required(view, R.id.saleCounterSeconds),
                    (TextView) required(view, R.id.saleOfferText),
                    (RelativeLayout) required(view, R.id.saleBuyButton),
                    (ImageView) required(view, R.id.saleCloseButton),
                    (ConstraintLayout) required(view, R.id.saleBottomLayout),
                    (TextView) required(view, R.id.salePriceText));
            // The TextView casts below hold because the sale constructor received these views as
            // TextView. In the help branch the same fields hold image views, and that branch casts
            // nothing.
            binding.root = view;
            binding.panelRelative = binding.barLayout;
            binding.imageHeader = binding.headerView;
            binding.iconSecond = (TextView) binding.captionView;
            binding.labelOne = (TextView) binding.messageView;
            binding.labelThree = (TextView) binding.labelView;
            binding.labelTwo = (TextView) binding.valueView;
            binding.scrollBody = binding.scrollingView;
            binding.relativePanel = binding.rowView;
            binding.frameRoot = binding.sideView;
            binding.labelFour = (TextView) binding.titleView;
            binding.labelSix = binding.footerView;
            return binding;
        }
        // Reached for the help-centre owner and also for any context with no Activity in its
        // chain.
        View view = inflater.inflate(R.layout.activity_help_center, null, false);
        // The root is cast to FrameLayout, so the help-centre layout must have a FrameLayout on
        // top; it becomes topView.
        ScrollPanelBinding binding = new ScrollPanelBinding(
                (FrameLayout) view,
                (AppCompatImageView) required(view, R.id.helpTopicInkImage),
                (ConstraintLayout) required(view, R.id.helpTopicPaperJams),
                (ConstraintLayout) required(view, R.id.helpTopicMultipleFeed),
                (ConstraintLayout) required(view, R.id.helpTopicOffline),
                (AppCompatImageView) required(view, R.id.helpIconPaperJams),
                (AppCompatImageView) required(view, R.id.helpArrowPaperJams),
                (AppCompatImageView) required(view, R.id.helpIconMultipleFeed),
                (AppCompatImageView) required(view, R.id.helpArrowMultipleFeed),
                (AppCompatImageView) required(view, R.id.helpIconOffline),
                (AppCompatImageView) required(view, R.id.helpArrowOffline),
                (AppCompatImageView) required(view, R.id.helpIconFadedText),
                (AppCompatImageView) required(view, R.id.helpArrowFadedText),
                (AppCompatImageView) required(view, R.id.helpIconOutOfPaper),
                (AppCompatImageView) required(view, R.id.helpArrowOutOfPaper),
                required(view, R.id.helpDivider),
                (FrameLayout) required(view, R.id.helpTopicInk),
                (ConstraintLayout) required(view, R.id.helpTopicFadedText),
                (ConstraintLayout) required(view, R.id.helpTopicOutOfPaper),
                (RelativeLayout) required(view, R.id.toolbar));
        // Only the ink image and four of the topic rows get help-centre names. The offline row
        // (bottomLayout) and the ink row (overlayFrame) are reachable only through the shared
        // fields.
        binding.root = view;
        binding.imageHeader = binding.headerView;
        binding.topLayout = binding.mainLayout;
        binding.middleLayout = binding.contentLayout;
        binding.labelFive = binding.sideView;
        binding.labelSix = binding.footerView;
        return binding;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it meets an Activity. A context
     * that is not a ContextWrapper ends the walk with null. For example, a themed wrapper around
     * the sale activity resolves to that activity after one step.
     */
    private static Activity ownerActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * findViewById searches root and its descendants. A miss throws with the ID's resource name,
     * so the failure names the view the layout lacks instead of surfacing later as a null field.
     */
    private static View required(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
