// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the callback of the
// settings the watch reports when the app asks for them.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.BodyTemperatureSettingBean;
import com.zhapp.ble.bean.BreathingLightSettingsBean;
import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.ContinuousBloodOxygenSettingsBean;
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

import java.util.List;

public interface SettingMenuCallBack {
    void onBodyTemperatureSettingResult(BodyTemperatureSettingBean bean);

    void onBreathingLightSettings(BreathingLightSettingsBean bean);

    void onClassicBleStateSetting(ClassicBluetoothStateBean bean);

    void onClockInfoResult(List list, int count);

    void onContinuousBloodOxygenSetting(ContinuousBloodOxygenSettingsBean bean);

    void onDoNotDisturbModeResult(DoNotDisturbModeBean bean);

    void onDrinkWaterReminderResult(CommonReminderBean bean);

    void onEventInfoResult(List list, int count);

    void onFindWearSettings(FindWearSettingsBean bean);

    void onHaveMealsReminderResult(CommonReminderBean bean);

    void onHeartRateMonitorResult(HeartRateMonitorBean bean);

    void onMedicationReminderResult(CommonReminderBean bean);

    void onMotionRecognitionResult(boolean autoRecognition, boolean autoPause);

    void onNotificationSetting(NotificationSettingsBean bean);

    void onOverlayScreenResult(boolean on);

    void onPowerSavingResult(boolean on);

    void onPressureModeResult(PressureModeBean bean);

    void onRapidEyeMovementResult(boolean on);

    void onSchedulerResult(SchedulerBean bean);

    void onSchoolModeResult(SchoolBean bean);

    void onScreenDisplayResult(ScreenDisplayBean bean);

    void onScreenSettingResult(ScreenSettingBean bean);

    void onSedentaryReminderResult(CommonReminderBean bean);

    void onSimpleSettingResult(SimpleSettingSummaryBean bean);

    void onSleepModeResult(SleepModeBean bean);

    void onSleepReminder(SleepReminder bean);

    void onVibrationDurationResult(int duration);

    void onVibrationResult(int level);

    void onWashHandReminderResult(CommonReminderBean bean);

    void onWorldClockResult(List list);

    void onWristScreenResult(WristScreenBean bean);
}
