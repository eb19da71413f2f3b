/*
 * Reports a measuring state as an int code through onMeasuring.
 */
package com.dravelio.ble.conn.callback;

public interface CRPMeasureStateCallback {

    /**
     * Codes run from 0 to 10 in order; FACTORY_TEST stands apart at 0x7F (127).
     */
    int NORMAL = 0;
    int RESPIRATION_HEART_RATE = 1;
    int ACTIVE_HEART_RATE = 2;
    int RESTING_HEART_RATE = 3;
    int BLOOD_PRESSURE = 4;
    int BLOOD_OXYGEN = 5;
    int ECG = 6;
    int BODY_TEMPERATURE = 7;
    int HRV = 8;
    int STRESS = 9;
    int TIMING_MEASURE = 10;

    int FACTORY_TEST = 0x7F;

    void onMeasuring(int state);

}
