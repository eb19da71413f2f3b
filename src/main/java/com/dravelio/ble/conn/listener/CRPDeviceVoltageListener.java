package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPVoltageInfo;

/**
 * 设备充电电压的信息
 **/
public interface CRPDeviceVoltageListener {
    /**
     * 设备充电电压的信息
     **/
    void onHistoryVoltage(CRPVoltageInfo crpVoltageInfo);
}
