// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: only the members this app's
// small callers use. Each command is written as one frame, [command, payload...], through the
// BleTransport (com.inuker stand-in) that the stand-in watch sets here; the listener hears SUCCEED when
// the watch took the frame and DISCONNECTED when no watch is connected or no transport is set.
// The watch answers on the notify characteristic with [command, payload...]; each answer goes to
// the listener registered for it in CallBackUtils.
package com.zhapp.ble;

import android.content.Context;

import com.inuker.bluetooth.library.BleTransport;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.zhapp.ble.bean.BindDeviceBean;
import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.ContactBean;
import com.zhapp.ble.bean.ContinuousHeartRateBean;
import com.zhapp.ble.bean.DailyBean;
import com.zhapp.ble.bean.SleepBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.DeviceInfoBean;
import com.zhapp.ble.bean.DoNotDisturbModeBean;
import com.zhapp.ble.bean.HeartRateMonitorBean;
import com.zhapp.ble.bean.PhysiologicalCycleBean;
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean;
import com.zhapp.ble.bean.SettingTimeBean;
import com.zhapp.ble.bean.UserInfo;
import com.zhapp.ble.bean.WeatherDayBean;
import com.zhapp.ble.bean.WeatherPerHourBean;
import com.zhapp.ble.bean.WristScreenBean;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import com.zhapp.ble.callback.SendResultCallBack;
import com.zhapp.ble.bean.ClockInfoBean;
import com.zhapp.ble.bean.DevSportInfoBean;
import com.zhapp.ble.bean.RealTimeBean;
import com.zhapp.ble.bean.WatchFaceInstallResultBean;
import com.zhapp.ble.callback.CallBackUtils;
import com.zhapp.ble.bean.WorldClockBean;
import com.zhapp.ble.callback.BleStateCallBack;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.parsing.SendCmdState;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class ControlBleTools {

    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTER = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTER = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    public static final int CMD_CLOCK_LIST = 0x21;
    public static final int CMD_WORLD_CLOCK_LIST = 0x22;
    /** World clocks by time zone, without an answer: [0x23, count; per clock: city index (2),
     * daylight-saving offset, raw offset in minutes (2, signed), shown on the face, place, zone id]. */
    public static final int CMD_WORLD_CLOCKS = 0x23;
    /** Bind commands: ask the bind state (answer [0x01, bound]), check a user id (text; answer
     * [0x02, state]), bind (answer [0x03, confirmed] once the user confirms), unbind (answer
     * [0x04, 0]) and tell the watch the app's bind result (text, no answer). */
    public static final int CMD_BIND_STATE = 0x01;
    public static final int CMD_VERIFY_USER = 0x02;
    public static final int CMD_BIND = 0x03;
    public static final int CMD_UNBIND = 0x04;
    public static final int CMD_BIND_RESULT = 0x05;
    /** Sport records: ask for all held records (0x40); the watch answers each with 0x41, see
     * {@link #parseSportRecord(byte[])}. */
    public static final int CMD_SPORT_RECORDS = 0x40;
    public static final int EVT_SPORT_RECORD = 0x41;
    /** Daily history: ask [0x42]; for each day it holds the watch answers the day's activity [0x42,
     * date (yyyy-MM-dd HH:mm:ss), 24 hours of steps, distance in m and kcal (2 each)], its sleep
     * [0x43, date (yyyy-MM-dd), light, deep, REM and awake minutes (2 each), count, per segment:
     * stage, minutes (2)], its heart rate every five minutes [0x44, first sample in ms (8), count,
     * bpm...] and then the progress [0x45, days sent, days held]. */
    public static final int CMD_DAILY_HISTORY = 0x42;
    public static final int EVT_SLEEP = 0x43;
    public static final int EVT_CONTINUOUS_HEART_RATE = 0x44;
    public static final int EVT_SYNC_PROGRESS = 0x45;
    /** Real-time values on (1) or off (0): [0x50, on]; while on the watch pushes 0x51 frames,
     * [0x51, steps (4), distance in m (4), kcal (2), heart rate, SpO2, stress], low byte first. */
    public static final int CMD_REAL_TIME_SWITCH = 0x50;
    public static final int EVT_REAL_TIME = 0x51;
    /** Settings without an answer, numbers low byte first: time [0x10, ms since 1970 (8), 12-hour
     * flag], time format [0x11, 12-hour flag], distance unit [0x12, unit], temperature unit [0x13,
     * unit]; phone events: find the watch [0x14], call state [0x15, state], camera state [0x16, state]. */
    public static final int CMD_TIME = 0x10;
    public static final int CMD_TIME_FORMAT = 0x11;
    public static final int CMD_DISTANCE_UNIT = 0x12;
    public static final int CMD_TEMPERATURE_UNIT = 0x13;
    public static final int CMD_FIND_WEAR = 0x14;
    public static final int CMD_CALL_STATE = 0x15;
    public static final int CMD_PHOTOGRAPH = 0x16;
    /** The watch asks to find the phone: [0x17, mode] (MicroCallBack.FindPhoneMode: 0 start, 1 stop). */
    public static final int EVT_FIND_PHONE = 0x17;
    /** Battery: ask [0x60]; the watch answers [0x60, level in percent, charging state]. Device info:
     * ask [0x61]; the watch answers [0x61, MAC, equipment number, firmware version] as texts. */
    public static final int CMD_BATTERY = 0x60;
    public static final int CMD_DEVICE_INFO = 0x61;
    /** Settings the watch keeps: the app writes [setting, layout...] and asks with [setting | 0x80];
     * the watch answers a setting it holds in the layout it was written in, [setting, layout...].
     * Times are hour and minute; numbers low byte first.
     * Do-not-disturb [on, smart, start, end]; heart-rate monitor [mode, warning, warning bpm,
     * sport warning, sport warning bpm]; raise-to-wake [timing mode, start, end, sensitivity];
     * physiological cycle [switch, remind, preset, year (2), month, day, total cycle days, cycle
     * days, advance days]; drinking and sedentary reminders [on, quiet at lunch, start, end,
     * interval (2)]; classic Bluetooth [open, connected]; continuous heart rate [on, mode, interval
     * in s (2)]; app weather [on]; language [id]; user information [distance unit, temperature
     * unit, sex, age, height (2), weight in 0.1 kg (2), birthday (4), max heart rate, step goal (4),
     * kcal goal (2), distance goal in m (4), standing goal, sleep goal in min (2), weather switch,
     * name]. */
    public static final int SET_DO_NOT_DISTURB = 0x62;
    public static final int SET_HEART_RATE_MONITOR = 0x63;
    public static final int SET_WRIST_SCREEN = 0x64;
    public static final int SET_PHYSIOLOGICAL_CYCLE = 0x65;
    public static final int SET_DRINK_WATER = 0x66;
    public static final int SET_SEDENTARY = 0x67;
    public static final int SET_CLASSIC_BLUETOOTH = 0x68;
    public static final int SET_REAL_TIME_HEART_RATE = 0x69;
    public static final int SET_APP_WEATHER = 0x6A;
    public static final int SET_LANGUAGE = 0x6B;
    public static final int SET_USER_INFO = 0x6C;
    public static final int GET = 0x80;
    /** Notifications, without an answer: system [0x70, type, three texts]; app [0x71, five texts:
     * id, package, title, text, ticker]. */
    public static final int CMD_SYSTEM_NOTIFICATION = 0x70;
    public static final int CMD_APP_NOTIFICATION = 0x71;
    /** Weather, without an answer: days [0x72, taken at: year (2), month, day, hour, minute,
     * second; city, location; count; per day: now, low, high (signed), weather id (2), AQI (2),
     * humidity, wind speed, wind direction (2), rain chance, name, sunrise, sunset]; hours [0x73,
     * taken at as above; count; per hour: now (signed), humidity, weather id (2), wind speed, wind
     * direction (2), rain chance]. */
    public static final int CMD_WEATHER_DAYS = 0x72;
    public static final int CMD_WEATHER_HOURS = 0x73;
    /** The watch's contact list: [0x74, count, then per contact name length, name, number length, number]. */
    public static final int CMD_CONTACT_LIST = 0x74;
    /** Before a watch face is sent: [0x31, size (4), forced, face id]; the watch answers [0x31,
     * prepare state] (see DeviceWatchFaceFileStatusListener.PrepareStatus). */
    public static final int CMD_WATCH_FACE_PREPARE = 0x31;
    /** Unsolicited answer of a watch-face installation: [0x30, code]. */
    public static final int EVT_WATCH_FACE_INSTALL = 0x30;
    /** AGPS (assisted GPS) data, one frame a piece: [0x33, piece index (2), piece count (2), bytes...]. */
    public static final int CMD_AGPS_DATA = 0x33;
    /** Bytes of AGPS data in one frame. */
    public static final int AGPS_PIECE_SIZE = 200;

    private static final ControlBleTools INSTANCE = new ControlBleTools();
    private static volatile BleTransport transport;

    private String address;
    private boolean connected;
    private BleStateCallBack stateCallBack;
    private DeviceWatchFaceFileStatusListener watchFacePrepareListener;

    private final BleNotifyResponse notifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            dispatch(value);
        }

        @Override
        public void onResponse(int code) {
        }
    };

    public static void setTransport(BleTransport link) {
        transport = link;
    }

    public static ControlBleTools getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setBleStateCallBack(BleStateCallBack callBack) {
        stateCallBack = callBack;
    }

    public boolean isConnect() {
        return connected;
    }

    public void connect(String name, String mac) {
        address = mac;
        setState(1);
        BleTransport link = transport;
        int code = link == null || mac == null ? Constants.REQUEST_FAILED
                : link.setNotify(mac, SERVICE, NOTIFY_CHARACTER, notifyResponse);
        connected = code == Constants.REQUEST_SUCCESS;
        setState(connected ? 2 : 0);
    }

    public void disconnect() {
        BleTransport link = transport;
        if (link != null && connected) {
            link.setNotify(address, SERVICE, NOTIFY_CHARACTER, null);
        }
        connected = false;
        setState(0);
    }

    /** Hands one answer of the watch to the listener registered for it. */
    private void dispatch(byte[] value) {
        if (value == null || value.length < 2) {
            return;
        }
        int arg = value[1] & 0xff;
        switch (value[0] & 0xff) {
            case CMD_BIND_STATE:
                if (CallBackUtils.requestDeviceBindStateCallBack != null) {
                    CallBackUtils.requestDeviceBindStateCallBack.onBindState(arg == 1);
                }
                break;
            case CMD_VERIFY_USER:
                if (CallBackUtils.verifyUserIdCallBack != null) {
                    CallBackUtils.verifyUserIdCallBack.onVerifyState(arg);
                }
                break;
            case CMD_BIND:
                if (CallBackUtils.bindDeviceStateCallBack != null) {
                    CallBackUtils.bindDeviceStateCallBack.onDeviceInfo(new BindDeviceBean(arg == 1));
                }
                break;
            case CMD_UNBIND:
                if (arg == 0 && CallBackUtils.unbindDeviceCallBack != null) {
                    CallBackUtils.unbindDeviceCallBack.unbindDeviceSuccess();
                }
                break;
            case EVT_SPORT_RECORD:
                if (CallBackUtils.sportCallBack != null) {
                    CallBackUtils.sportCallBack.onDevSportInfo(parseSportRecord(value));
                }
                break;
            case EVT_REAL_TIME:
                if (CallBackUtils.realTimeDataCallback != null) {
                    if (value.length < 14) {
                        CallBackUtils.realTimeDataCallback.onFail();
                    } else {
                        int[] at = {1};
                        RealTimeBean bean = new RealTimeBean();
                        bean.steps = String.valueOf(number(value, at, 4));
                        bean.distance = String.valueOf(number(value, at, 4));
                        bean.calories = String.valueOf(number(value, at, 2));
                        bean.heartRate = String.valueOf(value[at[0]++] & 0xff);
                        bean.bloodOxygen = String.valueOf(value[at[0]++] & 0xff);
                        bean.pressure = String.valueOf(value[at[0]] & 0xff);
                        CallBackUtils.realTimeDataCallback.onResult(bean);
                    }
                }
                break;
            case CMD_DAILY_HISTORY:
                if (CallBackUtils.fitnessDataCallBack != null) {
                    int[] at = {1};
                    DailyBean daily = new DailyBean();
                    daily.date = readText(value, at);
                    while (at[0] + 6 <= value.length) {
                        daily.stepsData.add((int) number(value, at, 2));
                        daily.distanceData.add((int) number(value, at, 2));
                        daily.calorieData.add((int) number(value, at, 2));
                    }
                    CallBackUtils.fitnessDataCallBack.onDailyData(daily);
                }
                break;
            case EVT_SLEEP:
                if (CallBackUtils.fitnessDataCallBack != null) {
                    int[] at = {1};
                    SleepBean sleep = new SleepBean();
                    sleep.date = readText(value, at);
                    if (at[0] + 9 <= value.length) {
                        sleep.lightSleepTime = (int) number(value, at, 2);
                        sleep.deepSleepTime = (int) number(value, at, 2);
                        sleep.rapidEyeMovementTime = (int) number(value, at, 2);
                        sleep.awakeTime = (int) number(value, at, 2);
                        int n = value[at[0]++] & 0xff;
                        for (int i = 0; i < n && at[0] + 3 <= value.length; i++) {
                            int stage = value[at[0]++] & 0xff;
                            sleep.list.add(new SleepBean.Segment(stage, (int) number(value, at, 2)));
                        }
                    }
                    CallBackUtils.fitnessDataCallBack.onSleepData(sleep);
                }
                break;
            case EVT_CONTINUOUS_HEART_RATE:
                if (CallBackUtils.fitnessDataCallBack != null && value.length >= 10) {
                    int[] at = {1};
                    ContinuousHeartRateBean heart = new ContinuousHeartRateBean();
                    heart.setFileTime(number(value, at, 8));
                    heart.setContinuousHeartRateFrequency(5);
                    List<Integer> rates = new java.util.ArrayList<>();
                    int n = value[at[0]++] & 0xff;
                    for (int i = 0; i < n && at[0] < value.length; i++) {
                        rates.add(value[at[0]++] & 0xff);
                    }
                    heart.setHeartRateData(rates);
                    CallBackUtils.fitnessDataCallBack.onContinuousHeartRateData(heart);
                }
                break;
            case EVT_SYNC_PROGRESS:
                if (CallBackUtils.fitnessDataCallBack != null && value.length >= 3) {
                    CallBackUtils.fitnessDataCallBack.onProgress(arg, value[2] & 0xff);
                }
                break;
            case CMD_BATTERY:
                if (CallBackUtils.deviceInfoCallBack != null && value.length >= 3) {
                    CallBackUtils.deviceInfoCallBack.onBatteryInfo(arg, value[2] & 0xff);
                }
                break;
            case EVT_FIND_PHONE:
                if (CallBackUtils.microCallBack != null) {
                    CallBackUtils.microCallBack.onWearSendFindPhone(arg);
                }
                break;
            case CMD_DEVICE_INFO:
                if (CallBackUtils.deviceInfoCallBack != null) {
                    int[] at = {1};
                    DeviceInfoBean info = new DeviceInfoBean();
                    info.mac = readText(value, at);
                    info.equipmentNumber = readText(value, at);
                    info.firmwareVersion = readText(value, at);
                    CallBackUtils.deviceInfoCallBack.onDeviceInfo(info);
                }
                break;
            case SET_DO_NOT_DISTURB:
                if (CallBackUtils.settingMenuCallBack != null && value.length >= 7) {
                    DoNotDisturbModeBean dnd = new DoNotDisturbModeBean();
                    dnd.setSwitch(value[1] == 1);
                    dnd.setSmartSwitch(value[2] == 1);
                    dnd.setStartTime(new SettingTimeBean(value[3], value[4]));
                    dnd.setEndTime(new SettingTimeBean(value[5], value[6]));
                    CallBackUtils.settingMenuCallBack.onDoNotDisturbModeResult(dnd);
                }
                break;
            case SET_HEART_RATE_MONITOR:
                if (CallBackUtils.settingMenuCallBack != null && value.length >= 6) {
                    HeartRateMonitorBean hr = new HeartRateMonitorBean();
                    hr.setMode(arg);
                    hr.setWarning(value[2] == 1);
                    hr.setWarningValue(value[3] & 0xff);
                    hr.setSportWarning(value[4] == 1);
                    hr.setSportWarningValue(value[5] & 0xff);
                    CallBackUtils.settingMenuCallBack.onHeartRateMonitorResult(hr);
                }
                break;
            case SET_WRIST_SCREEN:
                if (CallBackUtils.settingMenuCallBack != null && value.length >= 7) {
                    WristScreenBean wrist = new WristScreenBean();
                    wrist.timingMode = arg;
                    wrist.startTime = new SettingTimeBean(value[2], value[3]);
                    wrist.endTime = new SettingTimeBean(value[4], value[5]);
                    wrist.sensitivityMode = value[6] & 0xff;
                    CallBackUtils.settingMenuCallBack.onWristScreenResult(wrist);
                }
                break;
            case SET_DRINK_WATER:
            case SET_SEDENTARY:
                if (CallBackUtils.settingMenuCallBack != null && value.length >= 9) {
                    CommonReminderBean reminder = new CommonReminderBean();
                    reminder.setOn(value[1] == 1);
                    reminder.setNoDisturbInLaunch(value[2] == 1);
                    reminder.setStartTime(new SettingTimeBean(value[3], value[4]));
                    reminder.setEndTime(new SettingTimeBean(value[5], value[6]));
                    reminder.setFrequency((int) number(value, new int[]{7}, 2));
                    if ((value[0] & 0xff) == SET_DRINK_WATER) {
                        CallBackUtils.settingMenuCallBack.onDrinkWaterReminderResult(reminder);
                    } else {
                        CallBackUtils.settingMenuCallBack.onSedentaryReminderResult(reminder);
                    }
                }
                break;
            case SET_CLASSIC_BLUETOOTH:
                if (CallBackUtils.settingMenuCallBack != null && value.length >= 3) {
                    CallBackUtils.settingMenuCallBack.onClassicBleStateSetting(
                            new ClassicBluetoothStateBean(value[1] == 1, value[2] == 1));
                }
                break;
            case SET_PHYSIOLOGICAL_CYCLE:
                if (CallBackUtils.physiologicalCycleCallBack != null && value.length >= 11) {
                    int[] at = {4};
                    PhysiologicalCycleBean cycle = new PhysiologicalCycleBean();
                    cycle.setPhysiologicalCycleSwitch(value[1] == 1);
                    cycle.setRemindSwitch(value[2] == 1);
                    cycle.setPreset(value[3] == 1);
                    int year = (int) number(value, at, 2);
                    cycle.setPhysiologicalStartDate(new PhysiologicalCycleBean.DateBean(year, value[6], value[7]));
                    cycle.setTotalCycleDay(value[8] & 0xff);
                    cycle.setPhysiologicalCycleDay(value[9] & 0xff);
                    cycle.setAdvanceDay(value[10] & 0xff);
                    CallBackUtils.physiologicalCycleCallBack.onPhysiologicalCycleResult(cycle);
                }
                break;
            case CMD_WATCH_FACE_PREPARE: {
                DeviceWatchFaceFileStatusListener listener = watchFacePrepareListener;
                watchFacePrepareListener = null;
                if (listener != null) {
                    listener.onSuccess(arg, DeviceWatchFaceFileStatusListener.PrepareStatus.nameOf(arg));
                }
                break;
            }
            case EVT_WATCH_FACE_INSTALL:
                if (CallBackUtils.watchFaceInstallCallBack != null) {
                    CallBackUtils.watchFaceInstallCallBack.onresult(new WatchFaceInstallResultBean(arg));
                }
                break;
            default:
                break;
        }
    }

    /**
     * One sport record frame, numbers low byte first: [0x41, sport type, start time in ms (8),
     * duration in s (4), max, min and average heart rate, fastest, slowest and average pace in s/km
     * (2 each), point count, then steps, distance in m and kcal (2 each) per point].
     */
    static DevSportInfoBean parseSportRecord(byte[] v) {
        DevSportInfoBean bean = new DevSportInfoBean();
        int[] at = {1};
        bean.setRecordPointSportType(v[at[0]++] & 0xff);
        bean.setRecordPointIdTime(number(v, at, 8));
        bean.setReportDuration(number(v, at, 4));
        bean.setReportMaxHeart(v[at[0]++] & 0xff);
        bean.setReportMinHeart(v[at[0]++] & 0xff);
        bean.setReportAvgHeart(v[at[0]++] & 0xff);
        bean.setReportFastPace(number(v, at, 2));
        bean.setReportSlowestPace(number(v, at, 2));
        bean.setReportAvgPace(number(v, at, 2));
        int n = v[at[0]++] & 0xff;
        for (int i = 0; i < n; i++) {
            bean.getRecordPointSportData().add(new DevSportInfoBean.RecordPointSportData(
                    (int) number(v, at, 2), (int) number(v, at, 2), (int) number(v, at, 2)));
        }
        return bean;
    }

    private static long number(byte[] v, int[] at, int size) {
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (v[at[0] + i] & 0xff);
        }
        at[0] += size;
        return value;
    }

    private void command(int cmd, int value, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cmd);
        out.write(value);
        send(out, listener);
    }

    public void setTime(long millis, boolean is12Hour, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_TIME);
        for (int i = 0; i < 8; i++) {
            out.write((int) (millis >> (8 * i)) & 0xff);
        }
        out.write(is12Hour ? 1 : 0);
        send(out, listener);
    }

    public void setTimeFormat(boolean is12Hour, ParsingStateManager.SendCmdStateListener listener) {
        command(CMD_TIME_FORMAT, is12Hour ? 1 : 0, listener);
    }

    public void setDistanceUnit(int unit, ParsingStateManager.SendCmdStateListener listener) {
        command(CMD_DISTANCE_UNIT, unit, listener);
    }

    public void setTemperatureUnit(int unit, ParsingStateManager.SendCmdStateListener listener) {
        command(CMD_TEMPERATURE_UNIT, unit, listener);
    }

    /** Replaces the watch's contact list (names and numbers cut to 255 UTF-8 bytes). */
    public void setContactList(List<ContactBean> contacts, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_CONTACT_LIST);
        out.write(contacts == null ? 0 : contacts.size());
        if (contacts != null) {
            for (ContactBean contact : contacts) {
                for (String text : new String[]{contact.contacts_name, contact.contacts_number}) {
                    byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
                    int n = Math.min(bytes.length, 255);
                    out.write(n);
                    out.write(bytes, 0, n);
                }
            }
        }
        send(out, listener);
    }

    public void sendFindWear(ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_FIND_WEAR);
        send(out, listener);
    }

    public void sendCallState(int state, ParsingStateManager.SendCmdStateListener listener) {
        command(CMD_CALL_STATE, state, listener);
    }

    public void sendPhonePhotogragh(int state, ParsingStateManager.SendCmdStateListener listener) {
        command(CMD_PHOTOGRAPH, state, listener);
    }

    public void realTimeDataSwitch(boolean on, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_REAL_TIME_SWITCH);
        out.write(on ? 1 : 0);
        send(out, listener);
    }

    public void getFitnessSportIdsData(ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_SPORT_RECORDS);
        send(out, listener);
    }

    public void requestDeviceBindState(ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_BIND_STATE);
        send(out, listener);
    }

    public void verifyUserId(String userId, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_VERIFY_USER);
        text(out, userId);
        send(out, listener);
    }

    public void bindDevice(ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_BIND);
        send(out, listener);
    }

    public void unbindDevice(ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_UNBIND);
        send(out, listener);
    }

    public void sendAppBindResult(String userId, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_BIND_RESULT);
        text(out, userId);
        send(out, listener);
    }

    private static ByteArrayOutputStream frame(int cmd) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cmd);
        return out;
    }

    private static void number(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >> (8 * i)) & 0xff);
        }
    }

    private static void time(ByteArrayOutputStream out, SettingTimeBean time) {
        out.write(time == null ? 0 : time.getHour());
        out.write(time == null ? 0 : time.getMinuter());
    }

    private static int flag(boolean on) {
        return on ? 1 : 0;
    }

    /** A length-prefixed UTF-8 text at at[0]; moves at[0] past it. */
    private static String readText(byte[] v, int[] at) {
        if (at[0] >= v.length) {
            return "";
        }
        int n = Math.min(v[at[0]++] & 0xff, v.length - at[0]);
        String s = new String(v, at[0], n, StandardCharsets.UTF_8);
        at[0] += n;
        return s;
    }

    private void ask(int setting, ParsingStateManager.SendCmdStateListener listener) {
        send(frame(setting | GET), listener);
    }

    public void getDailyHistoryData(ParsingStateManager.SendCmdStateListener listener) {
        send(frame(CMD_DAILY_HISTORY), listener);
    }

    public void getDeviceBattery(ParsingStateManager.SendCmdStateListener listener) {
        send(frame(CMD_BATTERY), listener);
    }

    public void getDeviceInfo(ParsingStateManager.SendCmdStateListener listener) {
        send(frame(CMD_DEVICE_INFO), listener);
    }

    public void setDoNotDisturbMode(DoNotDisturbModeBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_DO_NOT_DISTURB);
        out.write(flag(bean.isSwitch()));
        out.write(flag(bean.isSmartSwitch()));
        time(out, bean.getStartTime());
        time(out, bean.getEndTime());
        send(out, listener);
    }

    public void getDoNotDisturbMode(ParsingStateManager.SendCmdStateListener listener) {
        ask(SET_DO_NOT_DISTURB, listener);
    }

    public void setHeartRateMonitor(HeartRateMonitorBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_HEART_RATE_MONITOR);
        out.write(bean.getMode());
        out.write(flag(bean.isWarning()));
        out.write(bean.getWarningValue());
        out.write(flag(bean.isSportWarning()));
        out.write(bean.getSportWarningValue());
        send(out, listener);
    }

    public void getHeartRateMonitor(ParsingStateManager.SendCmdStateListener listener) {
        ask(SET_HEART_RATE_MONITOR, listener);
    }

    public void setWristScreen(WristScreenBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_WRIST_SCREEN);
        out.write(bean.timingMode);
        time(out, bean.startTime);
        time(out, bean.endTime);
        out.write(bean.sensitivityMode);
        send(out, listener);
    }

    public void getWristScreen(ParsingStateManager.SendCmdStateListener listener) {
        ask(SET_WRIST_SCREEN, listener);
    }

    public void setPhysiologicalCycle(PhysiologicalCycleBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_PHYSIOLOGICAL_CYCLE);
        out.write(flag(bean.getPhysiologicalCycleSwitch()));
        out.write(flag(bean.getRemindSwitch()));
        out.write(flag(bean.getPreset()));
        PhysiologicalCycleBean.DateBean start = bean.getPhysiologicalStartDate();
        number(out, start == null ? 0 : start.getYear(), 2);
        out.write(start == null ? 0 : start.getMonth());
        out.write(start == null ? 0 : start.getDay());
        out.write(bean.getTotalCycleDay());
        out.write(bean.getPhysiologicalCycleDay());
        out.write(bean.getAdvanceDay());
        send(out, listener);
    }

    public void getPhysiologicalCycle(ParsingStateManager.SendCmdStateListener listener) {
        ask(SET_PHYSIOLOGICAL_CYCLE, listener);
    }

    private void reminder(int setting, CommonReminderBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(setting);
        out.write(flag(bean.isOn()));
        out.write(flag(bean.getNoDisturbInLaunch()));
        time(out, bean.getStartTime());
        time(out, bean.getEndTime());
        number(out, bean.getFrequency(), 2);
        send(out, listener);
    }

    public void setDrinkWaterReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener listener) {
        reminder(SET_DRINK_WATER, bean, listener);
    }

    public void setSedentaryReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener listener) {
        reminder(SET_SEDENTARY, bean, listener);
    }

    public void setClassicBluetoothState(ClassicBluetoothStateBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_CLASSIC_BLUETOOTH);
        out.write(flag(bean.isOpen));
        out.write(flag(bean.isConnected));
        send(out, listener);
    }

    public void setRealTimeHeartRateConfig(RealTimeHeartRateConfigBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_REAL_TIME_HEART_RATE);
        out.write(flag(bean.isEnable));
        out.write(bean.mode);
        number(out, bean.interval, 2);
        send(out, listener);
    }

    public void setAppWeatherSwitch(boolean on, ParsingStateManager.SendCmdStateListener listener) {
        command(SET_APP_WEATHER, flag(on), listener);
    }

    public void setLanguage(int languageId, ParsingStateManager.SendCmdStateListener listener) {
        command(SET_LANGUAGE, languageId, listener);
    }

    public void setUserInformation(int distanceUnit, int temperatureUnit, UserInfo info,
                                   ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(SET_USER_INFO);
        out.write(distanceUnit);
        out.write(temperatureUnit);
        out.write(info.sex);
        out.write(info.age);
        number(out, info.height, 2);
        number(out, Math.round(info.weight * 10), 2);
        number(out, info.birthday, 4);
        out.write(info.maxHr);
        number(out, info.stepGoal, 4);
        number(out, info.calGoal, 2);
        number(out, info.distanceGoal, 4);
        out.write(info.standingTimesGoal);
        number(out, info.goalSleepMinute, 2);
        out.write(flag(info.appWeatherSwitch));
        text(out, info.userName);
        send(out, listener);
    }

    public void sendSystemNotification(int type, String first, String second, String third,
                                       ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(CMD_SYSTEM_NOTIFICATION);
        out.write(type);
        text(out, first);
        text(out, second);
        text(out, third);
        send(out, listener);
    }

    public void sendAppNotification(String id, String packageName, String title, String text, String ticker,
                                    ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(CMD_APP_NOTIFICATION);
        text(out, id);
        text(out, packageName);
        text(out, title);
        text(out, text);
        text(out, ticker);
        send(out, listener);
    }

    private static void takenAt(ByteArrayOutputStream out, int year, int month, int day, int hour, int minute, int second) {
        number(out, year, 2);
        out.write(month);
        out.write(day);
        out.write(hour);
        out.write(minute);
        out.write(second);
    }

    public void sendWeatherDailyForecast(WeatherDayBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(CMD_WEATHER_DAYS);
        takenAt(out, bean.year, bean.month, bean.day, bean.hour, bean.minute, bean.second);
        text(out, bean.cityName);
        text(out, bean.locationName);
        int n = Math.min(bean.list.size(), 255);
        out.write(n);
        for (int i = 0; i < n; i++) {
            WeatherDayBean.Data d = bean.list.get(i);
            out.write(d.now_temperature);
            out.write(d.low_temperature);
            out.write(d.high_temperature);
            number(out, d.weather_id, 2);
            number(out, d.aqi, 2);
            out.write(d.humidity);
            out.write(d.Wind_speed);
            number(out, d.wind_info, 2);
            out.write(d.Probability_of_rainfall);
            text(out, d.weather_name);
            text(out, d.sun_rise);
            text(out, d.sun_set);
        }
        send(out, listener);
    }

    public void sendWeatherPreHour(WeatherPerHourBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = frame(CMD_WEATHER_HOURS);
        takenAt(out, bean.year, bean.month, bean.day, bean.hour, bean.minute, bean.second);
        int n = Math.min(bean.list.size(), 255);
        out.write(n);
        for (int i = 0; i < n; i++) {
            WeatherPerHourBean.Data d = bean.list.get(i);
            out.write(d.now_temperature);
            out.write(d.humidity);
            number(out, d.weather_id, 2);
            out.write(d.Wind_speed);
            number(out, d.wind_info, 2);
            out.write(d.Probability_of_rainfall);
        }
        send(out, listener);
    }

    /**
     * Asks the watch whether it can take a watch face of the given size; the listener hears the
     * watch's prepare state, or timeOut() when the frame could not be written.
     */
    public void getDeviceWatchFace(String faceId, int size, boolean forced, DeviceWatchFaceFileStatusListener listener) {
        ByteArrayOutputStream out = frame(CMD_WATCH_FACE_PREPARE);
        number(out, size, 4);
        out.write(flag(forced));
        text(out, faceId);
        watchFacePrepareListener = listener;
        boolean[] written = {false};
        send(out, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState state) {
                written[0] = state == SendCmdState.SUCCEED;
            }
        });
        if (!written[0] && watchFacePrepareListener == listener) {
            watchFacePrepareListener = null;
            if (listener != null) {
                listener.timeOut();
            }
        }
    }

    /**
     * Makes the data of a custom (photo) watch face from the template dial data, the text colour
     * and the background and thumbnail pictures, and hands it to callBack. The SDK's dial file
     * layout is not in the tree, so this stand-in cannot put the pictures into the file: the
     * template data passes through unchanged (as the par dial tool's stand-in does).
     */
    public void newCustomClockDialData(byte[] dialData, int red, int green, int blue, android.graphics.Bitmap background,
                                       android.graphics.Bitmap thumbnail, com.zhapp.ble.callback.DialDataCallBack callBack, boolean isReplace) {
        if (callBack != null) {
            callBack.onDialData(dialData);
        }
    }

    public void sendWorldClock(List<WorldClockBean> list, SendResultCallBack callBack) {
        ByteArrayOutputStream out = frame(CMD_WORLD_CLOCKS);
        int n = list == null ? 0 : Math.min(list.size(), 255);
        out.write(n);
        for (int i = 0; i < n; i++) {
            WorldClockBean bean = list.get(i);
            WorldClockBean.Timezone zone = bean.getTimezoneInfo();
            WorldClockBean.WorldClockFaceModel face = bean.getFaceModel();
            number(out, zone == null ? 0 : zone.getCityindex(), 2);
            out.write(zone == null ? 0 : zone.getDstoffset());
            number(out, zone == null ? 0 : zone.getRawoffset(), 2);
            out.write(face != null && face.isShow() ? 1 : 0);
            out.write(face == null ? 0 : face.getPosition());
            text(out, zone == null ? "" : zone.getTimezone());
        }
        send(out, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState state) {
                if (callBack != null) {
                    callBack.onResult(state);
                }
            }
        });
    }

    /**
     * Writes AGPS data to the watch piece by piece; the listener hears each piece that the watch
     * took, then onSuccess, or onTimeout when a piece could not be written (no watch, no transport).
     */
    public void sendAgpsData(byte[] data, com.zhapp.ble.callback.UploadBigDataListener listener) {
        byte[] bytes = data == null ? new byte[0] : data;
        int total = Math.max(1, (bytes.length + AGPS_PIECE_SIZE - 1) / AGPS_PIECE_SIZE);
        for (int piece = 0; piece < total; piece++) {
            ByteArrayOutputStream out = frame(CMD_AGPS_DATA);
            number(out, piece, 2);
            number(out, total, 2);
            int from = piece * AGPS_PIECE_SIZE;
            out.write(bytes, from, Math.min(AGPS_PIECE_SIZE, bytes.length - from));
            boolean[] written = {false};
            send(out, new ParsingStateManager.SendCmdStateListener() {
                @Override
                public void onState(SendCmdState state) {
                    written[0] = state == SendCmdState.SUCCEED;
                }
            });
            if (!written[0]) {
                if (listener != null) {
                    listener.onTimeout();
                }
                return;
            }
            if (listener != null) {
                listener.onProgress(piece + 1, total);
            }
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private void setState(int state) {
        if (stateCallBack != null) {
            stateCallBack.onConnectState(state);
        }
    }

    private void send(ByteArrayOutputStream frame, ParsingStateManager.SendCmdStateListener listener) {
        BleTransport link = transport;
        SendCmdState state;
        if (link == null || !connected) {
            state = SendCmdState.DISCONNECTED;
        } else {
            state = link.write(address, SERVICE, WRITE_CHARACTER, frame.toByteArray()) == Constants.REQUEST_SUCCESS
                    ? SendCmdState.SUCCEED : SendCmdState.FAILED;
        }
        if (listener != null) {
            listener.onState(state);
        }
    }

    private static void text(ByteArrayOutputStream out, String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        int n = Math.min(bytes.length, 255);
        out.write(n);
        out.write(bytes, 0, n);
    }

    public void setClockInfoList(List<ClockInfoBean> list, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_CLOCK_LIST);
        out.write(list == null ? 0 : list.size());
        if (list != null) {
            for (ClockInfoBean bean : list) {
                ClockInfoBean.DataBean data = bean.getData();
                out.write(bean.getId());
                out.write(data != null && data.isEnable() ? 1 : 0);
                out.write(data != null && data.getTime() != null ? data.getTime().getHour() : 0);
                out.write(data != null && data.getTime() != null ? data.getTime().getMinuter() : 0);
                int days = 0;
                if (data != null) {
                    boolean[] week = {data.isMonday(), data.isTuesday(), data.isWednesday(), data.isThursday(),
                            data.isFriday(), data.isSaturday(), data.isSunday()};
                    for (int k = 0; k < week.length; k++) {
                        if (week[k]) {
                            days |= 1 << k;
                        }
                    }
                }
                out.write(days);
                text(out, data == null ? "" : data.getClockName());
            }
        }
        send(out, listener);
    }

    public void setWorldClockList(List<WorldClockBean> list, ParsingStateManager.SendCmdStateListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CMD_WORLD_CLOCK_LIST);
        out.write(list == null ? 0 : list.size());
        if (list != null) {
            for (WorldClockBean bean : list) {
                out.write(bean.getOffset());
                text(out, bean.getCityName());
            }
        }
        send(out, listener);
    }
}
