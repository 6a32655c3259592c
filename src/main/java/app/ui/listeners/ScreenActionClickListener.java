/*
 * Routes clicks from several screens through one listener: kind picks the action and target is
 * cast to that screen's type to receive the call. The pairing of kind and target is set at
 * construction and never changes.
 */
package app.ui.listeners;

import android.view.View;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.ui.activities.advanceFeature.printWithFrames.SeeAllFrameActivity;
import com.weltevo.smartprinter.ui.activities.onboarding.OnboardingActivity;

import app.editor.fragment.StickerFragment;

/**
 * Merged click handler: 4 the editor's tool-bar discard button,
 * 5 the sticker tool's apply button, 7 the see-all frames back button, 10 the onboarding skip text.
 */
public final class ScreenActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target to its own type, so a target of another type throws
        // ClassCastException on click. Kinds without a case do nothing.
        switch (kind) {
            case 4:
                ((PhotoEditorClasActivity) target).onBackPressed();
                break;
            case 5:
                ((StickerFragment) target).applySticker();
                break;
            case 7:
                ((SeeAllFrameActivity) target).finish();
                break;
            case 10:
                ((OnboardingActivity) target).launchNextScreen();
                break;
            default:
                break;
        }
    }
}
