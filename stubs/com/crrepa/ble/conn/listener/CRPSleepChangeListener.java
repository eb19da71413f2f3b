// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

public interface CRPSleepChangeListener {

    void onSleepChange(CRPSleepInfo info);

    void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info);
}
