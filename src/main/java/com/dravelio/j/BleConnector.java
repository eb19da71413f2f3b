/*
 * Contract for opening a BLE connection to a session device, closing it, and opening a separate
 * restore connection driven by a GATT callback.
 */
package com.dravelio.j;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.ota.ralmetro.BleRestoreConnection;
import com.dravelio.ble.ota.ralmetro.BleRestoreGattCallback;
import com.dravelio.connect.BleSession;

public interface BleConnector {
    CRPBleConnection connect(BleSession device);

    void disconnect();

    BleRestoreConnection connectRestore(BleRestoreGattCallback callback);
}
