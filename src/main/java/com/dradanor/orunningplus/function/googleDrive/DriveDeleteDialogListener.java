/*
 * Listens to the Drive backup delete dialog. Cancel only dismisses, while OK dismisses first and
 * then runs DeleteBackupTask with the DriveBackupManager on the IO dispatcher in GlobalScope, so
 * the work is not bound to the dialog's or the screen's lifecycle.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.view.CommonDialog;
import coroutines.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DriveDeleteDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DriveDeleteDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        dialog.dismiss();
        DriveBackupManager manager = DeviceManager.getDriveBackupManager();
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new DeleteBackupTask(manager, null), 2);
    }
}
