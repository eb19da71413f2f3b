/*
 * Signals shutdown success through a no-argument method.
 */
package com.dravelio.ble.conn.callback;

public interface CRPShutDownCallback {

    void onSuccess();
}
