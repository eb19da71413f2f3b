package com.dravelio.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.dravelio.ble.conn.CRPBleDevice;
import com.dravelio.connect.GattDevice;

/**
 * The ring SDK's client (the ring family's counterpart of com.crrepa.ble.CRPBleClient): hands out
 * the device of a Bluetooth address, opened through the SDK's GattDevice.
 */
public final class CRPBleClient {
    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context);
    }

    /** Null for a string that is not a Bluetooth address or when the phone has no Bluetooth. */
    public CRPBleDevice getBleDevice(String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null) {
            return null;
        }
        return new GattDevice(context, manager.getAdapter().getRemoteDevice(address), manager);
    }
}
