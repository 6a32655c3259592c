/*
 * Immutable value holder for one poster design: the constructor stores its four arguments as given
 * in public final fields, and toString prints them in declaration order.
 */
package app.model.frame;

/**
 * A poster design (posterList): the page split into totalPlace sheets.
 */
public final class PosterModel {
    public final String unSelectedFace;
    public final int totalPlace;
    public final String selectedFace;
    public final boolean isPremium;

    public PosterModel(String unSelectedFace, int totalPlace, String selectedFace, boolean isPremium) {
        this.unSelectedFace = unSelectedFace;
        // No range check is made, so zero or a negative count is stored as passed.
        this.totalPlace = totalPlace;
        this.selectedFace = selectedFace;
        this.isPremium = isPremium;
    }

    @Override
    public String toString() {
        return "PosterModel(" + "unSelectedFace=" + unSelectedFace + ", totalPlace=" + totalPlace + ", selectedFace=" + selectedFace + ", isPremium=" + isPremium + ")";
    }
}
