/*
 * Stores each live sport reading from the device listener twice, as a step record and as step
 * data, both dated now.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.model.datas.SportData;

import java.util.Date;

public final class SportDataReceiver implements ISportDataListener {

    @Override
    public final void onSportDataChange(SportData sportData) {
        MainEventHandler.logDebugObject("读取当前计步：" + sportData);
        Date now = new Date();
        // Distance and calories are narrowed to float for the store methods.
        HealthRecordDao.saveStepRecord(now, sportData.getStep(), (float) sportData.getDis(), (float) sportData.getKcal());
        HealthRecordDao.saveStepData(new Date(), sportData.getStep(), (float) sportData.getDis(), (float) sportData.getKcal());
    }
}
