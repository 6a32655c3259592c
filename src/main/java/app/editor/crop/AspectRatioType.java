/*
 * Preset crop ratios, each holding an AspectRatio; free uses 0:0 and fit-image uses -1:-1 rather
 * than real ratio terms.
 */
package app.editor.crop;

public enum AspectRatioType {
    ratio_type_free(new AspectRatio(0, 0)),
    ratio_type_fit_image(new AspectRatio(-1, -1)),
    ratio_type_square(new AspectRatio(1, 1)),
    ratio_type_RATIO_3_4(new AspectRatio(3, 4)),
    ratio_type_RATIO_4_3(new AspectRatio(4, 3)),
    ratio_type_RATIO_9_16(new AspectRatio(9, 16)),
    ratio_type_RATIO_16_9(new AspectRatio(16, 9));

    public final AspectRatio ratio;

    AspectRatioType(AspectRatio ratio) {
        this.ratio = ratio;
    }
}
