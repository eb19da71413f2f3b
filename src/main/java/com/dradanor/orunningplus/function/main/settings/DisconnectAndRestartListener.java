/*
 * Handles a disconnect dialog whose OK ends the watch connection and restarts the app at
 * MainActivity in a new task. Before the restart, the page's device and battery views are
 * refreshed and a BLE manager instance is cleared. After it, the stored dial version is set back
 * to 0. Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import kotlin.Lazy;

public final class DisconnectAndRestartListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectAndRestartListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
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
        // The disconnect comes first, so the refresh calls that follow see the link already
        // closed.
        MainEventHandler.getWorldClockManager().disconnect();
        this.fragment.updateDeviceInfo();
        this.fragment.updateBattery();
        BleManagerProvider.getInstance().clear();
        this.fragment.startToNewTask(MainActivity.class);
        // After this, the next read of oplayer_device_dial_version returns 0 instead of the value
        // stored earlier.
        PrefsStore.putValue(0, "oplayer_device_dial_version");
        this.dialog.dismiss();
    }
}
