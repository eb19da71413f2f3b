/*
 * Starts a Bluetooth Low Energy GATT connection to a device, with an OtaGattCallback receiving the
 * GATT events. Each variant logs the device name and address, sets OtaState.reconnecting, and
 * calls connectGatt without autoConnect on transport 2. Variant 0 connects only when
 * BLUETOOTH_CONNECT is granted and leaves ConnectionState.connecting unchanged. Variants 1 and the
 * default branch connect without that check and also set ConnectionState.connecting.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import app.ble.ota.OtaGattCallback;
import app.ble.ota.OtaState;

import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;

import connection.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ConnectGattRunnable implements Runnable {

    // selects which of the runnable variants this instance runs
    public final int variant;
    public final BluetoothDevice bluetoothDevice;
    public final OtaGattCallback bleStateHandler;

    public ConnectGattRunnable(BluetoothDevice bluetoothDevice, OtaGattCallback otaGattCallback, int i) {
        this.variant = i;
        this.bluetoothDevice = bluetoothDevice;
        this.bleStateHandler = otaGattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        OtaGattCallback otaGattCallback = this.bleStateHandler;
        BluetoothDevice bluetoothDevice = this.bluetoothDevice;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(otaGattCallback, "$bleStateHandler");
                String str = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.r("连接设备  name ", bluetoothDevice.getName(), "  address   ", bluetoothDevice.getAddress());
                // Set before connectGatt is called, so the flag is already true when the
                // callback's first events arrive.
                OtaState.reconnecting = true;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) on a grant. Otherwise the
                // branch ends without connecting, while reconnecting stays true.
                if (androidx.core.content.ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(), "android.permission.BLUETOOTH_CONNECT") == 0) {
                    // With autoConnect false, connectGatt makes a direct connection attempt, and
                    // transport 2 is BluetoothDevice.TRANSPORT_LE.
                    bluetoothDevice.connectGatt(AppContextHolder.getAppContext(), false, otaGattCallback, 2);
                }
                break;
            case 1:
                Lazy logger22 = OplayerBluetoothManager.lazyFirmwareConfig;
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(otaGattCallback, "$bleStateHandler");
                String str2 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.r("连接设备  name ", bluetoothDevice.getName(), "  address   ", bluetoothDevice.getAddress());
                OtaState.reconnecting = true;
                // Unlike variant 0, this branch also marks a connection as in progress in
                // ConnectionState.
                ConnectionState.connecting = true;
                bluetoothDevice.connectGatt(AppContextHolder.getAppContext(), false, otaGattCallback, 2);
                break;
            default:
                Lazy logger23 = FundoBluetoothManager.lazyConfigC;
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                Intrinsics.checkNotNullParameter(otaGattCallback, "$bleStateHandler");
                String str3 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.r("连接设备  name ", bluetoothDevice.getName(), "  address   ", bluetoothDevice.getAddress());
                OtaState.reconnecting = true;
                ConnectionState.connecting = true;
                bluetoothDevice.connectGatt(AppContextHolder.getAppContext(), false, otaGattCallback, 2);
                break;
        }
    }
}
