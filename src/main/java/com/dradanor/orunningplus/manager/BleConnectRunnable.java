/*
 * Opens a GATT connection to one Bluetooth device when run, sending its events to the given OTA
 * callback. The mode-0 branch and the default branch take the same steps, so the mode value does
 * not change behavior. Before connecting it raises the reconnecting flag on both OtaState classes,
 * so code reading them sees a reconnect in progress.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;
import kotlin.Lazy;
import app.ble.ota.OtaGattCallback;
import app.ble.ota.OtaState;
import kotlin.jvm.internal.Intrinsics;

public final class BleConnectRunnable implements Runnable {
    public final BluetoothDevice bluetoothDevice;
    public final OtaGattCallback bleStateHandler;
    public final int mode;

    public BleConnectRunnable(BluetoothDevice bluetoothDevice, OtaGattCallback otaGattCallback, int i) {
        this.mode = i;
        this.bluetoothDevice = bluetoothDevice;
        this.bleStateHandler = otaGattCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BluetoothDevice bluetoothDevice = this.bluetoothDevice;
                // A null device or callback is rejected here with an exception before any flag is
                // changed.
                Intrinsics.checkNotNullParameter(bluetoothDevice, "$bluetoothDevice");
                OtaGattCallback otaGattCallback = this.bleStateHandler;
                Intrinsics.checkNotNullParameter(otaGattCallback, "$bleStateHandler");
                String str = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.r("连接设备  name ", bluetoothDevice.getName(), "  address   ", bluetoothDevice.getAddress());
                // Both flags are set before connectGatt, so they are already true when the first
                // callback for this connection arrives. Nothing here clears them.
                OtaState.reconnecting = true;
                app.ota.pxi.OtaState.reconnecting = true;
                OSportApplication.Companion.getClass();
                // autoConnect false asks for a direct connection attempt rather than a background
                // wait. The 2 is BluetoothDevice.TRANSPORT_LE, which forces a Low Energy link on
                // dual-mode devices. The application context keeps the connection from holding an
                // activity.
                bluetoothDevice.connectGatt(AppContextHolder.getAppContext(), false, otaGattCallback, 2);
                return;
            default:
                Lazy logger = FundoBluetoothManager.lazyConfig;
                BluetoothDevice bluetoothDevice2 = this.bluetoothDevice;
                Intrinsics.checkNotNullParameter(bluetoothDevice2, "$bluetoothDevice");
                OtaGattCallback otaGattCallback2 = this.bleStateHandler;
                Intrinsics.checkNotNullParameter(otaGattCallback2, "$bleStateHandler");
                String str2 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.r("连接设备  name ", bluetoothDevice2.getName(), "  address   ", bluetoothDevice2.getAddress());
                OtaState.reconnecting = true;
                app.ota.pxi.OtaState.reconnecting = true;
                OSportApplication.Companion.getClass();
                bluetoothDevice2.connectGatt(AppContextHolder.getAppContext(), false, otaGattCallback2, 2);
                return;
        }
    }
}
