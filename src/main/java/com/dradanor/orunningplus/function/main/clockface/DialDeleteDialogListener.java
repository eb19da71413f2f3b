/*
 * Handles the cancel and confirm buttons of a dialog about deleting one dial, identified by its
 * name. Confirm sends the delete for that name over the device connection and then closes the
 * dialog, while cancel only closes it.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;


public final class DialDeleteDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final String dialName;

    public DialDeleteDialogListener(CommonDialog commonDialog, String str) {
        this.dialog = commonDialog;
        this.dialName = str;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        kotlin.Lazy<?> bleDeviceManagerLazy = BleDeviceManager.instanceLazy;
        // The request is issued first and the dialog is closed after it, and the name is not
        // checked before it is sent.
        MainEventHandler.getConnection().deleteDial(this.dialName);
        this.dialog.dismiss();
    }
}
