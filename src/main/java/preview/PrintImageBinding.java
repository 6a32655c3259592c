/*
 * Inflates the print image layout without a parent and checks that every view the screen needs is
 * present, failing at once with the missing view's resource name. The views found go both to the
 * base t_2 and to this class's typed fields, so code can reach them either way. The toolbar, card,
 * divider, content layout and print text are passed only to the base.
 */
package preview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weltevo.smartprinter.R;

import d1.t_2;

/**
 * View binding of the image print screen (activity_print_image_view). The shared fields of d1.t_2 hold
 * the same views in layout order: h is the image, k the progress bar and m the print button.
 */
public final class PrintImageBinding extends t_2 {
    public final FrameLayout root;
    public final AppCompatImageView closeButton;
    public final RelativeLayout bannerAdContainer;
    public final AppCompatImageView profileImage;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayoutAdView;
    public final RelativeLayout printButton;

    private PrintImageBinding(FrameLayout root, RelativeLayout toolbar, AppCompatImageView closeButton,
                              RelativeLayout bannerAdContainer, CardView imageCard, View divider,
                              AppCompatImageView profileImage, TextView titleText, ProgressBar progressBar,
                              ShimmerFrameLayout shimmerLayoutAdView, RelativeLayout printButton,
                              View contentLayout, TextView printText) {
        // The root FrameLayout is passed twice, as the first and the ninth argument, and the order
        // of these arguments has to match the base's fields listed above.
        super(root, toolbar, closeButton, bannerAdContainer, imageCard, divider, profileImage, titleText,
                root, progressBar, shimmerLayoutAdView, printButton, contentLayout, printText, 5);
        this.root = root;
        this.closeButton = closeButton;
        this.bannerAdContainer = bannerAdContainer;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
        this.printButton = printButton;
    }

    public static PrintImageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is why the cast to FrameLayout holds; the caller still has to attach it.
        View view = inflater.inflate(R.layout.activity_print_image_view, null, false);
        return new PrintImageBinding(
                (FrameLayout) view,
                (RelativeLayout) required(view, R.id.toolbar),
                (AppCompatImageView) required(view, R.id.backButton),
                (RelativeLayout) required(view, R.id.bannerAdContainer),
                (CardView) required(view, R.id.printImageCard),
                required(view, R.id.divider),
                (AppCompatImageView) required(view, R.id.printImage),
                (TextView) required(view, R.id.toolbarTitle),
                (ProgressBar) required(view, R.id.loadingProgress),
                (ShimmerFrameLayout) required(view, R.id.shimmerLayoutAdView),
                (RelativeLayout) required(view, R.id.print),
                required(view, R.id.printImageContent),
                (TextView) required(view, R.id.printImageButtonText));
    }

    private static View required(View root, int id) {
        View found = root.findViewById(id);
        // A missing id throws right away, so a layout edit that drops one of these views fails
        // when the screen inflates rather than later when the view is used.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
