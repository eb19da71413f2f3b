package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPHeartRateInfo;
import com.dravelio.ble.conn.bean.CRPHistoryHeartRateInfo;

import java.util.List;

/**
 * onHeartRate and onRealtimeHeartRate are separate callbacks for live values. onTimingInterval
 * clashes by name with the oxygen and HRV listeners.
 */
public interface CRPHeartRateChangeListener {
    /**
     * 实时心率
     *
     * @param heartRate
     */
    void onHeartRate(int heartRate);

    /**
     * 手环实时心率的信息
     *
     * @param heartRate
     */
    void onRealtimeHeartRate(int heartRate);

    /**
     * 当前时间间隔
     *
     * @param interval
     */
    void onTimingInterval(int interval);

    /**
     * 定时心率信息
     *
     * @param timingHeartRateInfo
     */
    void onTimingHeartRate(CRPHeartRateInfo timingHeartRateInfo);

    /**
     * 历史心率数据
     *
     * @param historyHeartRateInfos
     */
    void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> historyHeartRateInfos);
}
