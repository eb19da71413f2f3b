/*
 * Callback contract for the wear state, reported as a single boolean.
 */
package com.dravelio.ble.conn.listener;

public interface CRPWearStateChangeListener {
    /**
     * 佩戴状态主动上报变化通知
     *
     * @param wear
     */
    void onWearStateChange(boolean wear);
}
