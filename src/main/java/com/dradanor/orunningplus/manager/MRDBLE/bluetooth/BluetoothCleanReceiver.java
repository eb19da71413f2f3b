/*
 * Reacts to three system Bluetooth broadcasts for one shared LegacyBleBluetooth object, changing
 * its fields directly. When the adapter starts turning off, it closes the GATT link and clears the
 * device, the GATT handle and the pending send buffer. On a pairing request, it confirms pairing
 * for the tracked device. On bond changes of that device, and only while isPair is true, it closes
 * the link when the bond is removed, or it opens a new LE GATT connection once bonded, unless the
 * state is already 1 or 2.
 */
package com.dradanor.orunningplus.manager.MRDBLE.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import legacy.LegacyBleBluetooth;
import logging.DebugLog;

/**
 * @ClassName BluetoothCleanReceiver
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {
    /**
     * Only the bond-state branch uses this flag; the pairing-request branch just logs it. Because
     * it starts false, bond changes are ignored until the flag is set from outside.
     */
    public boolean isPair = false;
    public LegacyBleBluetooth manager = null;

    public BluetoothCleanReceiver(LegacyBleBluetooth manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            // A missing extra reads as 0, which is not STATE_TURNING_OFF, so the broadcast does
            // nothing.
            if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == android.bluetooth.BluetoothAdapter.STATE_TURNING_OFF) {
                if (manager != null) {
                    manager.closeGatt();
                    // The buffer is set to an empty array, not null, so later readers of sendValue
                    // see length 0.
                    manager.sendValue = new byte[0];
                    if (manager.bluetoothDevice != null) manager.bluetoothDevice = null;
                    if (manager.bluetoothGatt != null) manager.bluetoothGatt = null;
                }
            }
        } else if (action.equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            DebugLog.info("检测到配对请求 isPair = " + isPair);
            if (manager != null) {
                try {
                    // Both exceptions are caught and logged, so a permission or adapter failure
                    // does not leave onReceive by throwing.
                    if (manager.bluetoothDevice != null) manager.bluetoothDevice.setPairingConfirmation(true);
                } catch (SecurityException e) {
                    DebugLog.error("Bluetooth permission denied " + e.getMessage());
                } catch (IllegalStateException e) {
                    DebugLog.error("Bluetooth adapter not ready" + e.getMessage());
                }
            }
        } else if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            DebugLog.info("配对状态改变 " + device.getBondState());
            // Bond changes of the tracked device are acted on only while isPair is set; otherwise
            // they are just logged.
            if (isPair && device.equals(manager.bluetoothDevice)) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        DebugLog.info("取消配对");
                        // The state is set to BOND_NONE before closeGatt runs.
                        manager.updateConnectionState(BluetoothDevice.BOND_NONE);
                        manager.closeGatt();
                        break;

                    case BluetoothDevice.BOND_BONDING:
                        DebugLog.info("正在配对......");
                        break;

                    case BluetoothDevice.BOND_BONDED:
                        DebugLog.info("完成配对");
                        // 1 和 2 为已连接或连接中状态
                        if (manager.connectionState != 1 && manager.connectionState != 2) {
                            manager.updateConnectionState(BluetoothDevice.BOND_BONDED);
                            if (manager.bluetoothDevice != null) {
                                DebugLog.info("bondSuccess");
                                Context managerContext = manager.context;
                                // Without BLUETOOTH_CONNECT on Android 12 and later the case exits
                                // after the state is already set to bonded, but connectGatt is
                                // never called.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(managerContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                    break;
                                }
                                // The state is moved to 1 before connectGatt. A second BOND_BONDED
                                // broadcast that arrives while this connection is starting then
                                // goes to the else branch and does not open a second GATT.
                                manager.updateConnectionState(1);
                                // autoConnect is false and LE transport is forced. The returned
                                // handle replaces manager.bluetoothGatt, and connection events go
                                // to manager.gattCallback.
                                manager.bluetoothGatt = manager.bluetoothDevice.connectGatt(managerContext, false, manager.gattCallback, BluetoothDevice.TRANSPORT_LE);
                            }
                            break;
                        } else {
                            DebugLog.info("bondSuccess: 设备已连接或者连接中 ");
                            break;
                        }
                }
            }
        }
    }
}
