package app.paint;

/** Owner of the pen settings sheet (the paint tool); the sheet pushes its changes to it. */
public interface PaintSettingsListener {
}
