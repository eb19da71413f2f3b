/*
 * Reports hardware checks as maps from component code to a boolean. One method gives which parts
 * can be checked, and the other gives the result of each check.
 */
package com.dravelio.ble.conn.callback;

import java.util.Map;

public interface CRPHardwareCheckCallback {

    /**
     * These seven codes, 0 to 6, are the keys used in the maps passed to both methods.
     */
    int HARDWARE_ACC = 0;
    int HARDWARE_HR_IC = 1;
    int HARDWARE_TEMPERATURE_IC = 2;
    int HARDWARE_WEARING_CHECK = 3;
    int HARDWARE_TOUCH_IC = 4;
    int HARDWARE_COULOMB_METER = 5;
    int HARDWARE_BATTERY_METER = 6;

    void onSupportHardwareCheck(Map<Integer, Boolean> hardwareMap);

    void onHardwareCheckResult(Map<Integer, Boolean> hardwareMap);

}
