package com.dravelio.ble.conn.listener;

/**
 * Systolic pressure comes first, then diastolic; swapping the arguments swaps the readings
 * silently.
 */
public interface CRPBloodPressureChangeListener {

    /**
     * 血压数据
     * @param SBP 收缩压
     * @param DBP 舒张压
     */
    void onBloodPressureChange(int SBP, int DBP);

}
