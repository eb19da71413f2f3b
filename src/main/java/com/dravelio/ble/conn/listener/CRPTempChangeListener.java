package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPHistoryTempInfo;

/**
 * onTimingState reports whether timed measuring is on; history is a single object, not a list.
 */
public interface CRPTempChangeListener {
    /**
     * 定时测量体温是否开启
     *
     * @param startState true为开启 false为关闭
     */
    void onTimingState(boolean startState);

    /**
     * 历史体温数据
     *
     * @param historyTempInfo
     */
    void onHistoryTempChange(CRPHistoryTempInfo historyTempInfo);
}
