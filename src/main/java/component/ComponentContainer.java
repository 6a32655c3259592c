/*
 * Inflates the help text screen and gathers its back button, title and HTML text view into one
 * holder. The static inflate method builds the layout without a parent and looks up each child
 * through required, so a layout without one of them fails at once rather than later on use.
 */
package component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltevo.smartprinter.R;

/**
 * View binding of the help text screen (activity_help_textview): back button, title and the HTML text.
 */
public final class ComponentContainer {
    public final FrameLayout root;
    public final AppCompatImageView backButton;
    public final TextView titleText;
    public final TextView htmlText;

    public ComponentContainer(FrameLayout root, AppCompatImageView backButton, TextView titleText, TextView htmlText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.htmlText = htmlText;
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against a container;
     * the root must be a FrameLayout or the cast throws. Java evaluates the arguments left to
     * right, so if several ids are missing, the exception names the first of backButton, title,
     * helpHtmlText.
     */
    public static ComponentContainer inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_help_textview, null, false);
        return new ComponentContainer(
                (FrameLayout) view,
                (AppCompatImageView) required(view, R.id.backButton),
                (TextView) required(view, R.id.title),
                (TextView) required(view, R.id.helpHtmlText));
    }

    /**
     * Turns a failed lookup into a NullPointerException naming the resource, e.g. "…:id/title",
     * instead of returning null.
     */
    private static View required(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
