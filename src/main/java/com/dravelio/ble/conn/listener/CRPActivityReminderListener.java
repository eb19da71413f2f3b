/*
 * Callback contract for the sedentary reminder: one callback with no data for the user's
 * confirmation, and one carrying the reminder details as an info object.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;

public interface CRPActivityReminderListener {
    /**
     * 手表响铃后用户点击确认按钮回调
     */
    void onActivityReminder();

    /**
     * 设备上会发送的久坐提醒明细
     *
     * @param info
     */
    void onActivityReminderDetails(CRPActivityReminderInfo info);
}
