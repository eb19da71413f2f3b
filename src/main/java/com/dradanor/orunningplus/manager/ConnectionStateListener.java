/*
 * Passes the Bluetooth layer's callbacks to WatchProtocolManager. Incoming bytes from either
 * onDataReceived or onReceiveBytes go to the manager's handleReceivedData, and onReceiveBytes logs
 * them as hex first. onConnectState records every state code on the manager and maps three codes
 * to BleDeviceManager status strings: 100 sends CONNECTION_SUCCESS, 101 sends CONNECTIONNTING and
 * 102 sends CONNECTION_FAILED_RECONNECT. Any other code changes nothing further. On 100 it also
 * saves the device address, sets a preference and, one second later, runs a
 * DeviceCommandTimerTask.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.DeviceAddressHelper;
import bytes.ByteUtils;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import kotlin.Lazy;
import db.RealmManager;
import storage.RealmDatabase;

import java.util.Timer;
import java.util.TimerTask;

public final class ConnectionStateListener implements ble.BleManagerHolder.Listener {
    public final WatchProtocolManager manager;

    public ConnectionStateListener(WatchProtocolManager watchProtocolManager) {
        this.manager = watchProtocolManager;
    }

    /** A complete frame from the watch: handed to the manager's parser. */
    @Override
    public final void onDataReceived(byte[] data) {
        this.manager.handleReceivedData(data);
    }

    @Override
    public final void onConnectState(int state) {
        String str = LogConfig.LINE_SEPARATOR;
        DeviceAddressHelper.logInt(" 连接状态：  ", state);
        WatchProtocolManager watchProtocolManager = this.manager;
        // The state is stored before it is checked, so codes the branches ignore are still kept on
        // the manager.
        watchProtocolManager.connectionState = state;
        Lazy instanceLazy = UserDeviceRepository.instanceLazy;
        UserDeviceRepository userDeviceRepository = UserDeviceRepository.getInstance();
        DeviceInfoModel deviceInfo = userDeviceRepository.getDeviceInfo();
        if (state != 100) {
            if (state != 101) {
                if (state != 102) {
                    return;
                }
                MainEventHandler.logDebugObject("蓝牙已断开");
                MainEventHandler.logDebugObject("onConnectState: 连接失败");
                // Queued commands are emptied on failure, so none stay pending after the link
                // drops.
                watchProtocolManager.pendingCommands.clear();
                Lazy managerLock = BleDeviceManager.managerLock;
                BleDeviceManager.getInstance().updateStatus("CONNECTION_FAILED_RECONNECT");
                return;
            }
            MainEventHandler.logDebugObject("onConnectState: 连接中");
            Lazy managerLock2 = BleDeviceManager.managerLock;
            BleDeviceManager.getInstance().updateStatus("CONNECTIONNTING");
            return;
        }
        String bleAddress = deviceInfo.getBleAddress();
        // An empty address is not written to the database; a non-empty one is written in a Realm
        // block holding the device record and the address.
        if (bleAddress.length() > 0) {
            RealmDatabase realmDatabase = RealmManager.database;
            ((io.realm.kotlin.internal.d2_2) realmDatabase).p(new DeviceAddressSetBlock(deviceInfo, bleAddress));
        }
        MainEventHandler.logDebugObject("onConnectState: 连接成功  " + deviceInfo);
        Lazy managerLock3 = BleDeviceManager.managerLock;
        BleDeviceManager.getInstance().updateStatus("CONNECTION_SUCCESS");
        android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
        PrefsStore.putValue(Boolean.TRUE, "POINTER_SUPPORT_NOT");
        // A one-shot Timer delays the task by 1000 ms, and cancelling it in finally ends the
        // timer's thread even if the task throws.
        final Timer timer = new Timer();
        final DeviceCommandTimerTask commandTask = new DeviceCommandTimerTask(watchProtocolManager, 0);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    commandTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 1000L);
    }

    /**
     * Follows the same path as onDataReceived, but logs the bytes as hex before parsing.
     */
    public final void onReceiveBytes(byte[] byteArray) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("输出ByteArray=" + byteArray);
        WatchProtocolManager watchProtocolManager = this.manager;
        watchProtocolManager.getClass();
        MainEventHandler.logError("命令回复", " Receive " + ByteUtils.toHexString(byteArray));
        watchProtocolManager.handleReceivedData(byteArray);
    }
}
