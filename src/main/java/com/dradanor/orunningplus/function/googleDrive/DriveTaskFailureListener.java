/*
 * Failure callback shared by the Drive backup tasks, with mode choosing the task. Each case
 * reports a state code to the manager's stateListener and then resumes the suspended coroutine
 * with the exception as a failure, so the UI state is updated before the caller gets the exception
 * thrown. The named modes also log the error under their operation's name.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.utils.LogConfig;

import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.db.property.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

public final class DriveTaskFailureListener implements OnFailureListener {
    public final int mode;
    public final DriveBackupManager manager;
    public final Continuation continuation;

    public DriveTaskFailureListener(DriveBackupManager driveBackupManager, Continuation continuation, int i) {
        this.mode = i;
        this.manager = driveBackupManager;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i2 = this.mode;
        DriveBackupManager driveBackupManager = this.manager;
        Continuation continuation = this.continuation;
        // Modes 0 (create) and 2 (read) report state 3, and mode 1 (delete) reports 6. Any other
        // mode skips logging, reports 3 and fails with the exception after its stack trace is
        // refilled.
        switch (i2) {
            case 0:
                String str = LogConfig.LINE_SEPARATOR;
                ErrorLogger.logError("createDriveSyncFile: Couldn't create file.", exc);
                driveBackupManager.stateListener.invoke(3);
                continuation.resumeWith(CoroutineUtils.failureResult(exc));
                return;
            case 1:
                String str2 = LogConfig.LINE_SEPARATOR;
                ErrorLogger.logError("deleteDriveSyncFile: Couldn't create file.", exc);
                driveBackupManager.stateListener.invoke(6);
                continuation.resumeWith(CoroutineUtils.failureResult(exc));
                return;
            case 2:
                String str3 = LogConfig.LINE_SEPARATOR;
                ErrorLogger.logError("syncDriverToData: Couldn't read file. ", exc);
                driveBackupManager.stateListener.invoke(3);
                continuation.resumeWith(CoroutineUtils.failureResult(exc));
                return;
            default:
                driveBackupManager.stateListener.invoke(3);
                // fillInStackTrace records the current call stack into the exception and returns
                // that same exception, so the failure carries this listener's call site instead of
                // where the task failed.
                Throwable fillInStackTrace = exc.fillInStackTrace();
                continuation.resumeWith(CoroutineUtils.failureResult(fillInStackTrace));
                return;
        }
    }
}
