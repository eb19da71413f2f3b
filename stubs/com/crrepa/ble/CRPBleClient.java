// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: only the members this app
// calls. Devices talk through the BleTransport (com.inuker stand-in) that the stand-in watch sets here;
// without one every connection reports disconnected and every request fails.
package com.crrepa.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.crrepa.ble.conn.CRPBleDevice;
import com.inuker.bluetooth.library.BleTransport;

public class CRPBleClient {

    private static volatile BleTransport transport;

    public static void setTransport(BleTransport link) {
        transport = link;
    }

    public static BleTransport getTransport() {
        return transport;
    }

    private CRPBleClient() {
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient();
    }

    /** Returns null for an address that is not a Bluetooth address. */
    public CRPBleDevice getBleDevice(String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return new CRPBleDevice(address);
    }
}
