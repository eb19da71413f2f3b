/*
 * Delivers a firmware version as a single string to its one method.
 */
package com.dravelio.ble.conn.callback;

public interface CRPFirmwareVersionCallback {

    void onVersion(String version);
    
}
