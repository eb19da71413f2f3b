/*
 * Implements the device connection interface as a thin front end. Almost every call either builds
 * a byte frame with a command builder class and hands it to the shared BleCommandQueue, or stores
 * a listener or callback with the session's packet dispatcher so later device replies can reach
 * it. initialize must run first, because it copies the session's status tracker and packet
 * dispatcher into fields that most query and listener methods read, and it also passes that
 * tracker to the DataSyncHelper singleton. Link-level calls (connect, close, readDeviceRssi) act
 * on whatever BluetoothGatt the GattHolder singleton holds at that moment. OTA work and firmware
 * checks are handed to their own singletons.
 */
package com.dravelio.connect;

import android.bluetooth.BluetoothGatt;

import com.dravelio.ble.conn.CRPBleConnection;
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
import com.dravelio.battery.BatteryListenerRegistry;
import com.dravelio.firmware.FirmwareVersionChecker;
import com.dravelio.gatt.GattHolder;
import com.dravelio.m.ActivityReminderCommands;
import com.dravelio.m.AlarmCommands;
import com.dravelio.m.CallCommands;
import com.dravelio.m.CameraCommands;
import app.handler.DateUtils;
import com.dravelio.m.DeviceCommands;
import com.dravelio.m.DisplayCommands;
import com.dravelio.m.GoalsCommands;
import com.dravelio.m.HistoryCommands;
import com.dravelio.m.MessageCommands;
import com.dravelio.m.MiscCommands;
import com.dravelio.m.NotificationCommands;
import com.dravelio.m.ReadBookCommands;
import com.dravelio.m.ReminderCommands;
import com.dravelio.m.RemoteControlCommands;
import com.dravelio.m.ScreenCommands;
import com.dravelio.m.SosCommands;
import com.dravelio.m.StepsCommands;
import com.dravelio.m.StressCommands;
import com.dravelio.m.TempCommands;
import com.dravelio.m.ThresholdCommands;
import com.dravelio.m.TrainingCommands;
import com.dravelio.m.UserInfoCommands;
import com.dravelio.m.VoltageCommands;
import com.dravelio.m.WearDetectCommands;
import com.dravelio.ota.OtaManager;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.protocol.DeviceStatusTracker;
import com.dravelio.protocol.GattUtils;
import com.dravelio.protocol.PacketDispatcher;
import com.dravelio.sync.DataSyncHelper;

import java.io.File;
import java.util.List;

/**
 * Holds no Bluetooth handle of its own. The GATT lives in GattHolder, the send path is the
 * process-wide queue, and the reply routing is the session's dispatcher.
 */
public class BleConnectionImpl implements CRPBleConnection {
    /**
     * Set only by initialize. It is read only by the connection-state and RSSI listener setters,
     * which throw NullPointerException if initialize has not run.
     */
    private BleSession session;
    /**
     * The session's status tracker. Battery and current-step queries and the steps listener go
     * through it rather than through a queued frame.
     */
    private DeviceStatusTracker dataManager;
    /**
     * The session's packet dispatcher, where reply callbacks and data listeners are registered. It
     * is null until initialize runs.
     */
    private PacketDispatcher callbackRegistry;
    /**
     * Taken from the singleton, so every instance and every other caller of
     * BleCommandQueue.getInstance() feeds the same queue.
     */
    private final BleCommandQueue commandQueue = BleCommandQueue.getInstance();

    /**
     * Must be called before any method that touches session, dataManager or callbackRegistry.
     * BleGattConnector calls it on every connect, so a reused instance always points at the newest
     * session's tracker and dispatcher.
     */
    public void initialize(BleSession session) {
        this.session = session;
        this.dataManager = session.getStatusTracker();
        this.callbackRegistry = session.getPacketDispatcher();
        // Hands this session's tracker to the sync helper singleton, and a later initialize
        // replaces it there too, so only one tracker is active for syncing at a time.
        DataSyncHelper.getInstance().setStatusTracker(dataManager);
    }

    /**
     * With no file this overload starts the bootloader path. The overload below passes a firmware
     * file to startOtaFile instead.
     */
    @Override
    public void startOta(CRPOtaMcu otaMcu, CRPOtaListener listener) {
        OtaManager.getInstance().startBootloader(otaMcu, listener);
    }

    /**
     * Default send path, which appends the frame to the shared queue. Methods that call
     * commandQueue.sendNow or sendShutter directly skip this path.
     */
    private void sendBytes(byte[] bytes) {
        commandQueue.enqueue(bytes);
    }

    @Override
    public void startOta(CRPOtaMcu otaMcu, File file, CRPOtaListener listener) {
        OtaManager.getInstance().startOtaFile(otaMcu, file, listener);
    }

    @Override
    public void abortOta() {
        // Cancels through the same OtaManager singleton that both startOta overloads use.
        OtaManager.getInstance().cancel();
    }

    @Override
    public void calculateThreshold() {
        sendBytes(ThresholdCommands.calculate());
    }

    @Override
    public void checkFirmwareVersion(CRPNewFirmwareVersionCallback versionCallback,
                                     String currentVersion, CRPFirmwareCheckType checkType) {
        // The checker takes the version first and the callback last, the reverse of this method's
        // own parameter order.
        FirmwareVersionChecker.getInstance().checkFirmwareVersion(currentVersion, checkType, versionCallback);
    }

    @Override
    public void close() {
        // Closes whichever GATT GattHolder currently holds. Because every connect call overwrites
        // that slot, this is the handle from the most recent connect.
        GattUtils.closeGatt(GattHolder.getInstance().getGatt());
    }

    @Override
    public boolean connect() {
        // Reconnects an existing GATT object rather than opening a new one.
        BluetoothGatt gatt = GattHolder.getInstance().getGatt();
        // Before any connect has stored a GATT there is nothing to reconnect, so false is returned
        // without touching Bluetooth.
        if (gatt == null) {
            return false;
        }
        // BluetoothGatt.connect reports whether the reconnect attempt was started, not whether the
        // link is already up.
        return gatt.connect();
    }

    @Override
    public void disableTimingBloodOxygen() {
        // Disabling reuses the level builder that enableTimingBloodOxygen uses, with 0 as the
        // minutes value. The heart-rate and HRV pairs below follow the same pattern, while
        // temperature uses a boolean builder.
        sendBytes(ReminderCommands.buildReminderLevel(0x00));
    }

    @Override
    public void disableTimingHeartRate() {
        sendBytes(AlarmCommands.buildAlarmLevel(0x00));
    }

    @Override
    public void disableTimingHrv() {
        sendBytes(NotificationCommands.buildNotificationLevel(0x00));
    }

    @Override
    public void disableTimingTemp() {
        sendBytes(TempCommands.buildTimingTemp(false));
    }

    @Override
    public void enabelShutter(boolean enabel) {
        // Unlike the other setters, this frame goes out through the queue's dedicated sendShutter
        // entry rather than through enqueue.
        commandQueue.sendShutter(WearDetectCommands.buildWearDetect(enabel));
    }

    @Override
    public void enableSos(boolean enabel) {
        sendBytes(SosCommands.buildSosEnable(enabel));
    }

    @Override
    public void enableTimingBloodOxygen(int minutes) {
        // minutes is passed through with no range check here. For example,
        // enableTimingBloodOxygen(0) builds exactly the same frame as disableTimingBloodOxygen.
        sendBytes(ReminderCommands.buildReminderLevel(minutes));
    }

    @Override
    public void enableTimingHeartRate(int minutes) {
        sendBytes(AlarmCommands.buildAlarmLevel(minutes));
    }

    @Override
    public void enableTimingHrv(int minutes) {
        sendBytes(NotificationCommands.buildNotificationLevel(minutes));
    }

    @Override
    public void enableTimingTemp() {
        sendBytes(TempCommands.buildTimingTemp(true));
    }

    @Override
    public void queryActionDetails(CRPHistoryDay historyDay) {
        // A null day sends nothing and reports nothing to the caller. Otherwise the day's numeric
        // value plus a trailing 0x00 byte go to the builder, as in the other per-day history
        // queries below.
        if (null != historyDay) {
            sendBytes(MiscCommands.buildMiscCommand(historyDay.getValue(), (byte) 0x00));
        }
    }

    @Override
    public void queryActivityReminder() {
        sendBytes(ActivityReminderCommands.queryActivityReminder());
    }

    @Override
    public void queryAutoLock() {
        sendBytes(DisplayCommands.queryDisplay());
    }

    @Override
    public void queryBattery() {
        // Answered by the status tracker rather than by a frame queued here, like
        // queryCurrentSteps.
        dataManager.queryBattery();
    }

    @Override
    public void queryBootLoaderState(CRPBootLoaderCallback bootLoaderCallback) {
        // The callback is stored on the OtaManager of the com.dravelio.l package, not the one
        // startOta uses. It is set before the query so that it is in place when the reply comes.
        com.dravelio.l.OtaManager.getInstance().setBootLoaderCallback(bootLoaderCallback);
        // Bypasses the queue through sendNow.
        commandQueue.sendNow(DeviceCommands.queryDeviceMode());
    }

    @Override
    public void queryBrightness() {
        sendBytes(DisplayCommands.queryDisplayFeatures());
    }

    @Override
    public void queryCurrentSteps() {
        dataManager.queryCurrentSteps();
    }

    @Override
    public void queryDailyGoals() {
        sendBytes(GoalsCommands.queryGoals());
    }

    @Override
    public void queryDailyTraining(int type) {
        sendBytes(TrainingCommands.queryDailyTraining(type));
    }

    @Override
    public void queryDisplayFeature() {
        sendBytes(DisplayCommands.queryDisplayState());
    }

    @Override
    public void queryFirmwareHash(CRPFirmwareHashCallback firmwareHashCallback) {
        // Every callback-taking method in this class registers its callback before its frame is
        // sent, so the callback is already in place by the time a reply can be handled.
        callbackRegistry.setFirmwareHashCallback(firmwareHashCallback);
        sendBytes(DeviceCommands.queryDeviceStatus());
    }

    @Override
    public void queryFirmwareVersion(CRPFirmwareVersionCallback firmwareVersionCallback) {
        callbackRegistry.setFirmwareVersionCallback(firmwareVersionCallback);
        sendBytes(DeviceCommands.queryDeviceVersion());
    }

    @Override
    public void queryGomoreEUID() {
        sendBytes(MessageCommands.queryMessage());
    }

    @Override
    public void queryHardwareCheckResult() {
        sendBytes(DeviceCommands.queryDeviceBattery());
    }

    @Override
    public void queryHeartRateAlert(CRPHeartRateAlertCallback callback) {
        callbackRegistry.setHeartRateAlertCallback(callback);
        sendBytes(CallCommands.queryCall());
    }

    @Override
    public void queryHistoryBloodOxygen() {
        sendBytes(ReminderCommands.queryReminder());
    }

    @Override
    public void queryHistoryDailyTraining() {
        sendBytes(TrainingCommands.queryHistoryDailyTraining());
    }

    @Override
    public void queryHistoryHeartRate() {
        sendBytes(AlarmCommands.queryAlarm());
    }

    @Override
    public void queryHistoryHrv() {
        sendBytes(NotificationCommands.queryNotification());
    }

    @Override
    public void queryHistorySleep(CRPHistoryDay historyDay) {
        if (null != historyDay) {
            // The whole CRPHistoryDay goes to the builder here, whereas the neighbouring history
            // queries pass getValue().
            sendBytes(HistoryCommands.buildHistoryDay(historyDay));
        }
    }

    @Override
    public void queryHistorySleepList() {
        sendBytes(HistoryCommands.queryHistory());
    }

    @Override
    public void queryHistorySteps(CRPHistoryDay day) {
        if (null != day) {
            sendBytes(StepsCommands.queryHistorySteps(day.getValue()));
        }
    }

    @Override
    public void queryHistoryStepsDetails(CRPHistoryDay day) {
        if (null != day) {
            sendBytes(StepsCommands.queryHistoryStepsDetails(day.getValue()));
        }
    }

    @Override
    public void queryHistoryStress() {
        sendBytes(StressCommands.queryHistoryStress());
    }

    @Override
    public void queryHistoryTemp(CRPHistoryDay historyDay) {
        if (null != historyDay) {
            sendBytes(TempCommands.buildHistoryTemp(historyDay.getValue(), (byte) 0x00));
        }
    }

    @Override
    public void queryHistoryTimingBloodOxygen(CRPHistoryDay historyDay) {
        if (null != historyDay) {
            sendBytes(ReminderCommands.buildReminder(historyDay.getValue(), (byte) 0x00));
        }
    }

    @Override
    public void queryHistoryTimingHeartRate(CRPHistoryDay historyDay) {
        if (null != historyDay) {
            sendBytes(AlarmCommands.buildAlarm(historyDay.getValue(), (byte) 0x00));
        }
    }

    @Override
    public void queryHistoryTimingHrv(CRPHistoryDay historyDay) {
        if (null != historyDay) {
            sendBytes(NotificationCommands.buildNotification(historyDay.getValue(), (byte) 0x00));
        }
    }

    @Override
    public void queryHistoryTraining() {
        sendBytes(TrainingCommands.queryHistoryTraining());
    }

    @Override
    public void queryHistoryVoltage(CRPHistoryDay day) {
        // The day object itself is passed, not its getValue(), and there is no null check here, so
        // handling of a null day is left to VoltageCommands.
        sendBytes(VoltageCommands.queryHistoryVoltage(day));
    }

    @Override
    public void queryMeasureState(CRPMeasureStateCallback stateCallback) {
        callbackRegistry.setMeasureStateCallback(stateCallback);
        sendBytes(DeviceCommands.queryDeviceTime());
    }

    @Override
    public void queryOtaState(CRPOtaStateCallback otaStateCallback) {
        com.dravelio.l.OtaManager.getInstance().setOtaStateCallback(otaStateCallback);
        sendBytes(DeviceCommands.queryDeviceId());
    }

    @Override
    public void queryRFPower(CRPRFPowerCallback rfPowerCallback) {
        callbackRegistry.setRfPowerCallback(rfPowerCallback);
        sendBytes(DeviceCommands.queryDeviceModel());
    }

    @Override
    public void queryReadBookMode(CRPReadBookModeCallback callback) {
        callbackRegistry.setReadBookModeCallback(callback);
        sendBytes(ReadBookCommands.queryReadBook());
    }

    @Override
    public void queryRealTimeBattery() {
        sendBytes(DeviceCommands.queryDeviceInfo());
    }

    @Override
    public void queryRemoteControlDetails() {
        // Two separate frames, queued one after the other in this order.
        sendBytes(RemoteControlCommands.queryRemoteControl());
        sendBytes(RemoteControlCommands.queryRemoteControlState());
    }

    @Override
    public void querySARCalibrationState(CRPCalibrationStateCallback callback) {
        // The calibration-state callback is stored first, then two frames are queued in order.
        callbackRegistry.setCalibrationStateCallback(callback);
        sendBytes(DeviceCommands.queryDeviceSensor());
        sendBytes(DeviceCommands.enableDeviceFeature());
    }

    @Override
    public void querySavedGomoreKey() {
        sendBytes(MessageCommands.queryMessageState());
    }

    @Override
    public void querySettingInfo(CRPSettingCallback callback) {
        callbackRegistry.setSettingCallback(callback);
        sendBytes(DeviceCommands.queryDeviceSerial());
    }

    @Override
    public void queryShutterState() {
        sendBytes(WearDetectCommands.queryWearDetect());
    }

    @Override
    public void querySleepChronotype() {
        sendBytes(HistoryCommands.queryHistoryState());
    }

    @Override
    public void querySleepDetails(int code) {
        sendBytes(HistoryCommands.buildHistoryRequest(code));
    }

    @Override
    public void querySleepInfo(int code) {
        sendBytes(HistoryCommands.buildHistoryResponse(code));
    }

    @Override
    public void querySosState(CRPSosStateCallback callback) {
        callbackRegistry.setSosStateCallback(callback);
        sendBytes(SosCommands.querySos());
    }

    @Override
    public void querySupportDisplayFeature() {
        sendBytes(DisplayCommands.queryDisplayConfig());
    }

    @Override
    public void querySupportGomore() {
        sendBytes(MessageCommands.queryMessageConfig());
    }

    @Override
    public void querySupportHardwareCheck(CRPHardwareCheckCallback callback) {
        callbackRegistry.setHardwareCheckCallback(callback);
        sendBytes(DeviceCommands.queryDeviceCapability());
    }

    @Override
    public void querySupportMessageList(CRPMessageCallback callback) {
        callbackRegistry.setMessageCallback(callback);
        sendBytes(CameraCommands.queryCamera());
    }

    @Override
    public void querySupportSleepOxygen() {
        sendBytes(ReminderCommands.queryReminderState());
    }

    @Override
    public void querySupportTraining() {
        sendBytes(TrainingCommands.querySupportTraining());
    }

    @Override
    public void queryThreshold() {
        sendBytes(ThresholdCommands.query());
    }

    @Override
    public void queryTimingBloodOxygenState() {
        sendBytes(ReminderCommands.queryReminderConfig());
    }

    @Override
    public void queryTimingHeartRateState() {
        sendBytes(AlarmCommands.queryAlarmState());
    }

    @Override
    public void queryTimingHrvState() {
        sendBytes(NotificationCommands.queryNotificationState());
    }

    @Override
    public void queryTimingTempState() {
        sendBytes(TempCommands.queryTimingTempState());
    }

    @Override
    public void queryTraining(int code) {
        sendBytes(TrainingCommands.queryTraining(code));
    }

    @Override
    public void queryTrainingDayGoals() {
        sendBytes(GoalsCommands.queryGoalsState());
    }

    @Override
    public void queryTrainingState() {
        sendBytes(TrainingCommands.queryTrainingState());
    }

    @Override
    public void readDeviceRssi() {
        BluetoothGatt gatt = GattHolder.getInstance().getGatt();
        if (gatt != null) {
            // Only starts the read. Android delivers the RSSI asynchronously to the GATT callback,
            // which for connect is the session passed to connectGatt. With no stored GATT the
            // method does nothing.
            gatt.readRemoteRssi();
        }
    }

    @Override
    public void removeBond() {
        // Sent through sendNow rather than enqueue, like the measurement start and stop calls
        // further down.
        commandQueue.sendNow(DeviceCommands.queryDeviceLanguage());
    }

    @Override
    public void reset() {
        sendBytes(DeviceCommands.queryDeviceRegion());
    }

    @Override
    public void restart() {
        sendBytes(DeviceCommands.queryDeviceUnit());
    }

    @Override
    public void sendActivityReminder(CRPActivityReminderInfo info) {
        sendBytes(ActivityReminderCommands.buildActivityReminder(info));
    }

    @Override
    public void sendAutoLock(byte mode) {
        sendBytes(DisplayCommands.buildDisplayMode(mode));
    }

    @Override
    public void sendBindingReminder() {
        sendBytes(DeviceCommands.queryDeviceTheme());
    }

    @Override
    public void sendBrightness(byte brightness) {
        sendBytes(DisplayCommands.buildDisplayOption(brightness));
    }

    @Override
    public void sendDailyGoals(CRPDailyGoalsInfo info) {
        sendBytes(GoalsCommands.buildDailyGoals(info));
    }

    @Override
    public void sendDeviceInfo(String imei, String serialNumber, CRPDeviceInfoCallback callback) {
        callbackRegistry.setDeviceInfoCallback(callback);
        sendBytes(DeviceCommands.buildDeviceName(imei, serialNumber));
    }

    @Override
    public void sendDisplayFeature(List<CRPDisplayFeature> type) {
        // A null or empty list returns before anything is built, so no frame is sent and the
        // caller is not told.
        if (null == type || type.isEmpty()) {
            return;
        }
        sendBytes(DisplayCommands.buildDisplayFeatures(type));
    }

    @Override
    public void sendGoalsComplete(byte type) {
        // The type byte is forwarded unchanged. The training variant below uses TrainingCommands
        // instead of GoalsCommands.
        sendBytes(GoalsCommands.buildGoalsEnable(type));
    }

    @Override
    public void sendGomoreKey(String euid) {
        sendBytes(MessageCommands.buildMessage(euid));
    }

    @Override
    public void sendHeartRateAlert(boolean enabel, byte reminder) {
        sendBytes(CallCommands.buildCall(enabel, reminder));
    }

    @Override
    public void sendMessage(byte type) {
        // Sent through sendNow, while the matching querySupportMessageList is queued normally.
        commandQueue.sendNow(CameraCommands.buildCamera(type));
    }

    @Override
    public void sendRFPower(CRPRFPower power) {
        sendBytes(DeviceCommands.buildRfPower(power));
    }

    @Override
    public void sendReadBookMode(CRPReadBookMode mode) {
        sendBytes(ReadBookCommands.buildReadBookMode(mode));
    }

    @Override
    public void sendRemoteControlState(boolean on, CRPRemoteControlStateCallback callback) {
        // This callback goes on the command queue rather than the dispatcher, as with shutDown.
        commandQueue.setRemoteControlStateCallback(callback);
        // Both frames carry the same on flag and go out through sendNow, the enable frame first
        // and the option frame second.
        commandQueue.sendNow(RemoteControlCommands.buildRemoteControlEnable(on));
        commandQueue.sendNow(RemoteControlCommands.buildRemoteControlOption(on));
    }

    @Override
    public void sendRemoteControlType(CRPRemoteControlType type) {
        sendBytes(RemoteControlCommands.buildRemoteControlType(type));
    }

    @Override
    public void sendScreenResolution(int width, int height) {
        // Width and height are passed straight through with no checks here.
        sendBytes(RemoteControlCommands.buildRemoteControlPosition(width, height));
    }

    @Override
    public void sendSettingInfo(CRPSettingInfo info) {
        sendBytes(DeviceCommands.buildSettingInfo(info));
    }

    @Override
    public void sendSleepEnd() {
        sendBytes(HistoryCommands.queryHistoryConfig());
    }

    @Override
    public void sendTrainingDayGoals(CRPTrainingDayGoalsInfo info) {
        sendBytes(GoalsCommands.buildTrainingDayGoals(info));
    }

    @Override
    public void sendTrainingGoalsComplete(byte type) {
        sendBytes(TrainingCommands.buildGoalsComplete(type));
    }

    @Override
    public void sendTrainingState(CRPTrainingState state, CRPTrainingGoalsInfo info) {
        // state must not be null, because getValue() is called on it directly. startTraining
        // passes a raw byte to the same builder instead.
        sendBytes(TrainingCommands.buildTrainingState(state.getValue(), info));
    }

    @Override
    public void sendUserInfo(CRPUserInfo info) {
        sendBytes(UserInfoCommands.buildUserInfo(info));
    }

    @Override
    public void setActionDetailsListener(CRPActionDetailsListener listener) {
        callbackRegistry.setActionDetailsListener(listener);
    }

    @Override
    public void setActivityReminderListener(CRPActivityReminderListener listener) {
        callbackRegistry.setActivityReminderListener(listener);
    }

    @Override
    public void setBatteryListener(CRPBatteryListener listener) {
        // The battery listener goes to the BatteryListenerRegistry singleton rather than to the
        // dispatcher or the tracker.
        BatteryListenerRegistry.getInstance().setBatteryListener(listener);
    }

    @Override
    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        callbackRegistry.setBloodOxygenChangeListener(listener);
    }

    @Override
    public void setBloodPressureListener(CRPBloodPressureChangeListener listener) {
        callbackRegistry.setBloodPressureChangeListener(listener);
    }

    @Override
    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        // Connection-state and RSSI listeners are kept on the session, the object that connectGatt
        // received as its GATT callback.
        this.session.setConnectionStateListener(listener);
    }

    @Override
    public void setDeviceRssiListener(CRPDeviceRssiListener listener) {
        this.session.setDeviceRssiListener(listener);
    }

    @Override
    public void setDisplayListener(CRPDisplayListener listener) {
        callbackRegistry.setDisplayListener(listener);
    }

    @Override
    public void setGoalsListener(CRPGoalsListener listener) {
        callbackRegistry.setGoalsListener(listener);
    }

    @Override
    public void setGomoreListener(CRPGomoreListener listener) {
        callbackRegistry.setGomoreListener(listener);
    }

    @Override
    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        callbackRegistry.setHeartRateChangeListener(listener);
    }

    @Override
    public void setHrvChangeListener(CRPHrvChangeListener listener) {
        callbackRegistry.setHrvChangeListener(listener);
    }

    @Override
    public void setRemoteControlDetailsListener(CRPRemoteControlDetailsListener listener) {
        callbackRegistry.setRemoteControlDetailsListener(listener);
    }

    @Override
    public void setShutterListener(CRPShutterListener listener) {
        callbackRegistry.setShutterListener(listener);
    }

    @Override
    public void setSleepChangeListener(CRPSleepChangeListener listener) {
        callbackRegistry.setSleepChangeListener(listener);
    }

    @Override
    public void setStepsChangeListener(CRPStepsChangeListener listener) {
        // Registered with both the dispatcher and the status tracker, the same tracker that
        // answers queryCurrentSteps. This one call keeps the two in step, including when the
        // listener is replaced.
        callbackRegistry.setStepsChangeListener(listener);
        dataManager.setStepsChangeListener(listener);
    }

    @Override
    public void setStressChangeListener(CRPStressChangeListener listener) {
        callbackRegistry.setStressChangeListener(listener);
    }

    @Override
    public void setTempChangeListener(CRPTempChangeListener listener) {
        callbackRegistry.setTempChangeListener(listener);
    }

    @Override
    public void setThresholdChangeListener(CRPThresholdChangeListener listener) {
        callbackRegistry.setThresholdChangeListener(listener);
    }

    @Override
    public void setTrainingListener(CRPTrainingChangeListener listener) {
        callbackRegistry.setTrainingChangeListener(listener);
    }

    @Override
    public void setVoltageListener(CRPDeviceVoltageListener listener) {
        callbackRegistry.setDeviceVoltageListener(listener);
    }

    @Override
    public void setWearStateChangeListener(CRPWearStateChangeListener listener) {
        callbackRegistry.setWearStateChangeListener(listener);
    }

    @Override
    public void shutDown(CRPShutDownCallback callback) {
        // The shutdown callback is held by the command queue and stored before the frame goes out
        // through sendNow.
        commandQueue.setShutDownCallback(callback);
        commandQueue.sendNow(DeviceCommands.queryDeviceAlarm());
    }

    @Override
    public void startAirThreshold() {
        sendBytes(ThresholdCommands.startAir());
    }

    @Override
    public void startLightLeakageCalibration(CRPCalibrationCallback callback) {
        // Uses the same setCalibrationCallback as startSARCalibration, and each method registers
        // its callback just before queuing its own frame.
        callbackRegistry.setCalibrationCallback(callback);
        sendBytes(DeviceCommands.disableDeviceFeature());
    }

    @Override
    public void startMeasureBloodOxygen() {
        // The start and stop measurement pairs all use sendNow with one builder per measurement:
        // true to start, false to stop.
        commandQueue.sendNow(ReminderCommands.buildReminderEnable(true));
    }

    @Override
    public void startMeasureBloodPressure() {
        commandQueue.sendNow(ScreenCommands.buildScreenSetting(true));
    }

    @Override
    public void startMeasureHeartRate() {
        commandQueue.sendNow(AlarmCommands.buildAlarmEnable(true));
    }

    @Override
    public void startMeasureHrv() {
        commandQueue.sendNow(NotificationCommands.buildNotificationEnable(true));
    }

    @Override
    public void startMeasureStress() {
        commandQueue.sendNow(StressCommands.buildMeasureStress(true));
    }

    @Override
    public void startSARCalibration(CRPCalibrationCallback calibrationCallback) {
        callbackRegistry.setCalibrationCallback(calibrationCallback);
        sendBytes(DeviceCommands.queryDeviceSettings());
    }

    @Override
    public void startTraining(byte state, CRPTrainingGoalsInfo goals) {
        // Takes the training state as a raw byte, unlike sendTrainingState, which converts a
        // CRPTrainingState through getValue().
        sendBytes(TrainingCommands.buildTrainingState(state, goals));
    }

    @Override
    public void startWearThreshold() {
        sendBytes(ThresholdCommands.startWear());
    }

    @Override
    public void stopMeasureBloodOxygen() {
        commandQueue.sendNow(ReminderCommands.buildReminderEnable(false));
    }

    @Override
    public void stopMeasureBloodPressure() {
        commandQueue.sendNow(ScreenCommands.buildScreenSetting(false));
    }

    @Override
    public void stopMeasureHeartRate() {
        commandQueue.sendNow(AlarmCommands.buildAlarmEnable(false));
    }

    @Override
    public void stopMeasureHrv() {
        commandQueue.sendNow(NotificationCommands.buildNotificationEnable(false));
    }

    @Override
    public void stopMeasureStress() {
        commandQueue.sendNow(StressCommands.buildMeasureStress(false));
    }

    @Override
    public void syncTime() {
        // The time frame comes from DateUtils in the app.handler package rather than from one of
        // the command classes.
        sendBytes(DateUtils.buildSyncTime());
    }
}
