package app.paint;

/** Owner of the eraser settings sheet (the paint tool); the sheet pushes its changes to it. */
public interface EraserSettingsListener {
}
