/*
 * Delivers a CRPSettingInfo object to its single method.
 */
package com.dravelio.ble.conn.callback;

import com.dravelio.ble.conn.bean.CRPSettingInfo;

public interface CRPSettingCallback {

    void onSetting(CRPSettingInfo settingInfo);

}
