/*
 * Reports SAR and light-leakage calibration success, each with a left/right flag.
 */
package com.dravelio.ble.conn.callback;

public interface CRPCalibrationCallback {

    void onSARCalibrationSuccess(boolean isLeft);

    void onLightLeakageCalibrationSuccess(boolean isLeft);

}
