/*
 * Dialog handler whose OK ends the watch connection by hand and refreshes the settings page's
 * device and battery display. Cancel only closes the dialog. Unlike the restart variants, OK
 * leaves the app on the current page and keeps the stored dial version.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.Lazy;

public final class DisconnectConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectConfirmListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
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
        // The disconnect precedes the two refresh calls, so they see the link already closed.
        MainEventHandler.getWorldClockManager().disconnect();
        this.fragment.updateDeviceInfo();
        this.fragment.updateBattery();
        this.dialog.dismiss();
    }
}
