// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the pairing helper that
// bonds the classic Bluetooth side of the watch through the system, and its listener type.
package com.zhapp.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BleBCManager {

    private static final BleBCManager INSTANCE = new BleBCManager();

    public static BleBCManager getInstance() {
        return INSTANCE;
    }

    /**
     * Pairs the phone with the watch's classic Bluetooth side at this address, without a scan: the
     * listener hears onBondSucceeded when it is already bonded, onBonding when the system started
     * bonding, onBondFailed when it could not, and onBondError for a bad address or a refused call.
     */
    /**
     * Removes the system's bond with the watch's classic Bluetooth side at this address, through
     * the platform's hidden BluetoothDevice.removeBond(); false when there is no bond to remove or
     * the call is refused.
     */
    public boolean removeBond(String mac) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || mac == null) {
                return false;
            }
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                return false;
            }
            Object removed = device.getClass().getMethod("removeBond").invoke(device);
            return Boolean.TRUE.equals(removed);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public void scanlessCreateBond(String mac, BondListener listener) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || mac == null) {
                listener.onBondFailed();
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                listener.onBondSucceeded();
            } else if (device.getBondState() == BluetoothDevice.BOND_BONDING || device.createBond()) {
                listener.onBonding();
            } else {
                listener.onBondFailed();
            }
        } catch (RuntimeException e) {
            listener.onBondError(e);
        }
    }

    public interface BondListener {
        void onWaiting();

        void onBonding();

        void onBondSucceeded();

        void onBondFailed();

        void onBondError(Exception e);
    }
}
