/*
 * Turns the Evmero SDK's data callbacks into local records. Five-minute glucose values go straight
 * into the Realm database, half-hour heart-rate and blood-pressure values go through
 * HealthRecordDao, and SpO2 lists are handed to a background task. Timestamps come from parsing
 * each TimeData's toString text with a fixed pattern. Completion posts two bus events and stamps
 * the manager's last query time, and checked parse errors escape unchanged through sneakyThrow.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.SingletonHolder;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.TimeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.viewpager.widget.DeviceAddressHelper;
import db.RealmManager;
import bus.EventDispatcher;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import storage.RealmDatabase;
import kotlin.Lazy;
import app.task2.TaskRunnable;

/**
 * Receives raw health data from the Evmero SDK and stores glucose, heart-rate and blood-pressure
 * samples. It also posts events when a sync finishes.
 */
public final class EvmeroDataListener implements IOriginData3Listener {
    /**
     * Receives the completion timestamp through setTodayQueryLastTime.
     */
    public final EvmeroManager manager;

    public EvmeroDataListener(EvmeroManager evmeroManager) {
        this.manager = evmeroManager;
    }

    @Override
    public final void onReadOriginProgress(float progress) {
    }

    @Override
    public final void onReadOriginProgressDetail(int day, String str, int allPackage, int currentPackage) {
        NullChecks.checkNotNullParameter(str, "date");
    }

    @Override
    public final void onReadOriginComplete() {
        // The notification-update event goes out first, then the sync-end event, then the
        // timestamp is stored.
        DeviceAddressHelper.postEvent("update_notifi", EventDispatcher.getInstance());
        String str = LogConfig.LINE_SEPARATOR;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("健康数据-读取结束");
        MainEventHandler.logDebugObject(stringBuffer.toString());
        DeviceAddressHelper.postEvent("evmero_data_synchronization_end", EventDispatcher.getInstance());
        // Stored as epoch milliseconds at the moment reading finished.
        this.manager.setTodayQueryLastTime(System.currentTimeMillis());
    }

    @Override
    public final void onOriginFiveMinuteListDataChange(List list) {
        try {
            BloodGlucoseInsertBlock fourthCmd;
            NullChecks.checkNotNullParameter(list, "originDataList");
            // An element of another type fails the cast, and the error is rethrown.
            for (OriginData3 originData3 : (List<OriginData3>) list) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(originData3.getmTime());
                stringBuilder2.append("");
                // The pattern quotes the literal "TimeData [" and "]" text around the date. Text
                // that doesn't match throws ParseException, which ends the loop, so later entries
                // are not stored.
                Date parse = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(stringBuilder2.toString());
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                // Field 12 is Calendar.MINUTE, so each sample is moved five minutes later; a slot
                // starting at 10:00:00 is stored as 10:05:00.
                instance.add(12, 5);
                // Zero or negative glucose readings are skipped.
                if (originData3.getBloodGlucose() > 0.0f) {
                    float bloodGlucose = originData3.getBloodGlucose();
                    Date time = instance.getTime();
                    NullChecks.checkNotNullExpressionValue(time, "calendar.time");
                    Lazy appRealm = AppRealmHolder.instanceLazy;
                    String str = DeviceAddressHelper.getDeviceAddress();
                    MainEventHandler mainEventHandler = DateUtilsHolder.instance;
                    // The week number is taken from the shifted time, so a sample shifted past
                    // midnight lands in the next day's week.
                    int weekOfYear = MainEventHandler.getWeekOfYear(time);
                    RealmDatabase realmDatabase = RealmManager.database;
                    // A missing database aborts with an uninitialized-property error for db, which
                    // also stops the remaining entries.
                    if (realmDatabase != null) {
                        fourthCmd = new BloodGlucoseInsertBlock(str, bloodGlucose, time, weekOfYear);
                        ((io.realm.kotlin.internal.d2_2) realmDatabase).p(fourthCmd);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData) {
        try {
            NullChecks.checkNotNullParameter(originHalfHourData, "originHalfHourDataList");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("健康数据[30分钟]-返回:");
            stringBuffer.append(originHalfHourData);
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject(stringBuffer.toString());
            // Heart-rate times are parsed the same way but not shifted, unlike the five-minute
            // data.
            for (HalfHourRateData halfHourRateData : originHalfHourData.getHalfHourRateDatas()) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(halfHourRateData.getTime());
                stringBuilder2.append("");
                Date parse = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(stringBuilder2.toString());
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                TimeData time = halfHourRateData.getTime();
                int value = halfHourRateData.getRateValue();
                MainEventHandler.logDebugObject("健康数据=dasdasd" + time + "+" + parse + "++"
                        + halfHourRateData + "++" + value);
                int rateValue = halfHourRateData.getRateValue();
                NullChecks.checkNotNullExpressionValue(parse, "hrDate");
                // There is no filter on the rate value, so zero rates are saved too.
                HealthRecordDao.saveDayRecord(rateValue, parse);
            }
            // Each pressure entry is saved with the device address and sets support_fit_bp, so the
            // flag turns true once any entry exists.
            for (HalfHourBpData halfHourBpData : originHalfHourData.getHalfHourBps()) {
                Lazy appRealm = AppRealmHolder.instanceLazy;
                String str5 = DeviceAddressHelper.getDeviceAddress();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(halfHourBpData.getTime());
                stringBuilder2.append("");
                String int2string = stringBuilder2.toString();
                SimpleDateFormat instance = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                Date parse2 = instance.parse(int2string);
                int highValue = halfHourBpData.getHighValue();
                int lowValue = halfHourBpData.getLowValue();
                NullChecks.checkNotNullExpressionValue(parse2, "bpDate");
                HealthRecordDao.saveBloodPressureHistory(highValue, lowValue, str5, parse2);
                android.content.SharedPreferences prefs = PrefsStore.getPrefs();
                PrefsStore.putValue(Boolean.TRUE, "support_fit_bp");
            }
            // Reached only when no parse failed, even if both lists were empty; it marks
            // heart-rate support and posts the refresh event.
            android.content.SharedPreferences prefs = PrefsStore.getPrefs();
            PrefsStore.putValue(Boolean.TRUE, "device_support_hr");
            DeviceAddressHelper.postEvent("UPDATE_TYPE_HR", EventDispatcher.getInstance());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onOriginSpo2OriginListDataChange(List list) {
        // Nothing is stored here; the list goes with the device address to a TaskRunnable.
        NullChecks.checkNotNullParameter(list, "originSpo2hDataList");
        Lazy appRealm = AppRealmHolder.instanceLazy;
        String userId = DeviceAddressHelper.getDeviceAddress();
        // The task runs through the shared holder under the name syncSpo2Data.
        TaskRunnable taskRunnable = new TaskRunnable(list, userId, 13);
        SingletonHolder.holder.execute(taskRunnable, "syncSpo2Data");
    }

    @Override
    public final void onOriginHRVOriginListDataChange(List list) {
        // HRV lists are only null-checked and otherwise dropped.
        NullChecks.checkNotNullParameter(list, "originHrvDataList");
    }

    // Rethrows checked exceptions (e.g. from date parsing) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original checked exception is
        // thrown as-is.
        throw (T) thrown;
    }
}
