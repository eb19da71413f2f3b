/*
 * Signals through a no-argument method that a remote-control send succeeded.
 */
package com.dravelio.ble.conn.callback;

public interface CRPRemoteControlStateCallback {

    void onSendSuccess();

}
