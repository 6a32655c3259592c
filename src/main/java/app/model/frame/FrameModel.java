/*
 * Immutable value holder for one multi-photo layout choice: the constructor copies its seven
 * arguments unchanged into public final fields, with no checks, and toString lists every field in
 * declaration order.
 */
package app.model.frame;

/**
 * A multi-photo page layout (frameList): totalPlace photos on one page.
 */
public final class FrameModel {
    public final int frameId;
    public final int totalPlace;
    public final String unSelectedFace;
    public final String selectedFace;
    public final String title;
    public final String dec;
    public final boolean isPremium;

    public FrameModel(int frameId, int totalPlace, String unSelectedFace, String selectedFace, String title, String dec, boolean isPremium) {
        this.frameId = frameId;
        this.totalPlace = totalPlace;
        this.unSelectedFace = unSelectedFace;
        this.selectedFace = selectedFace;
        this.title = title;
        this.dec = dec;
        this.isPremium = isPremium;
    }

    @Override
    public String toString() {
        // Values are joined unquoted, so a null string field prints as the word null and an empty
        // string leaves nothing after its equals sign.
        return "FrameModel(" + "frameId=" + frameId + ", totalPlace=" + totalPlace + ", unSelectedFace=" + unSelectedFace + ", selectedFace=" + selectedFace + ", title=" + title + ", dec=" + dec + ", isPremium=" + isPremium + ")";
    }
}
