// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;
import java.util.List;

public interface CRPDeviceDrinkWaterListener {

    void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info);

    void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo info);

    void onDrinkWaterGoals(int goals);

    void onTodayWaterIntake(int volume);

    void onWaterIntakeChange(CRPWaterIntakeInfo info);

    void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list);

    void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int time);

    void requestWaterIntakeHistory();
}
