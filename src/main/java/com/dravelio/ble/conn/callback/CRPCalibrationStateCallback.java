/*
 * Reports SAR and light-leakage calibration state, each with a left/right flag.
 */
package com.dravelio.ble.conn.callback;

public interface CRPCalibrationStateCallback {

    void onSARCalibrationState(boolean isLeft);

    void onLightLeakageCalibrationState(boolean isLeft);

}
