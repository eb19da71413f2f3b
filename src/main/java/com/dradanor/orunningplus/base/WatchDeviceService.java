/*
 * Declares what the app asks of a watch. This covers connecting and binding, firmware update and
 * DFU reconnect, and syncing weather, world clocks, reminders, user info, units and time format.
 * It also covers sending notifications and camera control. updateFirmware and reConnDfuDevice take
 * a Kotlin Continuation, so they behave as suspending calls. Several hooks have empty default
 * bodies, so they do nothing unless an implementer overrides them. The foreground checks compare
 * the simple class name of the top activity from ActivityUtils against fixed screen names.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.db.model.MenstruationModel;
import com.dradanor.db.model.RemindModel;
import com.dradanor.db.model.RemindTextModel;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.NotificationDate;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface WatchDeviceService extends CameraActivityState {
    boolean isConnected();

    void chageLanguage();

    void onTempChange(boolean isTempC);

    /**
     * Takes a Continuation and returns Object, the form a Kotlin suspend function has when seen
     * from Java.
     */
    Object updateFirmware(String str, Continuation continuation);

    void registerListener();

    void unregisterListener();

    void onBTOff();

    void SendWeather2Device(String cityName, double userLatitude, double alt, double userLongitude, int index, List mDailyForecast);

    void disConnectBle();

    void resetWatch();

    /**
     * Another suspending call, in the same Continuation-and-Object form as updateFirmware.
     */
    Object reConnDfuDevice(String str, Continuation continuation);

    void bindBle(BluetoothDeviceInfo info);

    void syncWorldClock(List clocks);

    void sendNotification(NotificationDate date);

    void todayQuery(Date date);

    void isOpenCamera(boolean enable);

    void phoneIDLE();

    void syncAgps();

    void onDestroy();

    void connDevice(String deviceMac, String isDfuOk);

    void queryPower();

    void editDialActivity(boolean isNew, boolean isAdd);

    void saveMenstruation(MenstruationModel model);

    void saveUserInfo(UserInfoModel userInfoModel);

    void saveDrinkRemidns(RemindModel infoModel);

    void saveSedentaryRemidns(RemindModel infoModel);

    void saveTempRemidns(RemindModel infoModel);

    void saveHRRemidns(RemindModel model);

    void saveDisturbRemidns(RemindModel model);

    void saveReminds(List<RemindModel> infoModel);

    void delReminds(RemindModel infoModel);

    void switchTimeType(boolean isMode24);

    void findDevice();

    void onMetricUnitChange(boolean isMetric);
    /**
     * Empty by default. The defaults from here through remotelyPhotographed all do nothing unless
     * an implementation overrides them.
     */
    default void reConnect() {
    }

    default void syncLanguage() {
    }

    default void syncFirmData() {
    }

    default void syncTime() {
    }

    default void checkLocalReminds(List<RemindModel> list) {
    }

    default void checkLocalTextReminds(List<RemindTextModel> reminds) {
    }

    default void deviceConnectedSuccess() {
    }

    default void remotelyPhotographed() {
    }

    /** True when the foreground activity is the named screen (compared by its simple name). */
    static boolean isActivityTop(String simpleName) {
        Activity top = ActivityUtils.getTopActivity();
        // Returns false when there is no top activity. Matching only by simple name means
        // same-named classes in different packages also match.
        return top != null && top.getClass().getSimpleName().equals(simpleName);
    }

    /**
     * Fulfils CameraActivityState through the shared name check. The two pointer checks below work
     * the same way with their own names.
     */
    @Override
    default boolean isCameraActivityTop() {
        return isActivityTop("CameraActivity");
    }

    default boolean isPointerActivityTop() {
        return isActivityTop("PointerActivity");
    }

    default boolean isPointerFirstActivityTop() {
        return isActivityTop("PointerFirstActivity");
    }
}
