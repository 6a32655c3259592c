// Stand-in for an androidx.cardview internal (renamed), for CompatBridge.setCardRadius (declarations only). RoundRectDrawableWithShadow padding math.
package app.roundrect;

public final class ShadowPadding {
    private ShadowPadding() {}

    public static float horizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return maxShadowSize;
    }

    public static float vertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return maxShadowSize * 1.5f;
    }
}
