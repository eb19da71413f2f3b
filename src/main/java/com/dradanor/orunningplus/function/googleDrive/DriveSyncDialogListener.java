/*
 * Handles the buttons of a dialog that starts a Drive sync. Both buttons dismiss the dialog. OK
 * launches a DriveSyncJob for the DriveBackupManager returned by w, on the IO dispatcher in
 * GlobalScope, so the work runs off the main thread and is not tied to the dialog's or screen's
 * lifetime.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;

public final class DriveSyncDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DriveSyncDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        Lazy logger2 = DriveBackupManager.lazyInstance;
        DriveBackupManager driveBackupManager = com.obvelio.fundo.q_2.w();
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new DriveSyncJob(driveBackupManager, null), 2);
    }
}
