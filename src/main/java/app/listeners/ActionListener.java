package app.listeners;

/**
 * What permissions.ResultLauncher runs: onAction() once the permission is granted, onNone() when it is
 * refused.
 */
public interface ActionListener {
    void onAction();

    void onNone();
}
