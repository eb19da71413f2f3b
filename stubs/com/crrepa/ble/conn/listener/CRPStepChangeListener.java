// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

public interface CRPStepChangeListener {

    void onStepChange(CRPStepInfo info);

    void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info);
}
