/*
 * Reports whether SOS is active through one boolean argument.
 */
package com.dravelio.ble.conn.callback;

public interface CRPSosStateCallback {
    
    void onSosState(boolean isActive);

}
