/*
 * Declares the commands a caller can issue to one connected device: connecting and closing,
 * syncing time and user data, sending and querying settings and goals, starting and stopping
 * measurements, fetching history, running OTA updates and calibrations. Apart from connect, every
 * method returns void, so no answer ever comes back as a return value. Some methods take a
 * callback argument for their reply. The rest take none, and the only reply hooks the interface
 * itself offers are the set...Listener methods, each of which takes exactly one listener for one
 * kind of data.
 */
package com.dravelio.ble.conn;

import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;
import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ble.conn.bean.CRPSettingInfo;
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.dravelio.ble.conn.bean.CRPTrainingGoalsInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.dravelio.ble.conn.callback.CRPBootLoaderCallback;
import com.dravelio.ble.conn.callback.CRPCalibrationCallback;
import com.dravelio.ble.conn.callback.CRPCalibrationStateCallback;
import com.dravelio.ble.conn.callback.CRPDeviceInfoCallback;
import com.dravelio.ble.conn.callback.CRPFirmwareHashCallback;
import com.dravelio.ble.conn.callback.CRPFirmwareVersionCallback;
import com.dravelio.ble.conn.callback.CRPHardwareCheckCallback;
import com.dravelio.ble.conn.callback.CRPHeartRateAlertCallback;
import com.dravelio.ble.conn.callback.CRPMeasureStateCallback;
import com.dravelio.ble.conn.callback.CRPMessageCallback;
import com.dravelio.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.dravelio.ble.conn.callback.CRPOtaStateCallback;
import com.dravelio.ble.conn.callback.CRPRFPowerCallback;
import com.dravelio.ble.conn.callback.CRPReadBookModeCallback;
import com.dravelio.ble.conn.callback.CRPRemoteControlStateCallback;
import com.dravelio.ble.conn.callback.CRPSettingCallback;
import com.dravelio.ble.conn.callback.CRPShutDownCallback;
import com.dravelio.ble.conn.callback.CRPSosStateCallback;
import com.dravelio.ble.conn.listener.CRPActionDetailsListener;
import com.dravelio.ble.conn.listener.CRPActivityReminderListener;
import com.dravelio.ble.conn.listener.CRPBatteryListener;
import com.dravelio.ble.conn.listener.CRPBleConnectionStateListener;
import com.dravelio.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.dravelio.ble.conn.listener.CRPBloodPressureChangeListener;
import com.dravelio.ble.conn.listener.CRPDeviceRssiListener;
import com.dravelio.ble.conn.listener.CRPDeviceVoltageListener;
import com.dravelio.ble.conn.listener.CRPDisplayListener;
import com.dravelio.ble.conn.listener.CRPGoalsListener;
import com.dravelio.ble.conn.listener.CRPGomoreListener;
import com.dravelio.ble.conn.listener.CRPHeartRateChangeListener;
import com.dravelio.ble.conn.listener.CRPHrvChangeListener;
import com.dravelio.ble.conn.listener.CRPOtaListener;
import com.dravelio.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.dravelio.ble.conn.listener.CRPShutterListener;
import com.dravelio.ble.conn.listener.CRPSleepChangeListener;
import com.dravelio.ble.conn.listener.CRPStepsChangeListener;
import com.dravelio.ble.conn.listener.CRPStressChangeListener;
import com.dravelio.ble.conn.listener.CRPTempChangeListener;
import com.dravelio.ble.conn.listener.CRPThresholdChangeListener;
import com.dravelio.ble.conn.listener.CRPTrainingChangeListener;
import com.dravelio.ble.conn.listener.CRPWearStateChangeListener;
import com.dravelio.ble.conn.type.CRPDisplayFeature;
import com.dravelio.ble.conn.type.CRPFirmwareCheckType;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.conn.type.CRPOtaMcu;
import com.dravelio.ble.conn.type.CRPRFPower;
import com.dravelio.ble.conn.type.CRPReadBookMode;
import com.dravelio.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ble.conn.type.CRPTrainingState;

import java.io.File;
import java.util.List;

public interface CRPBleConnection {
    /**
     * The only method in this interface with a return value. It reports the outcome as a boolean,
     * whereas CRPBleDevice.connect hands back the connection object itself.
     */
    boolean connect();

    void close();

    void removeBond();

    /**
     * Model and version travel as plain strings. Because the method returns nothing, the result is
     * delivered to the given callback.
     */
    void sendDeviceInfo(String model, String version, CRPDeviceInfoCallback callback);

    void syncTime();

    void readDeviceRssi();

    /**
     * readDeviceRssi takes no callback, and this is the RSSI-typed listener the interface offers.
     */
    void setDeviceRssiListener(CRPDeviceRssiListener listener);

    void sendUserInfo(CRPUserInfo info);

    void queryDailyGoals();

    void sendDailyGoals(CRPDailyGoalsInfo info);

    /**
     * The result is a raw byte whose accepted values this interface does not define;
     * sendTrainingGoalsComplete has the same shape.
     */
    void sendGoalsComplete(byte result);

    void queryThreshold();

    void calculateThreshold();

    void queryTimingHeartRateState();

    /**
     * Timing heart rate, HRV and blood oxygen are each enabled with an int interval whose unit the
     * signature does not fix, and disabled with no argument. The matching query method reads the
     * current state back.
     */
    void enableTimingHeartRate(int interval);

    void disableTimingHeartRate();

    void queryTimingTempState();

    /**
     * Unlike the other timing measurements, temperature is enabled without an interval argument.
     */
    void enableTimingTemp();

    void disableTimingTemp();

    void queryTimingHrvState();

    void enableTimingHrv(int interval);

    void disableTimingHrv();

    void queryTimingBloodOxygenState();

    void enableTimingBloodOxygen(int interval);

    void disableTimingBloodOxygen();

    void setConnectionStateListener(CRPBleConnectionStateListener listener);

    void setStepsChangeListener(CRPStepsChangeListener listener);

    void setHeartRateChangeListener(CRPHeartRateChangeListener listener);

    void setThresholdChangeListener(CRPThresholdChangeListener listener);

    void setBatteryListener(CRPBatteryListener listener);

    /**
     * There are two battery reads: this one and queryRealTimeBattery. Both return nothing and take
     * no callback, so a value can only reach the caller through another channel, such as the
     * battery listener.
     */
    void queryBattery();

    void setDisplayListener(CRPDisplayListener listener);

    void setGoalsListener(CRPGoalsListener listener);

    void setTempChangeListener(CRPTempChangeListener listener);

    void queryFirmwareVersion(CRPFirmwareVersionCallback callback);

    void queryBootLoaderState(CRPBootLoaderCallback callback);

    void abortOta();

    /**
     * Overloaded. This form names the firmware file explicitly, while the two-argument form takes
     * only the target CRPOtaMcu and the listener; both take a CRPOtaListener.
     */
    void startOta(CRPOtaMcu mcu,File otaFile,CRPOtaListener listener);

    void startOta( CRPOtaMcu mcu, CRPOtaListener listener);

    void shutDown(CRPShutDownCallback callback);

    void startMeasureBloodPressure();

    void setBloodPressureListener(CRPBloodPressureChangeListener listener);

    void stopMeasureBloodPressure();

    /**
     * History queries that take a CRPHistoryDay select a day. queryHistoryBloodOxygen,
     * queryHistoryHrv and queryHistoryHeartRate take no day argument.
     */
    void queryHistorySteps(CRPHistoryDay historyDay);

    void queryHistoryBloodOxygen();

    void queryHistoryHrv();

    void queryHistoryVoltage(CRPHistoryDay historyDay);
    void queryHistoryTemp(CRPHistoryDay historyDay);

    void queryHistoryHeartRate();
    /**
     * The timing history queries are separate from the plain history queries and, unlike
     * queryHistoryHeartRate, they take a day.
     */
    void queryHistoryTimingHeartRate(CRPHistoryDay historyDay);
    void queryHistoryTimingHrv(CRPHistoryDay historyDay);

    void queryHistoryTimingBloodOxygen(CRPHistoryDay historyDay);

    void setVoltageListener(CRPDeviceVoltageListener listener);

    void sendSleepEnd();

    void queryHistorySleep(CRPHistoryDay historyDay);

    void queryHistoryStepsDetails(CRPHistoryDay historyDay);

    void setSleepChangeListener(CRPSleepChangeListener listener);

    void queryRealTimeBattery();

    void sendBindingReminder();

    /**
     * Measurements come as start/stop pairs: heart rate, blood pressure, stress, HRV and blood
     * oxygen each have both.
     */
    void startMeasureHeartRate();
    void stopMeasureHeartRate();

    void queryMeasureState(CRPMeasureStateCallback callback);

    /**
     * heartRate is a signed Java byte, so a value above 127 must be cast and becomes negative; for
     * example, (byte) 150 is -106. The on/off flag and the threshold are sent together in one
     * call.
     */
    void sendHeartRateAlert(boolean isEnable, byte heartRate);

    void queryHeartRateAlert(CRPHeartRateAlertCallback callback);

    void queryActionDetails(CRPHistoryDay historyDay);

    void setActionDetailsListener(CRPActionDetailsListener listener);

    void queryCurrentSteps();

    /**
     * The training type is an int here, whereas startTraining takes its type as a byte.
     */
    void queryDailyTraining(int trainingType);

    void queryHistoryDailyTraining();

    void setWearStateChangeListener(CRPWearStateChangeListener listener);

    void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener);

    void querySavedGomoreKey();

    void sendGomoreKey(String savedGomoreKey);

    void setGomoreListener(CRPGomoreListener listener);

    void querySupportGomore();

    void queryGomoreEUID();

    void sendSettingInfo(CRPSettingInfo settingInfo);

    void querySettingInfo(CRPSettingCallback callback);

    void sendScreenResolution(int width, int height);

    /**
     * percent is a byte, so passing an int variable needs an explicit cast. Values from 0 to 100
     * fit without changing sign.
     */
    void sendBrightness(byte percent);

    void sendMessage(byte type);

    void sendActivityReminder(CRPActivityReminderInfo info);

    /**
     * Sends a whole list of CRPDisplayFeature values in one call. queryDisplayFeature and
     * querySupportDisplayFeature are the two matching reads.
     */
    void sendDisplayFeature(List<CRPDisplayFeature> features);

    void queryDisplayFeature();

    void querySupportDisplayFeature();

    void sendAutoLock(byte lock);

    void sendRemoteControlType(CRPRemoteControlType type);

    void queryBrightness();

    /**
     * Training goals are passed both here and to startTraining, each time as a
     * CRPTrainingGoalsInfo paired with either a state or a byte type.
     */
    void sendTrainingState(CRPTrainingState state, CRPTrainingGoalsInfo info);

    void queryTrainingState();

    void queryHistorySleepList();

    void querySleepChronotype();

    void queryAutoLock();

    /**
     * Unlike most send methods, this one takes a callback for its reply.
     */
    void sendRemoteControlState(boolean isEnable, CRPRemoteControlStateCallback callback);

    void queryRemoteControlDetails();

    void setRemoteControlDetailsListener(CRPRemoteControlDetailsListener listener);

    void queryActivityReminder();

    void startTraining(byte trainingType, CRPTrainingGoalsInfo info);

    void sendTrainingGoalsComplete(byte result);

    void setActivityReminderListener(CRPActivityReminderListener listener);

    void setTrainingListener(CRPTrainingChangeListener listener);

    void queryFirmwareHash(CRPFirmwareHashCallback callback);

    void queryHistoryTraining();

    void querySupportTraining();

    /**
     * In this signature the callback comes first, unlike the other methods here that put it last,
     * so argument order needs checking at each call.
     */
    void checkFirmwareVersion(CRPNewFirmwareVersionCallback callback, String deviceModel, CRPFirmwareCheckType checkType);

    void sendRFPower(CRPRFPower rfPower);

    void queryRFPower(CRPRFPowerCallback callback);

    void sendReadBookMode(CRPReadBookMode mode);

    void queryReadBookMode(CRPReadBookModeCallback callback);

    void querySupportMessageList(CRPMessageCallback callback);

    void querySupportSleepOxygen();

    void queryOtaState(CRPOtaStateCallback callback);

    /**
     * count is a plain int, and the signature sets no range for it.
     */
    void queryTraining(int count);

    void queryHistoryStress();

    void startMeasureStress();
    void stopMeasureStress();
    void setStressChangeListener(CRPStressChangeListener listener);

    void startMeasureHrv();
    void stopMeasureHrv();
    void setHrvChangeListener(CRPHrvChangeListener listener);

    void querySARCalibrationState(CRPCalibrationStateCallback callback);
    /**
     * Both calibration starts take the CRPCalibrationCallback type, so one callback implementation
     * can serve SAR and light-leakage calibration.
     */
    void startSARCalibration(CRPCalibrationCallback callback);

    void queryHardwareCheckResult();

    void querySupportHardwareCheck(CRPHardwareCheckCallback callback);
    void startMeasureBloodOxygen();
    void stopMeasureBloodOxygen();

    /**
     * startAirThreshold and startWearThreshold take no callback, unlike the calibration starts
     * around them.
     */
    void startAirThreshold();
    void startLightLeakageCalibration(CRPCalibrationCallback callback);
    void startWearThreshold();

    void setShutterListener(CRPShutterListener listener);
    /**
     * Turns the shutter feature on or off with a boolean. queryShutterState has no callback, which
     * leaves setShutterListener as the shutter-typed hook.
     */
    void enabelShutter(boolean isEnable);
    void queryShutterState();

    /**
     * Sleep info and sleep details are both selected by an int week, with no range fixed by the
     * signature.
     */
    void querySleepInfo(int week);
    void sendTrainingDayGoals(CRPTrainingDayGoalsInfo info);
    void querySleepDetails(int week);
    void queryTrainingDayGoals();

    /**
     * 開啟和查詢SOS
     */
    void enableSos(boolean isEnable);
    /**
     * The SOS state is answered through the given callback, while enableSos returns nothing.
     */
    void querySosState(CRPSosStateCallback callback);

    /**
     * reset and restart are separate commands that take no arguments or callbacks.
     */
    void reset();
    void restart();

}
