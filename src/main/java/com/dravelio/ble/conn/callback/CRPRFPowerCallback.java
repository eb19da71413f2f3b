/*
 * Delivers an RF power setting as a CRPRFPower value.
 */
package com.dravelio.ble.conn.callback;

import com.dravelio.ble.conn.type.CRPRFPower;

public interface CRPRFPowerCallback {

    void onPower(CRPRFPower rfPower);

}
