package app.config;

import appupdate.AppUpdateManagerImpl;
import appupdate.UpdateRequestTask;
import appupdate.UpdateService;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import errors.StatusException;

import loader.ImageLoader;

import playcore.PlayLogger;
import playcore.ServiceConnector;

import taskutil.TaskResults;

import android.util.Log;

import tasks.TaskCompletionSource;

/**
 * Reacts to install progress by requesting that the host's update manager complete the update.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final ImageLoader host;

    public UpdateStateListener(ImageLoader imageLoader) {
        this.host = imageLoader;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        ImageLoader imageLoader = this.host;
        // Only install state 11 starts the completion request. All other states are ignored.
        if (installState.a == 11) {
            AppUpdateManagerImpl appUpdateManagerImpl = (AppUpdateManagerImpl) imageLoader.updateManager;
            String packageName = appUpdateManagerImpl.context.getPackageName();
            UpdateService updateService = appUpdateManagerImpl.service;
            ServiceConnector connector = updateService.connector;
            // Without a service connector, the request ends with status -9 after logging, and
            // nothing is posted.
            if (connector == null) {
                Object[] objArr = {-9};
                PlayLogger logger = UpdateService.LOGGER;
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", objArr));
                }
                TaskResults.failed(new StatusException(-9, 1));
                return;
            }
            Object[] objArr2 = {packageName};
            UpdateService.LOGGER.info("completeUpdate(%s)", objArr2);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // Both tasks share one TaskCompletionSource. completeTask runs only through
            // connectTask, which is posted to the connector's handler rather than run on the
            // caller's thread.
            UpdateRequestTask completeTask = new UpdateRequestTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
            UpdateRequestTask connectTask = new UpdateRequestTask(connector, taskCompletionSource, taskCompletionSource, completeTask, 2);
            connector.handler().post(connectTask);
        }
    }
}
