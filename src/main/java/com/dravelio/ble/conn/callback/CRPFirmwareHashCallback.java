/*
 * Delivers a firmware hash as a single string to its one method.
 */
package com.dravelio.ble.conn.callback;

public interface CRPFirmwareHashCallback {

    void onHash(String hash);

}
