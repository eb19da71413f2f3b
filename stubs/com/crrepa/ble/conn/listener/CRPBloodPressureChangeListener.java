// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import java.util.List;

public interface CRPBloodPressureChangeListener {

    void onBloodPressureChange(int sbp, int dbp);

    void onContinueBloodPressure(CRPBloodPressureInfo info);

    void onContinueState(boolean state);

    void onHistoryBloodPressure(List list);
}
