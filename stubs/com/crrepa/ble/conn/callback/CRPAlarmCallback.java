// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a callback, only the members the app implements.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import java.util.List;

public interface CRPAlarmCallback {

    void onAlarmList(List<CRPAlarmInfo> list);

    void onNewAlarmList(List<CRPAlarmInfo> list);
}
