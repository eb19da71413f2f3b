package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.dravelio.ble.conn.type.CRPGoalsType;

/**
 * 运动目标的回调
 **/
public interface CRPGoalsListener {
    /**
     * 运动目标的回调
     *
     * @param crpTrainingDayGoals 运动目标的回调信息
     **/
    void onTrainingDayGoals(CRPTrainingDayGoalsInfo crpTrainingDayGoals);

    /**
     * 当天目标完成状态主动回调
     *
     * @param crpDailyGoals 当天目标完成状态
     **/
    void onDailyGoals(CRPDailyGoalsInfo crpDailyGoals);

    /**
     * 单次运动目标达成回调
     *
     * @param crpGoals 达成的目标类型
     **/
    void onGoalsAchieved(CRPGoalsType crpGoals);
}
