/*
 * Delivers a byte array of supported message ids to its one method.
 */
package com.dravelio.ble.conn.callback;

public interface CRPMessageCallback {

    void onSupportMessageList(byte[] ids);
}
