/*
 * Callback contract through which blood oxygen data arrives in several forms: a live integer
 * reading, whether measurement during sleep is supported, the current timed-measurement interval,
 * a timed result object and a list of history records. Each kind has its own method, so one
 * implementation receives all of them and can tell them apart by which method is called.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.dravelio.ble.conn.bean.CRPTimingBloodOxygenInfo;

import java.util.List;

public interface CRPBloodOxygenChangeListener {
    /**
     * 实时血氧信息
     *
     * @param bloodOxygen
     */
    void onBloodOxygen(int bloodOxygen);

    /**
     * 是否支持睡眠血氧
     *
     * @param support
     */
    void onSupportSleepBloodOxygen(boolean support);

    /**
     * 当前时间间隔
     *
     * @param interval
     */
    void onTimingInterval(int interval);

    /**
     * 定时血氧信息
     *
     * @param timingBloodOxygenInfo
     */
    void onTimingBloodOxygen(CRPTimingBloodOxygenInfo timingBloodOxygenInfo);

    /**
     * 历史血氧
     *
     * @param historyBloodOxygenInfo
     */
    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> historyBloodOxygenInfo);
}
