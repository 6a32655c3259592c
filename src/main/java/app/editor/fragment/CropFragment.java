/*
 * Manages the text tool's text views. handleClick asks for a text through TextEditorDialog,
 * addText builds a view for it on the editor's text panel, and select, editText and hideBorder
 * change existing views in place. The panel is looked up only once the activity exists, so addText
 * and rendering need onToolActivityCreated to have run first. cropItems is the shared list that
 * every step walks. applyText renders the panel over a copy of the main bitmap through an Rx
 * Single held in disposables, and resetEditor removes the texts and returns the editor to its main
 * image.
 */
package app.editor.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.TextStickerViewForText;

import java.util.ArrayList;

import app.adapter.ActivityClickListener;
import app.ui.listeners.ClickDispatcher;
import base.ActionListener;
import editor.TextEditorDialog;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import touch.TouchHandler;

/**
 * The text tool (tool 5). Texts are added as views on the editor's text panel (textSticker), can be
 * dragged, edited by a tap on a selected text and deleted with their close icon; applying draws
 * them into the main bitmap.
 */
public class CropFragment extends BaseEditorFragment {
    public static int cropState = 0;

    public TextStickerViewForText textSticker;
    /** The text views added so far (each the root view of one text). */
    public final ArrayList<View> cropItems = new ArrayList<>();
    /**
     * Holds the pending render from applyText. Once it is disposed in onToolDestroy, RxJava
     * disposes anything added to it afterwards at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;

    @Override
    public View onCreateToolView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_add_text, null);
        rootView.findViewById(R.id.btnAddText).setOnClickListener(new ClickDispatcher(8, this));
        return rootView;
    }

    @Override
    public void onToolActivityCreated(Bundle savedInstanceState) {
        super.onToolActivityCreated(savedInstanceState);
        // Found in the activity's layout, not the fragment's, so it is null until this hook runs.
        // addText and renderTextBitmap use it without a null check.
        textSticker = requireActivity().findViewById(R.id.textStickerView);
    }

    @Override
    public void onToolDestroy() {
        // Cancels a render that is still pending when the tool is destroyed.
        disposables.dispose();
        called = true;
    }

    public TextStickerViewForText getTextStickerView() {
        return textSticker;
    }

    public ViewGroup getContainer() {
        return textSticker;
    }

    public ArrayList<View> getCropViews() {
        return cropItems;
    }

    public boolean isOpen() {
        return isAdded();
    }

    /** Hides the soft keyboard. */
    public void close() {
        Context context = getContext();
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        // Does nothing when detached or when no view in the window has focus, because the keyboard
        // is hidden through the focused view's window token.
        if (context != null && focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** The "add text" button: asks for a new text. */
    public void handleClick() {
        // The dialog starts with an empty text in white, and its listener is given this fragment
        // and code 11.
        TextEditorDialog.show(requireActivity(), "", Color.WHITE).listener = new ActionListener(this, 11, null);
    }

    /** Adds a text in the middle of the panel and selects it. */
    public View addText(String text, int color) {
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;

        // Each text is three views: anchor (the draggable root, kept in cropItems), frame (padded,
        // and later given the dotted border) holding the label, and the close icon on top. For
        // example, at density 2 pad is 16 px, iconSize is 48 px and each frame margin is 24 px, so
        // the icon's centre falls on the frame's top-left corner.
        FrameLayout anchor = new FrameLayout(context);
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) (8 * density);
        frame.setPadding(pad, pad, pad, pad);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(color);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int iconSize = (int) (24 * density);
        frameParams.setMargins(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
        anchor.addView(frame, frameParams);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Stays hidden until select shows it, so only the selected text shows its close icon.
        icon.setVisibility(View.GONE);
        anchor.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.START));

        EditorViewHolder holder = new EditorViewHolder(frame, label, this, anchor, icon);
        // editText, select and hideBorder find the label, frame and icon again through the holder
        // in the anchor's tag. They skip any view without one.
        anchor.setTag(holder);
        anchor.setOnTouchListener(new TouchHandler(holder));
        // The close icon's click listener gets this fragment, code 5 and the anchor.
        icon.setOnClickListener(new ActivityClickListener(this, 5, anchor));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textSticker.addView(anchor, params);
        // The view must be in cropItems before select runs, because select only decorates views it
        // finds in that list.
        cropItems.add(anchor);
        select(anchor);
        return anchor;
    }

    /** Changes the text and colour of one added text. */
    public void editText(View anchor, String text, int color) {
        Object tag = anchor.getTag();
        if (tag instanceof EditorViewHolder) {
            TextView label = ((EditorViewHolder) tag).label;
            label.setText(text);
            label.setTextColor(color);
        }
    }

    /** Shows the frame and close icon of selected only; every other text loses them. */
    public void select(View selected) {
        // If selected is not in cropItems, every text loses its border and none is shown as
        // selected.
        for (View view : cropItems) {
            if (view != selected) {
                hideBorder(view);
            } else if (view.getTag() instanceof EditorViewHolder) {
                EditorViewHolder holder = (EditorViewHolder) view.getTag();
                holder.frame.setBackgroundResource(R.drawable.dotted);
                holder.icon.setVisibility(View.VISIBLE);
                // The frame's tag carries the selection flag: true here and false in hideBorder.
                // The holder's active field is cleared in hideBorder but never set here.
                holder.frame.setTag(true);
            }
        }
    }

    public void setSelectedView(View view) {
        select(view);
    }

    private void hideBorder(View view) {
        Object tag = view.getTag();
        if (tag instanceof EditorViewHolder) {
            EditorViewHolder holder = (EditorViewHolder) tag;
            holder.frame.setBackgroundResource(0);
            // The icon becomes INVISIBLE here, whereas a new text starts with it GONE.
            holder.icon.setVisibility(View.INVISIBLE);
            holder.frame.setTag(false);
            holder.active = false;
        }
    }

    /** The main bitmap with every added text drawn at its place. */
    public Bitmap renderTextBitmap() {
        PhotoEditorClasActivity activity = requireEditorActivity();
        // The texts are drawn onto a mutable ARGB_8888 copy, so mainBitmap itself stays unchanged
        // while the render runs.
        Bitmap result = activity.mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        textSticker.renderOnto(result);
        return result;
    }

    /** Applies the texts: hides their frames, draws them into the main bitmap and leaves the tool. */
    public void applyText() {
        // Borders and icons are hidden first, so the selection decoration is not part of what the
        // panel renders.
        for (View view : cropItems) {
            hideBorder(view);
        }
        // Drops any render still pending from an earlier applyText before starting a new one.
        disposables.clear();
        PhotoLoadCallback onResult = new PhotoLoadCallback(this, 0);
        PhotoLoadCallback onError = new PhotoLoadCallback(this, 1);
        // With no subscribeOn, the Single runs renderTextBitmap on the calling thread during
        // subscribe. An exception there, such as requireEditorActivity failing, goes to the kind 1
        // callback instead of being thrown.
        disposables.add(Single.fromCallable(this::renderTextBitmap).subscribe(onResult::invoke, onError::invoke));
    }

    /** Leaves the text tool: drops the texts, hides the panel and shows the main image again. */
    public void resetEditor() {
        close();
        // textSticker is null when the tool never reached onToolActivityCreated. The list is still
        // cleared below.
        if (textSticker != null) {
            for (View view : cropItems) {
                textSticker.removeView(view);
            }
            textSticker.setVisibility(View.GONE);
        }
        cropItems.clear();
        // Reads the field rather than calling requireEditorActivity, so a detached fragment skips
        // the editor steps instead of throwing.
        PhotoEditorClasActivity activity = editorActivity;
        if (activity != null) {
            // Resets the current tool to 0, moves the slider to its first page and shows the main
            // image view. showPrevious steps the flipper back by one child.
            activity.currentTool = 0;
            activity.imageSlider.setCurrentItem(0);
            activity.imageView.setVisibility(View.VISIBLE);
            activity.toolFlipper.showPrevious();
        }
    }
}
