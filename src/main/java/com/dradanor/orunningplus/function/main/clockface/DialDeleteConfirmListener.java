/*
 * Reacts to the two buttons of a dialog that confirms removing a watch dial named by a string.
 * Cancel only closes the dialog. Confirm asks the device connection to delete that dial and then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;


public final class DialDeleteConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final String dialName;

    public DialDeleteConfirmListener(CommonDialog commonDialog, String str) {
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
        // The delete request goes out before the dismiss, and the name is passed on exactly as
        // given to the constructor.
        MainEventHandler.getConnection().deleteDial(this.dialName);
        this.dialog.dismiss();
    }
}
