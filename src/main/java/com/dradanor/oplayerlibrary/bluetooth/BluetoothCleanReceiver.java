/*
 * Reacts to system Bluetooth broadcasts for one BleBluetooth connector by reading and writing its
 * public fields directly. An adapter state of 13 disconnects it, reports the switch-off through
 * its callback and drops its adapter and manager references. A pairing request makes the
 * connector's device create a bond once the needed permission is confirmed. Bond changes for that
 * same device, handled only while isPair is true, drive the connector's connect-state dispatch
 * and, on success, open an LE GATT connection.
 */
package com.dradanor.oplayerlibrary.bluetooth;

import android.Manifest.permission;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_rcsp.task.c;

import ble.BleBluetooth;
import logging.DebugLog;

/**
 * <p>
 * Descriptions:广播接收
 * </p>
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {

    /**
     * May be null; the state-change and pairing-request branches check it before touching the
     * connector.
     */
    public BleBluetooth connector = null;
    /**
     * Gate for bond-state handling; it starts false and is not set in this class, so bond changes
     * are ignored until it becomes true, while the pairing-request branch only logs it.
     */
    public boolean isPair = false;

    public BluetoothCleanReceiver(BleBluetooth connector) {
        this.connector = connector;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing extra yields 0, which never matches 13, the only value handled.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

            //关闭蓝牙成功
            if (blueState == 13) {
                if (connector != null) {
                    connector.disconnect();
                    if (connector.callback != null) {
                        connector.callback.onBluetoothOff();
                    }
                    // Nulling these after disconnect and the callback leaves the connector with no
                    // adapter or manager until they are set again.
                    if (connector.bluetoothAdapter != null) {
                        connector.bluetoothAdapter = null;
                    }
                    if (connector.bluetoothManager != null) {
                        connector.bluetoothManager = null;
                    }
                }
            }

        } else if (action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
            DebugLog.debug("检测到配对请求 isPair = " + isPair);
            if (connector != null && connector.bluetoothDevice != null) {
                DebugLog.debug("建立綁定 createBond");
                Context ctx = connector.context;
                PackageManager pm = ctx.getPackageManager();
                // Android 12 (API 31) and later need BLUETOOTH_CONNECT for createBond, earlier
                // releases BLUETOOTH; without it the method returns before bonding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (PackageManager.PERMISSION_GRANTED != pm.checkPermission(permission.BLUETOOTH_CONNECT, ctx.getPackageName())) {
                        DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                        return;
                    }
                } else {
                    if (PackageManager.PERMISSION_GRANTED != pm.checkPermission(permission.BLUETOOTH, ctx.getPackageName())) {
                        DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                        return;
                    }
                }
                connector.bluetoothDevice.createBond();
            }

        } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {

            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            DebugLog.debug("配对状态改变 " + device.getBondState());
            // Only changes for the connector's own device are acted on; broadcasts about other
            // devices fall through.
            if (isPair && device.equals(connector.bluetoothDevice)) {

                switch (device.getBondState()) {

                    case BluetoothDevice.BOND_NONE:
                        //取消配对/未配对
                        DebugLog.debug("取消配对");
                        // A removed or failed bond is reported as BOND_NONE before the link is
                        // dropped.
                        connector.dispatchConnectState(BluetoothDevice.BOND_NONE);
                        connector.disconnect();
                        break;

                    case BluetoothDevice.BOND_BONDING:
                        //配对中
                        DebugLog.debug("正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        //配对结束
                        DebugLog.debug("完成配对");

                        // An already connected link gets no new GATT connection, but the dual-mode
                        // check below still runs.
                        if (connector.connectionState == BluetoothProfile.STATE_CONNECTED){
                            DebugLog.debug("bondSuccess: 设备已连接或者连接中 ");
                        } else {
                            connector.dispatchConnectState(BluetoothDevice.BOND_BONDED);
                            if (connector.bluetoothDevice != null) {
                                DebugLog.debug("bondSuccess");
                                // The state moves to CONNECTING even when paused blocks
                                // connectGatt, so a paused connector is left in CONNECTING here.
                                connector.updateConnectionState(BluetoothProfile.STATE_CONNECTING);
                                if (!connector.paused) {
                                    Context applicationContext = connector.context.getApplicationContext();
                                    // autoConnect false requests a direct connection and
                                    // TRANSPORT_LE forces LE on dual-mode devices; the returned
                                    // handle replaces the connector's previous one.
                                    connector.bluetoothGatt = connector.bluetoothDevice.connectGatt(applicationContext, false, connector.gattCallback, BluetoothDevice.TRANSPORT_LE);
                                }
                            }
                        }

                        if (connector.bluetoothDevice != null) {
                            int type = connector.bluetoothDevice.getType();
                            // Only while the connector is busy and the device reports
                            // DEVICE_TYPE_DUAL, a c built from the connector and 4 is posted to
                            // the main looper to run 2000 ms later.
                            if (connector.busy && type == BluetoothDevice.DEVICE_TYPE_DUAL) {
                                DebugLog.debug("connectSuccess: ");
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(
                                        new c(connector, 4)
                                        , 2000);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
