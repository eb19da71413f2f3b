/*
 * Receives blood-pressure callbacks from the CRP SDK and stores them in three ways. A live reading
 * is range-checked and saved through RemindRepository. A day of continuous readings is saved slot
 * by slot through HealthRecordDao. A history list is handed to a HealthConnectSyncTask on a new
 * thread, so the callback thread does not run that work.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class BloodPressureChangeHandler implements CRPBloodPressureChangeListener {
    @Override
    public final void onBloodPressureChange(int systolic, int diastolic) {
        // Both values must lie in 1..254. For example, a systolic of 0 or a diastolic of 255
        // returns without saving anything.
        if ((1 > systolic || systolic >= 255) || !(1 <= diastolic && diastolic < 255)) {
            return;
        }
        RemindRepository.INSTANCE.saveBloodPressure(systolic, diastolic);
    }

    @Override
    public final void onContinueBloodPressure(CRPBloodPressureInfo info) {
        MainEventHandler.logDebugObject("onContinueBloodPressure " + info);
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Zeroing them gives today's
        // local midnight, and the division by 1000 below drops the milliseconds that are left.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        long time = instance.getTime().getTime() / 1000;
        if (info != null) {
            List list = info.getList();
            if (list != null) {
                int index = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    CRPBloodPressureInfo.BpBean bpBean = (CRPBloodPressureInfo.BpBean) it.next();
                    // The index is raised before the slot time is computed, so the first bean
                    // lands at 00:30 and the third at 01:30.
                    index++;
                    // readings are spaced half an hour apart, starting from midnight
                    Date slotDate = new Date(1000 * time + index * 1000 * 60 * 30);
                    // A bean with a diastolic of zero or less is skipped but still advances the
                    // index, so the beans after it keep their own slot times.
                    if (bpBean.getDbp() > 0) {
                        HealthRecordDao.saveHistoryBloodPressure(slotDate, bpBean.getSbp(), bpBean.getDbp());
                    }
                }
            }
        }
    }

    @Override
    public final void onContinueState(boolean state) {
        MainEventHandler.logDebugObject("CRPBloodPressureChangeListener onContinueState " + state);
    }

    @Override
    public final void onHistoryBloodPressure(List list) {
        MainEventHandler.logDebugObject("onHistoryBloodPressure " + (list != null ? Integer.valueOf(list.size()) : null));
        ArrayList arrayList = new ArrayList();
        new Thread(new HealthConnectSyncTask(1, list, arrayList)).start();
    }
}
