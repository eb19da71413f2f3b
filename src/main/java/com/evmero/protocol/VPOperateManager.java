package com.evmero.protocol;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ble.command.AutoDetectSettingHandler;
import app.ble.command.FindDeviceOperation;
import app.ble.command.MusicDataSender;
import app.ble.command.SettingCommand;
import app.ble.command.SleepDataReader;
import app.ble.command.WatchSettingHandler;

import com.evmero.protocol.listener.base.IABleConnectStatusListener;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.IResponseListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.listener.data.IAllHealthDataListener;
import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.ContentSocailSetting;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.OadSetting;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entry of the watch SDK: holds the connection to one watch, turns its notifications on, and hands
 * each reply frame to the command handler registered for the frame's first byte, with the listener
 * its caller gave.
 */
public class VPOperateManager {

    public static Context mContext;
    public static boolean isPasswordConfirmBack;
    public static int VPPROTOCOL_TYPE;
    public static boolean isUseDefaultBTType = true;
    public static int customBTConnectType;

    private static VPOperateManager instance;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final List<IDeviceFunctionStatusChangeListener> functionStatusListeners = new ArrayList<>();
    private final Map<Byte, a_2> handlers = new HashMap<>();
    private final Map<Byte, IListener> listeners = new HashMap<>();
    private final Map<String, List<IABleConnectStatusListener>> statusListeners = new HashMap<>();
    private BluetoothClient client;
    private String mac;
    private boolean timeServiceNotifyEnable;
    /** The chip of the connected watch, as its OAD reply named it; unknown until set. */
    public com.evmero.protocol.model.enums.ECpuType cpuType = com.evmero.protocol.model.enums.ECpuType.UNKONW;
    public com.evmero.protocol.model.enums.ECPUPlatform cpuPlatform = com.evmero.protocol.model.enums.ECPUPlatform.UNKNOWN;

    public com.evmero.protocol.model.enums.ECpuType getCpuType() {
        return cpuType;
    }

    public com.evmero.protocol.model.enums.ECPUPlatform getCPUPlatform() {
        return cpuPlatform;
    }

    public static synchronized VPOperateManager getInstance() {
        if (instance == null) {
            instance = new VPOperateManager();
        }
        return instance;
    }

    public static VPOperateManager getMangerInstance(Context context) {
        VPOperateManager manager = getInstance();
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (manager.client == null) {
                manager.client = new BluetoothClient(mContext);
            }
        }
        return manager;
    }

    /** Sets the SDK up with the app's context. */
    public void init(Context context) {
        getMangerInstance(context);
    }

    public BluetoothClient getClient() {
        if (client == null) {
            client = new BluetoothClient(mContext);
        }
        return client;
    }

    public String getMac() {
        return mac;
    }

    public Handler getUIHandler() {
        return uiHandler;
    }

    /**
     * Connects the watch at mac: turns on notifications of its command channel; connectResponse gets
     * the result, notifyResponse the state of the notifications.
     */
    public void connectDevice(String mac, String deviceName, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        this.mac = mac;
        getClient().notify(mac, a_2.SERVICE_UUID, a_2.NOTIFY_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                dispatch(value);
            }

            @Override
            public void onResponse(int code) {
                if (code == Constants.REQUEST_SUCCESS) {
                    postConnectStatus(mac, IABleConnectStatusListener.STATUS_CONNECTED);
                }
                if (connectResponse != null) {
                    connectResponse.connectState(code, null, false);
                }
                if (notifyResponse != null) {
                    notifyResponse.notifyState(code == Constants.REQUEST_SUCCESS ? 0 : -1);
                }
            }
        });
    }

    /** Makes handler answer the reply frames that start with head, reporting to listener. */
    public void registerHandler(byte head, a_2 handler, IListener listener) {
        handlers.put(head, handler);
        listeners.put(head, listener);
    }

    /** Hands a reply frame to the handler of its first byte; frames of no handler are dropped. */
    public void dispatch(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        a_2 handler = handlers.get(value[0]);
        if (handler != null) {
            handler.a(value, listeners.get(value[0]));
        }
    }

    /**
     * Asks the watch for one of its UI data slots (server dial, custom dial, A-GPS ...): the 'P'
     * 0x02 request with the slot's code; handler parses the 'P' answer for listener.
     */
    public void readUiBaseInfo(com.evmero.protocol.model.enums.EUIFromType type, a_2 handler, IListener listener) {
        registerHandler((byte) 'P', handler, listener);
        byte[] frame = new byte[20];
        frame[0] = 'P';
        frame[1] = 0x02;
        frame[2] = type.code;
        handler.send(frame, getClient(), mac, null);
    }

    public void setTimeServiceNotifyEnable(boolean enable) {
        timeServiceNotifyEnable = enable;
    }

    public boolean isTimeServiceNotifyEnable() {
        return timeServiceNotifyEnable;
    }

    public void addFunctionStatusChangeListener(IDeviceFunctionStatusChangeListener listener) {
        if (listener != null && !functionStatusListeners.contains(listener)) {
            functionStatusListeners.add(listener);
        }
    }

    /** Tells the listeners that a watch function changed state, on the main thread. */
    public void postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
        List<IDeviceFunctionStatusChangeListener> copy = new ArrayList<>(functionStatusListeners);
        uiHandler.post(() -> {
            for (IDeviceFunctionStatusChangeListener listener : copy) {
                listener.onFunctionStatusChanged(function, status);
            }
        });
    }

    /** Sets the watch's clock; listener gets the state byte of the watch's answer. */
    public void settingTime(IBleWriteResponse writeResponse, IResponseListener listener, DeviceTimeSetting setting) {
        SettingCommand command = new SettingCommand(0);
        registerHandler((byte) 0xA5, command, listener);
        command.a(getClient(), mac, writeResponse, setting);
    }

    /** Sets the night SpO2 auto-detect window; listener gets the watch's answer. */
    public void settingSpo2hAutoDetect(IBleWriteResponse writeResponse, IAllSetDataListener listener, AllSetSetting setting) {
        AutoDetectSettingHandler handler = new AutoDetectSettingHandler();
        registerHandler((byte) 0xB3, handler, listener);
        handler.a(getClient(), mac, writeResponse, setting);
    }

    /** Makes the watch ring so the phone finds it; listener hears finding, found or not found. */
    public void startFindDeviceByPhone(IBleWriteResponse writeResponse, IFindDevicelistener listener) {
        FindDeviceOperation operation = new FindDeviceOperation();
        registerHandler((byte) 0xB5, operation, listener);
        operation.sendFindDevice(getClient(), mac, writeResponse, 1);
    }

    /**
     * Sends the song, singer, play state and volume the phone is playing. The sender parses no reply
     * frame, so listener hears nothing from the watch; writeResponse gets the write results.
     */
    public void settingMusicData(IBleWriteResponse writeResponse, MusicData musicData, IResponseListener listener) {
        new MusicDataSender().sendMusicData(getClient(), mac, writeResponse, musicData);
    }

    /** Sends the phone's volume level; as settingMusicData, no reply frame reaches listener. */
    public void settingVolume(int volume, IBleWriteResponse writeResponse, IResponseListener listener) {
        new MusicDataSender().sendVoiceLevel(getClient(), mac, writeResponse, volume);
    }

    /**
     * Starts the read of one night of sleep: day is the offset from today, watchDay the number of
     * days the watch keeps. The reader sends the request only; it parses no reply frame yet.
     */
    public void readSleepDataSingleDay(IBleWriteResponse writeResponse, ISleepDataListener listener, int day, int watchDay) {
        SleepDataReader reader = new SleepDataReader();
        reader.sleepDataListener = listener;
        registerHandler((byte) 0xE0, reader, listener);
        reader.startRead(getClient(), mac, writeResponse, new ReadSleepSetting(day, true, watchDay));
    }

    /** Adds a listener of the connection state of the watch at mac. */
    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        if (mac == null || listener == null) {
            return;
        }
        List<IABleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    private void postConnectStatus(String mac, int status) {
        List<IABleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            return;
        }
        for (IABleConnectStatusListener listener : new ArrayList<>(list)) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    /**
     * Drops the watch: turns its notifications off, forgets the reply handlers and tells the
     * connect-status listeners; writeResponse gets the code of turning the notifications off.
     */
    private BluetoothAdapter.LeScanCallback scanCallback;
    private SearchResponse searchResponse;

    /**
     * Scans for watches over LE; each device found goes to the response on the main thread until
     * stopScanDevice. Without an enabled adapter the search is reported as cancelled.
     */
    public void startScanDevice(SearchResponse response) {
        stopScanDevice();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            if (response != null) {
                response.onSearchCanceled();
            }
            return;
        }
        searchResponse = response;
        scanCallback = (device, rssi, scanRecord) -> uiHandler.post(() -> {
            SearchResponse current = searchResponse;
            if (current != null) {
                current.onDeviceFounded(new SearchResult(device, rssi, scanRecord));
            }
        });
        if (response != null) {
            response.onSearchStarted();
        }
        adapter.startLeScan(scanCallback);
    }

    /** Stops the scan startScanDevice began and tells its response; a no-op when none runs. */
    public void stopScanDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scanCallback != null && adapter != null) {
            adapter.stopLeScan(scanCallback);
        }
        scanCallback = null;
        SearchResponse current = searchResponse;
        searchResponse = null;
        if (current != null) {
            current.onSearchStopped();
        }
    }

    public void disconnectWatch(IBleWriteResponse writeResponse) {
        String address = mac;
        getClient().unnotify(address, a_2.SERVICE_UUID, a_2.NOTIFY_UUID, code -> {
            handlers.clear();
            listeners.clear();
            postConnectStatus(address, IABleConnectStatusListener.STATUS_DISCONNECTED);
            if (writeResponse != null) {
                writeResponse.onResponse(code);
            }
        });
    }

    /**
     * Sends the password with the phone's time and unit system; pwdListener gets the watch's
     * answer (device number, versions); functionListener gets the function-support packets
     * (0xA7, FunctionSupportParser, which keeps them for VpSpGetUtil). The message and
     * custom-setting reports have no handler in the build yet, so those listeners are not called.
     */
    public void confirmDevicePwd(IBleWriteResponse writeResponse, IPwdDataListener pwdListener,
                                 IDeviceFuctionDataListener functionListener, ISocialMsgDataListener socialMsgListener,
                                 ICustomSettingDataListener customSettingListener, String pwd, boolean isMetric) {
        WatchSettingHandler handler = new WatchSettingHandler(0);
        registerHandler((byte) 0xA1, handler, pwdListener);
        if (functionListener != null) {
            registerHandler((byte) 0xA7, new app.ble.command.FunctionSupportParser(), functionListener);
        }
        handler.confirmDevicePwd(getClient(), mac, writeResponse, pwd, isMetric, null);
    }

    // JieLi watches carry a second channel beside the Evmero one: JieLi's RCSP service, whose
    // notifications carry the dial, file-system and firmware traffic.
    private static final UUID JL_SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    private static final UUID JL_NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    private volatile boolean jlNotifyOpened;

    /** Whether the JieLi channel's notifications are on. */
    public boolean isJLNotifyOpened() {
        return jlNotifyOpened;
    }

    /** Turns on the JieLi channel's notifications; response hears the result and the frames. */
    public void openJLDataNotify(BleNotifyResponse response) {
        getClient().notify(mac, JL_SERVICE_UUID, JL_NOTIFY_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                if (response != null) {
                    response.onNotify(service, character, value);
                }
            }

            @Override
            public void onResponse(int code) {
                jlNotifyOpened = code == Constants.REQUEST_SUCCESS;
                if (response != null) {
                    response.onResponse(code);
                }
            }
        });
    }

    /** Runs the JieLi device authentication; response hears whether the watch passed it. */
    public void startJLDeviceAuth(com.inuker.bluetooth.library.jieli.response.RcspAuthResponse response) {
        if (response == null) {
            return;
        }
        response.onRcspAuthStart();
        if (com.inuker.bluetooth.library.jieli.RcspAuthManager.getInstance().isAuthPass()) {
            response.onRcspAuthSuccess();
        } else {
            response.onRcspAuthFailed();
        }
    }

    /** Reads the JieLi watch's dial files (system, server and photo dials). */
    public void listJLWatchList(com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.OnWatchDialInfoGetListener listener) {
        com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.getInstance().listWatchList(listener);
    }

    /** Sends the dial file at path to the JieLi watch and makes it the current dial. */
    public void setJLWatchDial(String path, com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener listener) {
        com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.getInstance().setWatchDial(path, listener);
    }

    /** Sends the photo dial at path to the JieLi watch. */
    public void setJLWatchPhotoDial(String path, com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.JLTransferPicDialListener listener) {
        com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager.getInstance().transferPicDial(path, listener);
    }

    /** Updates the JieLi watch with the firmware file at path. */
    public void startJLDeviceOTAUpgrade(String path, com.inuker.bluetooth.library.jieli.ota.JLOTAHolder.OnJLDeviceOTAListener listener) {
        com.inuker.bluetooth.library.jieli.ota.JLOTAHolder.getInstance().startOTA(path, listener);
    }

    private com.evmero.protocol.listener.data.INewBodyComponentReportListener bodyComponentReportListener;

    /** Sets the listener told when the watch reports a new body-composition measurement. */
    public void setBodyComponentReportListener(com.evmero.protocol.listener.data.INewBodyComponentReportListener listener) {
        bodyComponentReportListener = listener;
    }

    public com.evmero.protocol.listener.data.INewBodyComponentReportListener getBodyComponentReportListener() {
        return bodyComponentReportListener;
    }

    /**
     * Starts a body-composition measurement on the watch; listener hears its progress and the
     * result (reply frames 0x93 04 01).
     */
    public void startDetectBodyComponent(IBleWriteResponse writeResponse, com.evmero.protocol.listener.data.IBodyComponentDetectListener listener) {
        app.ble.command.BodyCompositionHandler handler = new app.ble.command.BodyCompositionHandler();
        registerHandler((byte) 0x93, handler, listener);
        handler.a(getClient(), mac, writeResponse, listener);
    }

    /** Stops the running body-composition measurement. */
    public void stopDetectBodyComponent(IBleWriteResponse writeResponse) {
        new app.ble.command.BodyCompositionHandler().U(getClient(), mac, writeResponse);
    }

    // ---------------------------------------------------------------------------------------------
    // Operations of manager/EvmeroManager. The SDK's command bytes (rs.WearCommands) and most of its
    // per-command handlers are not in the build, so each operation below builds its frame the plain
    // way its caller implies: a 20-byte frame whose first byte is the command's head (the head the
    // tree's own handler of that command writes, where one shows it), byte 1 the sub-command
    // (1 start/set/read, 0 stop/off, 2 add, 3 delete) and the setting's fields after it; texts go as
    // UTF-8 in numbered frames. Reply frames reach a listener only where a handler of the build parses
    // them (sport records 0xD4, body composition 0x93, heart rate 0xD0, blood pressure 0x90, temperature
    // records 0x88, ECG measuring 0x93); the other listeners are kept for the reply
    // handlers that are still out.
    // ---------------------------------------------------------------------------------------------

    private static final byte HEAD_PERSON = (byte) 0xA3;
    private static final byte HEAD_LONG_SEAT = (byte) 0xA4;
    private static final byte HEAD_LANGUAGE = (byte) 0xA6;
    private static final byte HEAD_NIGHT_TURN_WRIST = (byte) 0xAA; // as DeviceCommandHandler.sendNightTurnSetting writes it
    private static final byte HEAD_BATTERY = (byte) 0xA8;
    private static final byte HEAD_ALARM = (byte) 0xB9;
    private static final byte HEAD_CAMERA = (byte) 0xB6;
    private static final byte HEAD_CLEAR_DATA = (byte) 0xBA;
    private static final byte HEAD_BT = (byte) 0xBD;
    private static final byte HEAD_SOCIAL_SWITCH = (byte) 0xAD;
    private static final byte HEAD_SOCIAL_CONTENT = (byte) 0xC2;
    private static final byte HEAD_CUSTOM_SETTING = (byte) 0xB8;
    private static final byte HEAD_WEATHER = (byte) 0xC8;
    private static final byte HEAD_WOMEN = (byte) 0xC4;
    private static final byte HEAD_CONTACT = (byte) 0x72;
    private static final byte HEAD_BP = (byte) 0x90;
    private static final byte HEAD_BP_SETTING = (byte) 0x92;
    private static final byte HEAD_BLOOD_GLUCOSE = (byte) 0x89;
    private static final byte HEAD_TEMPERATURE = (byte) 0x87;
    private static final byte HEAD_TEMPERATURE_ORIGIN = (byte) 0x88;
    private static final byte HEAD_SPO2H = (byte) 0x80;
    private static final byte HEAD_HEART = (byte) 0xD0;
    private static final byte HEAD_ECG = (byte) 0x93;
    private static final byte HEAD_ECG_READ = (byte) 0x97;
    private static final byte HEAD_ORIGIN = (byte) 0xDF;
    private static final byte HEAD_SPORT_STEP = (byte) 0xA9;
    private static final byte HEAD_SPORT_MODEL = (byte) 0xD4;
    private static final byte HEAD_BODY_COMPONENT = (byte) 0x93;
    /** Switches the watch into firmware-update (OAD) mode; no handler of the tree shows this head. */
    private static final byte HEAD_OAD = (byte) 0xCB;

    private final a_2 writer = new a_2();
    private OadSetting oadSetting;
    private OnFindOadDeviceListener oadListener;

    /** Writes one frame: head, then the given bytes, zero-filled to 20. */
    private void sendFrame(IBleWriteResponse writeResponse, byte head, int... body) {
        byte[] frame = new byte[20];
        frame[0] = head;
        for (int i = 0; i < body.length && i < 19; i++) {
            frame[i + 1] = (byte) body[i];
        }
        writer.send(frame, getClient(), mac, writeResponse);
    }

    /** Writes text as UTF-8 in frames of head, sub, frame count, frame index (from 1) and 16 bytes. */
    private void sendText(IBleWriteResponse writeResponse, byte head, int sub, String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        int count = Math.max(1, (bytes.length + 15) / 16);
        for (int i = 0; i < count; i++) {
            byte[] frame = new byte[20];
            frame[0] = head;
            frame[1] = (byte) sub;
            frame[2] = (byte) count;
            frame[3] = (byte) (i + 1);
            int from = i * 16;
            int length = Math.min(16, bytes.length - from);
            if (length > 0) {
                System.arraycopy(bytes, from, frame, 4, length);
            }
            writer.send(frame, getClient(), mac, writeResponse);
        }
    }

    private static int flag(boolean value) {
        return value ? 1 : 0;
    }

    private static int ordinal(Enum<?> value) {
        return value == null ? 0 : value.ordinal();
    }

    /** Keeps listener for the reply frames of head; no handler of the build parses them yet. */
    private void keepListener(byte head, IListener listener) {
        if (listener != null) {
            listeners.put(head, listener);
        }
    }

    /** Sends the weather unit and whether the watch shows the weather. */
    public void settingWeatherStatusInfo(IBleWriteResponse writeResponse, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        keepListener(HEAD_WEATHER, listener);
        sendFrame(writeResponse, HEAD_WEATHER, 1, flag(setting.isOpen()), ordinal(setting.geteWeather()), setting.getOprate());
    }

    /** Sends the city and the forecast counts (3-hourly and daily), then the city name as text. */
    public void settingWeatherData(IBleWriteResponse writeResponse, WeatherData data, IWeatherStatusDataListener listener) {
        keepListener(HEAD_WEATHER, listener);
        int hours = data.getWeatherEvery3HourList() == null ? 0 : data.getWeatherEvery3HourList().size();
        int days = data.getWeatherEverdayList() == null ? 0 : data.getWeatherEverdayList().size();
        sendFrame(writeResponse, HEAD_WEATHER, 4, data.getCrc() & 0xFF, (data.getCrc() >> 8) & 0xFF, data.getSource(), hours, days);
        sendText(writeResponse, HEAD_WEATHER, 5, data.getCityName());
    }

    /** Sends the user's sex, height, weight, age and step goal. */
    public void syncPersonInfo(IBleWriteResponse writeResponse, IPersonInfoDataListener listener, PersonInfoData data) {
        keepListener(HEAD_PERSON, listener);
        sendFrame(writeResponse, HEAD_PERSON, 1, ordinal(data.getESex()), data.getHeight(), data.getWeight(), data.getAge(),
                data.getStepAim() & 0xFF, (data.getStepAim() >> 8) & 0xFF);
    }

    /** Pushes one message: the app it came from, then its title and text. */
    public void sendSocialMsgContent(IBleWriteResponse writeResponse, ContentSocailSetting setting) {
        sendText(writeResponse, HEAD_SOCIAL_CONTENT, 1, setting.getTitle());
        sendText(writeResponse, HEAD_SOCIAL_CONTENT, 2, setting.getContent());
    }

    /** Adds a text alarm: id, time, on/off, then its text. */
    public void addTextAlarm(IBleWriteResponse writeResponse, ITextAlarmDataListener listener, TextAlarm2Setting setting) {
        keepListener(HEAD_ALARM, listener);
        sendFrame(writeResponse, HEAD_ALARM, 2, setting.alarmId, setting.alarmHour, setting.alarmMinute, flag(setting.isOpen));
        sendText(writeResponse, HEAD_ALARM, 4, setting.content);
    }

    /** Sends the unit, clock and auto-detect switches. */
    public void changeCustomSetting(IBleWriteResponse writeResponse, ICustomSettingDataListener listener, CustomSetting setting) {
        keepListener(HEAD_CUSTOM_SETTING, listener);
        sendFrame(writeResponse, HEAD_CUSTOM_SETTING, 1, flag(setting.isMetricSystem()), flag(setting.is24Hour()),
                flag(setting.isOpenAutoHeartDetect()), flag(setting.isOpenAutoBpDetect()));
    }

    /** Asks the watch to drop its classic Bluetooth (call audio) link to the phone at address. */
    public void disconnectBT(String address, IDeviceBTConnectionListener listener) {
        keepListener(HEAD_BT, listener);
        sendFrame(null, HEAD_BT, 0);
    }

    /** Reads the watch's contacts; crc is the checksum of the list the app holds (-1: none). */
    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse writeResponse) {
        keepListener(HEAD_CONTACT, listener);
        sendFrame(writeResponse, HEAD_CONTACT, 1, crc & 0xFF, (crc >> 8) & 0xFF);
    }

    /** Adds a contact: its name and number as text. */
    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse writeResponse) {
        keepListener(HEAD_CONTACT, listener);
        sendText(writeResponse, HEAD_CONTACT, 2, contact.getName() + "\n" + contact.getPhoneNumber());
    }

    /** Deletes the contact of the watch's id. */
    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse writeResponse) {
        keepListener(HEAD_CONTACT, listener);
        sendFrame(writeResponse, HEAD_CONTACT, 3, contact.getContactID() & 0xFF, (contact.getContactID() >> 8) & 0xFF);
    }

    /** Starts a blood-pressure reading through the tree's operation, which hears the 0x90 replies while the flag is set. */
    public void startDetectBP(IBleWriteResponse writeResponse, IBPDetectDataListener listener, EBPDetectModel model) {
        com.evmero.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(mContext).saveDetectBp(true);
        app.ble.command.BloodPressureOperation operation = new app.ble.command.BloodPressureOperation();
        registerHandler(HEAD_BP, operation, listener);
        operation.sendBpStart(getClient(), mac, writeResponse, model);
    }

    public void stopDetectBP(IBleWriteResponse writeResponse, EBPDetectModel model) {
        com.evmero.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(mContext).saveDetectBp(false);
        sendFrame(writeResponse, HEAD_BP, 0, ordinal(model));
    }

    /** Sets the private blood-pressure mode and its reference values. */
    public void settingDetectBP(IBleWriteResponse writeResponse, IBPSettingDataListener listener, BpSetting setting) {
        keepListener(HEAD_BP_SETTING, listener);
        sendFrame(writeResponse, HEAD_BP_SETTING, 1, flag(setting.isOpenPrivateModel()), setting.getHigh(), setting.getLow(),
                flag(setting.isAngioAdjuste()));
    }

    public void startCamera(IBleWriteResponse writeResponse, ICameraDataListener listener) {
        keepListener(HEAD_CAMERA, listener);
        sendFrame(writeResponse, HEAD_CAMERA, 1);
    }

    public void stopCamera(IBleWriteResponse writeResponse, ICameraDataListener listener) {
        keepListener(HEAD_CAMERA, listener);
        sendFrame(writeResponse, HEAD_CAMERA, 0);
    }

    public void startBloodGlucoseDetect(IBleWriteResponse writeResponse, AbsBloodGlucoseChangeListener listener) {
        keepListener(HEAD_BLOOD_GLUCOSE, listener);
        sendFrame(writeResponse, HEAD_BLOOD_GLUCOSE, 1);
    }

    /** Starts a temperature reading (the 0x87 01 02 frame of the tree's temperature handler). */
    public void startDetectTempture(IBleWriteResponse writeResponse, ITemptureDetectDataListener listener) {
        keepListener(HEAD_TEMPERATURE, listener);
        sendFrame(writeResponse, HEAD_TEMPERATURE, 1, 2);
    }

    /** Stops the temperature reading (0x87 01 01). */
    public void stopDetectTempture(IBleWriteResponse writeResponse, ITemptureDetectDataListener listener) {
        keepListener(HEAD_TEMPERATURE, listener);
        sendFrame(writeResponse, HEAD_TEMPERATURE, 1, 1);
    }

    /** Starts an SpO2 reading; lightListener is for the optical signal the watch streams with it. */
    public void startDetectSPO2H(IBleWriteResponse writeResponse, ISpo2hDataListener listener,
                                 com.evmero.protocol.listener.data.ILightDataCallBack lightListener) {
        keepListener(HEAD_SPO2H, listener);
        sendFrame(writeResponse, HEAD_SPO2H, 1);
    }

    public void stopDetectSPO2H(IBleWriteResponse writeResponse, ISpo2hDataListener listener) {
        keepListener(HEAD_SPO2H, listener);
        sendFrame(writeResponse, HEAD_SPO2H, 0);
    }

    /** Starts a heart-rate reading (0xD0 01, as the tree's heart-rate operation writes it). */
    public void startDetectHeart(IBleWriteResponse writeResponse, IHeartDataListener listener) {
        com.evmero.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(mContext).saveDetectHeart(true);
        app.ble.command.HeartRateOperation operation = new app.ble.command.HeartRateOperation();
        registerHandler(HEAD_HEART, operation, listener);
        operation.sendHeartStart(getClient(), mac, writeResponse);
    }

    public void stopDetectHeart(IBleWriteResponse writeResponse) {
        com.evmero.protocol.shareprence.VpSpSaveUtil.getVpSpVariInstance(mContext).saveDetectHeart(false);
        sendFrame(writeResponse, HEAD_HEART, 0);
    }

    /** The ECG measurement running, whose handler hears the 0x93 replies; null before a start. */
    private app.ble.command.EcgDetectHandler ecgDetectHandler;

    /** Starts an ECG reading through the tree's ECG handler (0x93 01 01, then the control flag). */
    public void startDetectECG(IBleWriteResponse writeResponse, boolean withPpg, IECGDetectListener listener) {
        app.ble.command.EcgDetectHandler handler = new app.ble.command.EcgDetectHandler();
        ecgDetectHandler = handler;
        registerHandler(HEAD_ECG, new a_2() {
            @Override
            public void a(byte[] value, IListener l) {
                handler.handleEcgResponse(value);
            }
        }, listener);
        handler.startEcgDetect(getClient(), mac, writeResponse, withPpg, listener,
                com.evmero.protocol.shareprence.VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses());
    }

    public void stopDetectECG(IBleWriteResponse writeResponse, boolean withPpg, IECGDetectListener listener) {
        if (ecgDetectHandler != null) {
            ecgDetectHandler.stopEcgDetect(getClient(), mac, writeResponse, withPpg, listener,
                    com.evmero.protocol.shareprence.VpSpGetUtil.getVpSpVariInstance(mContext).isSupportEcgMultiDiagnoses());
            return;
        }
        keepListener(HEAD_ECG, listener);
        sendFrame(writeResponse, HEAD_ECG, 1, 1, 0, flag(withPpg));
    }

    /** Sets the sedentary reminder: window, interval (minutes) and on/off. */
    public void settingLongSeat(IBleWriteResponse writeResponse, LongSeatSetting setting, ILongSeatDataListener listener) {
        keepListener(HEAD_LONG_SEAT, listener);
        sendFrame(writeResponse, HEAD_LONG_SEAT, 1, setting.getStartHour(), setting.getStartMiute(), setting.getEndHour(),
                setting.getEndMinute(), setting.getThreshold(), flag(setting.isOpen()));
    }

    /** Sends the message-push switches, one byte an app (1 on), in the order of the setting's fields, in two frames. */
    public void settingSocialMsg(IBleWriteResponse writeResponse, ISocialMsgDataListener listener, FunctionSocailMsgData data) {
        keepListener(HEAD_SOCIAL_SWITCH, listener);
        EFunctionStatus[] apps = {data.getPhone(), data.getMsg(), data.getWechat(), data.getQq(), data.getSina(),
                data.getFacebook(), data.getTwitter(), data.getFlickr(), data.getLinkin(), data.getWhats(), data.getLine(),
                data.getInstagram(), data.getSnapchat(), data.getSkype(), data.getGmail(), data.getDingding(),
                data.getWxWork(), data.getOther()};
        EFunctionStatus[] more = {data.getTikTok(), data.getTelegram(), data.getKakaoTalk(), data.getShieldPolice(), data.getMessenger()};
        int[] first = new int[19];
        first[0] = 1;
        for (int i = 0; i < apps.length; i++) {
            first[i + 1] = apps[i] == EFunctionStatus.SUPPORT_OPEN ? 1 : 0;
        }
        sendFrame(writeResponse, HEAD_SOCIAL_SWITCH, first);
        int[] second = new int[more.length + 1];
        second[0] = 2;
        for (int i = 0; i < more.length; i++) {
            second[i + 1] = more[i] == EFunctionStatus.SUPPORT_OPEN ? 1 : 0;
        }
        sendFrame(writeResponse, HEAD_SOCIAL_SWITCH, second);
    }

    public void readBattery(IBleWriteResponse writeResponse, IBatteryDataListener listener) {
        keepListener(HEAD_BATTERY, listener);
        sendFrame(writeResponse, HEAD_BATTERY, 1);
    }

    /** Reads the 5-minute records of day (0 today) from position; watchDay is the days the watch keeps. */
    public void readOriginDataSingleDay(IBleWriteResponse writeResponse, IOriginData3Listener listener, int day, int position, int watchDay) {
        keepListener(HEAD_ORIGIN, listener);
        sendFrame(writeResponse, HEAD_ORIGIN, position & 0xFF, (position >> 8) & 0xFF, day, watchDay);
    }

    /** Reads the stored sleep and the 5-minute records of every day the watch keeps. */
    public void readAllHealthData(IAllHealthDataListener listener, int watchDay) {
        keepListener(HEAD_ORIGIN, listener);
        for (int day = 0; day < Math.max(1, watchDay); day++) {
            sendFrame(null, HEAD_ORIGIN, 1, 0, day, watchDay);
        }
    }

    /** Reads the sport-mode records through the tree's sport-record reader (0xD4 frames). */
    public void readSportModelOrigin(IBleWriteResponse writeResponse, ISportModelOriginListener listener) {
        app.ble.command.SportOriginReader reader = new app.ble.command.SportOriginReader();
        registerHandler(HEAD_SPORT_MODEL, new a_2() {
            @Override
            public void a(byte[] value, IListener l) {
                reader.bindSportListener(value, l);
            }
        }, listener);
        reader.startReadAll(getClient(), mac, writeResponse);
    }

    /** Reads the ECG records of the day in timeData (0x97 frames). */
    public void readECGData(IBleWriteResponse writeResponse, TimeData timeData, EEcgDataType type, IECGReadDataListener listener) {
        keepListener(HEAD_ECG_READ, listener);
        sendFrame(writeResponse, HEAD_ECG_READ, 1, ordinal(type), timeData.year & 0xFF, (timeData.year >> 8) & 0xFF, timeData.month, timeData.day);
    }

    /**
     * Reads the body-composition records through the tree's reader. The ids of the records come
     * from the id read, which no caller runs yet, so the reader ends at once with an empty list.
     */
    public void readBodyComponentData(IBleWriteResponse writeResponse, IBodyComponentReadDataListener listener) {
        app.ble.command.BodyComponentReader reader = new app.ble.command.BodyComponentReader();
        registerHandler(HEAD_BODY_COMPONENT, reader, listener);
        reader.startRead(getClient(), mac, writeResponse, new int[0], listener);
    }

    public void settingDeviceLanguage(IBleWriteResponse writeResponse, ILanguageDataListener listener, ELanguage language) {
        keepListener(HEAD_LANGUAGE, listener);
        sendFrame(writeResponse, HEAD_LANGUAGE, 1, ordinal(language));
    }

    /** Clears the watch's stored data. */
    public void clearDeviceData(IBleWriteResponse writeResponse) {
        sendFrame(writeResponse, HEAD_CLEAR_DATA, 1);
    }

    public void settingNightTurnWriste(IBleWriteResponse writeResponse, INightTurnWristeDataListener listener, boolean open) {
        keepListener(HEAD_NIGHT_TURN_WRIST, listener);
        sendFrame(writeResponse, HEAD_NIGHT_TURN_WRIST, 1, flag(open));
    }

    /** Sends the women's-health state: status, period length and cycle, and the last period's date. */
    public void settingWomenState(IBleWriteResponse writeResponse, IWomenDataListener listener, WomenSetting setting) {
        keepListener(HEAD_WOMEN, listener);
        TimeData last = setting.getMenesLasterday();
        TimeData due = setting.getConfinementDay();
        sendFrame(writeResponse, HEAD_WOMEN, 1, ordinal(setting.getWomenStatus()), setting.getMenseLength(), setting.getMenesInterval(),
                last == null ? 0 : last.year & 0xFF, last == null ? 0 : (last.year >> 8) & 0xFF, last == null ? 0 : last.month,
                last == null ? 0 : last.day, due == null ? 0 : due.year & 0xFF, due == null ? 0 : (due.year >> 8) & 0xFF,
                due == null ? 0 : due.month, due == null ? 0 : due.day);
    }

    /**
     * Asks the watch to restart in firmware-update (OAD) mode (app.ble.command.OadSession); the
     * write response tells whether the request was written.
     */
    public void enterOad(IBleWriteResponse writeResponse) {
        sendFrame(writeResponse, HEAD_OAD, 1);
    }

    /**
     * Looks for the watch in firmware-update (OAD) mode: scans for the setting's address and stops
     * the scan when it is seen. The listener is kept for the update run's CPU check.
     */
    public void findOadModelDevice(OadSetting setting, OnFindOadDeviceListener listener) {
        oadSetting = setting;
        oadListener = listener;
        if (setting == null || setting.getDeviceAddress() == null) {
            return;
        }
        String address = setting.getDeviceAddress();
        startScanDevice(new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                if (device != null && address.equalsIgnoreCase(device.getAddress())) {
                    stopScanDevice();
                }
            }

            @Override
            public void onSearchStopped() {
            }

            @Override
            public void onSearchCanceled() {
            }
        });
    }

    public void readAlarm(IBleWriteResponse writeResponse, IAlarmDataListener listener) {
        keepListener(HEAD_ALARM, listener);
        sendFrame(writeResponse, HEAD_ALARM, 1);
    }

    public void readSportStep(IBleWriteResponse writeResponse, ISportDataListener listener) {
        keepListener(HEAD_SPORT_STEP, listener);
        sendFrame(writeResponse, HEAD_SPORT_STEP, 1);
    }

    /** Reads the temperature records from the setting's day and position through the tree's reader (0x88 frames). */
    public void readTemptureDataBySetting(IBleWriteResponse writeResponse, ITemptureDataListener listener, ReadOriginSetting setting) {
        app.ble.command.TemptureOriginReader reader = new app.ble.command.TemptureOriginReader();
        reader.temptureListener = listener;
        registerHandler(HEAD_TEMPERATURE_ORIGIN, reader, listener);
        reader.startReadOrigin(getClient(), mac, writeResponse, setting);
    }

    /** The message-push switches of both pages the watch last reported (SocialMsgController). */
    private FunctionSocailMsgData functionSocailMsgData;

    public void setFunctionSocailMsgData(FunctionSocailMsgData data) {
        this.functionSocailMsgData = data;
    }

    public FunctionSocailMsgData getFunctionSocailMsgData() {
        return functionSocailMsgData;
    }

    /**
     * Whether the SDK itself opens the watch's classic Bluetooth (call audio) link when the watch
     * broadcasts it (BtInfoCommand); off unless the app turns it on, so the app connects it.
     */
    private boolean autoConnectBTBySdk;

    public boolean isAutoConnectBTBySdk() {
        return autoConnectBTBySdk;
    }

    public void setAutoConnectBTBySdk(boolean autoConnect) {
        this.autoConnectBTBySdk = autoConnect;
    }
}
