/*
 * Reports an OTA state together with the OTA type it applies to.
 */
package com.dravelio.ble.conn.callback;

import com.dravelio.ble.conn.type.CRPOtaState;
import com.dravelio.ble.conn.type.CRPOtaType;

public interface CRPOtaStateCallback {

    void onDfuState(CRPOtaState otaState, CRPOtaType otaType);

}
