/*
 * Callback contract for training data. State is reported two ways, for the current day and for a
 * single session tagged with an integer request code, both as CRPTrainingState values. Other
 * methods deliver live session data, the supported training types as a list of integers, the day's
 * totals, a list of history records, the list of days whose history changed as long values, and a
 * reached goal as a CRPGoalsType.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPDailyTrainingInfo;
import com.dravelio.ble.conn.bean.CRPHistoryTrainingInfo;
import com.dravelio.ble.conn.bean.CRPTrainingInfo;
import com.dravelio.ble.conn.type.CRPGoalsType;
import com.dravelio.ble.conn.type.CRPTrainingState;

import java.util.List;

public interface CRPTrainingChangeListener {
    /**
     * 手环当前日的训练状态
     *
     * @param trainingState
     */
    void onTrainingState(CRPTrainingState trainingState);

    /**
     * 手环单次训练的状态通知
     *
     * @param requestCode
     * @param trainingState
     */
    void onTrainingState(int requestCode, CRPTrainingState trainingState);

    /**
     * 手环训练实时数据变更
     *
     * @param trainingInfo
     */
    void onTrainingChange(CRPTrainingInfo trainingInfo);

    /**
     * 支持的运动类型
     *
     * @param typeList
     */
    void onSupportTrainingList(List<Integer> typeList);

    /**
     * 当日训练数据
     *
     * @param trainingInfo
     */
    void onDailyTrainingChange(CRPDailyTrainingInfo trainingInfo);

    /**
     * 历史训练数据
     *
     * @param historyTrainingInfoList
     */
    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> historyTrainingInfoList);

    /**
     * 历史训练数据通知
     *
     * @param dayList
     */
    void onHistoryDailyTrainingChange(List<Long> dayList);

    /**
     * 目标完成通知
     *
     * @param goalsType
     */
    void onGoalsReached(CRPGoalsType goalsType);
}
