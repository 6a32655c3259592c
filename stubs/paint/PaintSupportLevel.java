// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): a static flag read by the glyph check, for AdRequestHandler kind 0 (declarations only).
package paint;

public final class PaintSupportLevel {
    public static int value;

    private PaintSupportLevel() {}
}
