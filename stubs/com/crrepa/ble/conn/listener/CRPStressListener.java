// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPTimingStressInfo;
import java.util.List;

public interface CRPStressListener {

    void onStressChange(int stress);

    void onSupportStress(boolean support);

    void onHistoryStressChange(List<CRPHistoryStressInfo> list);

    void onTimingStressStateChange(boolean enabled);

    void onTimingStressChange(CRPTimingStressInfo info);
}
