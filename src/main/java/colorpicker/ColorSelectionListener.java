package colorpicker;

/** Gets the colour picked in the paint tool's colour list. */
public interface ColorSelectionListener {
    void colorSelected(int color);
}
