package com.dravelio.ble.conn.listener;

/**
 * 手环的实时电池信息
 **/
public interface CRPBatteryListener {
    /**
     * @param battery 手环电量百分比
     */
    void onBattery(int battery);

    /**
     * @param batteryLevel 电池信息等级
     * @param charging     手环是否充电中
     **/
    void onRealTimeBattery(int batteryLevel, int charging);
}
