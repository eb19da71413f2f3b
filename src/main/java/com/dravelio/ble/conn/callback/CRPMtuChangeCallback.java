/*
 * Reports a new MTU value as an int to its one method.
 */
package com.dravelio.ble.conn.callback;

public interface CRPMtuChangeCallback {

    void onMtuChange(int mtu);

}
