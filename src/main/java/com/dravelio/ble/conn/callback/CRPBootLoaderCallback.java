/*
 * Reports through one boolean whether a boot-loader state is entered.
 */
package com.dravelio.ble.conn.callback;

public interface CRPBootLoaderCallback {

    void onBootLoaderState(boolean isEnter);

}
