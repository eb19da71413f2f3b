package spp;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.ConnectionManager;

/**
 * Receiver of a classic-Bluetooth (SPP) link's incoming bytes: SppReceiveThread hands it each chunk
 * it reads. {@code owner} is the ConnectionManager of the link ({@code kind} 2), which passes the
 * bytes on to its listeners as data of its SPP service UUID.
 */
public final class Callback2 {
    public final Object owner;
    public final int kind;

    public Callback2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onDataReceived(BluetoothDevice device, byte[] data) {
        ConnectionManager manager = (ConnectionManager) owner;
        manager.listeners.onUuidData(device, manager.uuidProvider.uuid, data);
    }
}
