/*
 * Handles step, heart-rate and training callbacks from a ring connection, saves readings through
 * HealthRecordDao and posts MessageEvents on the default EventBus. It shares mutable fields with
 * CRPRingManager: the recording flag, the step, calorie and distance baselines and session totals,
 * the latest realtime heart rate, the history-training count and index, and bleConnection. Two
 * callbacks drive follow-up queries on that connection. Each day's step details request the day
 * before, and each training record requests the next index until the count from
 * onHistoryTrainingChange is used up.
 */
package com.dradanor.orunningplus.manager;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.conn.bean.CRPDailyTrainingInfo;
import com.dravelio.ble.conn.bean.CRPHeartRateInfo;
import com.dravelio.ble.conn.bean.CRPStepsDetailsInfo;
import com.dravelio.ble.conn.bean.CRPStepsInfo;
import com.dravelio.ble.conn.bean.CRPTrainingInfo;
import com.dravelio.ble.conn.listener.CRPHeartRateChangeListener;
import com.dravelio.ble.conn.listener.CRPStepsChangeListener;
import com.dravelio.ble.conn.listener.CRPTrainingChangeListener;
import com.dravelio.ble.conn.type.CRPGoalsType;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.conn.type.CRPTrainingState;

import app.event.MessageEvent;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public final class RingEventListener
        implements CRPTrainingChangeListener,
        CRPHeartRateChangeListener,
        CRPStepsChangeListener {

    /**
     * Shared CRPRingManager whose public fields carry state between callbacks, e.g. the value
     * cached by onRealtimeHeartRate reaches the live sport event built in onCurrentSteps.
     */
    public final CRPRingManager ringManager;

    public RingEventListener(CRPRingManager manager) {
        this.ringManager = manager;
    }

    @Override
    public void onCurrentSteps(CRPStepsInfo crpStepsInfo) {
        MainEventHandler.logDebugObject("CPRRingManager onCurrentSteps " + crpStepsInfo);
        EventBus.getDefault().post(new MessageEvent("update_notifi"));

        // Each reading is saved with the current time; distance is divided by 1000, so 2500 m is
        // saved as 2.5.
        Date date = new Date();
        HealthRecordDao.saveStepRecord(date, crpStepsInfo.getSteps(), (float) crpStepsInfo.getDistance() / 1000, crpStepsInfo.getCalories());

        // Session totals are only tracked while recording; otherwise the reading is just saved.
        if (this.ringManager.recording) {
            // the first reading after recording starts becomes the baseline
            CRPRingManager crpRingManager = this.ringManager;
            // Zero means unset, so a baseline is taken again on each call while it stays 0; a new
            // session needs these fields back at 0 to capture fresh baselines.
            if (crpRingManager.baseSteps == 0) {
                crpRingManager.baseSteps = crpStepsInfo.getSteps();
            }
            CRPRingManager crpRingManager2 = this.ringManager;
            if (crpRingManager2.baseCalories == 0) {
                crpRingManager2.baseCalories = crpStepsInfo.getCalories();
            }
            CRPRingManager crpRingManager3 = this.ringManager;
            if (crpRingManager3.baseDistance == 0) {
                crpRingManager3.baseDistance = crpStepsInfo.getDistance();
            }

            CRPRingManager crpRingManager4 = this.ringManager;
            // A session value is the reading minus its baseline, e.g. baseline 4000 and reading
            // 4350 give 350 steps.
            crpRingManager4.sportSteps = crpStepsInfo.getSteps() - crpRingManager4.baseSteps;
            // Until a step is taken after the baseline, calories and distance are not updated and
            // no event is posted.
            if (this.ringManager.sportSteps > 0) {
                CRPRingManager crpRingManager5 = this.ringManager;
                crpRingManager5.sportCalories = crpStepsInfo.getCalories() - crpRingManager5.baseCalories;
                CRPRingManager crpRingManager6 = this.ringManager;
                crpRingManager6.sportDistance = crpStepsInfo.getDistance() - crpRingManager6.baseDistance;

                // Payload for the live sport event; heartRate is whatever onRealtimeHeartRate last
                // cached.
                Map<String, Object> map = new HashMap<>();
                map.put("sportsRealDistance", this.ringManager.sportDistance);
                map.put("sportsRealCalories", this.ringManager.sportCalories);
                map.put("sportsRealSteps", this.ringManager.sportSteps);
                map.put("heartRate", this.ringManager.heartRate);
                if (this.ringManager.sportSteps > 0) {
                    EventBus.getDefault().post(new MessageEvent("SportDateType", map));
                } else if (this.ringManager.heartRate > 0) {
                    EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_HR", this.ringManager.heartRate));
                }
            }
        }
    }

    @Override
    public void onHistoryStepsDetails(CRPStepsDetailsInfo crpStepsDetailsInfo) {
        MainEventHandler.logDebugObject("CPRRingManager onHistoryStepsDetails " + crpStepsDetailsInfo);
        // A null info or step list returns before saving and before the next-day query, which ends
        // the history chain.
        List<Integer> stepsList = crpStepsDetailsInfo != null ? crpStepsDetailsInfo.getStepsList() : null;
        if (stepsList == null) {
            return;
        }
        CRPHistoryDay historyDay = crpStepsDetailsInfo.getHistoryDay();
        // minutes covered by each entry of the day's step list
        int size = stepsList.isEmpty() ? 0 : 1440 / stepsList.size();

        // The enum ordinal is used as the number of days before today, so the record date is right
        // only if ordinals count days back from TODAY.
        Date dayStart = MainEventHandler.getDayStartBefore(historyDay.ordinal(), new Date());
        int year = MainEventHandler.getYear(dayStart);
        int month = MainEventHandler.getMonthOfYear(dayStart);
        int day = MainEventHandler.getDayOfMonth(dayStart);
        MainEventHandler.logDebugObject("CPRRingManager onHistoryStepsDay " + dayStart + " " + year + " " + month + " " + day + " " + size);
        List<HashMap<?, ?>> listHistory = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        int i = 0;
        int sum = 0;
        // one record per full hour, holding the running step total of the day
        for (Object obj : stepsList) {
            // i is the minute of the day at the end of this entry; null and non-positive entries
            // add nothing but still advance i.
            i += size;
            if (obj != null && ((Integer) obj).intValue() > 0) {
                sum += ((Integer) obj).intValue();
            }

            // A record is written whenever i lands on a whole hour. With 24 entries size is 60 and
            // every entry closes an hour, the first giving hour 0; with 96 entries size is 15 and
            // every fourth entry does. The steps saved are cumulative for the day, not per hour.
            if (i % 60 == 0) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("year", year);
                hashMap.put("month", month);
                hashMap.put("day", day);
                hashMap.put("hour", (i / 60) - 1);
                hashMap.put("steps", sum);
                listHistory.add(hashMap);
            }
        }

        // Nothing is saved when no hour boundary was reached, e.g. for an empty list.
        if (!listHistory.isEmpty()) {
            HealthRecordDao.saveHistoryStepData(listHistory);
            com.crrepa.ble.lordanix.dfu.a_2.u("CPRRingManager onHistoryStepslistHistory ", listHistory);
        }

        // query the previous day next, back to three days ago
        if (historyDay == CRPHistoryDay.TODAY) {
            CRPBleConnection crpBleConnection1 = this.ringManager.bleConnection;
            // Without a connection the chain stops; DAYS_AGO_3 or any other day starts no further
            // query.
            if (crpBleConnection1 != null) {
                crpBleConnection1.queryHistoryStepsDetails(CRPHistoryDay.YESTERDAY);
            }
        } else if (historyDay == CRPHistoryDay.YESTERDAY) {
            CRPBleConnection crpBleConnection2 = this.ringManager.bleConnection;
            if (crpBleConnection2 != null) {
                crpBleConnection2.queryHistoryStepsDetails(CRPHistoryDay.DAYS_AGO_2);
            }
        } else if (historyDay == CRPHistoryDay.DAYS_AGO_2) {
            CRPBleConnection crpBleConnection3 = this.ringManager.bleConnection;
            if (crpBleConnection3 != null) {
                crpBleConnection3.queryHistoryStepsDetails(CRPHistoryDay.DAYS_AGO_3);
            }
        }
    }

    @Override
    public void onDailyTrainingChange(CRPDailyTrainingInfo crpDailyTrainingInfo) {
        MainEventHandler.logDebugObject("CPRRingManager onDailyTrainingChange " + crpDailyTrainingInfo);
    }

    @Override
    public void onGoalsReached(CRPGoalsType crpGoalsType) {
        MainEventHandler.logDebugObject("CPRRingManager onGoalsReached " + crpGoalsType);
    }

    @Override
    public void onHistoryDailyTrainingChange(List list) {
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("CPRRingManager onHistoryDailyTrainingChange ", list);
    }

    @Override
    public void onHistorySteps(CRPHistoryDay crpHistoryDay, CRPStepsInfo crpStepsInfo) {
        MainEventHandler.logDebugObject("CPRRingManager onHistorySteps " + crpHistoryDay + " " + crpStepsInfo);
    }

    @Override
    public void onHistoryTrainingChange(List list) {
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("CPRRingManager onHistoryTrainingChange", list);
        // A null list counts as zero, yet index 0 is still queried; onTrainingChange uses these
        // two fields to page through the stored trainings.
        int size = list != null ? list.size() : 0;
        this.ringManager.historyTrainingCount = size;
        this.ringManager.historyTrainingIndex = 0;
        if (this.ringManager.bleConnection != null) {
            this.ringManager.bleConnection.queryTraining(0);
        }
    }

    @Override
    public void onSupportTrainingList(List list) {
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("CPRRingManager onSupportTrainingList ", list);
    }

    @Override
    public void onTimingHeartRate(CRPHeartRateInfo crpHeartRateInfo) {
        List<Integer> hrList = crpHeartRateInfo != null ? crpHeartRateInfo.getHrList() : null;
        MainEventHandler.logDebugObject("CPRRingManager onTimingHeartRate  " + crpHeartRateInfo + " on24HourMeasureResult " + hrList);
        if (hrList == null || hrList.isEmpty()) {
            return;
        }
        long time = crpHeartRateInfo.getStartTime();
        // Slot length in minutes, e.g. 288 entries give 5-minute slots; an empty list has already
        // returned, so there is no division by zero.
        int size = 1440 / hrList.size();
        int i = 0;
        for (Object obj : hrList) {
            Integer num = (Integer) obj;
            // Zero readings are skipped but i still advances, so later readings keep their slot
            // time.
            if (num.intValue() > 0) {
                // Entry i is dated startTime plus i*size minutes, e.g. entry 3 of 5-minute slots
                // is 15 minutes in. The int product stays below 1440*60000 = 86,400,000, so it
                // cannot overflow before the long cast.
                Date date = new Date(time + ((long) ((i * 1000) * 60 * size)));
                MainEventHandler.logDebugObject("saveHistoryHeartRate " + num + " " + MainEventHandler.formatDate("yyyy-MM-dd HH:mm:ss", date) + " ");
                HealthRecordDao.saveDayRecord(num, date);
            }
            i++;
        }
    }

    @Override
    public void onTrainingState(CRPTrainingState crpTrainingState) {
        MainEventHandler.logDebugObject("CPRRingManager onTrainingState " + crpTrainingState);
    }

    @Override
    public void onTrainingState(int i, CRPTrainingState crpTrainingState) {
        MainEventHandler.logDebugObject("CPRRingManager onTrainingState " + i + " " + crpTrainingState);
    }

    @Override
    public void onHeartRate(int i) {
        androidx.viewpager.widget.a_2.o("CPRRingManager onHeartRate  ", i);
        // Only readings 1 to 254 are saved and reported; 0, negatives and 255 or more take the
        // failure-key call below.
        if (1 <= i && i < 255) {
            HealthRecordDao.saveTodayHeartRate(i);
            EventBus.getDefault().post(new MessageEvent("update_type_hr_detect_end", i));
            return;
        }
        androidx.viewpager.widget.a_2.s("END_TYPE_SETUP_FAILURE", EventBus.getDefault());
    }

    @Override
    public void onHistoryHeartRate(List list) {
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("CPRRingManager onHistoryHeartRate  ", list);
    }

    @Override
    public void onRealtimeHeartRate(int i) {
        androidx.viewpager.widget.a_2.o("CPRRingManager onRealtimeHeartRate  ", i);
        // The realtime value is only cached for the sport event; an out-of-range reading keeps the
        // previous value.
        if (1 <= i && i < 255) {
            this.ringManager.heartRate = i;
        }
    }

    @Override
    public void onTimingInterval(int i) {
        MainEventHandler.logDebugObject("CPRRingManager HeartRate onTimingInterval  " + i);
        HashMap<String, Object> map = new HashMap<>();
        // The device interval is multiplied by 5 for storage, e.g. 6 becomes 30. A value of 0 or
        // less disables it, and the window is always the whole day.
        map.put("enable", Boolean.valueOf(i > 0));
        map.put("interval", Integer.valueOf(i * 5));
        map.put("startHour", 0);
        map.put("startMin", 0);
        map.put("endHour", 23);
        map.put("endMin", 59);


        HealthRecordDao.saveSelfCheck(map, 1);
    }

    @Override
    public void onTrainingChange(CRPTrainingInfo crpTrainingInfo) {
        MainEventHandler.logDebugObject("CPRRingManager 输出CRPHistoryTrainingInfo￥=" + crpTrainingInfo);
        // request the next stored training until all have been read
        if (this.ringManager.historyTrainingCount - 1 > this.ringManager.historyTrainingIndex) {
            CRPRingManager crpRingManager = this.ringManager;
            int i = crpRingManager.historyTrainingIndex + 1;
            crpRingManager.historyTrainingIndex = i;
            if (crpRingManager.bleConnection != null) {
                crpRingManager.bleConnection.queryTraining(i);
            }
        }
        Long valueOf = crpTrainingInfo != null ? Long.valueOf(crpTrainingInfo.getStartTime()) : null;
        if (valueOf == null) {
            MainEventHandler.logErrorObject("CRP无效运动数据");
            return;
        }
        long startTime = crpTrainingInfo.getStartTime();
        long endTime = crpTrainingInfo.getEndTime();
        int validTime = crpTrainingInfo.getValidTime();
        int distance = crpTrainingInfo.getDistance();
        crpTrainingInfo.getCalories();
        int type = crpTrainingInfo.getType();
        MainEventHandler.logDebugObject("保存運動類型  " + crpTrainingInfo.getType());
        MainEventHandler.logDebugObject("同步CRP运动 " + startTime + "  " + endTime + "  " + validTime + "  " + distance + " " + type);
        // A zero valid time is rejected here, which also keeps the pace division below from
        // dividing by zero.
        if (crpTrainingInfo.getValidTime() == 0) {
            MainEventHandler.logErrorObject("CRP无效运动数据");
            return;
        }

        new Date(crpTrainingInfo.getStartTime());
        // The record is dated by the training's end time.
        Date date = new Date(crpTrainingInfo.getEndTime());
        List<Integer> hrs = crpTrainingInfo.getHrList();
        Iterable<Integer> hrIterable = hrs;
        Collection<Integer> positiveHrs = new ArrayList<>();
        Iterator<Integer> iterator = hrIterable.iterator();
        // Maximum of the positive heart readings, or -1 when none are positive; the minimum below
        // uses the same filter and fallback.
        while (iterator.hasNext()) {
            Integer it = iterator.next();
            if (it.intValue() > 0) positiveHrs.add(it);
        }
        List<Integer> positiveHrList = (List<Integer>) positiveHrs;
        Number number = (Integer) kotlin.collections.CollectionsKt.maxOrNull(positiveHrList);
        int sportMax = number != null ? number.intValue() : -1;

        Iterable<Integer> hrIterable2 = hrs;
        Collection<Integer> positiveHrs2 = new ArrayList<>();
        Iterator<Integer> iterator2 = hrIterable2.iterator();
        while (iterator2.hasNext()) {
            Integer it2 = iterator2.next();
            if ((it2.intValue() > 0 ? 1 : 0) != 0) positiveHrs2.add(it2);
        }
        List<Integer> positiveHrList2 = (List<Integer>) positiveHrs2;
        Number number3 = (Integer) kotlin.collections.CollectionsKt.minOrNull(positiveHrList2);
        int sportMin = number3 != null ? number3.intValue() : -1;

        Iterable<Integer> hrIterable3 = hrs;
        Collection<Integer> positiveHrs3 = new ArrayList<>();
        Iterator<Integer> iterator3 = hrIterable3.iterator();
        while (iterator3.hasNext()) {
            Integer it3 = iterator3.next();
            if ((it3.intValue() > 0 ? 1 : 0) != 0) positiveHrs3.add(it3);
        }
        // Average of the positive readings; Kotlin's average of an empty list is NaN, which the
        // int cast turns into 0.
        int sportHeatCount = (int) kotlin.collections.CollectionsKt.averageOfInt((List<Integer>) positiveHrs3);

        // average pace in seconds per kilometre, from metres per second
        int speed;
        // With no distance the pace is 0; valid time is already known to be positive here.
        if (crpTrainingInfo.getDistance() <= 0 && crpTrainingInfo.getValidTime() > 0) {
            speed = 0;
        } else {
            // Trace: 5000 m in 1500 s is 3.33 m/s, times 3.6 is 12 km/h, and 3600 / 12 gives 300 s
            // per km.
            speed = (int) (3600 / ((double) crpTrainingInfo.getDistance() / crpTrainingInfo.getValidTime() * 3.6));
        }
        // Paces over 10000 s per km are stored as 0, e.g. 100 m in 1500 s works out to 15000.
        if (speed > 10000) {
            speed = 0;
        }

        MainEventHandler.logDebugObject("保存平均配速 " + speed + "  " + crpTrainingInfo.getDistance() + "  " + crpTrainingInfo.getValidTime() + " " + sportHeatCount);

        // Distance is saved in kilometres and speed as the pace in seconds per kilometre; the
        // trailing arguments are null or empty.
        HealthRecordDao.saveSportRecord(date, type,
                crpTrainingInfo.getValidTime(),
                crpTrainingInfo.getSteps(), (float) crpTrainingInfo.getDistance() / 1000,
                crpTrainingInfo.getCalories(),
                sportMax, sportMin, sportHeatCount, null, null, null,
                null, null, Integer.parseInt(String.valueOf(speed)),
                "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
