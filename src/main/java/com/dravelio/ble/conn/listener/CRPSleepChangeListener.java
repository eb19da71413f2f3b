package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPSleepChronotypeInfo;
import com.dravelio.ble.conn.bean.CRPSleepDetailsInfo;
import com.dravelio.ble.conn.bean.CRPSleepInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * Today's sleep comes as an overview, as details and as an end flag. History changes arrive either
 * for one CRPHistoryDay or as a list of day values.
 */
public interface CRPSleepChangeListener {
    /**
     * 当日睡眠实时变更通知
     *
     * @param sleepInfo
     */
    void onSleepInfo(CRPSleepInfo sleepInfo);

    /**
     * 当日睡眠详情
     *
     * @param sleepInfo
     */
    void onSleepDetails(CRPSleepDetailsInfo sleepInfo);

    /**
     * 当日睡眠完成通知
     *
     * @param sleepComplete 当前睡眠已完成
     */
    void onSleepEnd(boolean sleepComplete);

    /**
     * 历史睡眠总览变更通知
     *
     * @param historyDay 具体哪一天的历史睡眠变化
     * @param sleepInfo  具体历史睡眠数据
     */
    void onHistorySleepChange(CRPHistoryDay historyDay, CRPSleepInfo sleepInfo);

    /**
     * 历史睡眠列表变更通知
     *
     * @param dayList 发生睡眠变化的天列表
     */
    void onHistorySleepListChange(List<Long> dayList);

    /**
     * 睡眠起居动作关联
     *
     * @param sleepChronotypeInfo
     */
    void onSleepChronotype(CRPSleepChronotypeInfo sleepChronotypeInfo);
}
