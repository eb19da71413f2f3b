/*
 * Callback contract through which action detail records reach the app as a single info object.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.bean.CRPActionDetailsInfo;

public interface CRPActionDetailsListener {
    /**
     * 动作明细回调
     *
     * @param actionDetails
     */
    void onActionDetails(CRPActionDetailsInfo actionDetails);
}
