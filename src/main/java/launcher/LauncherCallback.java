package launcher;

/**
 * What permissions.ResultLauncher runs: launch() once the permission is granted, onPermissionDenied()
 * when it is refused.
 */
public interface LauncherCallback {
    void launch();

    void onPermissionDenied();
}
