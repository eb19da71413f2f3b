package com.dravelio.gatt;

import android.bluetooth.BluetoothGatt;

import com.dravelio.ble.conn.type.CRPProtocolVersion;

/**
 * The GATT links of the CRP ring, one per process: the normal link, the restore (bootloader) link,
 * the protocol version the ring reported and whether the link is ready for commands.
 */
public final class GattHolder {
    private static final GattHolder INSTANCE = new GattHolder();

    private volatile BluetoothGatt gatt;
    private volatile BluetoothGatt restoreGatt;
    private volatile CRPProtocolVersion protocolVersion;
    private volatile boolean connected;

    private GattHolder() {
    }

    public static GattHolder getInstance() {
        return INSTANCE;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    /** A new link replaces the old one, which is then not ready until it reports connected. */
    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        this.connected = false;
    }

    public BluetoothGatt getRestoreGatt() {
        return restoreGatt;
    }

    public void setRestoreGatt(BluetoothGatt restoreGatt) {
        this.restoreGatt = restoreGatt;
    }

    public CRPProtocolVersion getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(CRPProtocolVersion protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /** The ring is ready for commands. */
    public void onConnected() {
        connected = true;
    }

    public boolean isConnected() {
        return connected && gatt != null;
    }
}
