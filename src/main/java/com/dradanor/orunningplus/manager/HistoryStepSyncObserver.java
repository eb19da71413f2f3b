/*
 * Turns a device's hourly step history into per-hour step, distance and calorie records, stores
 * them locally, and then sends them to Google Fit history. onNext receives a list of maps holding
 * year, month, day, hour and a running step total. It derives each hour's values, saves them
 * through HealthRecordDao and appends them to the three lists given to the constructor. onComplete
 * later reads those same lists, so the caller keeps ownership of them and every item must arrive
 * before completion. It then posts an update event and, when the preference and flag checks pass,
 * sends one update request per metric. onError only logs.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.dradanor.db.model.StepModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter;
import com.dradanor.orunningplus.function.googleFit.GoogleFitTaskLogger;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;
import app.comparators.SwitchComparator;
import app.handler.DateUtils;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import fitness.FitnessClientProvider;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.collections.CollectionsKt;
import kotlin.collections.w_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import app.db.property.ErrorLogger;
import kotlin.Pair;
import app.device.Helpers;
import fitness.parcel.DataUpdateRequestBuilder;
import signin.StatusBarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryStepSyncObserver extends DisposableObserver {
    /**
     * Hourly (date, steps) pairs filled by onNext and read by onComplete; distanceRecords and
     * calorieRecords hold float values at the same dates, one entry per accepted hour in each
     * list.
     */
    public final ArrayList stepRecords;
    public final ArrayList distanceRecords;
    public final ArrayList calorieRecords;

    public HistoryStepSyncObserver(ArrayList stepRecords, ArrayList distanceRecords, ArrayList calorieRecords) {
        this.stepRecords = stepRecords;
        this.distanceRecords = distanceRecords;
        this.calorieRecords = calorieRecords;
    }

    @Override
    public final void onComplete() {
        // The event is posted before any settings check, so listeners are told of new data even
        // when nothing is uploaded.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_SPORT", new Date()));
        List steps = this.stepRecords;
        MainEventHandler.logDebugObject("历史步数数据保存完成：" + steps);
        List distances = this.distanceRecords;
        MainEventHandler.logDebugObject("历史步数数据保存完成：" + distances);
        List calories = this.calorieRecords;
        MainEventHandler.logDebugObject("历史步数数据保存完成：" + calories);
        boolean healthConnectSupported = m_2.F();
        boolean googleFitSupported = m_2.C();
        boolean usedHealthConnect = PrefsStore.getBoolean("used_health_connect_flag", false);
        // Upload needs googleFitSupported, plus either healthConnectSupported false or the
        // used_health_connect_flag preference false.
        if (googleFitSupported && (healthConnectSupported && !usedHealthConnect || !healthConnectSupported)) {
            // A writer is fetched from lazyValue for each metric and only handed to the task
            // logger.
            GoogleFitHistoryWriter stepWriter = (GoogleFitHistoryWriter) GoogleFitHistoryWriter.lazyValue.getValue();
            // Each metric checks GOOGLE_FIT_IS_OPEN again and has its own try block, so an
            // exception while building or sending steps is logged and the distance and calorie
            // uploads still run.
            if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                try {
                    if (!steps.isEmpty()) {
                        // records is the ArrayList built from the steps sorted with
                        // SwitchComparator; the code below treats its first pair as the start and
                        // its last pair as the end of the upload.
                        ArrayList records = w_2.P0((Collection) CollectionsKt.sortedWith(steps, new SwitchComparator(20)));
                        Calendar calendar = Calendar.getInstance();
                        // dayStart and dayEnd bound the calendar day of the first record, 00:00:00
                        // to 23:59:59, the range used to look up the stored day total.
                        calendar.setTime((Date) ((Pair) CollectionsKt.first(records)).getFirst());
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        Date dayStart = calendar.getTime();
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        Date dayEnd = calendar.getTime();
                        StepModel storedModel = HealthRecordDao.findFirstStep(dayStart, dayEnd);
                        Calendar now = Calendar.getInstance();
                        Date lastDate = (Date) ((Pair) CollectionsKt.last(records)).getFirst();
                        // 3600000 ms is one hour, so the fill below is tried only when the newest
                        // record is more than an hour old.
                        boolean lastOlderThanHour = now.getTimeInMillis() - lastDate.getTime() > 3600000L;
                        // add the part of the stored day total that the records do not cover yet
                        if (storedModel != null && lastOlderThanHour && !now.getTime().after(dayEnd)) {
                            // The fill applies only while the current time is still inside the
                            // first record's day, so records of a finished day are sent as they
                            // are.
                            Iterator iterator = records.iterator();
                            int total = 0;
                            while (iterator.hasNext()) {
                                total += ((Number) ((Pair) iterator.next()).getSecond()).intValue();
                            }
                            // For example, a stored total of 5000 against records summing to 4200
                            // adds a pair of 800 steps; records that reach or exceed the stored
                            // total get nothing added.
                            if (total < storedModel.getSteps()) {
                                int missing = storedModel.getSteps() - total;
                                // The missing amount is dated at the start of the current hour,
                                // which is later than the last record, so the extra pair becomes
                                // the last one and moves the request's end time forward.
                                now.set(Calendar.MINUTE, 0);
                                now.set(Calendar.SECOND, 0);
                                records.add(new Pair(now.getTime(), Integer.valueOf(missing)));
                            }
                        }
                        // The data set is built after the fill, so any extra pair is uploaded with
                        // the rest.
                        DataSet dataSet = GoogleFitHistoryWriter.createStepHistorySet(records);
                        long startTime;
                        long endTime;
                        if (!records.isEmpty()) {
                            startTime = ((Date) ((Pair) CollectionsKt.first(records)).getFirst()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((Pair) CollectionsKt.last(records)).getFirst());
                            // The end is the last record's hour extended to :59:59, then clamped
                            // to now; a last record at 14:00 with the clock at 14:20 ends at
                            // 14:20, so the interval never ends after the current time.
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long nowMillis = Calendar.getInstance().getTimeInMillis();
                            if (endTime > nowMillis) {
                                endTime = nowMillis;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                        builder.dataSet = dataSet;
                        builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request = builder.build();
                        GoogleSignInAccount account = StatusBarHelper.getLastSignedInAccount(AppContextHolder.getContext());
                        // Without a last signed-in account the request is built but not sent, and
                        // nothing is logged.
                        if (account != null) {
                            // GoogleFitTaskLogger is given the writer and a code, 4 here, 5 for
                            // distance and 6 for calories.
                            FitnessClientProvider.getHistoryClient(AppContextHolder.getContext(), account).h(request)
                                    .m(new GoogleFitTaskLogger(stepWriter, 4));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // All three metrics log the same message, so the stack trace is what tells
                    // them apart.
                    ErrorLogger.logError("google fit updateStepData error ", e);
                }
            }
            GoogleFitHistoryWriter distanceWriter = (GoogleFitHistoryWriter) GoogleFitHistoryWriter.lazyValue.getValue();
            if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                try {
                    if (!distances.isEmpty()) {
                        // Distance repeats the step flow with SwitchComparator(19), the stored
                        // model's getDistance and createDistanceHistorySet; values are summed as
                        // floats into a double.
                        ArrayList records = w_2.P0((Collection) CollectionsKt.sortedWith(distances, new SwitchComparator(19)));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime((Date) ((Pair) CollectionsKt.first(records)).getFirst());
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        Date dayStart = calendar.getTime();
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        Date dayEnd = calendar.getTime();
                        // The day total still comes from the StepModel found by findFirstStep,
                        // compared here on its distance.
                        StepModel storedModel = HealthRecordDao.findFirstStep(dayStart, dayEnd);
                        Calendar now = Calendar.getInstance();
                        Date lastDate = (Date) ((Pair) CollectionsKt.last(records)).getFirst();
                        boolean lastOlderThanHour = now.getTimeInMillis() - lastDate.getTime() > 3600000L;
                        if (storedModel != null && lastOlderThanHour && !now.getTime().after(dayEnd)) {
                            Iterator iterator = records.iterator();
                            double total = 0.0;
                            while (iterator.hasNext()) {
                                total += (double) ((Number) ((Pair) iterator.next()).getSecond()).floatValue();
                            }
                            // For example, a stored 3.2 against records summing to 2.9 adds a pair
                            // of about 0.3, narrowed back to float.
                            if (total < storedModel.getDistance()) {
                                double missing = storedModel.getDistance() - total;
                                now.set(Calendar.MINUTE, 0);
                                now.set(Calendar.SECOND, 0);
                                records.add(new Pair(now.getTime(), Float.valueOf((float) missing)));
                            }
                        }
                        DataSet dataSet = GoogleFitHistoryWriter.createDistanceHistorySet(records);
                        long startTime;
                        long endTime;
                        if (!records.isEmpty()) {
                            startTime = ((Date) ((Pair) CollectionsKt.first(records)).getFirst()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((Pair) CollectionsKt.last(records)).getFirst());
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long nowMillis = Calendar.getInstance().getTimeInMillis();
                            if (endTime > nowMillis) {
                                endTime = nowMillis;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                        builder.dataSet = dataSet;
                        builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request = builder.build();
                        GoogleSignInAccount account = StatusBarHelper.getLastSignedInAccount(AppContextHolder.getContext());
                        if (account != null) {
                            FitnessClientProvider.getHistoryClient(AppContextHolder.getContext(), account).h(request)
                                    .m(new GoogleFitTaskLogger(distanceWriter, 5));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.logError("google fit updateStepData error ", e);
                }
            }
            GoogleFitHistoryWriter calorieWriter = (GoogleFitHistoryWriter) GoogleFitHistoryWriter.lazyValue.getValue();
            if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                try {
                    if (!calories.isEmpty()) {
                        // Calories follow the same flow with SwitchComparator(18), the stored
                        // model's getCalorie and createCalorieHistorySet.
                        ArrayList records = w_2.P0((Collection) CollectionsKt.sortedWith(calories, new SwitchComparator(18)));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime((Date) ((Pair) CollectionsKt.first(records)).getFirst());
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        Date dayStart = calendar.getTime();
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        Date dayEnd = calendar.getTime();
                        StepModel storedModel = HealthRecordDao.findFirstStep(dayStart, dayEnd);
                        Calendar now = Calendar.getInstance();
                        Date lastDate = (Date) ((Pair) CollectionsKt.last(records)).getFirst();
                        boolean lastOlderThanHour = now.getTimeInMillis() - lastDate.getTime() > 3600000L;
                        if (storedModel != null && lastOlderThanHour && !now.getTime().after(dayEnd)) {
                            Iterator iterator = records.iterator();
                            double total = 0.0;
                            while (iterator.hasNext()) {
                                total += (double) ((Number) ((Pair) iterator.next()).getSecond()).floatValue();
                            }
                            // For example, a stored 300 against records summing to 250 adds a pair
                            // of 50 at the current hour.
                            if (total < storedModel.getCalorie()) {
                                double missing = storedModel.getCalorie() - total;
                                now.set(Calendar.MINUTE, 0);
                                now.set(Calendar.SECOND, 0);
                                records.add(new Pair(now.getTime(), Float.valueOf((float) missing)));
                            }
                        }
                        DataSet dataSet = GoogleFitHistoryWriter.createCalorieHistorySet(records);
                        long startTime;
                        long endTime;
                        if (!records.isEmpty()) {
                            startTime = ((Date) ((Pair) CollectionsKt.first(records)).getFirst()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((Pair) CollectionsKt.last(records)).getFirst());
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long nowMillis = Calendar.getInstance().getTimeInMillis();
                            if (endTime > nowMillis) {
                                endTime = nowMillis;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                        builder.dataSet = dataSet;
                        builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request = builder.build();
                        GoogleSignInAccount account = StatusBarHelper.getLastSignedInAccount(AppContextHolder.getContext());
                        if (account != null) {
                            FitnessClientProvider.getHistoryClient(AppContextHolder.getContext(), account).h(request)
                                    .m(new GoogleFitTaskLogger(calorieWriter, 6));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.logError("google fit updateStepData error ", e);
                }
            }
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Only logs; the lists filled so far are not uploaded, because RxJava never calls
        // onComplete after onError.
        MainEventHandler.logErrorObject("历计步同步错误  " + e);
    }

    @Override
    public final void onNext(Object value) {
        // Maps are read in list order; each field is parsed through String.valueOf, so a missing
        // or non-numeric key throws NumberFormatException and stops the rest of the batch.
        List history = (List) value;
        int size = history.size();
        float totalDistance = 0.0F;
        int totalStep = 0;
        // previousStep starts at 0 for every batch, so the first map's step is taken whole as that
        // hour's count.
        int previousStep = 0;
        Date lastDate = null;
        float totalCalories = 0.0F;

        for (int index = 0; index < size; index++) {
            HashMap hashMap = (HashMap) history.get(index);
            MainEventHandler.logDebugObject("历史步数数据保存：" + hashMap);
            int year = Integer.parseInt(String.valueOf(hashMap.get("year")));
            int month = Integer.parseInt(String.valueOf(hashMap.get("month")));
            int day = Integer.parseInt(String.valueOf(hashMap.get("day")));
            int hour = Integer.parseInt(String.valueOf(hashMap.get("hour")));
            int step = Integer.parseInt(String.valueOf(hashMap.get("step")));
            // step values are running totals, so the hour's steps are the difference to the previous one
            int differenceStep = step - previousStep;
            int hourStep;
            // A step of 0 gives 0 for the hour; running totals 100, 250, 250 give hours of 100,
            // 150 and 0.
            if (step == 0) {
                hourStep = 0;
            } else {
                hourStep = differenceStep;
            }
            a_2.o("历史步数数据保存differenceStep：", differenceStep);

            // A negative difference, such as a total dropping from 250 to 80, skips the map:
            // nothing is saved and previousStep keeps 250, so later hours are still measured
            // against it.
            if (differenceStep >= 0) {
                MainEventHandler.logDebugObject("历史步数数据保存differenceStep1：" + differenceStep);
                totalStep += hourStep;
                UserInfoModel userInfo = Helpers.currentUserInfo();
                float height = userInfo.getHeight();
                // Heights under 120 are replaced by 175 before the distance formula.
                if (height < 120.0F) {
                    height = 175.0F;
                }

                double stepCount;
                double strideFactor;
                if (userInfo.getGender() == 0) {
                    stepCount = hourStep;
                    strideFactor = 0.4;
                } else {
                    stepCount = hourStep;
                    strideFactor = 0.35;
                }

                // Distance is height times the factor times the hour's steps over 100000; gender
                // 0, height 175 and 1000 steps give 175 * 0.4 * 1000 / 100000 = 0.7, any other
                // gender gives 0.6125.
                float distance = (float) (height * strideFactor * stepCount / 100000);
                // A distance key sets totalDistance to that value and later maps without the key
                // add to it again; the hour's own pair always uses the computed distance.
                if (hashMap.containsKey("distance")) {
                    totalDistance = Float.parseFloat(String.valueOf(hashMap.get("distance")));
                } else {
                    totalDistance += distance;
                }

                UserInfoModel calorieUserInfo = Helpers.currentUserInfo();
                float calories;
                if (calorieUserInfo.getGender() == 1) {
                    // Calories are (weight - 10) times the hour's distance, with an extra factor
                    // of 1.3 unless gender is 1; weight 70 and distance 0.7 give 60 * 1.3 * 0.7 =
                    // 54.6. This test checks for 1 while the stride test checks for 0.
                    calories = (calorieUserInfo.getWeight() - 10) * distance;
                } else {
                    calories = (float) ((calorieUserInfo.getWeight() - 10) * 1.3 * distance);
                }

                // A calories key sets the running total the same way the distance key does.
                if (hashMap.containsKey("calories")) {
                    totalCalories = Float.parseFloat(String.valueOf(hashMap.get("calories")));
                } else {
                    totalCalories += calories;
                }

                String dateText = year + "-" + month + "-" + day + " " + hour;
                // The date is rebuilt at hour precision, normalized by MainEventHandler and parsed
                // with yyyy-MM-dd HH, so the three pairs and the stored row share one hourly
                // timestamp.
                lastDate = DateUtils.parseDate(MainEventHandler.normalizeDateString(dateText), "yyyy-MM-dd HH");
                Pair stepPair = new Pair(lastDate, hourStep);
                Pair distancePair = new Pair(lastDate, distance);
                Pair caloriePair = new Pair(lastDate, calories);
                // Appending the same date to all three lists keeps them aligned for onComplete.
                this.stepRecords.add(stepPair);
                this.distanceRecords.add(distancePair);
                this.calorieRecords.add(caloriePair);
                HealthRecordDao.saveStepData(lastDate, hourStep, distance, calories);
                // previousStep moves only for accepted maps, which keeps skipped drops out of the
                // next difference.
                previousStep = step;
            }
        }

        // The summed day is stored only when some steps were counted and the last accepted date's
        // day of month differs from TodayHelper.getTodayIndex(); only the day number is compared,
        // so the same day number in another month is treated like today.
        if (lastDate != null && totalStep > 0) {
            if (MainEventHandler.getDayOfMonth(lastDate) != TodayHelper.getTodayIndex()) {
                MainEventHandler.logDebugObject("历史步数合并为历史当前步数 totalStep " + totalStep + "  lastDate " + lastDate);
                HealthRecordDao.saveStepRecord(lastDate, totalStep, totalDistance, totalCalories);
            }
        }

    }
}
