/*
 * Turns app readings into Google Fit DataSets and sends some of them to the Fit history. The
 * static create*Set methods each build a set for one data type and return it without sending it.
 * Some build a single point over a fixed window; others build one point per hourly (Date, value)
 * pair and drop pairs whose value is not above zero. syncFitnessData, reached through writeHistory
 * and saveFitData, picks one of three data types by a method code and builds a one-point set. When
 * the GOOGLE_FIT_IS_OPEN preference is on and an account is signed in, it passes that set straight
 * to the history client or wraps it in a DataUpdateRequest, depending on the IS_FIRST preference.
 * hasAllFitPermissions and isHealthConnectAvailable answer the access checks, and getInstance
 * hands out one shared, lazily created writer.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.zzb;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import kotlin.LazyKt;
import com.google.crypto.tink.internal.u_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.FragmentFactory;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import accounts.StatusBarHelper;
import app.handler.DateUtils;
import fitapi.FitAccessOptions;
import fitapi.FitnessClientProvider;
import fitdata.ChangeSet;
import fitness.parcel.DataUpdateRequestBuilder;
import fitoptions.FitAccessOptionsBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class GoogleFitHistoryWriter {
    /**
     * Holds the single writer. In SYNCHRONIZED mode the first getValue runs the
     * FragmentFactory.googleFitProvider initializer under a lock, and every later call from any
     * thread gets that same object back.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentFactory.googleFitProvider);

    /** The one writer of the process (lazyValue); the settings screen calls it GoogleFitHelper. */
    public static GoogleFitHistoryWriter getInstance() {
        // The cast is needed because lazyValue is a raw Lazy. If the initializer produced another
        // type, this would throw ClassCastException.
        return (GoogleFitHistoryWriter) lazyValue.getValue();
    }

    /** Whether Health Connect can be used on this phone (its SDK is available). */
    public final boolean isHealthConnectAvailable() {
        // Only SDK_AVAILABLE gives true. Other statuses, such as unavailable or a provider update
        // being required, give false.
        return androidx.health.connect.client.HealthConnectClient.getSdkStatus(OSportApplication.appContextHolder.getAppContext())
                == androidx.health.connect.client.HealthConnectClient.SDK_AVAILABLE;
    }

    /** Whether the user has authorised Google Fit data (the kids' settings call it so): hasAllFitPermissions. */
    public static boolean judgeGoogleDataAuthorization() {
        return hasAllFitPermissions();
    }

    // Returns true as soon as one of the Google Fit data types has been granted.
    public static boolean hasAllFitPermissions() {
        // Each data type gets its own options object, so each check asks about that one type alone
        // instead of requiring all seven together.
        FitAccessOptionsBuilder builder1 = new FitAccessOptionsBuilder();
        builder1.addDataType(DataType.f);
        FitAccessOptions fitnessOptions1 = new FitAccessOptions(builder1);
        FitAccessOptionsBuilder builder2 = new FitAccessOptionsBuilder();
        builder2.addDataType(DataType.G);
        FitAccessOptions fitnessOptions2 = new FitAccessOptions(builder2);
        FitAccessOptionsBuilder builder3 = new FitAccessOptionsBuilder();
        builder3.addDataType(DataType.k);
        FitAccessOptions fitnessOptions3 = new FitAccessOptions(builder3);
        FitAccessOptionsBuilder builder4 = new FitAccessOptionsBuilder();
        builder4.addDataType(DataType.I);
        FitAccessOptions fitnessOptions4 = new FitAccessOptions(builder4);
        FitAccessOptionsBuilder builder5 = new FitAccessOptionsBuilder();
        builder5.addDataType(DataType.q);
        FitAccessOptions fitnessOptions5 = new FitAccessOptions(builder5);
        FitAccessOptionsBuilder builder6 = new FitAccessOptionsBuilder();
        builder6.addDataType(DataType.H);
        FitAccessOptions fitnessOptions6 = new FitAccessOptions(builder6);
        FitAccessOptionsBuilder builder7 = new FitAccessOptionsBuilder();
        builder7.addDataType(DataType.n);
        FitAccessOptions fitnessOptions7 = new FitAccessOptions(builder7);
        // Each level looks up the account for its own options, and the nesting stops at the first
        // grant. If the first six all fail, the answer is just the DataType.n check, so the order
        // changes only how many lookups run, not the result.
        if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions1), fitnessOptions1)) {
            if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions2), fitnessOptions2)) {
                if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions3), fitnessOptions3)) {
                    if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions4), fitnessOptions4)) {
                        if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions5), fitnessOptions5)) {
                            if (!StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions6), fitnessOptions6)) {
                                return StatusBarHelper.hasPermissions(StatusBarHelper.getAccountForExtension(OSportApplication.appContextHolder.getAppContext(), fitnessOptions7), fitnessOptions7);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the first six checks succeeded.
        return true;
    }

    /**
     * Builds a set holding one point for the hour that ends now, carrying totalSteps. Called at
     * 14:30:00, the point spans 13:30:00 to 14:30:00. Nothing is sent here; the caller has to send
     * the returned set.
     */
    public static  DataSet createHourlyStepSet(int totalSteps) {
        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data insert request.");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        long endTime = cal.getTimeInMillis();
        // Calendar.add rolls back across midnight, so a call at 00:20 starts the window at 23:20
        // of the previous day.
        cal.add(Calendar.HOUR_OF_DAY, -1);

        long startTime = cal.getTimeInMillis();

        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
        // The source's app identifier depends on the package name: the shared constant zzb.c for
        // that one package name, otherwise a new zzb built from this app's package. Every builder
        // here repeats this choice.
        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
        u_2.I(DataType.f != null, "Must set data type");
        DataSource dataSource = new DataSource(DataType.f, 0, null, appIdentifier, "GoogleFitHistory - step count");

        DataSet dataSet = new DataSet(dataSource);

        DataPoint firstDataPoint = new DataPoint(dataSource);
        // Point times are held in nanoseconds, so both millisecond bounds are converted first; 1
        // ms becomes 1,000,000 ns.
        firstDataPoint.d = TimeUnit.MILLISECONDS.toNanos(startTime);
        firstDataPoint.c = TimeUnit.MILLISECONDS.toNanos(endTime);

        // The field's value object is edited in place on the point, so nothing has to be stored
        // back before the point is added.
        Value timeCardSetTime = firstDataPoint.c(Field.g);
        u_2.I(timeCardSetTime.b == 1,
                "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
        timeCardSetTime.c = true;
        // int values are kept as the raw bits of the float slot
        timeCardSetTime.d = Float.intBitsToFloat(totalSteps);

        // The point is added only after its times and value are filled in.
        dataSet.c(firstDataPoint);

        return dataSet;
    }
    
    /**
     * Each Pair must hold a Date first and a Number second, or the casts below throw
     * ClassCastException. The result has one point per pair that survives the filter, in list
     * order.
     */
    public static DataSet createCalorieHistorySet(ArrayList<Pair> list){
        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
        u_2.I(DataType.k != null, "Must set data type");
        DataSource dataSource = new DataSource(DataType.k, 0, null, appIdentifier, "GoogleFitHistory - Calorie count");

        ArrayList<Pair> filteredList = new ArrayList<>();
        for (Pair pair : list) {
            // Values at or below zero are dropped, and so is NaN, because NaN > 0 is false.
            if (((Number) pair.getSecond()).floatValue() > 0.0f) {
                filteredList.add(pair);
            }
        }
        // collectionSizeOrDefault returns the filtered list's size here, so the list is sized
        // exactly to the points it will hold.
        ArrayList<DataPoint> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        for (Pair it : filteredList) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)it.getFirst());
            long startTimeStamp = calendar.getTimeInMillis();
            // The end is minute 59, second 59 of the same hour, and the Date's milliseconds are
            // kept. A pair at 10:00:00.000 ends at 10:59:59.000, and a pair at 10:15 also ends at
            // 10:59:59.000.
            calendar.set(Calendar.MINUTE,59);
            calendar.set(Calendar.SECOND,59);
            long endTimeStamp = calendar.getTimeInMillis();
            // Now is read again for each pair, so every point's clamp uses the time at which that
            // point is built.
            long lastTimeStamp = Calendar.getInstance().getTimeInMillis();
            ChangeSet pointBuilder = new ChangeSet(dataSource);
            // The end is the earlier of the hour's end and now. At 10:20, a pair starting at 10:00
            // spans 10:00 to 10:20; pairs for earlier hours keep their full hour.
            pointBuilder.setTimeInterval(startTimeStamp, endTimeStamp>lastTimeStamp?lastTimeStamp:endTimeStamp,TimeUnit.MILLISECONDS);
            // The value is stored as a float without scaling.
            pointBuilder.setFloatField(Field.u,((Number)it.getSecond()).floatValue());
            destination.add(pointBuilder.buildDataPoint());
        }
        // The built points go into the set in list order. An empty or fully filtered list adds no
        // points.
        ChangeSet setBuilder = DataSet.f(dataSource);
        setBuilder.addDataPoints(destination);
        DataSet dataSet = setBuilder.buildDataSet();
        return dataSet;
    }

    /**
     * Builds one point that runs from midnight of the chosen day up to an end time. On the current
     * day the end is now, otherwise it is selectData itself. For a past selectData of
     * 18:45:10.300, the span is 00:00:00.300 to 18:45:10.300 of that day.
     */
    public static DataSet createStepUpdateSet(int step,Date selectData)
    {
        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
        Calendar cal = Calendar.getInstance();
        // Days are compared through DateUtils.getDayNumber. A matching day number means the window
        // runs up to the current moment rather than selectData's own time.
        if (DateUtils.getDayNumber(selectData) == DateUtils.getDayNumber(new Date())){
            cal.setTime(new Date());
        }else{
            cal.setTime(selectData);
        }
        cal.add(Calendar.MINUTE, 0);
        long endTime = cal.getTimeInMillis();
        // Hour, minute and second are zeroed but the milliseconds are not, so the start keeps the
        // end time's millisecond part.
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        long startTime = cal.getTimeInMillis();
        MainEventHandler.logDebug("GoogleFitHistory", "updateFitnessData:  "+startTime);
        MainEventHandler.logDebug("GoogleFitHistory", "updateFitnessData: "+endTime);
        MainEventHandler.logDebug("GoogleFitHistory", "updateFitnessData:  "+startTime);
        MainEventHandler.logDebug("GoogleFitHistory", "updateFitnessData: "+endTime);

        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
        u_2.I(DataType.f != null, "Must set data type");
        DataSource dataSource = new DataSource(DataType.f, 0, null, appIdentifier, "GoogleFitHistory - step count");


        // The interval is set on the builder before the value is written into its point.
        ChangeSet pointBuilder = new ChangeSet(dataSource);
        pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        u_2.I(!pointBuilder.built, "Builder should not be mutated after calling #build.");
        // The step count is written straight into the builder's own dataPoint, so the point from
        // buildDataPoint already carries it.
        Value stepValue = pointBuilder.dataPoint.c(Field.g);
        u_2.I(stepValue.b == 1,
                "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
        stepValue.c = true;
        stepValue.d = Float.intBitsToFloat(step);
        DataPoint firstDataPoint = pointBuilder.buildDataPoint();


        // The set holds exactly this one point.
        ChangeSet setBuilder = DataSet.f(dataSource);
        setBuilder.addDataPoint(firstDataPoint);
        DataSet dataSet = setBuilder.buildDataSet();


        return dataSet;
    }

    /**
     * Works like createCalorieHistorySet, with the same hourly windows and clamp to now. Values
     * are read with intValue, which truncates: 0.9 is dropped by the filter and 12.7 is stored as
     * 12.
     */
    public static DataSet createStepHistorySet(ArrayList<Pair> list){
        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
        u_2.I(DataType.f != null, "Must set data type");
        DataSource dataSource = new DataSource(DataType.f, 0, null, appIdentifier, "GoogleFitHistory - step count");

        ArrayList<Pair> filteredList = new ArrayList<>();
        for (Pair pair : list) {
            // The filter uses the truncated int, so any value below 1 is dropped.
            if (((Number) pair.getSecond()).intValue() > 0) {
                filteredList.add(pair);
            }
        }
        ArrayList<DataPoint> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        for (Pair it : filteredList) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)it.getFirst());
            long startTimeStamp = calendar.getTimeInMillis();
            calendar.set(Calendar.MINUTE,59);
            calendar.set(Calendar.SECOND,59);
            long endTimeStamp = calendar.getTimeInMillis();
            long lastTimeStamp = Calendar.getInstance().getTimeInMillis();
            ChangeSet pointBuilder = new ChangeSet(dataSource);
            pointBuilder.setTimeInterval(startTimeStamp, endTimeStamp>lastTimeStamp?lastTimeStamp:endTimeStamp,TimeUnit.MILLISECONDS);
            // The same truncated int that passed the filter is the value stored.
            int stepCount = ((Number)it.getSecond()).intValue();
            u_2.I(!pointBuilder.built, "Builder should not be mutated after calling #build.");
            Value stepValue = pointBuilder.dataPoint.c(Field.g);
            u_2.I(stepValue.b == 1,
                    "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
            stepValue.c = true;
            stepValue.d = Float.intBitsToFloat(stepCount);
            destination.add(pointBuilder.buildDataPoint());
        }
        ChangeSet setBuilder = DataSet.f(dataSource);
        setBuilder.addDataPoints(destination);
        DataSet dataSet = setBuilder.buildDataSet();
        return dataSet;
    }
    
    /**
     * Uses the same filter and hourly windows as createCalorieHistorySet, but stores each value
     * multiplied by 1000.
     */
    public static DataSet createDistanceHistorySet(ArrayList<Pair> list){
        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
        u_2.I(DataType.q != null, "Must set data type");
        DataSource dataSource = new DataSource(DataType.q, 0, null, appIdentifier, "GoogleFitHistory - Distance count");

        ArrayList<Pair> filteredList = new ArrayList<>();
        for (Pair pair : list) {
            // The filter tests the unscaled value, so a tiny positive value still passes even if
            // it stays small after scaling.
            if (((Number) pair.getSecond()).floatValue() > 0.0f) {
                filteredList.add(pair);
            }
        }
        ArrayList<DataPoint> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        for (Pair it : filteredList) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)it.getFirst());
            long startTimeStamp = calendar.getTimeInMillis();
            calendar.set(Calendar.MINUTE,59);
            calendar.set(Calendar.SECOND,59);
            long endTimeStamp = calendar.getTimeInMillis();
            long lastTimeStamp = Calendar.getInstance().getTimeInMillis();
            ChangeSet pointBuilder = new ChangeSet(dataSource);
            pointBuilder.setTimeInterval(startTimeStamp, endTimeStamp>lastTimeStamp?lastTimeStamp:endTimeStamp,TimeUnit.MILLISECONDS);
            // The value is scaled by 1000 before storing; 2.5 becomes 2500.0.
            pointBuilder.setFloatField(Field.n,((Number)it.getSecond()).floatValue()*1000);
            destination.add(pointBuilder.buildDataPoint());
        }
        ChangeSet setBuilder = DataSet.f(dataSource);
        setBuilder.addDataPoints(destination);
        DataSet dataSet = setBuilder.buildDataSet();
        return dataSet;
    }

    /** A whole-number reading (the heart rate of HealthRecordDao) sent as syncFitnessData does. */
    public final void writeHistory(int method, int value, Date selectData) {
        // The int is widened to float on this call, which is exact for magnitudes up to 2^24.
        syncFitnessData(method, value, selectData);
    }

    /** The calories (0) or distance (1) of the step save (StepRecordSaver), sent as syncFitnessData does. */
    public final void saveFitData(int method, float data, Date selectData) {
        syncFitnessData(method, data, selectData);
    }

    /**
     * Nothing is built or sent unless GOOGLE_FIT_IS_OPEN is true. IS_FIRST picks the path: when
     * true, the set goes straight to the history client over the last hour; when false, it goes
     * out as an update request around selectData.
     */
    public final  void syncFitnessData(final int method, final float data, final Date selectData) {
        // IS_FIRST counts as true when it was never stored, so a fresh install takes this first
        // branch.
        if (PrefsStore.getBoolean("IS_FIRST",true)){
            if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                // Any method code other than 0, 1 or 2 leaves dataSet null, so nothing is sent.
                DataSet dataSet = null;
                switch (method){
                    case 0: {
                        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                        // On this path the window is always the hour ending now, and selectData is
                        // ignored.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        long endTime = cal.getTimeInMillis();
                        cal.add(Calendar.HOUR_OF_DAY, -1);
                        long startTime = cal.getTimeInMillis();
                        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                        u_2.I(DataType.k != null, "Must set data type");
                        DataSource dataSource = new DataSource(DataType.k, 0, null, appIdentifier, "GoogleFitHistory - step count");
                        ChangeSet setBuilder = DataSet.f(dataSource);
                        ChangeSet pointBuilder = new ChangeSet(dataSource);
                        // The value is set before the interval. The builder takes both before
                        // buildDataPoint, so this order is not significant.
                        pointBuilder.setFloatField(Field.u, data);
                        pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        setBuilder.addDataPoint(pointBuilder.buildDataPoint());
                        dataSet = setBuilder.buildDataSet();
                        break;
                    }
                    case 1: {
                        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        long endTime = cal.getTimeInMillis();
                        cal.add(Calendar.HOUR_OF_DAY, -1);
                        long startTime = cal.getTimeInMillis();
                        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                        u_2.I(DataType.q != null, "Must set data type");
                        DataSource dataSource = new DataSource(DataType.q, 0, null, appIdentifier, "GoogleFitHistory - step count");
                        ChangeSet setBuilder = DataSet.f(dataSource);
                        ChangeSet pointBuilder = new ChangeSet(dataSource);
                        // Distance is scaled by 1000, matching createDistanceHistorySet; 1.2
                        // becomes 1200.0.
                        pointBuilder.setFloatField(Field.n, data * 1000);
                        pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        setBuilder.addDataPoint(pointBuilder.buildDataPoint());
                        dataSet = setBuilder.buildDataSet();
                        break;
                    }
                    case 2: {
                        MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        long endTime = cal.getTimeInMillis();
                        cal.add(Calendar.HOUR_OF_DAY, -1);
                        long startTime = cal.getTimeInMillis();
                        String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                        zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                        u_2.I(DataType.n != null, "Must set data type");
                        DataSource dataSource = new DataSource(DataType.n, 0, null, appIdentifier, "GoogleFitHistory - step count");
                        ChangeSet setBuilder = DataSet.f(dataSource);
                        ChangeSet pointBuilder = new ChangeSet(dataSource);
                        // The value goes in unscaled, as received. From writeHistory it is the int
                        // reading widened to float.
                        pointBuilder.setFloatField(Field.i, data);
                        pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        setBuilder.addDataPoint(pointBuilder.buildDataPoint());
                        dataSet = setBuilder.buildDataSet();
                        break;
                    }
                }
                // This log line runs even when no set was built.
                Log.i("GoogleFitHistory", "Inserting the dataset in the History API.");
                if (dataSet!=null){
                    Context context = OSportApplication.appContextHolder.getAppContext();
                    // Without a last signed-in account, nothing is sent and no error is raised.
                    GoogleSignInAccount account = StatusBarHelper.getLastSignedInAccount(OSportApplication.appContextHolder.getAppContext());
                    if (account != null) {
                        // The second GoogleFitTaskLogger argument is 0 on this path and 1 on the
                        // update path below.
                        FitnessClientProvider.getHistoryClient(context, account).f(dataSet).m(new GoogleFitTaskLogger(GoogleFitHistoryWriter.this,0));
                    }
                }
            }
        }else{
            if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                DataSet dataSet = null;
                // A null selectData means nothing is built or sent on this path.
                if (selectData!=null){
                    switch (method){
                        case 0: {
                            MainEventHandler.logDebug("GoogleFitHistory", "卡路里: " + data);
                            MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                            Calendar cal = Calendar.getInstance();
                            // On the current day the window ends now. For an earlier day it ends
                            // at selectData's own time of day.
                            if (DateUtils.getDayNumber(selectData) == DateUtils.getDayNumber(new Date())) {
                                Log.d("GoogleFitHistory", "updateCalorieData:  \u5224\u65ad\u662f\u5426\u662f\u5f53\u5929 ");
                                cal.setTime(new Date());
                            } else {
                                Log.d("GoogleFitHistory",
                                        "updateCalorieData:  \u4e0d\u662f\u5f53\u5929\u5c31\u662f\u5386\u53f2\u8ba1\u6b65\u6570\u636e ");
                                cal.setTime(selectData);
                            }
                            cal.add(Calendar.MINUTE, 0);
                            long endTime = cal.getTimeInMillis();
                            // The window starts 50 minutes before its end; an end of 09:30 gives a
                            // start of 08:40.
                            cal.add(Calendar.MINUTE, -50);
                            long startTime = cal.getTimeInMillis();
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(startTime));
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(endTime));
                            String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                            zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                            u_2.I(DataType.k != null, "Must set data type");
                            DataSource dataSource = new DataSource(DataType.k, 0, null, appIdentifier, "GoogleFitHistory - step count");
                            // Unlike the other cases, this one creates the set and the point
                            // directly, then adds the point at the end.
                            dataSet = new DataSet(dataSource);
                            // clamp the calories to 0..600
                            float calories = 0.0F;
                            // Worked through: 750 becomes 600, -5 becomes 0, and 320.5 stays
                            // 320.5. A NaN fails both comparisons and is passed on unchanged.
                            if (!(data < 0.0F)) {
                                calories = 600.0F;
                                if (!(data > 600.0F)) {
                                    calories = data;
                                }
                            }
                            DataPoint dataPoint = new DataPoint(dataSource);
                            // Both bounds are converted to nanoseconds before they are stored on
                            // the point.
                            dataPoint.d = TimeUnit.MILLISECONDS.toNanos(startTime);
                            dataPoint.c = TimeUnit.MILLISECONDS.toNanos(endTime);
                            Value calorieValue = dataPoint.c(Field.u);
                            u_2.I(calorieValue.b == 2,
                                    "Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.");
                            calorieValue.c = true;
                            calorieValue.d = calories;
                            // The set holds only this one point.
                            dataSet.c(dataPoint);
                            break;
                        }
                        case 1: {
                            MainEventHandler.logDebug("GoogleFitHistory", "距离: " + data);
                            MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                            Calendar cal = Calendar.getInstance();
                            if (DateUtils.getDayNumber(selectData) == DateUtils.getDayNumber(new Date())) {
                                cal.setTime(new Date());
                            } else {
                                cal.setTime(selectData);
                            }
                            cal.add(Calendar.MINUTE, 0);
                            long endTime = cal.getTimeInMillis();
                            cal.add(Calendar.MINUTE, -50);
                            long startTime = cal.getTimeInMillis();
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(startTime));
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(endTime));
                            String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                            zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                            u_2.I(DataType.q != null, "Must set data type");
                            DataSource dataSource = new DataSource(DataType.q, 0, null, appIdentifier, "GoogleFitHistory - step count");
                            ChangeSet setBuilder = DataSet.f(dataSource);
                            ChangeSet pointBuilder = new ChangeSet(dataSource);
                            // Same factor of 1000 as the insert path, so both paths store a
                            // reading with the same scaling.
                            pointBuilder.setFloatField(Field.n, data * 1000);
                            pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                            setBuilder.addDataPoint(pointBuilder.buildDataPoint());
                            dataSet = setBuilder.buildDataSet();
                            break;
                        }
                        case 2: {
                            MainEventHandler.logDebug("GoogleFitHistory", "心率: " + data);
                            MainEventHandler.logDebug("GoogleFitHistory", "Creating a new data update request.");
                            Calendar cal = Calendar.getInstance();
                            if (DateUtils.getDayNumber(selectData) == DateUtils.getDayNumber(new Date())) {
                                cal.setTime(new Date());
                            } else {
                                cal.setTime(selectData);
                            }
                            cal.add(Calendar.MINUTE, 0);
                            long endTime = cal.getTimeInMillis();
                            cal.add(Calendar.MINUTE, -50);
                            long startTime = cal.getTimeInMillis();
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(startTime));
                            Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatDateTime(endTime));
                            String packageName = OSportApplication.appContextHolder.getAppContext().getPackageName();
                            zzb appIdentifier = "com.google.android.gms".equals(packageName) ? zzb.c : new zzb(packageName);
                            u_2.I(DataType.n != null, "Must set data type");
                            DataSource dataSource = new DataSource(DataType.n, 0, null, appIdentifier, "GoogleFitHistory - step count");
                            ChangeSet setBuilder = DataSet.f(dataSource);
                            ChangeSet pointBuilder = new ChangeSet(dataSource);
                            // The value is stored unscaled.
                            pointBuilder.setFloatField(Field.i, data);
                            pointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                            setBuilder.addDataPoint(pointBuilder.buildDataPoint());
                            dataSet = setBuilder.buildDataSet();
                            break;
                        }
                        // Codes 3 and 4 only log the value and leave dataSet null, so no request
                        // is made.
                        case 3:
                            MainEventHandler.logDebug("GoogleFitHistory", "身高: " + data);
                            break;
                        case 4:
                            MainEventHandler.logDebug("GoogleFitHistory", "体重: " + data);
                            break;
                    }
                    if (dataSet != null) {
                        long startTime = 0;
                        long endTime = 0;
                        // The loop keeps the interval of the last point it visits. Every case adds
                        // exactly one point, so the request interval equals that point's span. If
                        // a set held no points, both bounds would stay 0.
                        for (Object item : Collections.unmodifiableList(dataSet.d_3)){
                            DataPoint dataPoint = (DataPoint) item;
                            // Converting nanoseconds back to milliseconds truncates, which is
                            // exact here because the bounds started as whole milliseconds.
                            startTime = TimeUnit.MILLISECONDS.convert(dataPoint.d,TimeUnit.NANOSECONDS);
                            endTime = TimeUnit.MILLISECONDS.convert(dataPoint.c,TimeUnit.NANOSECONDS);
                        }
                        Log.i("GoogleFitHistory", "Updating the dataset in the History API.");
                        DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                        // The set is assigned to the builder's field directly, and then the
                        // interval recovered above is applied to the request.
                        builder.dataSet = dataSet;
                        builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request = builder.build();
                        GoogleSignInAccount account;
                        // The account is looked up again, and without one the built request is
                        // simply dropped.
                        if ((account = StatusBarHelper.getLastSignedInAccount(OSportApplication.appContextHolder.getAppContext()))!=null){
                            FitnessClientProvider.getHistoryClient(OSportApplication.appContextHolder.getAppContext(), account).h(request).m(new GoogleFitTaskLogger(GoogleFitHistoryWriter.this,1));
                        }

                    }
                }
            }

        }

    }


}
