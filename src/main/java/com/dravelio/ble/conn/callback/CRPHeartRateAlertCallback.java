/*
 * Reports a heart-rate alert flag together with the heart-rate value.
 */
package com.dravelio.ble.conn.callback;

public interface CRPHeartRateAlertCallback {

    void onHeartRateAlert(boolean isAlert, int heartRate);

}
