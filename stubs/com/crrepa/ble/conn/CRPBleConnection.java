// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: only the members this app
// calls. Each call is written as one frame, [command, payload...], to the watch's write characteristic
// through the BleTransport that CRPBleClient holds; the watch answers on the notify characteristic with
// a frame of the same command, which is parsed into the listener or callback of that command. With no
// transport set, connecting reports STATE_DISCONNECTED and requests are dropped unanswered.
package com.crrepa.ble.conn;

import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback;
import com.crrepa.ble.conn.callback.CRPBtAddressCallback;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceBondStateCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPCameraOperationListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPMovementStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.crrepa.ble.conn.listener.CRPStressListener;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.type.CRPBloodOxygenTimeType;
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.crrepa.ble.conn.type.CRPStressDate;
import com.inuker.bluetooth.library.BleTransport;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CRPBleConnection {

    public static final UUID SERVICE = UUID.fromString("0000feea-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTER = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTER = UUID.fromString("0000fee3-0000-1000-8000-00805f9b34fb");

    /** Command bytes of the frames; the stand-in watch answers with the same byte. */
    public static final class Cmd {
        public static final int BATTERY = 0x01, SUBSCRIBE_BATTERY = 0x02, FIRMWARE_VERSION = 0x03, LANGUAGE = 0x04,
                SEND_LANGUAGE = 0x05, SYNC_TIME = 0x06, TIME_SYSTEM = 0x07, METRIC_SYSTEM = 0x08, TEMP_UNIT = 0x09,
                USER_INFO = 0x0a, BOND_STATE = 0x0b, REMOVE_BOND = 0x0c, RESET = 0x0d, FIND_DEVICE = 0x0e,
                STEPS = 0x10, SLEEP = 0x11, REM_SLEEP = 0x12, HEART_RATE_TODAY = 0x13, DYNAMIC_RATE = 0x14,
                STEPS_CATEGORY = 0x15, BLOOD_PRESSURE_24H = 0x16, BLOOD_PRESSURE_HISTORY = 0x17,
                BLOOD_OXYGEN_24H = 0x18, BLOOD_OXYGEN_HISTORY = 0x19, BLOOD_OXYGEN_TIMING = 0x1a,
                TIMING_BLOOD_OXYGEN = 0x1b, TIMING_HEART_RATE = 0x1c, STRESS_SUPPORT = 0x1d, STRESS_HISTORY = 0x1e,
                STRESS_TIMING_STATE = 0x1f, STRESS_TIMING = 0x20, TRAINING_HISTORY = 0x21, TRAINING = 0x22,
                MOVEMENT = 0x23, WORLD_CLOCK_SUPPORT = 0x24, WORLD_CLOCK = 0x25, DELETE_WORLD_CLOCK = 0x26, ALARMS = 0x30, NEW_ALARM = 0x31,
                SEDENTARY = 0x32, SEDENTARY_PERIOD = 0x33, DRINK_WATER = 0x34, DO_NOT_DISTURB = 0x35,
                QUICK_VIEW = 0x36, QUICK_VIEW_TIME = 0x37, PHYSIOLOGICAL_PERIOD = 0x38, MESSAGE = 0x39,
                CALL_OFF_HOOK = 0x3a, CONTACT = 0x3b, CONTACT_CONFIG = 0x3c, TODAY_WEATHER = 0x3d,
                FUTURE_WEATHER = 0x3e, CAMERA = 0x3f, MUSIC_STATE = 0x40, SONG_TITLE = 0x41, LYRICS = 0x42,
                PHONE_OPERATION = 0x43, BT_ADDRESS = 0x44, AVAILABLE_STORAGE = 0x45, SUPPORT_WATCH_FACE = 0x46,
                JIELI_WATCH_FACE = 0x47, JIELI_WATCH_FACE_ID = 0x48, WATCH_FACE_LAYOUT = 0x49,
                WATCH_FACE_STORE_TAGS = 0x4a, WATCH_FACE_STORE_LIST = 0x4b, WATCH_FACE_DETAIL = 0x4c, MAX_VOLUME = 0x4d, CURRENT_VOLUME = 0x4e,
                FIRMWARE_BLOCK = 0x50, CREATE_BOND = 0x51, FIND_PHONE = 0x52, WEATHER_REQUEST = 0x53, ECG = 0x54;

        private Cmd() {
        }
    }

    private static final String NOT_CONNECTED = "device not connected";

    private static volatile CRPBleConnection lastOpened;

    private final String address;
    private volatile int state = CRPBleConnectionStateListener.STATE_DISCONNECTED;
    private final Map<Integer, List<Object>> pending = new HashMap<>();

    private CRPBleConnectionStateListener connectionStateListener;
    private CRPSleepChangeListener sleepChangeListener;
    private CRPStepChangeListener stepChangeListener;
    private CRPHeartRateChangeListener heartRateChangeListener;
    private CRPBloodPressureChangeListener bloodPressureChangeListener;
    private CRPBloodOxygenChangeListener bloodOxygenChangeListener;
    private CRPStressListener stressListener;
    private CRPStepsCategoryChangeListener stepsCategoryListener;
    private CRPCameraOperationListener cameraOperationListener;
    private CRPPhoneOperationListener phoneOperationListener;
    private CRPDeviceBatteryListener deviceBatteryListener;
    private CRPDeviceDrinkWaterListener drinkWaterListener;
    private CRPTrainingChangeListener trainingListener;
    private CRPMovementStateListener movementStateListener;
    private CRPWorldClockListener worldClockListener;
    private CRPFindPhoneListener findPhoneListener;
    private CRPBleECGChangeListener ecgChangeListener;
    private CRPEcgMeasureType ecgMeasureType;
    private CRPWeatherChangeListener weatherChangeListener;

    private final BleNotifyResponse notifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (NOTIFY_CHARACTER.equals(character) && value != null && value.length > 0) {
                onFrame(value);
            }
        }

        @Override
        public void onResponse(int code) {
        }
    };

    CRPBleConnection(String address) {
        this.address = address;
    }

    void open() {
        BleTransport link = CRPBleClient.getTransport();
        int code = link == null ? Constants.REQUEST_FAILED : link.setNotify(address, SERVICE, NOTIFY_CHARACTER, notifyResponse);
        setState(code == Constants.REQUEST_SUCCESS
                ? CRPBleConnectionStateListener.STATE_CONNECTED : CRPBleConnectionStateListener.STATE_DISCONNECTED);
        lastOpened = this;
    }

    /** The connection opened last, which the firmware upgrader writes to; null before any. */
    public static CRPBleConnection lastOpened() {
        return lastOpened;
    }

    /** Writes one block of a firmware file at its offset; false when the watch did not take it. */
    public boolean sendFirmwareBlock(int offset, byte[] block, int length) {
        Frame frame = new Frame(Cmd.FIRMWARE_BLOCK).i(offset);
        frame.out.write(block, 0, length);
        return send(frame);
    }

    public boolean isConnected() {
        return state == CRPBleConnectionStateListener.STATE_CONNECTED;
    }

    public void close() {
        BleTransport link = CRPBleClient.getTransport();
        if (link != null && isConnected()) {
            link.setNotify(address, SERVICE, NOTIFY_CHARACTER, null);
        }
        synchronized (pending) {
            pending.clear();
        }
        setState(CRPBleConnectionStateListener.STATE_DISCONNECTED);
    }

    private void setState(int newState) {
        state = newState;
        CRPBleConnectionStateListener listener = connectionStateListener;
        if (listener != null) {
            listener.onConnectionStateChange(newState);
        }
    }

    /** The listener is told the current state at once, then every change. */
    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        connectionStateListener = listener;
        if (listener != null) {
            listener.onConnectionStateChange(state);
        }
    }

    // ---- frames ----

    private static final class Frame {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Frame(int cmd) {
            out.write(cmd);
        }

        Frame b(int v) {
            out.write(v);
            return this;
        }

        Frame z(boolean v) {
            out.write(v ? 1 : 0);
            return this;
        }

        Frame i(int v) {
            out.write(v >> 24);
            out.write(v >> 16);
            out.write(v >> 8);
            out.write(v);
            return this;
        }

        Frame s(String v) {
            byte[] text = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
            int n = Math.min(text.length, 255);
            out.write(n);
            out.write(text, 0, n);
            return this;
        }
    }

    private boolean send(Frame frame) {
        BleTransport link = CRPBleClient.getTransport();
        if (link == null || !isConnected()) {
            return false;
        }
        return link.write(address, SERVICE, WRITE_CHARACTER, frame.out.toByteArray()) == Constants.REQUEST_SUCCESS;
    }

    /** Sends a query whose answer goes to a one-shot callback; a failed send drops the callback. */
    private void query(Frame frame, int cmd, Object callback) {
        if (callback != null) {
            synchronized (pending) {
                List<Object> list = pending.get(cmd);
                if (list == null) {
                    list = new ArrayList<>();
                    pending.put(cmd, list);
                }
                list.add(callback);
            }
        }
        if (!send(frame) && callback != null) {
            synchronized (pending) {
                List<Object> list = pending.get(cmd);
                if (list != null) {
                    list.remove(callback);
                }
            }
            if (callback instanceof CRPWatchFaceStoreTagCallback) {
                ((CRPWatchFaceStoreTagCallback) callback).onError(NOT_CONNECTED);
            } else if (callback instanceof CRPWatchFaceStoreCallback) {
                ((CRPWatchFaceStoreCallback) callback).onError(NOT_CONNECTED);
            } else if (callback instanceof CRPWatchFaceDetailsCallback) {
                ((CRPWatchFaceDetailsCallback) callback).onError(NOT_CONNECTED);
            }
        }
    }

    private Object takeCallback(int cmd) {
        synchronized (pending) {
            List<Object> list = pending.get(cmd);
            return list == null || list.isEmpty() ? null : list.remove(0);
        }
    }

    private static final class Reader {
        final byte[] data;
        int pos = 1;

        Reader(byte[] data) {
            this.data = data;
        }

        boolean more() {
            return pos < data.length;
        }

        int b() {
            return pos < data.length ? data[pos++] & 0xff : 0;
        }

        int i() {
            return (b() << 24) | (b() << 16) | (b() << 8) | b();
        }

        int u16() {
            return (b() << 8) | b();
        }

        String s() {
            int n = Math.min(b(), data.length - pos);
            String text = new String(data, pos, Math.max(n, 0), StandardCharsets.UTF_8);
            pos += Math.max(n, 0);
            return text;
        }
    }

    private static CRPHistoryDay day(int ordinal) {
        CRPHistoryDay[] days = CRPHistoryDay.values();
        return ordinal < days.length ? days[ordinal] : CRPHistoryDay.TODAY;
    }

    void onFrame(byte[] value) {
        Reader r = new Reader(value);
        int cmd = value[0] & 0xff;
        switch (cmd) {
            case Cmd.BATTERY: {
                int battery = r.b();
                if (deviceBatteryListener != null) {
                    deviceBatteryListener.onDeviceBattery(battery);
                }
                break;
            }
            case Cmd.SUBSCRIBE_BATTERY:
                if (deviceBatteryListener != null) {
                    deviceBatteryListener.onSubscribe(r.b() != 0);
                }
                break;
            case Cmd.FIRMWARE_VERSION: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceFirmwareVersionCallback) cb).onDeviceFirmwareVersion(r.s());
                }
                break;
            }
            case Cmd.LANGUAGE: {
                Object cb = takeCallback(cmd);
                int current = r.b();
                int[] languages = new int[r.b()];
                for (int k = 0; k < languages.length; k++) {
                    languages[k] = r.b();
                }
                if (cb != null) {
                    ((CRPDeviceLanguageCallback) cb).onDeviceLanguage(current, languages);
                }
                break;
            }
            case Cmd.STEPS: {
                CRPHistoryDay d = day(r.b());
                CRPStepInfo info = new CRPStepInfo(r.i(), r.i(), r.i(), r.i());
                if (stepChangeListener != null) {
                    if (d == CRPHistoryDay.TODAY) {
                        stepChangeListener.onStepChange(info);
                    } else {
                        stepChangeListener.onHistoryStepChange(d, info);
                    }
                }
                break;
            }
            case Cmd.SLEEP: {
                CRPHistoryDay d = day(r.b());
                CRPSleepInfo info = new CRPSleepInfo();
                info.setTotalTime(r.u16());
                info.setRestfulTime(r.u16());
                info.setLightTime(r.u16());
                info.setSoberTime(r.u16());
                info.setRemTime(r.u16());
                int n = r.b();
                List<CRPSleepInfo.DetailBean> details = new ArrayList<>();
                for (int k = 0; k < n; k++) {
                    details.add(new CRPSleepInfo.DetailBean(r.b(), r.u16(), r.u16(), r.u16()));
                }
                info.setDetails(details);
                if (sleepChangeListener != null) {
                    if (d == CRPHistoryDay.TODAY) {
                        sleepChangeListener.onSleepChange(info);
                    } else {
                        sleepChangeListener.onHistorySleepChange(d, info);
                    }
                }
                break;
            }
            case Cmd.HEART_RATE_TODAY:
            case Cmd.DYNAMIC_RATE: {
                int type = r.b();
                CRPHeartRateInfo info = new CRPHeartRateInfo();
                info.setStartTime(r.i());
                info.setTimeInterval(r.b());
                List<Integer> rates = new ArrayList<>();
                while (r.more()) {
                    rates.add(r.b());
                }
                info.setHeartRateList(rates);
                if (heartRateChangeListener != null) {
                    if (cmd == Cmd.HEART_RATE_TODAY) {
                        heartRateChangeListener.on24HourMeasureResult(info);
                    } else {
                        CRPHistoryDynamicRateType[] types = CRPHistoryDynamicRateType.values();
                        heartRateChangeListener.onMeasureComplete(types[Math.min(type, types.length - 1)], info);
                    }
                }
                break;
            }
            case Cmd.BLOOD_PRESSURE_24H: {
                CRPBloodPressureInfo info = new CRPBloodPressureInfo();
                info.setStartTime(r.i());
                info.setTimeInterval(r.b());
                List<CRPBloodPressureInfo.BpBean> list = new ArrayList<>();
                while (r.more()) {
                    list.add(new CRPBloodPressureInfo.BpBean(r.b(), r.b()));
                }
                info.setList(list);
                if (bloodPressureChangeListener != null) {
                    bloodPressureChangeListener.onContinueBloodPressure(info);
                }
                break;
            }
            case Cmd.BLOOD_OXYGEN_TIMING:
                if (bloodOxygenChangeListener != null) {
                    bloodOxygenChangeListener.onBloodOxygen(r.b());
                }
                break;
            case Cmd.STRESS_SUPPORT:
                if (stressListener != null) {
                    stressListener.onSupportStress(r.b() != 0);
                }
                break;
            case Cmd.CAMERA:
                if (cameraOperationListener != null) {
                    if (r.b() != 0) {
                        cameraOperationListener.onTakePhoto();
                    } else {
                        cameraOperationListener.onExitCamera();
                    }
                }
                break;
            case Cmd.PHONE_OPERATION:
                if (phoneOperationListener != null) {
                    phoneOperationListener.onOperationChange(r.b());
                }
                break;
            case Cmd.MOVEMENT:
                if (movementStateListener != null) {
                    movementStateListener.onMeasureState(r.b());
                }
                break;
            case Cmd.QUICK_VIEW: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceQuickViewCallback) cb).onQuickView(r.b() != 0);
                }
                break;
            }
            case Cmd.SEDENTARY: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceSedentaryReminderCallback) cb).onSedentaryReminder(r.b() != 0);
                }
                break;
            }
            case Cmd.TIMING_HEART_RATE: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceTimingMeasureHeartRateCallback) cb).onTimingMeasure(r.b());
                }
                break;
            }
            case Cmd.DO_NOT_DISTURB:
            case Cmd.QUICK_VIEW_TIME: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDevicePeriodTimeCallback) cb).onPeriodTime(r.b(),
                            new CRPPeriodTimeInfo(r.b(), r.b(), r.b(), r.b()));
                }
                break;
            }
            case Cmd.SEDENTARY_PERIOD: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    CRPSedentaryReminderPeriodInfo info = new CRPSedentaryReminderPeriodInfo();
                    info.setStartHour(r.b());
                    info.setEndHour(r.b());
                    info.setPeriod(r.b());
                    info.setSteps(r.u16());
                    ((CRPDeviceSedentaryReminderPeriodCallback) cb).onSedentaryReminderPeriod(info);
                }
                break;
            }
            case Cmd.DRINK_WATER:
                if (drinkWaterListener != null) {
                    CRPDrinkWaterPeriodInfo info = new CRPDrinkWaterPeriodInfo();
                    info.setEnable(r.b() != 0);
                    info.setStartHour(r.b());
                    info.setStartMinute(r.b());
                    info.setCount(r.b());
                    info.setPeriod(r.u16());
                    info.setCurrentCups(r.b());
                    drinkWaterListener.onDrinkWaterPeriod(info);
                }
                break;
            case Cmd.BT_ADDRESS: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPBtAddressCallback) cb).onAddress(r.s());
                }
                break;
            }
            case Cmd.AVAILABLE_STORAGE: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPAvailableStorageCallback) cb).onAvailableSize(r.i());
                }
                break;
            }
            case Cmd.REMOVE_BOND: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceBondStateCallback) cb).onBondState(r.b());
                }
                break;
            }
            case Cmd.CREATE_BOND: {
                Object cb = takeCallback(cmd);
                if (cb != null) {
                    ((CRPDeviceBondStateCallback) cb).onBondState(r.b());
                }
                break;
            }
            case Cmd.WORLD_CLOCK_SUPPORT:
                if (worldClockListener != null) {
                    worldClockListener.onWorldClockSupport(r.b() != 0);
                }
                break;
            case Cmd.FIND_PHONE:
                if (findPhoneListener != null) {
                    findPhoneListener.onFindPhone(r.b() != 0);
                }
                break;
            case Cmd.WEATHER_REQUEST:
                if (weatherChangeListener != null) {
                    weatherChangeListener.onUpdateWeather();
                }
                break;
            case Cmd.ECG:
                if (ecgChangeListener != null) {
                    // 16-bit samples to the end of the frame.
                    int[] ecg = new int[(r.data.length - r.pos) / 2];
                    for (int k = 0; k < ecg.length; k++) {
                        ecg[k] = (short) r.u16();
                    }
                    ecgChangeListener.onECGChange(ecg);
                }
                break;
            default:
                break;
        }
    }

    // ---- listeners ----

    public void setSleepChangeListener(CRPSleepChangeListener listener) {
        sleepChangeListener = listener;
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
        stepChangeListener = listener;
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        heartRateChangeListener = listener;
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
        bloodPressureChangeListener = listener;
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        bloodOxygenChangeListener = listener;
    }

    public void setStressListener(CRPStressListener listener) {
        stressListener = listener;
    }

    public void setStepsCategoryListener(CRPStepsCategoryChangeListener listener) {
        stepsCategoryListener = listener;
    }

    public void setCameraOperationListener(CRPCameraOperationListener listener) {
        cameraOperationListener = listener;
    }

    public void setPhoneOperationListener(CRPPhoneOperationListener listener) {
        phoneOperationListener = listener;
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
        deviceBatteryListener = listener;
    }

    public void setDrinkWaterListener(CRPDeviceDrinkWaterListener listener) {
        drinkWaterListener = listener;
    }

    public void setTrainingListener(CRPTrainingChangeListener listener) {
        trainingListener = listener;
    }

    public void setWorldClockListener(CRPWorldClockListener listener) {
        worldClockListener = listener;
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
        findPhoneListener = listener;
    }

    /** The ECG samples of a measurement of the given type go to listener. */
    public void setECGChangeListener(CRPBleECGChangeListener listener, CRPEcgMeasureType type) {
        ecgChangeListener = listener;
        ecgMeasureType = type;
    }

    public void setWeatherChangeListener(CRPWeatherChangeListener listener) {
        weatherChangeListener = listener;
    }

    public void setMovementStateListener(CRPMovementStateListener listener) {
        movementStateListener = listener;
    }

    // ---- device ----

    public void syncTime() {
        send(new Frame(Cmd.SYNC_TIME).i((int) (System.currentTimeMillis() / 1000)));
    }

    public void queryDeviceBattery() {
        send(new Frame(Cmd.BATTERY));
    }

    public void subscribeDeviceBattery() {
        send(new Frame(Cmd.SUBSCRIBE_BATTERY));
    }

    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
        query(new Frame(Cmd.FIRMWARE_VERSION), Cmd.FIRMWARE_VERSION, callback);
    }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
        query(new Frame(Cmd.LANGUAGE), Cmd.LANGUAGE, callback);
    }

    public void sendDeviceLanguage(byte language) {
        send(new Frame(Cmd.SEND_LANGUAGE).b(language));
    }

    public void sendTimeSystem(byte system) {
        send(new Frame(Cmd.TIME_SYSTEM).b(system));
    }

    public void sendMetricSystem(byte system) {
        send(new Frame(Cmd.METRIC_SYSTEM).b(system));
    }

    public void sendTempUnit(byte unit) {
        send(new Frame(Cmd.TEMP_UNIT).b(unit));
    }

    public void sendUserInfo(CRPUserInfo info) {
        send(new Frame(Cmd.USER_INFO).b(info.getWeight()).b(info.getHeight()).b(info.getGender()).b(info.getAge()));
    }

    public void sendBondState(boolean bond) {
        send(new Frame(Cmd.BOND_STATE).z(bond));
    }

    /**
     * Asks the watch to bond with this phone: the phone's id as BCD bytes, whether it bonds again,
     * and the id; the watch answers with its bond state.
     */
    public void createBond(byte[] phoneId, boolean rebond, int id, CRPDeviceBondStateCallback callback) {
        Frame frame = new Frame(Cmd.CREATE_BOND);
        for (byte b : phoneId) {
            frame.b(b & 0xff);
        }
        query(frame.z(rebond).i(id), Cmd.CREATE_BOND, callback);
    }

    public void removeBond(CRPDeviceBondStateCallback callback) {
        query(new Frame(Cmd.REMOVE_BOND), Cmd.REMOVE_BOND, callback);
    }

    public void reset() {
        send(new Frame(Cmd.RESET));
    }

    public void findDevice() {
        send(new Frame(Cmd.FIND_DEVICE));
    }

    public void queryBtAddress(CRPBtAddressCallback callback) {
        query(new Frame(Cmd.BT_ADDRESS), Cmd.BT_ADDRESS, callback);
    }

    public void queryAvailableStorage(CRPAvailableStorageCallback callback) {
        query(new Frame(Cmd.AVAILABLE_STORAGE), Cmd.AVAILABLE_STORAGE, callback);
    }

    // ---- health data ----

    public void syncStep() {
        send(new Frame(Cmd.STEPS).b(CRPHistoryDay.TODAY.ordinal()));
    }

    public void queryHistoryStep(CRPHistoryDay day) {
        send(new Frame(Cmd.STEPS).b(day.ordinal()));
    }

    public void queryStepsCategory(CRPCategoryHistoryDay day) {
        send(new Frame(Cmd.STEPS_CATEGORY).b(day.ordinal()));
    }

    public void syncSleep() {
        send(new Frame(Cmd.SLEEP).b(CRPHistoryDay.TODAY.ordinal()));
    }

    public void syncRemSleep() {
        send(new Frame(Cmd.REM_SLEEP));
    }

    public void queryHistorySleep(CRPHistoryDay day) {
        send(new Frame(Cmd.SLEEP).b(day.ordinal()));
    }

    public void queryTodayHeartRate(int type) {
        send(new Frame(Cmd.HEART_RATE_TODAY).b(type));
    }

    public void queryLastDynamicRate(CRPHistoryDynamicRateType type) {
        send(new Frame(Cmd.DYNAMIC_RATE).b(type.ordinal()));
    }

    public void enableTimingMeasureHeartRate(int interval) {
        send(new Frame(Cmd.TIMING_HEART_RATE).z(true).b(interval));
    }

    public void disableTimingMeasureHeartRate() {
        send(new Frame(Cmd.TIMING_HEART_RATE).z(false).b(0));
    }

    public void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback) {
        query(new Frame(Cmd.TIMING_HEART_RATE), Cmd.TIMING_HEART_RATE, callback);
    }

    public void queryLast24HourBloodPressure() {
        send(new Frame(Cmd.BLOOD_PRESSURE_24H));
    }

    public void queryHistoryBloodPressure() {
        send(new Frame(Cmd.BLOOD_PRESSURE_HISTORY));
    }

    public void queryLast24HourBloodOxygen() {
        send(new Frame(Cmd.BLOOD_OXYGEN_24H));
    }

    public void queryHistoryBloodOxygen() {
        send(new Frame(Cmd.BLOOD_OXYGEN_HISTORY));
    }

    public void queryTimingBloodOxygen(CRPBloodOxygenTimeType type) {
        send(new Frame(Cmd.BLOOD_OXYGEN_TIMING).b(type.ordinal()));
    }

    public void enableTimingMeasureBloodOxygen(int interval) {
        send(new Frame(Cmd.TIMING_BLOOD_OXYGEN).z(true).b(interval));
    }

    public void disableTimingMeasureBloodOxygen() {
        send(new Frame(Cmd.TIMING_BLOOD_OXYGEN).z(false).b(0));
    }

    public void querySupportStress() {
        send(new Frame(Cmd.STRESS_SUPPORT));
    }

    public void queryHistoryStress() {
        send(new Frame(Cmd.STRESS_HISTORY));
    }

    public void queryTimingStressState() {
        send(new Frame(Cmd.STRESS_TIMING_STATE));
    }

    /** Turns the watch's timed stress measurement on; the state is set with the state query's command. */
    public void enableTimingStress() {
        send(new Frame(Cmd.STRESS_TIMING_STATE).z(true));
    }

    public void disableTimingStress() {
        send(new Frame(Cmd.STRESS_TIMING_STATE).z(false));
    }

    public void queryTimingStress(CRPStressDate date) {
        send(new Frame(Cmd.STRESS_TIMING).b(date.ordinal()));
    }

    public void queryHistoryTraining() {
        send(new Frame(Cmd.TRAINING_HISTORY));
    }

    public void queryTraining(int id) {
        send(new Frame(Cmd.TRAINING).i(id));
    }

    public void startMovement(byte type) {
        send(new Frame(Cmd.MOVEMENT).b(type));
    }

    // ---- reminders and settings ----

    public void queryAllAlarm(CRPAlarmCallback callback) {
        query(new Frame(Cmd.ALARMS), Cmd.ALARMS, callback);
    }

    public void sendNewAlarm(CRPAlarmInfo info) {
        send(new Frame(Cmd.NEW_ALARM).b(info.getId()).z(info.isEnable()).b(info.getHour()).b(info.getMinute())
                .b(info.getRepeatMode()));
    }

    public void sendSedentaryReminder(boolean enable) {
        send(new Frame(Cmd.SEDENTARY).z(enable));
    }

    public void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {
        query(new Frame(Cmd.SEDENTARY), Cmd.SEDENTARY, callback);
    }

    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
        send(new Frame(Cmd.SEDENTARY_PERIOD).b(info.getStartHour()).b(info.getEndHour()).b(info.getPeriod())
                .b(info.getSteps() >> 8).b(info.getSteps()));
    }

    public void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback) {
        query(new Frame(Cmd.SEDENTARY_PERIOD), Cmd.SEDENTARY_PERIOD, callback);
    }

    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo info) {
        send(new Frame(Cmd.DRINK_WATER).z(info.isEnable()).b(info.getStartHour()).b(info.getStartMinute())
                .b(info.getCount()).b(info.getPeriod() >> 8).b(info.getPeriod()).b(info.getCurrentCups()));
    }

    public void queryDrinkWaterReminderPeriod() {
        send(new Frame(Cmd.DRINK_WATER));
    }

    public void sendDoNotDistrubTime(CRPPeriodTimeInfo info) {
        send(period(Cmd.DO_NOT_DISTURB, info));
    }

    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {
        query(new Frame(Cmd.DO_NOT_DISTURB), Cmd.DO_NOT_DISTURB, callback);
    }

    public void sendQuickView(boolean enable) {
        send(new Frame(Cmd.QUICK_VIEW).z(enable));
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
        query(new Frame(Cmd.QUICK_VIEW), Cmd.QUICK_VIEW, callback);
    }

    public void sendQuickViewTime(CRPPeriodTimeInfo info) {
        send(period(Cmd.QUICK_VIEW_TIME, info));
    }

    public void queryQuickViewTime(CRPDevicePeriodTimeCallback callback) {
        query(new Frame(Cmd.QUICK_VIEW_TIME), Cmd.QUICK_VIEW_TIME, callback);
    }

    private static Frame period(int cmd, CRPPeriodTimeInfo info) {
        return new Frame(cmd).b(info.getStartHour()).b(info.getStartMinute()).b(info.getEndHour()).b(info.getEndMinute());
    }

    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo info) {
        long start = info.getStartDate() == null ? 0 : info.getStartDate().getTime() / 1000;
        send(new Frame(Cmd.PHYSIOLOGICAL_PERIOD).b(info.getPhysiologcalPeriod()).b(info.getMenstrualPeriod())
                .i((int) start).z(info.isMenstrualReminder()).z(info.isOvulationReminder())
                .z(info.isOvulationDayReminder()).z(info.isOvulationEndReminder())
                .b(info.getReminderHour()).b(info.getReminderMinute()));
    }

    public void sendMessage(CRPMessageInfo info) {
        send(new Frame(Cmd.MESSAGE).b(info.getType()).s(info.getMessage()));
    }

    public void sendCall0ffHook() {
        send(new Frame(Cmd.CALL_OFF_HOOK));
    }

    public void sendContact(CRPContactInfo info) {
        send(new Frame(Cmd.CONTACT).b(info.getId()).s(info.getName()).s(info.getNumber()));
    }

    /** Clears every contact held by the watch. */
    public void clearContact() {
        send(new Frame(Cmd.CONTACT).b(0xff));
    }

    /** Sends the avatar of contact slot {@code id} as ARGB pixels; a null bitmap clears the slot. */
    public void sendContactAvatar(int id, android.graphics.Bitmap bitmap, int timeoutSeconds, Object listener) {
        Frame frame = new Frame(Cmd.CONTACT).b(0xfe).b(id);
        if (bitmap != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            frame.i(w).i(h);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    frame.i(bitmap.getPixel(x, y));
                }
            }
        }
        send(frame);
    }

    public void checkSupportQuickContact(CRPContactConfigCallback callback) {
        query(new Frame(Cmd.CONTACT_CONFIG), Cmd.CONTACT_CONFIG, callback);
    }

    public void sendTodayWeather(CRPTodayWeatherInfo info) {
        send(new Frame(Cmd.TODAY_WEATHER).s(info.getCity()).b(info.getTemp()).b(info.getWeatherId()));
    }

    public void sendFutureWeather(CRPFutureWeatherInfo info) {
        Frame frame = new Frame(Cmd.FUTURE_WEATHER);
        List<CRPFutureWeatherInfo.FutureBean> list = info.getFuture();
        frame.b(list == null ? 0 : list.size());
        if (list != null) {
            for (CRPFutureWeatherInfo.FutureBean bean : list) {
                frame.b(bean.getWeatherId()).b(bean.getLowTemperature()).b(bean.getHighTemperature());
            }
        }
        send(frame);
    }

    public void querySupportWorldClock() {
        send(new Frame(Cmd.WORLD_CLOCK_SUPPORT));
    }

    public void sendWorldClock(CRPWorldClockInfo info) {
        send(new Frame(Cmd.WORLD_CLOCK).b(info.getId()).b(info.getTimeZone()).i(info.getJetLag()).s(info.getCity()));
    }

    public void deleteWorldClock(byte id) {
        send(new Frame(Cmd.DELETE_WORLD_CLOCK).b(id));
    }

    // ---- camera and music ----

    public void enterCameraView() {
        send(new Frame(Cmd.CAMERA).z(true));
    }

    public void exitCameraView() {
        send(new Frame(Cmd.CAMERA).z(false));
    }

    public void setMusicPlayerState(byte state) {
        send(new Frame(Cmd.MUSIC_STATE).b(state));
    }

    /** The phone's maximum media volume, for the watch's volume control. */
    public void sendMaxVolume(int volume) {
        send(new Frame(Cmd.MAX_VOLUME).b(volume));
    }

    /** The phone's current media volume. */
    public void sendCurrentVolume(int volume) {
        send(new Frame(Cmd.CURRENT_VOLUME).b(volume));
    }

    public void sendSongTitle(String title) {
        send(new Frame(Cmd.SONG_TITLE).s(title));
    }

    public void sendLyrics(String lyrics) {
        send(new Frame(Cmd.LYRICS).s(lyrics));
    }

    // ---- watch faces ----

    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
        query(new Frame(Cmd.SUPPORT_WATCH_FACE), Cmd.SUPPORT_WATCH_FACE, callback);
    }

    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback callback) {
        query(new Frame(Cmd.JIELI_WATCH_FACE), Cmd.JIELI_WATCH_FACE, callback);
    }

    public void sendJieliWatchFaceId(int id, boolean show) {
        send(new Frame(Cmd.JIELI_WATCH_FACE_ID).i(id).z(show));
    }

    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
        query(new Frame(Cmd.WATCH_FACE_LAYOUT), Cmd.WATCH_FACE_LAYOUT, callback);
    }

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo info, CRPWatchFaceStoreTagCallback callback) {
        query(new Frame(Cmd.WATCH_FACE_STORE_TAGS).s(info.getFirmwareVersion()), Cmd.WATCH_FACE_STORE_TAGS, callback);
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo info, int tagId, CRPWatchFaceStoreCallback callback) {
        query(new Frame(Cmd.WATCH_FACE_STORE_LIST).i(tagId).b(info.getPageIndex()).b(info.getPageSize()),
                Cmd.WATCH_FACE_STORE_LIST, callback);
    }

    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo info, CRPWatchFaceDetailsCallback callback) {
        query(new Frame(Cmd.WATCH_FACE_DETAIL).i(info.getId()), Cmd.WATCH_FACE_DETAIL, callback);
    }
}
