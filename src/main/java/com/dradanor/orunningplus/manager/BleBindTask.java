/*
 * Runs as a task that logs the owner's current manager and passes the stored device info to that
 * manager's bindBle. If the owner has no current manager at that moment, nothing is bound and no
 * error is raised. Each kind value, including any not listed, takes the same log-and-bind path.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

public final class BleBindTask implements Runnable {
    /**
     * Selects a branch in run. Every branch, including default, has identical steps, so the value
     * does not change the outcome.
     */
    public final int kind;
    public final BleDeviceManager owner;
    public final BluetoothDeviceInfo deviceInfo;

    public BleBindTask(BleDeviceManager bleDeviceManager, BluetoothDeviceInfo bluetoothDeviceInfo, int i) {
        this.kind = i;
        this.owner = bleDeviceManager;
        this.deviceInfo = bluetoothDeviceInfo;
    }

    // hands the device to the owner's current manager for binding
    @Override
    public void run() {
        BleDeviceManager manager = owner;
        BluetoothDeviceInfo bluetoothDeviceInfo = deviceInfo;
        switch (kind) {
            case 0 : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("连接分发  currManager = " + manager.getCurrManager());
                // The log uses getCurrManager() while binding reads the currManager field
                // directly. A null field skips bindBle and the task simply returns.
                WatchDeviceService currManager = manager.currManager;
                if (currManager != null) {
                    currManager.bindBle(bluetoothDeviceInfo);
                }
                return;
            }
            case 1 : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("连接分发  currManager = " + manager.getCurrManager());
                WatchDeviceService currManager = manager.currManager;
                if (currManager != null) {
                    currManager.bindBle(bluetoothDeviceInfo);
                }
                return;
            }
            default : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("连接分发  currManager = " + manager.getCurrManager());
                WatchDeviceService currManager = manager.currManager;
                if (currManager != null) {
                    currManager.bindBle(bluetoothDeviceInfo);
                }
                return;
            }
        }
    }
}
