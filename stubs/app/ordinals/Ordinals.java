// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.ordinals;

public final class Ordinals {
    private Ordinals() {}

    public static int indexOf(Object enumValue) {
        return enumValue instanceof Enum ? ((Enum<?>) enumValue).ordinal() : 0;
    }
}
