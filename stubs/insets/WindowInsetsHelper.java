// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl (package-private in androidx core): sets status-bar icon appearance.
package insets;

/**
 * Common type of the three status-bar helpers the screens build for their API level.
 */
public abstract class WindowInsetsHelper {
    /** Dark (light-background) status-bar icons when true. */
    public abstract void setLightStatusBars(boolean light);
}
