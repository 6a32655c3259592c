/*
 * Holds twelve attribute resource ids as one fixed, ordered array constant.
 */
package app.styles;

public abstract class StyleableIds {
    public static final int[] attributeIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969305,
            2130969657,
            2130969745,
            2130969760
    };
}
