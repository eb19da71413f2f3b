/*
 * Receives notifications from a Bluetooth GATT connection, reassembles framed device packets and
 * routes each decoded field to whichever registered callback or listener handles it.
 * onCharacteristicChanged sends frames from characteristics whose UUID contains fdd1, 2a37 or 2a19
 * straight to step, heart-rate or battery handling. All other frames go through isPacketEnded,
 * which fills packetBuffer across several notifications, and dispatchPacket runs once the buffer
 * holds the declared length. dispatchPacket reads a type byte and a feature byte from the buffer,
 * picks a handler by that pair and passes it the bytes that follow. Handlers parse with the parser
 * classes or read bytes directly, then call a listener only when one has been set through the
 * public setters; some results go to singletons such as BatteryListenerRegistry, OtaManager,
 * SyncDataQueue and SyncStateManager instead.
 */
package com.dravelio.protocol;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dravelio.ble.conn.bean.CRPActionDetailsInfo;
import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;
import com.dravelio.ble.conn.bean.CRPDailyTrainingInfo;
import com.dravelio.ble.conn.bean.CRPHeartRateInfo;
import com.dravelio.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.dravelio.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.dravelio.ble.conn.bean.CRPHistoryHrvInfo;
import com.dravelio.ble.conn.bean.CRPHistoryStressInfo;
import com.dravelio.ble.conn.bean.CRPHistoryTempInfo;
import com.dravelio.ble.conn.bean.CRPSettingInfo;
import com.dravelio.ble.conn.bean.CRPStepsDetailsInfo;
import com.dravelio.ble.conn.bean.CRPStepsInfo;
import com.dravelio.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.dravelio.ble.conn.bean.CRPTimingHrvInfo;
import com.dravelio.ble.conn.bean.CRPTrainingInfo;
import com.dravelio.ble.conn.bean.CRPVoltageInfo;
import com.dravelio.ble.conn.callback.CRPCalibrationCallback;
import com.dravelio.ble.conn.callback.CRPCalibrationStateCallback;
import com.dravelio.ble.conn.callback.CRPDeviceInfoCallback;
import com.dravelio.ble.conn.callback.CRPFirmwareHashCallback;
import com.dravelio.ble.conn.callback.CRPFirmwareVersionCallback;
import com.dravelio.ble.conn.callback.CRPHardwareCheckCallback;
import com.dravelio.ble.conn.callback.CRPHeartRateAlertCallback;
import com.dravelio.ble.conn.callback.CRPMeasureStateCallback;
import com.dravelio.ble.conn.callback.CRPMessageCallback;
import com.dravelio.ble.conn.callback.CRPRFPowerCallback;
import com.dravelio.ble.conn.callback.CRPReadBookModeCallback;
import com.dravelio.ble.conn.callback.CRPSettingCallback;
import com.dravelio.ble.conn.callback.CRPSosStateCallback;
import com.dravelio.ble.conn.listener.CRPActionDetailsListener;
import com.dravelio.ble.conn.listener.CRPActivityReminderListener;
import com.dravelio.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.dravelio.ble.conn.listener.CRPBloodPressureChangeListener;
import com.dravelio.ble.conn.listener.CRPDeviceVoltageListener;
import com.dravelio.ble.conn.listener.CRPDisplayListener;
import com.dravelio.ble.conn.listener.CRPGoalsListener;
import com.dravelio.ble.conn.listener.CRPGomoreListener;
import com.dravelio.ble.conn.listener.CRPHeartRateChangeListener;
import com.dravelio.ble.conn.listener.CRPHrvChangeListener;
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
import com.dravelio.ble.conn.type.CRPGoalsType;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.conn.type.CRPRFPower;
import com.dravelio.ble.conn.type.CRPReadBookMode;
import com.dravelio.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ble.conn.type.CRPTrainingState;
import com.dravelio.ble.util.BleLog;
import com.dravelio.battery.BatteryListenerRegistry;
import com.dravelio.l.OtaManager;
import com.dravelio.parse.ActionDetailsParser;
import com.dravelio.parse.ActivityReminderParser;
import com.dravelio.parse.BloodOxygenParser;
import com.dravelio.parse.GoalsParser;
import com.dravelio.parse.HeartRateParser;
import com.dravelio.parse.HrvParser;
import com.dravelio.parse.SettingParser;
import com.dravelio.parse.SleepParser;
import com.dravelio.parse.StepsParser;
import com.dravelio.parse.StressParser;
import com.dravelio.parse.TempParser;
import com.dravelio.parse.TimeRangeParser;
import com.dravelio.parse.TrainingParser;
import com.dravelio.parse.VoltageParser;
import com.dravelio.ota.SyncDataPacket;
import com.dravelio.ota.SyncDataQueue;
import com.dravelio.ota.SyncStateManager;
import com.dravelio.g0.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PacketDispatcher extends BaseProtocolHandler {

    /**
     * Index of the type byte within packetBuffer. The buffer begins with the four header bytes of
     * the first frame (two marker bytes and two length bytes), so the type sits right after them
     * at index 4.
     */
    private static final int PAYLOAD_OFFSET = 4;
    /**
     * Index of the feature byte, directly after the type. The payload handed to handlers starts
     * one byte later, at index 6.
     */
    private static final int FEATURE_OFFSET = 5;

    /**
     * Starts true so that the first frame carrying the header opens a packet. While it is false,
     * isPacketEnded treats every frame as a continuation of the pending packet, even one that
     * begins with the header bytes.
     */
    private boolean packetEnded = true;//是否组包完成
    private int expectedPacketLength = 0;//当前包的总长
    private int receivedLength = 0;//当前收到的长度
    /**
     * A new array of the declared size is created for each packet, so bytes of one packet never
     * mix with those of the previous one.
     */
    private byte[] packetBuffer = null;//当前包的数组

    /**
     * These are kept as fields rather than created per packet, so any state they hold between
     * calls, such as across repeated onPacket calls, lasts as long as this dispatcher.
     */
    private final HeartRateParser heartRateParser = new HeartRateParser();
    private final HrvParser hrvParser = new HrvParser();
    private final BloodOxygenParser bloodOxygenParser = new BloodOxygenParser();
    private final ActionDetailsParser actionDetailsParser = new ActionDetailsParser();
    private final TempParser tempParser = new TempParser();

    // region Callback fields
    private CRPHeartRateAlertCallback heartRateAlertCallback;
    private CRPFirmwareVersionCallback firmwareVersionCallback;
    private CRPFirmwareHashCallback firmwareHashCallback;
    private CRPMeasureStateCallback measureStateCallback;
    private CRPSettingCallback settingCallback;
    private CRPSosStateCallback sosStateCallback;
    private CRPMessageCallback messageCallback;
    private CRPReadBookModeCallback readBookModeCallback;
    private CRPGomoreListener gomoreListener;
    private CRPDeviceVoltageListener deviceVoltageListener;
    private CRPDeviceInfoCallback deviceInfoCallback;
    private CRPCalibrationCallback calibrationCallback;
    private CRPCalibrationStateCallback calibrationStateCallback;
    private CRPRFPowerCallback rfPowerCallback;
    private CRPHardwareCheckCallback hardwareCheckCallback;
    // endregion

    // region Listener fields
    private CRPStepsChangeListener stepsChangeListener;
    private CRPSleepChangeListener sleepChangeListener;
    private CRPHeartRateChangeListener heartRateChangeListener;
    private CRPBloodOxygenChangeListener bloodOxygenChangeListener;
    private CRPHrvChangeListener hrvChangeListener;
    private CRPTrainingChangeListener trainingChangeListener;
    private CRPActionDetailsListener actionDetailsListener;
    private CRPGoalsListener goalsListener;
    private CRPWearStateChangeListener wearStateChangeListener;
    private CRPActivityReminderListener activityReminderListener;
    private CRPTempChangeListener tempChangeListener;
    private CRPStressChangeListener stressChangeListener;
    private CRPThresholdChangeListener thresholdChangeListener;
    private CRPRemoteControlDetailsListener remoteControlDetailsListener;
    private CRPShutterListener shutterListener;
    private CRPBloodPressureChangeListener bloodPressureChangeListener;
    private CRPDisplayListener displayListener;
    // endregion

    private int combineFlags(byte f0, byte f1) {
        // Keeps only the lowest bit of the first length byte and joins it with the whole second
        // byte, so bits 1 to 7 of the first byte never affect the declared length. The result is
        // the size of the whole packet, header bytes included, because the header frame is copied
        // into the buffer from index 0.
        return ByteUtils.bytesToInt((byte) (f0 & 0x01), f1);
    }

    /**
     * Fired for type 0x03 feature 0x0A without reading the payload, so any bytes after the feature
     * are ignored.
     */
    private void notifyActivityReminder() {
        if (activityReminderListener != null) {
            activityReminderListener.onActivityReminder();
        }
    }

    /**
     * Called only from onCharacteristicChanged, and only after isPacketEnded reports a complete
     * packet. It reads the finished packetBuffer, selects a handler first by the type byte and
     * then by the feature byte, and hands that handler a copy of the bytes that follow them.
     */
    private void dispatchPacket() {
        // Fewer than six bytes leaves no room for both the type and the feature, which also covers
        // a declared length of zero. Such a packet is dropped without notifying anyone.
        if (packetBuffer == null || packetBuffer.length < 6) {
            return;
        }

        // Example: a 10-byte buffer gives payloadLength 10 - 4 - 2 = 4, copied from indices 6 to
        // 9. The 4 is the header and the 2 is the type and feature bytes.
        int payloadLength = packetBuffer.length - PAYLOAD_OFFSET - 2;
        byte[] payload = new byte[payloadLength];
        System.arraycopy(packetBuffer, PAYLOAD_OFFSET + 2, payload, 0, payloadLength);
        byte type = packetBuffer[PAYLOAD_OFFSET];
        byte feature = packetBuffer[FEATURE_OFFSET];

        // The log call runs before the switch, so type and feature pairs that no case handles
        // still appear in the log.
        BleLog.i("type: " + type + ", feature: " + feature);

        // Every type case ends with a break, so a packet only reaches the feature switch of its own
        // type.
        switch (type) {
            // Type 0x01 carries single live readings. Each branch reads one or two leading payload
            // bytes instead of unpacking a list.
            case 0x01:
                switch (feature) {
                    case 0x09:
                        if (heartRateChangeListener != null) {
                            heartRateChangeListener.onHeartRate(heartRateParser.firstValue(payload));
                        }
                        break;
                    case 0x0A:
                        if (hrvChangeListener != null) {
                            // toUnsignedInt maps the signed byte into 0-255, so a raw 0xC8 reaches
                            // the listener as 200 rather than -56. The stress branch below does
                            // the same.
                            hrvChangeListener.onHrv(ByteUtils.toUnsignedInt(payload[0]));
                        }
                        break;
                    case 0x0B:
                        if (bloodOxygenChangeListener != null) {
                            bloodOxygenChangeListener.onBloodOxygen(BloodOxygenParser.firstValue(payload));
                        }
                        break;
                    case 0x0C:
                        handleTrainingState(payload);
                        break;
                    case 0x0E:
                        if (stressChangeListener != null) {
                            stressChangeListener.onStressChange(ByteUtils.toUnsignedInt(payload[0]));
                        }
                        break;
                    case 0x19:
                        // Both bytes are required, so a one-byte payload is skipped. For bytes
                        // 0x78 and 0x50 the listener receives systolic 120 and diastolic 80.
                        if (bloodPressureChangeListener != null && payloadLength >= 2) {
                            int systolic = ByteUtils.toUnsignedInt(payload[0]);
                            int diastolic = ByteUtils.toUnsignedInt(payload[1]);
                            bloodPressureChangeListener.onBloodPressureChange(systolic, diastolic);
                        }
                        break;
                    default:
                        break;
                }
                break;

            // Type 0x02 groups most settings, history and timing replies. Each feature hands the
            // bare payload to its own handle method.
            case 0x02:
                switch (feature) {
                    case 0x02:
                        handleDailyGoals(payload);
                        break;
                    case 0x03:
                        handleTrainingDayGoals(payload);
                        break;
                    case 0x04:
                        handleActivityReminderDetails(payload);
                        break;
                    case 0x05:
                        handleHeartRateAlert(payload);
                        break;
                    case 0x06:
                        handleTimingHeartRateInterval(payload);
                        break;
                    case 0x07:
                        handleTimingHrvInterval(payload);
                        break;
                    case 0x08:
                        handleTimingBloodOxygenInterval(payload);
                        break;
                    case 0x09:
                        handleHistoryHeartRate(payload);
                        break;
                    case 0x0A:
                        handleHistoryHrv(payload);
                        break;
                    case 0x0B:
                        handleHistoryBloodOxygen(payload);
                        break;
                    case 0x0C:
                        handleSupportTrainingList(payload);
                        break;
                    case 0x0D:
                        handleHistorySteps(payload);
                        break;
                    case 0x0E:
                        handleHistorySleepChange(payload);
                        break;
                    case 0x0F:
                        handleTimingHeartRate(payload);
                        break;
                    case 0x10:
                        handleTimingHrv(payload);
                        break;
                    case 0x11:
                        handleTimingBloodOxygen(payload);
                        break;
                    case 0x12:
                        handleStepsDetails(payload);
                        break;
                    case 0x13:
                        handleActionDetails(payload);
                        break;
                    case 0x14:
                        handleTrainingChange(payload);
                        break;
                    case 0x15:
                        handleTimingState(payload);
                        break;
                    case 0x16:
                        handleHistoryTemp(payload);
                        break;
                    case 0x17:
                        handleTrainingStateWithFeature(payload);
                        break;
                    case 0x18:
                        handleMeasuring(payload);
                        break;
                    case 0x19:
                        handleHistoryStress(payload);
                        break;
                    // Both features share one handler, which receives the feature byte so it can
                    // report 0x1a as index 0 and 0x28 as index 1.
                    case 0x1a:
                    case 0x28:
                        handleRemoteControl(feature, payload);
                        break;
                    case 0x1b:
                        handleHistoryVoltage(payload);
                        break;
                    case 0x1d:
                        handleSupportMessageList(payload);
                        break;
                    case 0x20:
                        handleSosState(payload);
                        break;
                    case 0x22:
                        handleReadBookMode(payload);
                        break;
                    case 0x25:
                        handleSleepBloodOxygenSupport(payload);
                        break;
                    case 0x26:
                        handleShutterState(payload);
                        break;
                    case 0x27:
                        handleRfPower(payload);
                        break;
                    case 0x29:
                        handleAutoLock(payload);
                        break;
                    case 0x2A:
                        handleBrightness(payload);
                        break;
                    case 0x2B:
                        handleSupportDisplayFeatures(payload);
                        break;
                    case 0x2C:
                        handleDisplayFeatures(payload);
                        break;
                    default:
                        break;
                }
                break;

            // Type 0x03 covers the version and hash strings, battery voltage under feature 0x06,
            // wear state, goals and two events that carry no payload.
            case 0x03:
                switch (feature) {
                    case 0x03:
                        handleVersion(payload);
                        break;
                    case 0x04:
                        handleHash(payload);
                        break;
                    case 0x06:
                        handleUserProfile(payload);
                        break;
                    case 0x07:
                        handleWearState(payload);
                        break;
                    case 0x09:
                        handleGoalsAchieved(payload);
                        break;
                    case 0x0A:
                        notifyActivityReminder();
                        break;
                    case 0x0C:
                        handleGoalsReached(payload);
                        break;
                    case 0x17:
                        notifyShutter();
                        break;
                    default:
                        break;
                }
                // Device replies end here: the 0x04 handlers read the sync channel (package
                // length, sync data), which a version or hash reply is not.
                break;

            // Type 0x04 uses an if chain instead of a switch. Any feature other than 0x00, 0x01,
            // 0x03 or 0x04 does nothing.
            case 0x04:
                if (feature == 0x00) {
                    handleGomoreState(payload);
                } else if (feature == 0x01) {
                    handleSyncData(payload);
                } else if (feature == 0x03) {
                    handleDataSyncState(payload);
                } else if (feature == 0x04) {
                    handleDataCollectionState(payload);
                }
                break;

            // Type 0x05 handles setting and device-info replies. Other features are ignored.
            case 0x05:
                switch (feature) {
                    case 0x00:
                        handleSetting(payload);
                        break;
                    case 0x03:
                        handleDeviceInfo(payload);
                        break;
                    default:
                        break;
                }
                break;

            // Type 0x06 covers threshold tests, hardware checks and calibration results. Several
            // of these branches read payload bytes inline rather than calling a handle method.
            case 0x06:
                switch (feature) {
                    case 0x02:
                        if (thresholdChangeListener == null) {
                            // Returning here ends the handling of this packet.
                            return;
                        }
                        // The first payload byte picks the threshold event. 0x05 and 0x06 only
                        // signal completion and read nothing further.
                        switch (payload[0]) {
                            case 0x05:
                                thresholdChangeListener.onAirTestComplete();
                                break;

                            case 0x06:
                                thresholdChangeListener.onWearTestComplete();
                                break;

                            case 0x07:
                            case 0x08:
                                // 0x07 and 0x08 share one parse. A null from parseTimeRange means
                                // no callback; otherwise the first two ints go to onThreshold.
                                int[] data = TimeRangeParser.parseTimeRange(payload);
                                if (data != null) {
                                    thresholdChangeListener.onThreshold(data[0], data[1]);
                                }
                                break;

                            default:
                                break;
                        }
                        break;
                    case 0x05:
                        // Each payload byte becomes one map entry keyed by its index. Bytes are
                        // signed, so only 0x01 to 0x7F count as true. Example: bytes 01 00 FF give
                        // {0=true, 1=false, 2=false}.
                        if (hardwareCheckCallback != null && !ByteUtils.isEmpty(payload)) {
                            HashMap<Integer, Boolean> result = new HashMap<>();
                            for (int index = 0; index < payloadLength; index++) {
                                result.put(index, payload[index] > 0);
                            }
                            hardwareCheckCallback.onSupportHardwareCheck(result);
                        }
                        break;
                    case 0x06:
                        // Built the same way as the support map above, but reported as the check
                        // result.
                        if (hardwareCheckCallback != null && !ByteUtils.isEmpty(payload)) {
                            HashMap<Integer, Boolean> result = new HashMap<>();
                            for (int index = 0; index < payloadLength; index++) {
                                result.put(index, payload[index] > 0);
                            }
                            hardwareCheckCallback.onHardwareCheckResult(result);
                        }
                        break;
                    case 0x0C:
                        // Success means at least one byte differs from 0xFF, which is -1 as a
                        // signed byte. Bytes 0xFF 0xFF report false; bytes 0xFF 0x03 report true.
                        if (calibrationCallback != null && !ByteUtils.isEmpty(payload)) {
                            boolean isSuccess = false;
                            for (int index = 0; index < payloadLength; index++) {
                                if (payload[index] != -1) {
                                    isSuccess = true;
                                }
                            }
                            calibrationCallback.onSARCalibrationSuccess(isSuccess);
                        }
                        break;
                    case 0x0D:
                        // Only an exact 8-byte payload is evaluated. Any byte other than 0xFF
                        // means calibrated, and the early return ends the handling of this packet.
                        if (calibrationStateCallback != null && payloadLength == 8) {
                            for (int i = 0; i < payloadLength; i++) {
                                if (ByteUtils.toUnsignedInt(payload[i]) != 255) {
                                    calibrationStateCallback.onSARCalibrationState(true);
                                    return;
                                }
                            }
                            calibrationStateCallback.onSARCalibrationState(false);
                        }
                        break;
                    case 0x0E:
                        // Byte 0 selects which callback receives the result, so the validity scan
                        // starts at index 1. A one-byte payload therefore reports false.
                        if (ByteUtils.isEmpty(payload)) {
                            break;
                        }

                        boolean isValid = false;
                        for (int index = 1; index < payloadLength; index++) {
                            if (payload[index] != -1) {
                                isValid = true;
                                break;
                            }
                        }

                        // 0x00 goes to onLightLeakageCalibrationSuccess and 0x01 to
                        // onLightLeakageCalibrationState. Each callback is null-checked on its
                        // own, so one can fire while the other is unset.
                        switch (payload[0]) {
                            case 0x00:
                                if (calibrationCallback != null) {
                                    calibrationCallback.onLightLeakageCalibrationSuccess(isValid);
                                }
                                break;
                            case 0x01:
                                if (calibrationStateCallback != null) {
                                    calibrationStateCallback.onLightLeakageCalibrationState(isValid);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;

            // Type 0x07 mixes the gomore key exchange, sleep data and daily training. The sleep
            // branches pass the whole payload to SleepParser.
            case 0x07:
                switch (feature) {
                    case 0x00:
                        if (gomoreListener != null) {
                            // Support needs a non-empty payload with a non-zero first byte. A
                            // one-byte payload gets filterType 0 rather than a read past the end.
                            boolean isSupport = !ByteUtils.isEmpty(payload) && payload[0] != 0;
                            byte filterType = payloadLength > 1 ? payload[1] : 0;
                            gomoreListener.onSupportGomore(isSupport, filterType);
                        }
                        break;
                    case 0x01:
                        if (gomoreListener != null) {
                            // Reads payload[0] without a length check.
                            gomoreListener.onSavedKey(payload[0] > 0);
                        }
                        break;
                    case 0x02:
                        if (gomoreListener != null) {
                            // The whole payload becomes the EUID string through
                            // ByteUtils.bytesToString.
                            String euid = ByteUtils.bytesToString(payload);
                            gomoreListener.onEUID(euid);
                        }
                        break;
                    case 0x03:
                        if (gomoreListener != null) {
                            gomoreListener.onWriteKeyResult(payload[0] > 0);
                        }
                        break;
                    case 0x04:
                        if (sleepChangeListener != null) {
                            sleepChangeListener.onHistorySleepListChange(SleepParser.parseTimestamps(payload));
                        }
                        break;
                    case 0x05:
                        if (sleepChangeListener != null) {
                            sleepChangeListener.onSleepDetails(SleepParser.parseDetails(payload));
                        }
                        break;
                    case 0x06:
                        if (sleepChangeListener != null) {
                            sleepChangeListener.onSleepInfo(SleepParser.parseSleep(payload));
                        }
                        break;
                    case 0x07:
                        if (sleepChangeListener != null) {
                            sleepChangeListener.onSleepChronotype(SleepParser.parseChronotype(payload));
                        }
                        break;
                    case 0x08:
                        handleHistoryDailyTraining(payload);
                        break;
                    case 0x09:
                        handleDailyTraining(payload);
                        break;
                    case 0x0B:
                        if (sleepChangeListener != null) {
                            sleepChangeListener.onSleepEnd(payload[0] != 0);
                        }
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    private void notifyShutter() {
        if (shutterListener != null) {
            shutterListener.onShutter();
        }
    }

    /**
     * Reports remote-control details for features 0x1a and 0x28 and needs at least two bytes.
     * enabled is true only for exactly 0x01, so 0x02 reports false. Byte 1 is mapped to a
     * CRPRemoteControlType.
     */
    private void handleRemoteControl(byte feature, byte[] payload) {
        if (remoteControlDetailsListener == null || ByteUtils.isEmpty(payload) || payload.length < 2) {
            return;
        }
        boolean enabled = payload[0] == 0x01;
        CRPRemoteControlType type = CRPRemoteControlType.getInstance(payload[1]);
        remoteControlDetailsListener.onRemoteControlDetails(feature == 0x1a ? 0 : 1, enabled, type);
    }

    /**
     * Reads a level and a millivolt value and hands them to BatteryListenerRegistry, not to any
     * listener field of this class. Three bytes are required: level is byte 0 as 0-255, and the
     * millivolt value combines bytes 2 and 1, passed to bytesToInt in that order.
     */
    private void handleUserProfile(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || payload.length < 3) {
            return;
        }
        int level = ByteUtils.toUnsignedInt(payload[0]);
        int millivolt = ByteUtils.bytesToInt(payload[2], payload[1]);
        BatteryListenerRegistry.getInstance().notifyBatteryVoltage(level, millivolt);
    }

    /**
     * Forwards byte 1 to OtaManager as the bootloader state only when byte 0 is 0x00. Any other
     * first byte is ignored, as is a payload shorter than two bytes.
     */
    private void handleDataCollectionState(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || payload.length < 2) {
            return;
        }
        if (payload[0] == 0x00) {
            OtaManager.getInstance().notifyBootLoaderState(payload[1]);
        }
    }

    /**
     * Passes the raw signed first byte as the brightness. An empty payload or a missing listener
     * ends the call here.
     */
    private void handleBrightness(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || displayListener == null) {
            return;
        }
        displayListener.onBrightness(payload[0]);
    }

    /**
     * Called only from handleHeartRateFrame, which filters the frames before this point.
     */
    private void notifyRealtimeHeartRate(int heartRate) {
        if (heartRateChangeListener != null) {
            heartRateChangeListener.onRealtimeHeartRate(heartRate);
        }
    }

    /**
     * Entry point for every GATT notification. synchronized keeps two notifications from updating
     * the shared reassembly fields at the same time. The UUID checks run first, so frames from
     * those three characteristics bypass reassembly and never touch packetBuffer.
     */
    public synchronized void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value == null) {
            return;
        }

        // Matching uses contains on the lowercase UUID string, so any UUID that includes one of
        // these fragments is routed here. 2a37 and 2a19 are the standard Heart Rate Measurement
        // and Battery Level characteristic numbers.
        String uuid = characteristic.getUuid().toString().toLowerCase();
        if (uuid.contains("fdd1")) {
            handleCurrentSteps(value);
        } else if (uuid.contains("2a37")) {
            handleHeartRateFrame(value);
        } else if (uuid.contains("2a19")) {
            // The battery level is the first byte read as 0-255.
            BatteryListenerRegistry.getInstance().notifyBatteryLevel(ByteUtils.toUnsignedInt(value[0]));
        } else if (isPacketEnded(value)) {
            dispatchPacket();
        }
    }

    // region Callback setters
    public void setCalibrationCallback(CRPCalibrationCallback callback) {
        // The setters only store the reference. Passing null turns delivery off, because every
        // place that uses a callback or listener field checks it for null first. The last one set
        // replaces any earlier one.
        this.calibrationCallback = callback;
    }

    public void setCalibrationStateCallback(CRPCalibrationStateCallback callback) {
        this.calibrationStateCallback = callback;
    }

    public void setDeviceInfoCallback(CRPDeviceInfoCallback callback) {
        this.deviceInfoCallback = callback;
    }

    public void setFirmwareHashCallback(CRPFirmwareHashCallback callback) {
        this.firmwareHashCallback = callback;
    }

    public void setFirmwareVersionCallback(CRPFirmwareVersionCallback callback) {
        this.firmwareVersionCallback = callback;
    }

    public void setHardwareCheckCallback(CRPHardwareCheckCallback callback) {
        this.hardwareCheckCallback = callback;
    }

    public void setHeartRateAlertCallback(CRPHeartRateAlertCallback callback) {
        this.heartRateAlertCallback = callback;
    }

    public void setMeasureStateCallback(CRPMeasureStateCallback callback) {
        this.measureStateCallback = callback;
    }

    public void setMessageCallback(CRPMessageCallback callback) {
        this.messageCallback = callback;
    }

    public void setRfPowerCallback(CRPRFPowerCallback callback) {
        this.rfPowerCallback = callback;
    }

    public void setReadBookModeCallback(CRPReadBookModeCallback callback) {
        this.readBookModeCallback = callback;
    }

    public void setSettingCallback(CRPSettingCallback callback) {
        this.settingCallback = callback;
    }

    public void setSosStateCallback(CRPSosStateCallback callback) {
        this.sosStateCallback = callback;
    }
    // endregion

    // region Listener setters
    public void setActionDetailsListener(CRPActionDetailsListener listener) {
        // The same rules apply as for the callback setters: one listener per event, the last set
        // wins, and null silences that event.
        this.actionDetailsListener = listener;
    }

    public void setActivityReminderListener(CRPActivityReminderListener listener) {
        this.activityReminderListener = listener;
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        this.bloodOxygenChangeListener = listener;
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
        this.bloodPressureChangeListener = listener;
    }

    public void setDeviceVoltageListener(CRPDeviceVoltageListener listener) {
        this.deviceVoltageListener = listener;
    }

    public void setDisplayListener(CRPDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setGoalsListener(CRPGoalsListener listener) {
        this.goalsListener = listener;
    }

    public void setGomoreListener(CRPGomoreListener listener) {
        this.gomoreListener = listener;
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        this.heartRateChangeListener = listener;
    }

    public void setHrvChangeListener(CRPHrvChangeListener listener) {
        this.hrvChangeListener = listener;
    }

    public void setRemoteControlDetailsListener(CRPRemoteControlDetailsListener listener) {
        this.remoteControlDetailsListener = listener;
    }

    public void setShutterListener(CRPShutterListener listener) {
        this.shutterListener = listener;
    }

    public void setSleepChangeListener(CRPSleepChangeListener listener) {
        this.sleepChangeListener = listener;
    }

    public void setStepsChangeListener(CRPStepsChangeListener listener) {
        this.stepsChangeListener = listener;
    }

    public void setStressChangeListener(CRPStressChangeListener listener) {
        this.stressChangeListener = listener;
    }

    public void setTempChangeListener(CRPTempChangeListener listener) {
        this.tempChangeListener = listener;
    }

    public void setThresholdChangeListener(CRPThresholdChangeListener listener) {
        this.thresholdChangeListener = listener;
    }

    public void setTrainingChangeListener(CRPTrainingChangeListener listener) {
        this.trainingChangeListener = listener;
    }

    public void setWearStateChangeListener(CRPWearStateChangeListener listener) {
        this.wearStateChangeListener = listener;
    }
    // endregion

    private void handleActivityReminderDetails(byte[] payload) {
        // The parser runs even when no listener is set, and a null result is dropped.
        CRPActivityReminderInfo info = ActivityReminderParser.parseReminder(payload);

        if (activityReminderListener != null && info != null) {
            activityReminderListener.onActivityReminderDetails(info);
        }
    }

    /**
     * An empty payload returns before parsing. Parsing happens only when a voltage listener
     * exists, and a null CRPVoltageInfo is dropped.
     */
    private void handleHistoryVoltage(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (deviceVoltageListener != null) {
            CRPVoltageInfo voltageInfo = VoltageParser.parseVoltage(payload);
            if (voltageInfo != null) {
                deviceVoltageListener.onHistoryVoltage(voltageInfo);
            }
        }
    }

    /**
     * Reply to type 0x02 feature 0x18. The first byte is passed on without conversion, so values
     * above 0x7F arrive negative.
     */
    private void handleMeasuring(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (measureStateCallback != null) {
            measureStateCallback.onMeasuring(payload[0]);
        }
    }

    /**
     * The whole payload array is passed on as the supported message list, without parsing.
     */
    private void handleSupportMessageList(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (messageCallback != null) {
            messageCallback.onSupportMessageList(payload);
        }
    }

    /**
     * Each sync-data packet, even an empty one, is wrapped and queued on SyncDataQueue. No
     * listener field is involved, so this path does not depend on any setter having been called.
     */
    private void handleSyncData(byte[] payload) {
        SyncDataPacket packet = new SyncDataPacket(payload);
        SyncDataQueue.getInstance().enqueue(packet);
    }

    /**
     * Needs two bytes. Byte 1 and byte 0 are combined, passed to bytesToInt in that order, and
     * reported to SyncStateManager as the package length.
     */
    private void handleDataSyncState(byte[] payload) {
        if (payload.length < 2) {
            return;
        }
        int progress = ByteUtils.bytesToInt(payload[1], payload[0]);
        SyncStateManager.getInstance().onPackageLength(progress);
    }

    /**
     * Type 0x04 feature 0x00 forwards an option byte and a code byte to OtaManager's DFU state,
     * not to the gomore listener. Two bytes are required.
     */
    private void handleGomoreState(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || payload.length < 2) {
            return;
        }

        byte option = payload[0];
        byte code = payload[1];
        OtaManager.getInstance().notifyDfuState(option, code);
    }

    /**
     * Maps the first byte through CRPReadBookMode.getInstance before passing it on.
     */
    private void handleReadBookMode(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (readBookModeCallback != null) {
            readBookModeCallback.onReadBookMode(CRPReadBookMode.getInstance(payload[0]));
        }
    }

    /**
     * Handles raw frames from the 2a37 characteristic, outside reassembly. Byte 0 is not read, and
     * byte 1 is the heart rate as 0-255. A frame of two or three bytes gets the default 1024 and
     * is reported. A frame of four or more bytes is reported only when bytes 3 and 2 combine to
     * exactly 1024.
     */
    private void handleHeartRateFrame(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || payload.length < 2) {
            return;
        }

        int heartRate = ByteUtils.toUnsignedInt(payload[1]);
        int flags = payload.length >= 4 ? ByteUtils.bytesToInt(payload[3], payload[2]) : 1024;

        if (1024 == flags) {
            notifyRealtimeHeartRate(heartRate);
        }
    }

    /**
     * Maps the first byte through CRPRFPower.getInstance.
     */
    private void handleRfPower(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (rfPowerCallback != null) {
            rfPowerCallback.onPower(CRPRFPower.getInstance(payload[0]));
        }
    }

    /**
     * Reports true only when the first byte is 0x00; any other value reports false.
     */
    private void handleDeviceInfo(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (deviceInfoCallback != null) {
            deviceInfoCallback.onDeviceInfoChange(payload[0] == 0x00);
        }
    }

    /**
     * There is no empty check here, so SettingParser.parseSetting receives even a zero-length
     * payload. A null result is dropped.
     */
    private void handleSetting(byte[] payload) {
        if (settingCallback == null) {
            return;
        }
        CRPSettingInfo info = SettingParser.parseSetting(payload);
        if (info != null) {
            settingCallback.onSetting(info);
        }
    }

    /**
     * First bytes 0x01 to 0x7F report true. 0x00 reports false, and so do 0x80 and above, because
     * bytes are signed.
     */
    private void handleShutterState(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (shutterListener != null) {
            shutterListener.onShutterState(payload[0] > 0);
        }
    }

    private void handleSleepBloodOxygenSupport(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (bloodOxygenChangeListener != null) {
            bloodOxygenChangeListener.onSupportSleepBloodOxygen(payload[0] > 0);
        }
    }

    /**
     * True only for exactly 0x01; any other first byte reports false.
     */
    private void handleSosState(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (sosStateCallback != null) {
            sosStateCallback.onSosState(payload[0] == 0x01);
        }
    }

    /**
     * Handles raw frames from the fdd1 characteristic without reassembly. The parsed step info is
     * passed on exactly as parseStepsInfo returns it.
     */
    private void handleCurrentSteps(byte[] payload) {
        if (stepsChangeListener != null) {
            CRPStepsInfo currentStepsInfo = StepsParser.parseStepsInfo(payload);
            stepsChangeListener.onCurrentSteps(currentStepsInfo);
        }
    }

    /**
     * Byte 0 is skipped, and each following byte is mapped in order to a CRPDisplayFeature. A
     * one-byte payload yields an empty list, which is still delivered.
     */
    private void handleSupportDisplayFeatures(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || displayListener == null) {
            return;
        }
        ArrayList<CRPDisplayFeature> result = new ArrayList<>();
        for (int index = 1; index < payload.length; index++) {
            result.add(CRPDisplayFeature.getInstance(payload[index]));
        }
        displayListener.onSupportDisplayFeature(result);

    }

    /**
     * The list is parsed even when no listener is set. It is delivered only when both the list and
     * the listener are non-null.
     */
    private void handleSupportTrainingList(byte[] payload) {
        List<Integer> list = TrainingParser.parseSampleList(payload);
        if (trainingChangeListener != null && list != null) {
            trainingChangeListener.onSupportTrainingList(list);
        }
    }

    /**
     * Reported to the temperature listener as its timing state, true for first bytes 0x01 to 0x7F.
     */
    private void handleTimingState(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (tempChangeListener != null) {
            tempChangeListener.onTimingState(payload[0] > 0);
        }
    }

    /**
     * The interval comes from parseFlag on the whole payload, and parsing runs only while the
     * matching listener is set. BloodOxygenParser is called statically here, while the heart-rate
     * and HRV interval handlers below use their instance parsers.
     */
    private void handleTimingBloodOxygenInterval(byte[] payload) {
        if (bloodOxygenChangeListener != null) {
            int interval = BloodOxygenParser.parseFlag(payload);
            bloodOxygenChangeListener.onTimingInterval(interval);
        }
    }

    private void handleTimingHeartRateInterval(byte[] payload) {
        if (heartRateChangeListener != null) {
            int interval = heartRateParser.parseFlag(payload);
            heartRateChangeListener.onTimingInterval(interval);
        }
    }

    private void handleTimingHrvInterval(byte[] payload) {
        if (hrvChangeListener != null) {
            int interval = hrvParser.parseFlag(payload);
            hrvChangeListener.onTimingInterval(interval);
        }
    }

    /**
     * Daily goals and training-day goals go to the same listener through different GoalsParser
     * methods.
     */
    private void handleDailyGoals(byte[] payload) {
        if (goalsListener != null) {
            goalsListener.onDailyGoals(GoalsParser.parseDailyGoals(payload));
        }
    }

    private void handleTrainingDayGoals(byte[] payload) {
        if (goalsListener != null) {
            goalsListener.onTrainingDayGoals(GoalsParser.parseTrainingGoals(payload));
        }
    }

    /**
     * Goals reached (type 0x03, feature 0x0C) go to the training listener with true passed to
     * getInstance. handleGoalsAchieved instead sends feature 0x09 to the goals listener with
     * false.
     */
    private void handleGoalsReached(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (trainingChangeListener != null) {
            trainingChangeListener.onGoalsReached(CRPGoalsType.getInstance(payload[0], true));
        }
    }

    /**
     * Type 0x01 feature 0x0C. A null state from the parser is dropped.
     */
    private void handleTrainingState(byte[] payload) {
        CRPTrainingState state = TrainingParser.parseTrainingState(payload);
        if (trainingChangeListener != null && state != null) {
            trainingChangeListener.onTrainingState(state);
        }
    }

    /**
     * Type 0x02 feature 0x17. Byte 0 is passed through as a feature value and byte 1 is mapped to
     * the state, so two bytes are required.
     */
    private void handleTrainingStateWithFeature(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || payload.length < 2 || trainingChangeListener == null) {
            return;
        }


        byte feature = payload[0];
        CRPTrainingState state = CRPTrainingState.getInstance(payload[1]);
        trainingChangeListener.onTrainingState(feature, state);
    }

    /**
     * First bytes 0x01 to 0x7F report true. 0x00 and bytes from 0x80 up report false.
     */
    private void handleWearState(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (wearStateChangeListener != null) {
            wearStateChangeListener.onWearStateChange(payload[0] > 0);
        }
    }

    /**
     * Copies one notification into packetBuffer and reports whether it completed the pending
     * packet. Example: a header declares 20 bytes, then two 12-byte frames arrive. The first
     * copies 12 bytes. The second copies min(12, 20 - 12) = 8 and drops its last 4 bytes, so
     * receivedLength reaches 20 and true is returned.
     */
    private boolean isPacketEnded(byte[] data) {
        // a new packet starts with the header bytes 0xFD 0xDA followed by its length
        if (packetEnded && data.length >= 4 && data[0] == (byte) 0xFD && data[1] == (byte) 0xDA) {
            // A new header replaces the earlier buffer. The header frame itself is copied below
            // from index 0, so the declared length counts the header bytes too.
            expectedPacketLength = combineFlags(data[2], data[3]);
            packetBuffer = new byte[expectedPacketLength];
            packetEnded = false;
            receivedLength = 0;
        }

        // Bytes past the declared length are cut off by the min, so one frame never spills into
        // the next packet. Once the buffer is full, further frames copy nothing until a new header
        // arrives.
        if (packetBuffer != null && receivedLength < expectedPacketLength) {
            int length = Math.min(data.length, expectedPacketLength - receivedLength);
            System.arraycopy(data, 0, packetBuffer, receivedLength, length);
            receivedLength += length;
        }

        // Only a packet that was pending can complete here, so a stray headerless frame with no
        // packet pending reports false.
        boolean completed = false;
        if (!packetEnded && receivedLength >= expectedPacketLength) {
            packetEnded = true;
            completed = true;
        }
        BleLog.i("packetEnded: " + packetEnded);
        return completed;
    }

    /**
     * Passes the raw first byte to the display listener as the auto-lock value.
     */
    private void handleAutoLock(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (displayListener != null) {
            displayListener.onAutoLock(payload[0]);
        }
    }

    /**
     * Type 0x07 feature 0x09. The payload is parsed even without a listener, and a null result is
     * dropped.
     */
    private void handleDailyTraining(byte[] payload) {
        CRPDailyTrainingInfo info = TrainingParser.parseDailyTraining(payload);
        if (trainingChangeListener != null && info != null) {
            trainingChangeListener.onDailyTrainingChange(info);
        }
    }

    /**
     * Uses the same byte-to-feature mapping as handleSupportDisplayFeatures, skipping byte 0, but
     * reports through onDisplayFeature.
     */
    private void handleDisplayFeatures(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || displayListener == null) {
            return;
        }
        ArrayList<CRPDisplayFeature> result = new ArrayList<>();
        for (int index = 1; index < payload.length; index++) {
            result.add(CRPDisplayFeature.getInstance(payload[index]));
        }
        displayListener.onDisplayFeature(result);
    }

    /**
     * The entire payload is decoded as UTF-8. Bytes that are not valid UTF-8 become replacement
     * characters rather than throwing.
     */
    private void handleHash(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (firmwareHashCallback != null) {
            String hash = new String(payload, StandardCharsets.UTF_8);
            firmwareHashCallback.onHash(hash);
        }
    }

    /**
     * Decoded the same way as the hash: the whole payload as UTF-8.
     */
    private void handleVersion(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }


        if (firmwareVersionCallback != null) {
            String version = new String(payload, StandardCharsets.UTF_8);
            firmwareVersionCallback.onVersion(version);
        }
    }

    /**
     * Type 0x03 feature 0x09. Byte 0 is mapped with false passed to getInstance.
     */
    private void handleGoalsAchieved(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (goalsListener != null) {
            goalsListener.onGoalsAchieved(CRPGoalsType.getInstance(payload[0], false));
        }
    }

    /**
     * This handler checks for a null payload directly and needs two bytes. A byte 0 above zero
     * means enabled, and byte 1 is the threshold as 0-255, so bytes 0x01 0xB4 report enabled with
     * 180.
     */
    private void handleHeartRateAlert(byte[] payload) {
        if (heartRateAlertCallback == null || payload == null || payload.length < 2) {
            return;
        }

        boolean enabled = payload[0] > 0;
        int threshold = ByteUtils.toUnsignedInt(payload[1]);
        heartRateAlertCallback.onHeartRateAlert(enabled, threshold);
    }

    /**
     * Type 0x02 feature 0x13. The instance parser sees payloads only while the listener is set,
     * and a null from onPacket is not reported.
     */
    private void handleActionDetails(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }
        if (actionDetailsListener != null) {
            CRPActionDetailsInfo ret = actionDetailsParser.onPacket(payload);
            if (ret != null) {
                actionDetailsListener.onActionDetails(ret);
            }
        }
    }

    /**
     * Static parse of the whole payload. Parsing runs before the listener check, and a null list
     * is dropped.
     */
    private void handleHistoryBloodOxygen(byte[] payload) {
        List<CRPHistoryBloodOxygenInfo> list = BloodOxygenParser.parseHistory(payload);

        if (list != null && bloodOxygenChangeListener != null) {
            bloodOxygenChangeListener.onHistoryBloodOxygen(list);
        }
    }

    /**
     * Type 0x07 feature 0x08. The timestamp list is parsed first and delivered only with a
     * listener set.
     */
    private void handleHistoryDailyTraining(byte[] payload) {
        List<Long> list = TrainingParser.parseTimestamps(payload);
        if (trainingChangeListener != null && list != null) {
            trainingChangeListener.onHistoryDailyTrainingChange(list);
        }
    }

    /**
     * Uses the instance heart-rate parser. Delivery needs both a non-null list and a listener.
     */
    private void handleHistoryHeartRate(byte[] payload) {
        List<CRPHistoryHeartRateInfo> list = heartRateParser.parseHistory(payload);

        if (list != null && heartRateChangeListener != null) {
            heartRateChangeListener.onHistoryHeartRate(list);
        }
    }

    private void handleHistoryHrv(byte[] payload) {
        List<CRPHistoryHrvInfo> list = hrvParser.parseHistory(payload);

        if (list != null && hrvChangeListener != null) {
            hrvChangeListener.onHistoryHrv(list);
        }
    }

    /**
     * Byte 0 selects the history day, and the whole payload, byte 0 included, goes to parseSleep.
     */
    private void handleHistorySleepChange(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (sleepChangeListener != null) {
            sleepChangeListener.onHistorySleepChange(
                    CRPHistoryDay.getInstance(payload[0]),
                    SleepParser.parseSleep(payload)
            );
        }
    }

    /**
     * Same layout as sleep history: byte 0 maps to the day, and the whole payload goes to
     * parseStepsSummary. The day is computed even when no listener is set.
     */
    private void handleHistorySteps(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        CRPHistoryDay day = CRPHistoryDay.getInstance(payload[0]);
        if (stepsChangeListener != null) {
            stepsChangeListener.onHistorySteps(day, StepsParser.parseStepsSummary(payload));
        }
    }

    /**
     * Parsing waits until a listener is present, and null details are dropped.
     */
    private void handleStepsDetails(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }
        if (stepsChangeListener != null) {
            CRPStepsDetailsInfo info = StepsParser.parseStepsDetails(payload);
            if (info != null) {
                stepsChangeListener.onHistoryStepsDetails(info);
            }
        }
    }

    /**
     * Type 0x02 feature 0x19. The list is parsed before the listener check, and null is dropped.
     */
    private void handleHistoryStress(byte[] payload) {
        List<CRPHistoryStressInfo> list = StressParser.parseStressHistory(payload);
        if (list != null && stressChangeListener != null) {
            stressChangeListener.onHistoryStressChange(list);
        }
    }

    /**
     * Returns before parsing when there is no listener, so the instance temperature parser
     * receives no packets while it is unset.
     */
    private void handleHistoryTemp(byte[] payload) {
        if (ByteUtils.isEmpty(payload) || tempChangeListener == null) {
            return;
        }
        CRPHistoryTempInfo ret = tempParser.parseTempPacket(payload);
        if (ret != null) {
            tempChangeListener.onHistoryTempChange(ret);
        }
    }

    /**
     * The three timing handlers share one pattern. The instance parser's onPacket receives each
     * non-empty payload only while the listener is set, and only non-null results are reported.
     */
    private void handleTimingBloodOxygen(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }
        if (bloodOxygenChangeListener != null) {
            CRPTimingBloodOxygenInfo ret = bloodOxygenParser.onPacket(payload);
            if (ret != null) {
                bloodOxygenChangeListener.onTimingBloodOxygen(ret);
            }
        }
    }

    private void handleTimingHeartRate(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }
        if (heartRateChangeListener != null) {
            CRPHeartRateInfo ret = heartRateParser.onPacket(payload);
            if (ret != null) {
                heartRateChangeListener.onTimingHeartRate(ret);
            }
        }
    }

    private void handleTimingHrv(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }
        if (hrvChangeListener != null) {
            CRPTimingHrvInfo ret = hrvParser.onPacket(payload);
            if (ret != null) {
                hrvChangeListener.onTimingHrv(ret);
            }
        }
    }

    /**
     * Byte 0 selects the kind of training data. 0x01 delivers a history list, 0x05 a parsed chunk
     * when it is non-null, and values without a case are ignored.
     */
    private void handleTrainingChange(byte[] payload) {
        if (ByteUtils.isEmpty(payload)) {
            return;
        }

        if (trainingChangeListener == null) {
            return;
        }

        switch (payload[0]) {
            case 0x01:
                trainingChangeListener.onHistoryTrainingChange(TrainingParser.parseHistoryTraining(payload));
                break;

            case 0x03:
                TrainingParser.parseTrainingHeader(payload);
                break;

            case 0x05:
                CRPTrainingInfo ret = TrainingParser.parseHeartRateChunk(payload);
                if (ret != null) {
                    trainingChangeListener.onTrainingChange(ret);
                }
                break;

            default:
                break;
        }
    }
}
