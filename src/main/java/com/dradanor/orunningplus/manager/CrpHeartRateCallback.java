/*
 * Turns heart-rate and workout callbacks from the CRP watch SDK into stored records, keeping
 * per-connection state on the shared CrpManager. Day-long readings come as a list with one slot
 * per five minutes; each kept slot is turned into today's date at that minute and saved through
 * HealthRecordDao.saveDayRecord. Live and one-off readings in the range 1 to 254 go to
 * saveTodayHeartRate. Workout summaries are matched against heart-rate records stored for the same
 * time span to get first, last and average values and a pace, then saved with saveSportRecord.
 * After a completed history measurement, a training-history query is sent on the same connection.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import androidx.viewpager.widget.a_2;
import app.handler.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.w_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CrpHeartRateCallback implements CRPHeartRateChangeListener {
    /**
     * Shared with the manager: this callback writes its hasQueriedToday, result and lastSyncTime
     * fields and reads its bleConnection, so it must be built with the same CrpManager that owns
     * the connection.
     */
    public final CrpManager crpManager;

    public CrpHeartRateCallback(CrpManager crpManager) {
        this.crpManager = crpManager;
    }

    @Override
    public final void onHistoryHeartRate(List list) {
    }

    @Override
    public final void on24HourMeasureResult(CRPHeartRateInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        List<Integer> heartRateList = info.getHeartRateList();

        b0_2.y("on24HourMeasureResult ", heartRateList);

        // Clears the manager's hasQueriedToday flag each time a 24-hour result arrives, before any
        // slot is handled and even when the list is null.
        this.crpManager.hasQueriedToday = false;
        if(heartRateList != null) {
            // One value per 5-minute slot of the day
            for (int index = 0; index < heartRateList.size(); index++) {
                Integer it = heartRateList.get(index);
                // A null element throws NullPointerException here and stops the loop, so slots
                // after it are not saved.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only a lower bound applies here; unlike onMeasureComplete, values of 255 or more
                // are still saved.
                if (it.intValue() > 0) {
                    // The slot position becomes minutes since midnight, for example index 14 gives
                    // minute 70, which formatMinutesToClock turns into the clock text for that
                    // minute.
                    int iIndexOf = index * 5;
                    MainEventHandler dateUtilsHolder = DateUtilsHolder.instance;
                    String clock = MainEventHandler.formatMinutesToClock(iIndexOf);
                    Date date1 = new Date();
                    String tag = MainEventHandler.formatDate("yyyy-MM-dd", date1);
                    StringBuilder builder = new StringBuilder(String.valueOf(tag)).append(" ").append(clock);
                    // The joined text must match the pattern yyyy-MM-dd HH:mm; a slot whose text
                    // gives a null date is skipped without saving.
                    Date date = MainEventHandler.str2Date(builder.toString(), "yyyy-MM-dd HH:mm");
                    if (date != null) {
                        MainEventHandler.logDebugObject("saveHistoryHeartRate " + it + " " + MainEventHandler.formatDate("yyyy-MM-dd HH:mm", date) + " ");
                        HealthRecordDao.saveDayRecord(it, date);
                    }
                }
            }
        }
    }

    @Override
    public final void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(info, "info");

        // When the list is null, no slot is saved and queryHistoryTraining is not sent either,
        // because the query sits inside this check.
        if (info.getHeartRateList() != null) {
            List<Integer> heartRateList = info.getHeartRateList();
            if(heartRateList != null) {
                // One value per 5-minute slot of the day
                for (int index = 0; index < heartRateList.size(); index++) {
                    Integer it = heartRateList.get(index);

                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    int i = it;

                    // Keeps only readings from 1 to 254; zero, negative and values of 255 or more
                    // are skipped.
                    if (!(1 <= i && i < 255)) {
                        continue;
                    }


                    int minIndex = index * 5;
                    MainEventHandler dateUtils = DateUtilsHolder.instance;
                    String timeString = MainEventHandler.formatMinutesToClock(minIndex);
                    String currentDate = MainEventHandler.formatDate("yyyy-MM-dd", new Date());
                    // Guards against an empty date string, which could not be parsed with the full
                    // pattern.
                    if(currentDate.length() > 0){
                        Date date = MainEventHandler.str2Date(currentDate + " " + timeString, "yyyy-MM-dd HH:mm");
                        if (date != null) {
                            MainEventHandler.logDebugObject("saveHistoryHeartRate " + it + " " + MainEventHandler.formatDate("yyyy-MM-dd HH:mm", date) + " ");
                            HealthRecordDao.saveDayRecord(it, date);
                        }
                    }


                }
            }
            // The training-history query runs only after every slot of this list has been saved,
            // and only when the manager still holds a connection.
            CRPBleConnection bleConnection = this.crpManager.bleConnection;
            if (bleConnection != null) {
                bleConnection.queryHistoryTraining();
            }
        }
    }

    @Override    // com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
    public final void onMeasuring(int i) {
        a_2.o("onMeasuring  ", i);
        // Values outside 1 to 254 are dropped, so neither the manager's result nor the store is
        // touched for them.
        boolean z = 1 <= i && i < 255;
        CrpManager crpManager = this.crpManager;
        if (z) {
            // Keeps the latest valid live reading on the manager before it is saved.
            crpManager.result = i;
            HealthRecordDao.saveTodayHeartRate(i);
        }
    }

    @Override    // com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
    public final void onMovementMeasureResult(List list) {
        Intrinsics.checkNotNullParameter(list, "list");

        String currentAddress = a_2.f();
        CrpManager crpManager = this.crpManager ;
        // Resetting to 0 at the start of each batch means duplicate detection only compares
        // records within this batch.
        crpManager.lastSyncTime = 0L;

        for(CRPMovementHeartRateInfo info : (List<CRPMovementHeartRateInfo>) list){
            int type = info.getType();

            MainEventHandler.logDebugObject("同步CRP运动 " + info.getStartTime() + "  " + info.getEndTime() + "  " + info.getValidTime()+ "  " + info.getDistance() + " " + type);

            if(info.getValidTime() == 0){
                MainEventHandler.logErrorObject( "CRP无效运动数据");
                // Continuing here skips only this record, not the rest of the batch.
                continue;
            }else if(crpManager.lastSyncTime == info.getStartTime()){
                MainEventHandler.logErrorObject( "CRP无效运动数据");
                continue;
            }
            crpManager.lastSyncTime = info.getStartTime();
            Date start = new Date(info.getStartTime());
            Date end = new Date(info.getEndTime());

            // The range starts at the minute the workout started, so it takes in only the
            // heart-rate records from the workout.
            java.util.Calendar startCal = java.util.Calendar.getInstance();
            startCal.setTime(start);
            // Drops seconds and milliseconds, so a start of 10:23:45.678 becomes 10:23:00.000, and
            // a heart-rate record taken at 10:23:00 is still inside the range.
            DateUtils.clearMillis(startCal);
            DateUtils.clearSeconds(startCal);
            start = startCal.getTime();
            List<HeartRateModel> recordsByDateRange = HealthRecordDao.getHeartRateRecords(currentAddress, start, end);

            // Heart-rate values recorded during the workout
            List hrValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(recordsByDateRange, 10));
            for (HeartRateModel model : recordsByDateRange) {
                hrValues.add(Integer.valueOf(model.getHrValue()));
            }

            // Only positive heart rates count toward the first, last and average values; zeros and
            // negatives are filtered out in each pass.
            List heartRates = new ArrayList();
            Iterator iterator = hrValues.iterator();
            while (true) {
                boolean z = false;
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (((Number) element).intValue() > 0) {
                    z = true;
                }
                if (z) {
                    heartRates.add(element);
                }
            }
            Integer fristHR = (Integer) w_2.q0(heartRates);
            // Stays -1 when w_2.q0 returns null for the filtered list.
            int frist = -1;
            if (fristHR != null) {
                frist = fristHR.intValue() ;
            }
            List lastHr = new ArrayList();
            for (Object element : hrValues) {
                if (((Number) element).intValue() > 0) {
                    lastHr.add(element);
                }
            }
            Integer lastHR = (Integer) w_2.s0(lastHr);
            // Stays -1 when w_2.s0 returns null for the filtered list.
            int last = -1;
            if (lastHR != null) {
                last = lastHR.intValue();
            }
            List aveHrList = new ArrayList();
            for (Object element : hrValues) {
                if (((Number) element).intValue() > 0) {
                    aveHrList.add(element);
                }
            }
            // On an empty list the Kotlin average is NaN, and casting NaN to int gives 0, so a
            // workout with no matching heart-rate records saves an average of 0.
            int average = (int) CollectionsKt.averageOfInt(aveHrList);
            int pace = 0;
            if (info.getDistance() > 0 || info.getValidTime() <= 0) {
                // The speed is distance divided by validTime, scaled by 3.6, and pace is 3600
                // divided by that speed; for distance 5000 and validTime 1500 that is
                // 5000/1500*3.6 = 12 and 3600/12 = 300.
                pace = (int) ((3600 / ((double) info.getDistance() / info.getValidTime() * 3.6)));
            }

            // Results above 10000 are stored as 0; distance 1 over validTime 100 gives 3600/0.036
            // = 100000, which becomes 0.
            pace = pace > 10000 ? 0 : pace;

            MainEventHandler.logDebugObject("保存平均配速 " + pace + "  " + info.getDistance() + "  " + info.getValidTime() );

            // The distance is divided by 1000 as a float, so 5000 is stored as 5.0, and the
            // truncated start time is stored, not the raw one.
            HealthRecordDao.saveSportRecord(start, type, info.getValidTime(), info.getSteps(), (float) info.getDistance() / 1000f,
                    info.getCalories(), frist, last, average, null, null, null, null, null,
                    Integer.parseInt(String.valueOf(pace)), "", null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null);

        }

    }

    @Override    // com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
    public final void onOnceMeasureComplete(int i) {
        a_2.o("onOnceMeasureComplete  ", i);
        // Saves the same way as onMeasuring but leaves the manager's result field unchanged.
        if ((1 <= i && i < 255 ? 1 : 0) != 0) {
            HealthRecordDao.saveTodayHeartRate(i);
        }
    }

}
