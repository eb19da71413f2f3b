// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import java.util.List;

public interface CRPBloodOxygenChangeListener {

    void onBloodOxygen(int bloodOxygen);

    void onContinueBloodOxygen(CRPBloodOxygenInfo info);

    void onContinueState(boolean state);

    void onHistoryBloodOxygen(List list);

    void onTimingMeasure(int interval);
}
