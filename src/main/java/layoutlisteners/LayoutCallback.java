package layoutlisteners;

import android.view.ViewTreeObserver;

import app.editor.fragment.CropFragment;

/**
 * Layout listener of the editor: kind 4 runs once after the text tool's panel is laid out with the
 * bitmap, fits the bitmap into it and removes itself.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;

    public LayoutCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        CropFragment fragment = (CropFragment) target;
        if (fragment.textSticker == null) {
            return;
        }
        fragment.textSticker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.textSticker.updateImageRect();
        fragment.textSticker.invalidate();
    }
}
