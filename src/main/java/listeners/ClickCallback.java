package listeners;

/**
 * Permission-then-run callback (permissions.ResultLauncher): onTrigger when the permission is granted,
 * onFailure (from ErrorCallback) when it is denied.
 */
public interface ClickCallback extends ErrorCallback {
    void onTrigger();
}
