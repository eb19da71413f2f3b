// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingRealtimeInfo;
import java.util.List;

public interface CRPTrainingChangeListener {

    void onTrainingChange(CRPTrainingInfo info);

    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list);

    void onRealtimeTrainingChange(CRPTrainingRealtimeInfo info);

    void onStartFailed();

    void onStartSuccess(int code);
}
