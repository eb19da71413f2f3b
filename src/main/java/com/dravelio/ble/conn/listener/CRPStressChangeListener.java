/*
 * Callback contract for stress data, carrying either a single live integer value or a list of
 * history records.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPHistoryStressInfo;

import java.util.List;

public interface CRPStressChangeListener {
    /**
     * 手环实时压力的信息
     *
     * @param stressChange
     */
    void onStressChange(int stressChange);

    /**
     * 历史压力的信息
     *
     * @param stressChange
     */
    void onHistoryStressChange(List<CRPHistoryStressInfo> stressChange);

}
