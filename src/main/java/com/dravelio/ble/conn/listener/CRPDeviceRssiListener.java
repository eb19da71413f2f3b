package com.dravelio.ble.conn.listener;

/**
 * 设备Rssi的信息
 **/
public interface CRPDeviceRssiListener {
    /**
     * @param deviceRssi 设备Rssi的信息
     **/
    void onDeviceRssi(int deviceRssi);
}
