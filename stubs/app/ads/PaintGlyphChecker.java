// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): DefaultGlyphChecker, for AdRequestHandler kind 0 (declarations only).
package app.ads;

import android.text.TextPaint;

public class PaintGlyphChecker implements GlyphSupportChecker {
    public static final ThreadLocal<StringBuilder> stringBuilderCache = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
