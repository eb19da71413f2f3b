/*
 * Signals a device info change, with a boolean telling left from right.
 */
package com.dravelio.ble.conn.callback;

public interface CRPDeviceInfoCallback {

    void onDeviceInfoChange(boolean isLeft);

}
