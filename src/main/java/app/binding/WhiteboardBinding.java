/*
 * Binds the whiteboard layout to typed fields: inflate inflates it, bind wraps any already
 * inflated view, and the private constructor resolves each child once through find. Where two or
 * three names share one view, the alias is assigned right after its partner's lookup, so every
 * final field holds a non-null reference. A missing child aborts construction with a
 * NullPointerException naming the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard.DrawView;

/**
 * View binding of the whiteboard screen (layout activity_whiteboard). The screen and its listeners
 * use two sets of names for several views; each alias below is the same view as its partner:
 * optionsButton = undoButton, toolButton = redoButton, textButton = italicButton, styleButton =
 * lockButton, textDoneButton = boldButton, textInput = edtTextView, drawContainer = boardContainer,
 * textEditorLayout = textOptionsLayout = textPanel, emojiLayout = underlinePanel, colorGrid =
 * emojiRecyclerView.
 */
public final class WhiteboardBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView backButton;
    public final LinearLayout menuOptionsLayout;
    public final AppCompatImageView undoButton;
    public final AppCompatImageView optionsButton;
    public final AppCompatImageView redoButton;
    public final AppCompatImageView toolButton;
    public final AppCompatImageView menuButton;
    public final ConstraintLayout drawContainer;
    public final ConstraintLayout boardContainer;
    public final DrawView drawingView;
    public final EditText textInput;
    public final EditText edtTextView;
    public final TextView textPreview;
    public final LinearLayout textOptionsLayout;
    public final LinearLayout textEditorLayout;
    public final LinearLayout textPanel;
    public final AppCompatImageView italicButton;
    public final AppCompatImageView textButton;
    public final AppCompatImageView lockButton;
    public final AppCompatImageView styleButton;
    public final AppCompatImageView boldButton;
    public final AppCompatImageView textDoneButton;
    public final AppCompatImageView colorOptionButton;
    public final LinearLayout alignmentPanel;
    public final AppCompatImageView alignLeftButton;
    public final AppCompatImageView alignCenterButton;
    public final AppCompatImageView alignRightButton;
    public final AppCompatImageView btnTextDone;
    public final LinearLayout brushOptionsLayout;
    public final AppCompatSeekBar brushSizeSeekBar;
    public final LinearLayout colorLayout;
    public final AppCompatImageView colorPaletteButton;
    public final LinearLayout emojiLayout;
    public final LinearLayout underlinePanel;
    public final AppCompatImageView btnCloseEmoji;
    public final RecyclerView emojiRecyclerView;
    public final RecyclerView colorGrid;
    public final RecyclerView colorList;

    /**
     * Each lookup must succeed in turn; the first absent id throws here, before any caller can use
     * the binding.
     */
    private WhiteboardBinding(View view) {
        root = (FrameLayout) view;
        backButton = find(view, R.id.wbBackButton);
        menuOptionsLayout = find(view, R.id.wbMenuOptionsLayout);
        undoButton = find(view, R.id.wbUndoButton);
        // The alias is the same object, so visibility, enabled state or a listener set through
        // either name shows through the other; a later setOnClickListener replaces an earlier one.
        optionsButton = undoButton;
        redoButton = find(view, R.id.wbRedoButton);
        toolButton = redoButton;
        // menuButton is the view with id wbSaveButton.
        menuButton = find(view, R.id.wbSaveButton);
        drawContainer = find(view, R.id.wbDrawContainer);
        boardContainer = drawContainer;
        drawingView = find(view, R.id.wbDrawingView);
        textInput = find(view, R.id.wbTextInput);
        edtTextView = textInput;
        textPreview = find(view, R.id.wbTextPreview);
        textOptionsLayout = find(view, R.id.wbTextOptionsLayout);
        textEditorLayout = textOptionsLayout;
        // Three fields, one LinearLayout: showing or hiding textPanel also shows or hides
        // textEditorLayout and textOptionsLayout.
        textPanel = textOptionsLayout;
        italicButton = find(view, R.id.wbItalicButton);
        textButton = italicButton;
        lockButton = find(view, R.id.wbUnderlineButton);
        styleButton = lockButton;
        boldButton = find(view, R.id.wbBoldButton);
        textDoneButton = boldButton;
        // colorOptionButton is the view with id wbCloseTextOptions.
        colorOptionButton = find(view, R.id.wbCloseTextOptions);
        alignmentPanel = find(view, R.id.wbAlignmentPanel);
        alignLeftButton = find(view, R.id.wbAlignLeft);
        alignCenterButton = find(view, R.id.wbAlignCenter);
        alignRightButton = find(view, R.id.wbAlignRight);
        // btnTextDone is the view with id wbAlignmentDone, inside the alignment row.
        btnTextDone = find(view, R.id.wbAlignmentDone);
        brushOptionsLayout = find(view, R.id.wbBrushOptionsLayout);
        brushSizeSeekBar = find(view, R.id.wbBrushSize);
        colorLayout = find(view, R.id.wbColorLayout);
        colorPaletteButton = find(view, R.id.wbColorPalette);
        emojiLayout = find(view, R.id.wbEmojiLayout);
        underlinePanel = emojiLayout;
        btnCloseEmoji = find(view, R.id.wbCloseEmoji);
        emojiRecyclerView = find(view, R.id.wbEmojiRecyclerView);
        colorGrid = emojiRecyclerView;
        // colorList is the view with id wbToolList, separate from the emoji list that colorGrid
        // aliases.
        colorList = find(view, R.id.wbToolList);
    }

    /** Looks up a required child; a missing one fails with the resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The search covers root and all its descendants; null means this layout has no view with
        // that id.
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure; a view of the wrong type fails with
        // ClassCastException at the field assignment in the constructor, not in this method.
        return (T) child;
    }

    public static WhiteboardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides where root goes.
        return bind(inflater.inflate(R.layout.activity_whiteboard, null, false));
    }

    /**
     * The view must be a FrameLayout containing every looked-up id; otherwise construction throws.
     */
    public static WhiteboardBinding bind(View view) {
        return new WhiteboardBinding(view);
    }

    /**
     * Narrowing the return type to FrameLayout is a legal covariant override of
     * ViewBinding.getRoot, so callers get the FrameLayout without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
