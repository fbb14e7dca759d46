/*
 * Checks the Play store for a newer version of the app through Play Core and starts the update
 * flow, preferring a flexible download over an immediate one. checkForUpdate creates a fresh
 * manager and state listener, then asks for update info asynchronously. The caller's listener
 * hears back only when no update is offered or the query fails. A flexible download is watched by
 * the state listener, which installs it once it finishes. completeDownloadedUpdate reuses the
 * manager from checkForUpdate, so checkForUpdate must run first, and activity must be set before
 * either call.
 */
package engine.app.inapp;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.io.PrintStream;

import engine.app.listener.InAppUpdateListener;

public class InAppUpdateManager {

    /**
     * Used as the context for creating the manager and as the host activity whose result callback
     * gets request code 530.
     */
    public Activity activity;
    /**
     * Replaced on every checkForUpdate call; completeDownloadedUpdate uses whichever manager is
     * current.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Holds the state listener of the latest check; the null checks below allow unregistering
     * before any check has made one.
     */
    public InstallStateUpdatedListener installStateListener;

    public final void checkForUpdate(final InAppUpdateListener listener) {
        // Detaches the previous check's listener from the previous manager before both fields are
        // overwritten, so repeated checks do not leave stale listeners registered.
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        appUpdateManager = AppUpdateManagerFactory.create(activity);

        final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The listener removes itself once a download reaches status 11, and installs it, or once
        // the download fails or is cancelled, so it serves only one flexible download.
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public final void onStateUpdate(InstallState installState) {
                PrintStream printStream = System.out;
                printStream.println("InAppUpdateManager.onStateUpdate " + installState.installStatus());
                // 11: the update has been downloaded
                if (installState.installStatus() == 11) {
                    // Reads the fields at callback time rather than values captured when this
                    // listener was created.
                    if (appUpdateManager != null && installStateListener != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                        appUpdateManager.completeUpdate();
                    }
                } else if (installState.installStatus() == InstallStatus.FAILED
                        || installState.installStatus() == InstallStatus.CANCELED) {
                    if (appUpdateManager != null && installStateListener != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                }
                printStream.println("InAppUpdateManager.onStateUpdate InstallStatus.DOWNLOADED");
            }
        };

        // With availability 2 but neither update type allowed, nothing runs and the caller's
        // listener is not called.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object appUpdateInfoObj) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) appUpdateInfoObj;
                PrintStream printStream = System.out;
                printStream.println("InAppUpdateManager.onSuccess " + appUpdateInfo.updateAvailability());
                int updateAvailability = appUpdateInfo.updateAvailability();
                // 2: an update is available
                if (updateAvailability == 2) {
                    // 0: flexible update, 1: immediate update; 530 is the request code
                    if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                        // Registered before the flow starts so that download status changes from
                        // this flow reach the listener.
                        appUpdateManager.registerListener(installStateListener);
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, 530);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            // When the flow cannot start, no download follows, so the listener is
                            // removed again.
                            if (appUpdateManager != null && installStateListener != null) {
                                appUpdateManager.unregisterListener(installStateListener);
                            }
                        }
                    } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                        try {
                            // No state listener is registered for the immediate flow.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 530);
                        } catch (IntentSender.SendIntentException e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // Runs for every availability other than 2, including an update already in
                    // progress.
                    listener.onUpdateUnavailable();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                System.out.println("InAppUpdateManager.onFailure " + exc.getMessage());
                // A failed query is reported the same way as having no update.
                listener.onUpdateUnavailable();
            }
        });
    }

    /**
     * Queries update info again and either installs a finished download, resumes an update in
     * progress, or does both; it throws if checkForUpdate has not run.
     */
    public final void completeDownloadedUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object appUpdateInfoObj) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) appUpdateInfoObj;
                // 11: the update has been downloaded
                if (appUpdateInfo.installStatus() == 11) {
                    if (appUpdateManager != null && installStateListener != null) {
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                    appUpdateManager.completeUpdate();
                }
                // 3: an update started earlier is still in progress, resume it as immediate update
                if (appUpdateInfo.updateAvailability() == 3) {
                    try {
                        // Resumes with type 1 whatever type the update was started with.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 530);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
