// Stand-in for library internals under one invented name (not the app's print-job tracker app.ui.BarLayoutState): the gesture-exclusion state of a view (bounds, exclusionRects) and the Crashlytics report sender's on-demand counter : plain declarations of the called members only, no job runs through it
package state;

public class BarLayoutState {
    public Object bounds;
    public Object exclusionRects;
}
