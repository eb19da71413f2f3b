/*
 * Same OK flow as DisconnectAndRestartListener. OK disconnects the watch, refreshes the page's
 * device and battery views, clears the BLE manager instance, restarts at MainActivity in a new
 * task and sets the stored dial version back to 0. Cancel just dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import kotlin.Lazy;

public final class DisconnectToMainListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectToMainListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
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
        BleManagerProvider.getInstance().clear();
        // The new task for MainActivity is requested only after the disconnect and the manager
        // clear have run.
        this.fragment.startToNewTask(MainActivity.class);
        PrefsStore.putValue(0, "oplayer_device_dial_version");
        this.dialog.dismiss();
    }
}
