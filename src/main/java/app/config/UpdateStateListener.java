/*
 * Listens for Play Core in-app update state changes. When the reported install status equals 11,
 * it calls completeUpdate on the host ImageLoader's AppUpdateManager; every other status is
 * ignored.
 */
package app.config;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import loader.ImageLoader;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final ImageLoader host;

    public UpdateStateListener(ImageLoader imageLoader) {
        this.host = imageLoader;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        ImageLoader imageLoader = this.host;
        if (installState.installStatus() == 11) {
            // The manager is read from the host on each call, so if that field is null at that
            // moment the next line throws NullPointerException.
            AppUpdateManager appUpdateManager = imageLoader.appUpdateManager;
            appUpdateManager.completeUpdate();
        }
    }
}
