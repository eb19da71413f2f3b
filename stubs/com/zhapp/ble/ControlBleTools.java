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
    /** Unsolicited answer of a watch-face installation: [0x30, code]. */
    public static final int EVT_WATCH_FACE_INSTALL = 0x30;

    private static final ControlBleTools INSTANCE = new ControlBleTools();
    private static volatile BleTransport transport;

    private String address;
    private boolean connected;
    private BleStateCallBack stateCallBack;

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
