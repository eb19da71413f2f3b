/*
 * Same OK and Cancel behaviour as DisconnectConfirmListener. OK logs a manual disconnect, closes
 * the watch link, refreshes the page's device and battery views and dismisses. Cancel only
 * dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.Lazy;

public final class DisconnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectDialogListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MainEventHandler.logDebugObject("手动 断开连接  ");
        Lazy bleDeviceManager = BleDeviceManager.managerLock;
        MainEventHandler.getWorldClockManager().disconnect();
        this.fragment.updateDeviceInfo();
        this.fragment.updateBattery();
        // The dialog is closed last, after the page has been updated.
        this.dialog.dismiss();
    }
}
