/*
 * Opens a Bluetooth LE GATT link to one device and publishes the handle for the rest of the stack.
 * connect opens GATT with the session as its callback and stores the handle in the GattHolder
 * singleton, where BleConnectionImpl reads it for connect, close and RSSI. It then initializes and
 * returns this connector's single BleConnectionImpl. connectRestore uses a separate restore slot
 * in GattHolder and returns a new restore connection each time.
 */
package com.dravelio.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.ota.ralmetro.BleRestoreConnection;
import com.dravelio.ble.ota.ralmetro.BleRestoreConnectionImpl;
import com.dravelio.ble.ota.ralmetro.BleRestoreGattCallback;
import com.dravelio.j.BleConnector;
import com.dravelio.gatt.GattHolder;
import com.dravelio.protocol.BaseProtocolHandler;

public class BleGattConnector implements BleConnector {

    /**
     * Created once per connector and reused, with each connect re-initializing it with that call's
     * session.
     */
    private BleConnectionImpl bleConnection = new BleConnectionImpl();
    private Context context;
    private BluetoothDevice device;

    public BleGattConnector(Context context, BluetoothDevice mDevice) {
        this.context = context;
        this.device = mDevice;
    }

    private BluetoothGatt openGatt(final BluetoothGattCallback callback) {
        // autoConnect false makes Android try a direct connection now, and TRANSPORT_LE forces the
        // LE transport on dual-mode devices.
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }

    @Override
    public void disconnect() {
        BaseProtocolHandler.disconnect();
    }

    @Override
    public CRPBleConnection connect(BleSession session) {
        final BluetoothGatt gatt = openGatt(session);
        GattHolder.getInstance().setGatt(gatt);
        bleConnection.initialize(session);
        return bleConnection;
    }

    @Override
    public BleRestoreConnection connectRestore(BleRestoreGattCallback callback) {
        final BluetoothGatt gatt = openGatt(callback);
        GattHolder.getInstance().setRestoreGatt(gatt);
        return new BleRestoreConnectionImpl(callback);
    }

}
