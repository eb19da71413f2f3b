/*
 * Callback contract for step data: today's steps as they change, a summary for one past day
 * identified by a CRPHistoryDay value, and detailed step records delivered through a separate
 * method from those summaries.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPStepsDetailsInfo;
import com.dravelio.ble.conn.bean.CRPStepsInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;

public interface CRPStepsChangeListener {
    /**
     * 当日步数变更通知
     *
     * @param stepsInfo
     */
    void onCurrentSteps(CRPStepsInfo stepsInfo);

    /**
     * 历史数据通知(总览)
     *
     * @param historyDay
     * @param stepsInfo
     */
    void onHistorySteps(CRPHistoryDay historyDay, CRPStepsInfo stepsInfo);

    /**
     * 历史步数通知(明细)
     *
     * @param stepsDetailsInfo
     */
    void onHistoryStepsDetails(CRPStepsDetailsInfo stepsDetailsInfo);
}
