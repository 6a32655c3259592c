package models;

/**
 * One aspect-ratio row of the crop tool: its icon in the normal and the selected state, the label
 * shown under it, and the ratio it applies (0:0 for the free and original rows).
 */
public final class ThemeItem {
    public final int iconRes;
    public final int selectedIconRes;
    public final String label;
    public final int ratioX;
    public final int ratioY;

    public ThemeItem(int iconRes, int selectedIconRes, String label, int ratioX, int ratioY) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.label = label;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
