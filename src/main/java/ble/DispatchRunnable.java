package ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import bluetooth.BleCallback;

/**
 * The Manridy (MRD) BLE link that manager.MRDBLE.bluetooth.BluetoothCleanReceiver drives: the
 * device and its GATT handles, the link's callback, the bond state and the connect state (1 and 2:
 * connected or connecting). release() disconnects and closes the GATT handles; confirmPairing()
 * confirms a pairing request for the device.
 */
public class DispatchRunnable {
    public Context context;
    public BluetoothDevice device;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt gatt;
    public BluetoothGatt connectedGatt;
    public BleCallback callback;
    public BleCallback gattCallback = new BleCallback();
    /** The bond state last seen (BluetoothDevice.BOND_*). */
    public int state;
    public int connectState;

    public DispatchRunnable(Context context) {
        this.context = context;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    @SuppressLint("MissingPermission")
    public void confirmPairing() {
        BluetoothDevice d = bluetoothDevice != null ? bluetoothDevice : device;
        if (d != null) {
            d.setPairingConfirmation(true);
        }
    }

    @SuppressLint("MissingPermission")
    public void release() {
        for (BluetoothGatt g : new BluetoothGatt[]{gatt, connectedGatt}) {
            if (g != null) {
                try {
                    g.disconnect();
                    g.close();
                } catch (SecurityException e) {
                    // no Bluetooth permission: the handle is dropped by the caller anyway
                }
            }
        }
        connectedGatt = null;
        connectState = 0;
    }
}
