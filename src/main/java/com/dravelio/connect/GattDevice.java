/*
 * Wraps an Android BluetoothDevice as a CRPBleDevice and hands connecting, restore-connecting and
 * disconnecting to a BleGattConnector built for that same device. Equality and hash code follow
 * the wrapped device. The BleSession created in the constructor is passed to every connect() call.
 * connectRestore() builds a new callback on each call. Connection state comes from the system
 * BluetoothManager, not from the connector.
 */
package com.dravelio.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.conn.CRPBleDevice;
import com.dravelio.ble.ota.ralmetro.BleRestoreConnection;
import com.dravelio.ble.ota.ralmetro.BleRestoreGattCallback;
import com.dravelio.j.BleConnector;
import com.dravelio.g0.AppContextProvider;

/**
 * Android Gatt 蓝牙
 */
public class GattDevice implements CRPBleDevice {
    private BluetoothDevice device;
    /**
     * Created once per GattDevice and reused by every connect(), so any state it keeps carries
     * over between connections.
     */
    private BleSession gattCallback;
    private BleConnector connection;
    private BluetoothManager bluetoothManager;

    public GattDevice(Context context, BluetoothDevice device, BluetoothManager bluetoothManager) {
        this.gattCallback = new BleSession();
        this.device = device;
        this.bluetoothManager = bluetoothManager;
        this.connection = new BleGattConnector(context, device);
    }

    @Override
    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public String getName() {
        return device.getName();
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    @Override
    public int hashCode() {
        return device.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GattDevice)) return false;

        GattDevice that = (GattDevice) obj;
        // Two wrappers around the same BluetoothDevice are equal, which agrees with hashCode
        // delegating to the device.
        return this.device.equals(that.getBluetoothDevice());
    }

    /**
     * 连接设备
     *
     * @return 连接回话
     */
    @Override
    public CRPBleConnection connect() {
        // The address is recorded before the connection attempt starts, so it is set even if the
        // connect fails.
        AppContextProvider.setDeviceAddress(device.getAddress());
        return connection.connect(gattCallback);
    }

    /**
     * 建立恢复连接
     *
     * @return 恢复连接对象
     */
    @Override
    public BleRestoreConnection connectRestore() {
        BleRestoreGattCallback callback = new BleRestoreGattCallback();
        return connection.connectRestore(callback);
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        connection.disconnect();
    }

    @Override
    public boolean isConnected() {
        // Asks the system for the device's GATT profile state, so the connector's own bookkeeping
        // plays no part in the answer.
        int status = bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        return BluetoothProfile.STATE_CONNECTED == status;
    }
}
