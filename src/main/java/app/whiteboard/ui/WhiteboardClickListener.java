/*
 * A single click handler for the whiteboard editor that branches on an action code fixed at
 * construction. Codes 0 to 7 close the screen, confirm the text or the drawing, open the colour
 * picker, hide the text panel, set right, center or left alignment, and hide the alignment panel.
 * Any other code clears isUnderlined and hides the underline panel. The branches work through the
 * activity's lateinit binding, which is re-read and checked before each use. The confirm branch
 * either turns typed text into a preview or saves the canvas as a PNG and opens the image viewer.
 */
package app.whiteboard.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.WhiteboardBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import app.tasks.DispatchRunnable;
import com.weltevo.smartprinter.R;
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity;
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardImageViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteboardClickListener implements View.OnClickListener {
    public final int action;
    public final WhiteboardActivity activity;

    public WhiteboardClickListener(WhiteboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WhiteboardActivity activity = this.activity;
        boolean foreground;
        WhiteboardBinding binding;
        switch (this.action) {
            case 0:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The typed text has to be applied only when isInForeground is false and no
                // control items exist. If applyTextIfNotEmpty reports that nothing was applied, a
                // short toast asks for text and the click ends.
                if (!WhiteboardActivity.isInForeground && WhiteboardActivity.controlItems.isEmpty()) {
                    boolean applied = activity.applyTextIfNotEmpty();
                    if (!applied) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_select_text), 0).show();
                        return;
                    }
                }

                binding = activity.binding;
                // binding is a lateinit property. If it was never set, this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached. Each later read repeats the same check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText edtTextView = binding.edtTextView;
                Intrinsics.checkNotNullExpressionValue(edtTextView, "edtTextView");
                // The keyboard is hidden before the text is read, whichever branch follows.
                activity.hideKeyboard(edtTextView);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String text = binding.edtTextView.getText().toString();
                // Non-empty text switches the screen from editing to preview. Empty text means the
                // drawing itself is being confirmed and saved.
                if (text.length() > 0) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // 8 is View.GONE and 0 is View.VISIBLE, so the editor leaves the layout and
                    // the preview takes its place.
                    binding.edtTextView.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.textPreview.setVisibility(0);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // After the preview text is set, DispatchRunnable code 25 is posted on the
                    // main looper to run 100 ms later.
                    binding.textPreview.setText(text);
                    (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(25, activity), 100L);
                } else {
                    // Control items are hidden before drawContainer is captured, so they are left
                    // out of the bitmap.
                    WhiteboardActivity.hideAllControlItems();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout drawContainer = binding.drawContainer;
                    Intrinsics.checkNotNullExpressionValue(drawContainer, "drawContainer");
                    Bitmap bitmap = WhiteboardActivity.captureLayout(drawContainer);
                    if (bitmap != null) {
                        // The file is named with the current timestamp plus .png, and the returned
                        // path goes to the viewer as the imagePath extra.
                        String imagePath = activity.saveBitmapToFile(bitmap, WhiteboardActivity.getCurrentTimestamp().concat(".png"));
                        // The flag is cleared before the viewer opens; it is static, so every
                        // WhiteboardActivity shares it.
                        WhiteboardActivity.isInForeground = false;
                        Intent intent = new Intent(activity, WhiteboardImageViewActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        intent.putExtra("isWhiteboardParent", true);
                        activity.startActivity(intent);
                    } else {
                        // A null capture only shows a short toast and opens nothing.
                        Toast.makeText(activity, R.string.drawing_save_failed, 0).show();
                    }
                }

                return;
            case 2:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isBackgroundMode is cleared before the picker opens. The dialog carries id 0 and
                // starts from currentColour, with presets and an alpha slider enabled.
                activity.isBackgroundMode = false;
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(1);
                builder.setAllowPresets(true);
                builder.setDialogId(0);
                builder.setColor(activity.currentColour);
                builder.setShowAlphaSlider(true);
                // The picker is shown as a fragment through the activity's support
                // FragmentManager, under the tag color-picker-dialog.
                builder.create().show(activity.getSupportFragmentManager(), "color-picker-dialog");
                return;
            case 3:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.textPanel.setVisibility(8);
                return;
            case 4:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 4 to 6 differ only in the alignment name they pass.
                activity.setTextAlignment("right");
                return;
            case 5:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setTextAlignment("center");
                return;
            case 6:
                foreground = WhiteboardActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setTextAlignment("left");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.alignmentPanel.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The default branch covers every code outside 0 to 7; it resets isUnderlined
                // before hiding the panel.
                activity.isUnderlined = false;
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.underlinePanel.setVisibility(8);
                return;
        }
    }
}
