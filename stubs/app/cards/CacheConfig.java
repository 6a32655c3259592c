// Stand-in for an androidx.cardview internal (renamed), for CompatBridge.setCardRadius (declarations only). CardViewDelegate.
package app.cards;

public class CacheConfig {
    public Object cardView;
    public Object drawable;

    public void setShadowPadding(int left, int top, int right, int bottom) {}
}
