package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPHistoryHrvInfo;
import com.dravelio.ble.conn.bean.CRPTimingHrvInfo;

import java.util.List;

/**
 * HRV callbacks for history, timing interval, timing record and live value. onTimingInterval has
 * the same signature as in the heart rate and oxygen listeners.
 */
public interface CRPHrvChangeListener {

    /**
     * 历史HRV数据
     *
     * @param historyHrvInfoList hrv
     **/
    void onHistoryHrv(List<CRPHistoryHrvInfo> historyHrvInfoList);

    /**
     * 获取当前时间间隔
     *
     * @param interval
     */
    void onTimingInterval(int interval);

    /**
     * 定时hrv的信息
     *
     * @param crpTimingHrvInfo
     */
    void onTimingHrv(CRPTimingHrvInfo crpTimingHrvInfo);

    /**
     * 实时hrv
     *
     * @param hrv
     */
    void onHrv(int hrv);


}
