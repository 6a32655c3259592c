// Stand-in for the R8 enum-unboxing ordinal helper under an invented name: an unboxed enum value (1-based) to its ordinal
package util;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
