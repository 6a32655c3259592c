// Stand-in for androidx.core PaintCompat (renamed), for AdRequestHandler kind 0 (declarations only).
package paint;

import android.graphics.Paint;

public final class PaintGlyphs {
    private PaintGlyphs() {}

    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
