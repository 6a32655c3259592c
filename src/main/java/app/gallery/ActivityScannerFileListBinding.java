/*
 * One class holds the views of five layouts, filled from the constructor's eight positional slots
 * according to kind. Fields that a kind does not assign stay null. Screens of kinds 10, 11, 12 and
 * 14 build it from their own views, while inflate builds kind 13 from
 * activity_print_with_frame_list and looks each view up with required. Any kind other than 10 to
 * 13 takes the scanned-files mapping.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weltevo.smartprinter.R;

/**
 * View binding shared (R8-merged) by five screens: the root and eight views in the order each screen
 * passes them, and the screen's kind: 10 onboarding, 11 PDF viewer, 12 poster layouts, 14 scanned files;
 * inflate() builds the frame list (kind 13). Each kind fills the names its screen and its helpers read;
 * the other names stay null.
 */
public final class ActivityScannerFileListBinding {
    public final FrameLayout root;
    /**
     * Tells which fields the constructor filled. Reading a field that belongs to another kind
     * gives null.
     */
    public final int kind;

    // onboarding (10) and PDF viewer (11)
    public View buttonExportOcr;
    public View nativeAddView;
    public View rootLauncher;
    public View shimmerLayoutAdView;
    public View txtTitle;
    public View rvFiles;
    public ViewPager2 viewPager;

    // poster layouts (12) and frame list (13)
    public View backButton;
    public RecyclerView recyclerView;
    public View actionButton;
    public View rootLayout;
    public RecyclerView framesRecyclerView;
    public View floatingActionButton;

    // scanned files (14)
    public ImageView imageView;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public LinearLayout contentLayout;
    public ImageView actionImageView;
    public View actionImage;
    public View imagesContainer;
    public View emptyContainer;
    public View filesLayout;

    public ActivityScannerFileListBinding(FrameLayout root, View first, View second, View third, View fourth,
                                          View fifth, View sixth, View seventh, View eighth, int kind) {
        this.root = root;
        this.kind = kind;
        // Some slots fill two fields with the same view. For example, kind 12 sets both
        // actionButton and rootLayout to sixth, and the default case sets both imageView and
        // backButton to first.
        switch (kind) {
            case 10:
                buttonExportOcr = first;
                nativeAddView = third;
                rootLauncher = fifth;
                shimmerLayoutAdView = sixth;
                txtTitle = seventh;
                rvFiles = eighth;
                // The cast throws ClassCastException when a kind 10 screen passes something other
                // than a ViewPager2 as eighth. Kind 11 keeps that slot only as a plain View.
                viewPager = (ViewPager2) eighth;
                break;
            case 11:
                buttonExportOcr = first;
                nativeAddView = third;
                rootLauncher = fifth;
                shimmerLayoutAdView = sixth;
                txtTitle = seventh;
                rvFiles = eighth;
                break;
            case 12:
                backButton = first;
                recyclerView = (RecyclerView) second;
                actionButton = sixth;
                rootLayout = sixth;
                txtTitle = seventh;
                break;
            case 13:
                backButton = first;
                framesRecyclerView = (RecyclerView) fifth;
                floatingActionButton = sixth;
                break;
            // Kind 14 and every unknown kind land here. The casts need the matching widget types
            // in slots one, two, four, five, six and seven, and the third and eighth slots are
            // ignored.
            default:
                imageView = (ImageView) first;
                backButton = first;
                progressBar = (ProgressBar) second;
                emptyLayout = (LinearLayout) fourth;
                emptyContainer = fourth;
                recyclerView = (RecyclerView) fifth;
                contentLayout = (LinearLayout) sixth;
                imagesContainer = sixth;
                filesLayout = sixth;
                actionImageView = (ImageView) seventh;
                actionImage = seventh;
                break;
        }
    }

    /**
     * The frame list screen (activity_print_with_frame_list): back button, frames list and the print
     * button.
     */
    public static ActivityScannerFileListBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a FrameLayout for the cast below to succeed.
        View view = inflater.inflate(R.layout.activity_print_with_frame_list, null, false);
        // For kind 13 only slots one, five and six carry views; the others are null, and the
        // constructor never reads them.
        return new ActivityScannerFileListBinding((FrameLayout) view,
                required(view, R.id.backButton), null, null, null,
                required(view, R.id.framesRecyclerView),
                required(view, R.id.floatingActionButton), null, null, 13);
    }

    private static View required(View root, int id) {
        // Throws NullPointerException naming the missing ID's resource, so a layout without that
        // view fails at inflation rather than at first use.
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
