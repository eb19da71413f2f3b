/*
 * Handles ZH SDK setting-menu and device-info callbacks for one ZHManager. Battery level and
 * device info are written to the stored device through RealmManager.db's p, and the battery level
 * is also posted as an event. Alarm, do-not-disturb, drink-water, heart-rate and sedentary results
 * are wrapped in flows and launched on the manager's scope. Wrist-screen mode goes to preferences.
 * The other callbacks are empty and drop their data. Every database path throws if RealmManager.db
 * is unset.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.zhapp.ble.bean.BodyTemperatureSettingBean;
import com.zhapp.ble.bean.BreathingLightSettingsBean;
import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zhapp.ble.bean.DeviceInfoBean;
import com.zhapp.ble.bean.DoNotDisturbModeBean;
import com.zhapp.ble.bean.FindWearSettingsBean;
import com.zhapp.ble.bean.HeartRateMonitorBean;
import com.zhapp.ble.bean.NotificationSettingsBean;
import com.zhapp.ble.bean.PressureModeBean;
import com.zhapp.ble.bean.SchedulerBean;
import com.zhapp.ble.bean.SchoolBean;
import com.zhapp.ble.bean.ScreenDisplayBean;
import com.zhapp.ble.bean.ScreenSettingBean;
import com.zhapp.ble.bean.SimpleSettingSummaryBean;
import com.zhapp.ble.bean.SleepModeBean;
import com.zhapp.ble.bean.SleepReminder;
import com.zhapp.ble.bean.WristScreenBean;
import com.zhapp.ble.callback.DeviceInfoCallBack;
import com.zhapp.ble.callback.SettingMenuCallBack;
import bus.EventDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import storage.RealmDatabase;
import app.event.MessageEvent;
import db.RealmManager;
import kotlin.Lazy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ZhSettingCallbackHandler implements SettingMenuCallBack, DeviceInfoCallBack {
    /**
     * The manager provides the coroutine scope that every launched flow runs in and is passed into
     * DeviceInfoUpdater.
     */
    public final ZHManager manager;

    public ZhSettingCallbackHandler(ZHManager zHManager) {
        this.manager = zHManager;
    }

    @Override
    public void onBatteryInfo(int i, int i2) {
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        // Both values are logged, but only the first one is stored and posted.
        androidx.viewpager.widget.a_2.p("ZHManager 获取到电量信息：", i, " ", i2);
        Lazy logger2 = AppRealmHolder.logger;
        DeviceInfoModel b = MainEventHandler.appRealmHolder().queryDevice();
        RealmDatabase realmDatabase = RealmManager.db;
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The level goes to the stored device inside DeviceCapacityWriter before the second p
        // call.
        DeviceCapacityWriter writer = new DeviceCapacityWriter(b, i);
        ((io.realm.kotlin.internal.d2_2) realmDatabase).p(writer);
        // The watch answered the day query: the device's last-sync time, which the battery event's listeners show with the level.
        ((io.realm.kotlin.internal.d2_2) realmDatabase).p(com.dradanor.orunningplus.function.main.settings.SettingsDataLambda.INSTANCE_8);
        // The event carries the level as an Integer and is posted only after both p calls have
        // returned.
        EventDispatcher.getInstance().post(new MessageEvent("UPDATE_TYPE_BATTERY", Integer.valueOf(i)));
    }

    @Override
    public void onBodyTemperatureSettingResult(BodyTemperatureSettingBean bodyTemperatureSettingBean) {
    }

    @Override
    public void onBreathingLightSettings(BreathingLightSettingsBean breathingLightSettingsBean) {
    }

    @Override
    public void onClassicBleStateSetting(ClassicBluetoothStateBean classicBluetoothStateBean) {
    }

    @Override
    public void onClockInfoResult(List list, int i) {
        Lazy logger2 = AppRealmHolder.logger;
        // The value from a_2.f() is read once and shared by WorldClockDaysSaver and
        // ClockInfoAction.
        String deviceAddress = androidx.viewpager.widget.a_2.f();
        Flow alarmFlow;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            alarmFlow = FlowKt.asFlow(iterable);
        } else {
            alarmFlow = null;
        }
        // A null list throws a NullPointerException here and nothing is launched. An empty list
        // launches a flow that emits nothing. The second argument is not used.
        Intrinsics.checkNotNull(alarmFlow);
        WorldClockDaysSaver saver = new WorldClockDaysSaver(deviceAddress);
        // Each element passes through WorldClockDaysSaver first and then ClockInfoAction before
        // the next element is taken.
        Flow savedFlow = FlowKt.onEach(alarmFlow, saver);
        // launchIn returns at once; the chain is collected asynchronously on the manager's scope
        // and stops if that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(savedFlow, new ClockInfoAction(deviceAddress, null)), this.manager.scope);
    }

    @Override
    public void onContinuousBloodOxygenSetting(ContinuousBloodOxygenSettingsBean continuousBloodOxygenSettingsBean) {
    }

    @Override
    public void onDeviceInfo(DeviceInfoBean deviceInfoBean) {
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("ZHManager 获取到设备信息：" + deviceInfoBean);
        // A null bean is only logged; the stored device is left unchanged.
        if (deviceInfoBean != null) {
            MainEventHandler.printLog("ZHManager 保存当前设备信息！");
            Lazy logger2 = AppRealmHolder.logger;
            DeviceInfoModel b = MainEventHandler.appRealmHolder().queryDevice();
            RealmDatabase realmDatabase = RealmManager.db;
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            DeviceInfoUpdater updater = new DeviceInfoUpdater(b, deviceInfoBean, this.manager);
            // The cast result of p is kept in a local that nothing reads.
            Unit unit = (Unit) ((io.realm.kotlin.internal.d2_2) realmDatabase).p(updater);
        }
    }

    @Override
    public void onDoNotDisturbModeResult(DoNotDisturbModeBean doNotDisturbModeBean) {
        DoNotDisturbEmitter emitter = new DoNotDisturbEmitter(doNotDisturbModeBean);
        Flow flow = FlowKt.flow(emitter);
        // Each value the emitter produces is handled by DoNotDisturbAction on the manager's scope,
        // without blocking this callback.
        FlowKt.launchIn(FlowKt.onEach(flow, new DoNotDisturbAction(null)), this.manager.scope);
    }

    @Override
    public void onDrinkWaterReminderResult(CommonReminderBean commonReminderBean) {
        ReminderEmitCollector emitter = new ReminderEmitCollector(commonReminderBean);
        Flow flow = FlowKt.flow(emitter);
        FlowKt.launchIn(FlowKt.onEach(flow, new DrinkWaterReminderAction(null)), this.manager.scope);
    }

    @Override
    public void onEventInfoResult(List list, int i) {
    }

    @Override
    public void onFindWearSettings(FindWearSettingsBean findWearSettingsBean) {
    }

    @Override
    public void onHaveMealsReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onHeartRateMonitorResult(HeartRateMonitorBean heartRateMonitorBean) {
        HeartRateMonitorEmitter emitter = new HeartRateMonitorEmitter(heartRateMonitorBean);
        Flow flow = FlowKt.flow(emitter);
        FlowKt.launchIn(FlowKt.onEach(flow, new HeartRateMonitorAction(null)), this.manager.scope);
    }

    @Override
    public void onMedicationReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onMotionRecognitionResult(boolean z, boolean z2) {
    }

    @Override
    public void onNotificationSetting(NotificationSettingsBean notificationSettingsBean) {
    }

    @Override
    public void onOverlayScreenResult(boolean z) {
    }

    @Override
    public void onPowerSavingResult(boolean z) {
    }

    @Override
    public void onPressureModeResult(PressureModeBean pressureModeBean) {
    }

    @Override
    public void onRapidEyeMovementResult(boolean z) {
    }

    @Override
    public void onSchedulerResult(SchedulerBean schedulerBean) {
    }

    @Override
    public void onSchoolModeResult(SchoolBean schoolBean) {
    }

    @Override
    public void onScreenDisplayResult(ScreenDisplayBean screenDisplayBean) {
    }

    @Override
    public void onScreenSettingResult(ScreenSettingBean screenSettingBean) {
    }

    @Override
    public void onSedentaryReminderResult(CommonReminderBean commonReminderBean) {
        // Sedentary results use ReminderUpdateCoroutine with an explicit null second argument,
        // whereas drink-water results use ReminderEmitCollector. Both are collected on the
        // manager's scope.
        ReminderUpdateCoroutine emitter = new ReminderUpdateCoroutine(commonReminderBean, null);
        Flow flow = FlowKt.flow(emitter);
        FlowKt.launchIn(FlowKt.onEach(flow, new SedentaryReminderAction(null)), this.manager.scope);
    }

    @Override
    public void onSimpleSettingResult(SimpleSettingSummaryBean simpleSettingSummaryBean) {
    }

    @Override
    public void onSleepModeResult(SleepModeBean sleepModeBean) {
    }

    @Override
    public void onSleepReminder(SleepReminder sleepReminder) {
    }

    @Override
    public void onVibrationDurationResult(int i) {
    }

    @Override
    public void onVibrationResult(int i) {
    }

    @Override
    public void onWashHandReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onWorldClockResult(List list) {
    }

    @Override
    public void onWristScreenResult(WristScreenBean wristScreenBean) {
        if (wristScreenBean != null) {
            // Only timingMode 2 stores false. Any other mode, such as 0, stores true under
            // IS_WRIST. A null bean leaves the preference unchanged.
            boolean z = wristScreenBean.timingMode != 2;
            android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
            PrefsStore.putValue(z, "IS_WRIST");
        }
    }
}
