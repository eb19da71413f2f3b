package com.evmero.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ble.command.AutoDetectSettingHandler;
import app.ble.command.BloodGlucoseHandler;
import app.ble.command.BloodPressureOperation;
import app.ble.command.BodyComponentOperation;
import app.ble.command.BodyCompositionHandler;
import app.ble.command.BtInfoCommand;
import app.ble.command.ContactCommand;
import app.ble.command.CustomSettingHandler;
import app.ble.command.DeviceCommandHandler;
import app.ble.command.EcgCommandHandler;
import app.ble.command.EcgDetectHandler;
import app.ble.command.EcgReadIdListener;
import app.ble.command.HeartRateOperation;
import app.ble.command.OadSession;
import app.ble.command.OriginDataReader;
import app.ble.command.SocialMsgController;
import app.ble.command.SportDataHandler;
import app.ble.command.SportOriginReader;
import app.ble.command.TemperatureDetectHandler;
import app.ble.command.TemptureOriginReader;
import app.ble.command.TextAlarmSender;
import app.ble.command.UiDataSender;
import app.ble.command.WeatherPacketSender;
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
import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ILightDataCallBack;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.ContentSocailSetting;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.model.settings.OadSetting;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;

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
    private final Map<a_2, IListener> pendingListeners = new java.util.WeakHashMap<>();
    private boolean jlNotifyOpened;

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
     * Sends the song, singer, play state and volume the phone is playing; listener gets the music
     * keys and results the watch answers with, through the sender.
     */
    public void settingMusicData(IBleWriteResponse writeResponse, MusicData musicData, IMusicControlListener listener) {
        MusicDataSender sender = new MusicDataSender();
        bind(sender, listener);
        sender.sendMusicData(getClient(), mac, writeResponse, musicData);
    }

    /** Sends the phone's volume level; listener hears the watch as for settingMusicData. */
    public void settingVolume(int volume, IBleWriteResponse writeResponse, IMusicControlListener listener) {
        MusicDataSender sender = new MusicDataSender();
        bind(sender, listener);
        sender.sendVoiceLevel(getClient(), mac, writeResponse, volume);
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
     * answer (device number, versions, functions). The function, message and custom-setting
     * reports have no handler in the build yet, so those listeners are not called.
     */
    public void confirmDevicePwd(IBleWriteResponse writeResponse, IPwdDataListener pwdListener,
                                 IDeviceFuctionDataListener functionListener, ISocialMsgDataListener socialMsgListener,
                                 ICustomSettingDataListener customSettingListener, String pwd, boolean isMetric) {
        WatchSettingHandler handler = new WatchSettingHandler(0);
        registerHandler((byte) 0xA1, handler, pwdListener);
        handler.confirmDevicePwd(getClient(), mac, writeResponse, pwd, isMetric, null);
    }

    /**
     * Makes handler answer the reply frames of the next frame it writes: the watch answers a
     * command with a frame of the same first byte, so a_2.send registers handler and listener under
     * the first byte of what it writes (see onFrameSent).
     */
    public void bind(a_2 handler, IListener listener) {
        synchronized (pendingListeners) {
            pendingListeners.put(handler, listener);
        }
    }

    /** Called by a_2.send with each frame written: registers a bound handler under the frame's head. */
    public void onFrameSent(a_2 handler, byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        synchronized (pendingListeners) {
            if (pendingListeners.containsKey(handler)) {
                registerHandler(value[0], handler, pendingListeners.get(handler));
            }
        }
    }

    /** Personal data (sex, height, weight, age, step goal); listener gets the watch's state. */
    public void syncPersonInfo(IBleWriteResponse writeResponse, IPersonInfoDataListener listener, PersonInfoData personInfoData) {
        DeviceCommandHandler handler = new DeviceCommandHandler(7);
        bind(handler, listener);
        handler.sendPersonInfo(getClient(), mac, writeResponse, personInfoData);
    }

    /** The temperature unit of the weather; listener gets the watch's weather state. */
    public void settingWeatherStatusInfo(IBleWriteResponse writeResponse, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        WeatherPacketSender sender = new WeatherPacketSender();
        bind(sender, listener);
        sender.sendWeatherStatusSetting(getClient(), mac, writeResponse, setting);
    }

    /** The city's weather and forecasts; listener gets the watch's weather state. */
    public void settingWeatherData(IBleWriteResponse writeResponse, WeatherData weatherData, IWeatherStatusDataListener listener) {
        WeatherPacketSender sender = new WeatherPacketSender();
        bind(sender, listener);
        sender.sendWeatherData(getClient(), mac, writeResponse, weatherData);
    }

    /** Pushes one notification (app type, title, text) to the watch. */
    public void sendSocialMsgContent(IBleWriteResponse writeResponse, ContentSocailSetting setting) {
        new SocialMsgController().sendContentSetting(getClient(), mac, writeResponse, setting);
    }

    /** Which apps' notifications the watch shows; listener gets the watch's switches. */
    public void settingSocialMsg(IBleWriteResponse writeResponse, ISocialMsgDataListener listener, FunctionSocailMsgData data) {
        SocialMsgController controller = new SocialMsgController();
        bind(controller, listener);
        controller.sendSocialMsgSettings(getClient(), mac, writeResponse, data);
    }

    /** Adds a text alarm; listener gets the watch's alarm list. */
    public void addTextAlarm(IBleWriteResponse writeResponse, ITextAlarmDataListener listener, TextAlarm2Setting setting) {
        TextAlarmSender sender = new TextAlarmSender();
        bind(sender, listener);
        sender.sendAlarm(getClient(), mac, writeResponse, setting);
    }

    /** Writes the custom settings (units, time format, automatic detections); listener gets the watch's settings. */
    public void changeCustomSetting(IBleWriteResponse writeResponse, ICustomSettingDataListener listener, CustomSetting setting) {
        CustomSettingHandler handler = new CustomSettingHandler();
        bind(handler, listener);
        handler.settings(getClient(), mac, writeResponse, setting);
    }

    /** Turns the watch's call (BT) connection off; listener gets the watch's BT state. */
    public void disconnectBT(String address, IDeviceBTConnectionListener listener) {
        BtInfoCommand command = new BtInfoCommand();
        bind(command, listener);
        command.setBtSwitch(false, false, getClient(), address, code -> { });
    }

    /** Reads the contacts on the watch; crc is the list the app holds (-1 none). */
    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse writeResponse) {
        ContactCommand command = new ContactCommand();
        bind(command, listener);
        command.v(getClient(), mac, writeResponse);
    }

    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse writeResponse) {
        ContactCommand command = new ContactCommand();
        bind(command, listener);
        command.a(contact, getClient(), mac, writeResponse);
    }

    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse writeResponse) {
        ContactCommand command = new ContactCommand();
        bind(command, listener);
        command.b(contact, getClient(), mac, writeResponse);
    }

    /** Starts a blood pressure measurement; listener gets the readings and progress. */
    public void startDetectBP(IBleWriteResponse writeResponse, IBPDetectDataListener listener, EBPDetectModel model) {
        BloodPressureOperation operation = new BloodPressureOperation();
        bind(operation, listener);
        operation.sendBpStart(getClient(), mac, writeResponse, model);
    }

    public void stopDetectBP(IBleWriteResponse writeResponse, EBPDetectModel model) {
        new BloodPressureOperation().sendBpStop(getClient(), mac, writeResponse, model);
    }

    /** The private blood pressure calibration; listener gets the watch's setting. */
    public void settingDetectBP(IBleWriteResponse writeResponse, IBPSettingDataListener listener, BpSetting setting) {
        DeviceCommandHandler handler = new DeviceCommandHandler(3);
        bind(handler, listener);
        handler.sendBpSetting(getClient(), mac, writeResponse, setting);
    }

    /** Opens the watch's camera remote; listener hears the shutter key. */
    public void startCamera(IBleWriteResponse writeResponse, ICameraDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(11);
        bind(handler, listener);
        handler.startCamera(getClient(), mac, writeResponse);
    }

    public void stopCamera(IBleWriteResponse writeResponse, ICameraDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(11);
        bind(handler, listener);
        handler.stopCamera(getClient(), mac, writeResponse);
    }

    /** Starts a blood glucose measurement; listener gets progress, the result and errors. */
    public void startBloodGlucoseDetect(IBleWriteResponse writeResponse, IBloodGlucoseChangeListener listener) {
        BloodGlucoseHandler handler = new BloodGlucoseHandler();
        bind(handler, listener);
        handler.startBloodGlucoseDetect(getClient(), mac, writeResponse);
    }

    /** Starts an SpO2 measurement; listener gets the readings, lightListener the raw light samples. */
    public void startDetectSPO2H(IBleWriteResponse writeResponse, ISpo2hDataListener listener, ILightDataCallBack lightListener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(12);
        bind(handler, listener);
        handler.startSpo2h(getClient(), mac, writeResponse);
    }

    public void stopDetectSPO2H(IBleWriteResponse writeResponse, ISpo2hDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(12);
        bind(handler, listener);
        handler.stopSpo2h(getClient(), mac, writeResponse);
    }

    /** Starts a temperature measurement; listener gets each reading with its progress. */
    public void startDetectTempture(IBleWriteResponse writeResponse, ITemptureDetectDataListener listener) {
        TemperatureDetectHandler handler = new TemperatureDetectHandler();
        bind(handler, listener);
        handler.startTemperatureDetect(getClient(), mac, writeResponse);
    }

    public void stopDetectTempture(IBleWriteResponse writeResponse, ITemptureDetectDataListener listener) {
        TemperatureDetectHandler handler = new TemperatureDetectHandler();
        bind(handler, listener);
        handler.stopTemperatureDetect(getClient(), mac, writeResponse);
    }

    /** Starts a heart-rate measurement; listener gets the readings. */
    public void startDetectHeart(IBleWriteResponse writeResponse, IHeartDataListener listener) {
        HeartRateOperation operation = new HeartRateOperation();
        bind(operation, listener);
        operation.sendHeartStart(getClient(), mac, writeResponse);
    }

    public void stopDetectHeart(IBleWriteResponse writeResponse) {
        new HeartRateOperation().sendHeartStop(getClient(), mac, writeResponse);
    }

    /**
     * Starts an ECG measurement; listener (an ECG detect listener) gets the waveform, state and
     * result. controlType true is the app-started measurement.
     */
    public void startDetectECG(IBleWriteResponse writeResponse, boolean controlType, IListener listener) {
        EcgDetectHandler handler = new EcgDetectHandler();
        bind(handler, listener);
        handler.startEcgDetect(getClient(), mac, writeResponse, controlType,
                (com.evmero.protocol.listener.data.IECGDetectListener) listener, false);
    }

    public void stopDetectECG(IBleWriteResponse writeResponse, boolean controlType, IListener listener) {
        EcgDetectHandler handler = new EcgDetectHandler();
        bind(handler, listener);
        handler.stopEcgDetect(getClient(), mac, writeResponse, controlType,
                (com.evmero.protocol.listener.data.IECGDetectListener) listener, false);
    }

    /** Starts a body composition measurement; listener gets progress and the result. */
    public void startDetectBodyComponent(IBleWriteResponse writeResponse, IBodyComponentDetectListener listener) {
        BodyCompositionHandler handler = new BodyCompositionHandler();
        bind(handler, listener);
        handler.a(getClient(), mac, writeResponse, listener);
    }

    public void stopDetectBodyComponent(IBleWriteResponse writeResponse) {
        new BodyCompositionHandler().U(getClient(), mac, writeResponse);
    }

    /** Reads the stored body composition records. */
    public void readBodyComponentData(IBleWriteResponse writeResponse, IBodyComponentReadDataListener listener) {
        BodyComponentOperation operation = new BodyComponentOperation();
        bind(operation, listener);
        operation.readBodyComponent(getClient(), mac, writeResponse, listener);
    }

    /** The sedentary reminder; listener gets the watch's setting. */
    public void settingLongSeat(IBleWriteResponse writeResponse, LongSeatSetting setting, ILongSeatDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(14);
        bind(handler, listener);
        handler.sendLongSeatSetting(getClient(), mac, writeResponse, setting);
    }

    public void readBattery(IBleWriteResponse writeResponse, IBatteryDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(5);
        bind(handler, listener);
        handler.readBattery(getClient(), mac, writeResponse);
    }

    public void readAlarm(IBleWriteResponse writeResponse, IAlarmDataListener listener) {
        DeviceCommandHandler handler = new DeviceCommandHandler(0);
        bind(handler, listener);
        handler.sendAlarmQuery(getClient(), mac, writeResponse);
    }

    /** The watch's language; listener gets the watch's answer. */
    public void settingDeviceLanguage(IBleWriteResponse writeResponse, ILanguageDataListener listener, ELanguage language) {
        DeviceCommandHandler handler = new DeviceCommandHandler(13);
        bind(handler, listener);
        handler.sendLanguageSetting(getClient(), mac, writeResponse, language);
    }

    /** Raise-to-wake on or off; listener gets the watch's setting. */
    public void settingNightTurnWriste(IBleWriteResponse writeResponse, INightTurnWristeDataListener listener, boolean isOpen) {
        DeviceCommandHandler handler = new DeviceCommandHandler(2);
        bind(handler, listener);
        handler.sendSwitchCommand(getClient(), mac, writeResponse, isOpen);
    }

    /** Raise-to-wake with its time window and level. */
    public void settingNightTurnWriste(IBleWriteResponse writeResponse, INightTurnWristeDataListener listener, NightTurnWristSetting setting) {
        DeviceCommandHandler handler = new DeviceCommandHandler(2);
        bind(handler, listener);
        handler.sendNightTurnSetting(getClient(), mac, writeResponse, setting);
    }

    /** The menstrual or pregnancy state; listener gets the watch's answer. */
    public void settingWomenState(IBleWriteResponse writeResponse, IWomenDataListener listener, WomenSetting setting) {
        DeviceCommandHandler handler = new DeviceCommandHandler(4);
        bind(handler, listener);
        handler.sendWomenSetting(getClient(), mac, writeResponse, setting);
    }

    /** Reads today's step, distance and calorie totals. */
    public void readSportStep(IBleWriteResponse writeResponse, ISportDataListener listener) {
        SportDataHandler handler = new SportDataHandler(0);
        bind(handler, listener);
        handler.D(getClient(), mac, writeResponse);
    }

    /**
     * Reads the five-minute and half-hour records of one day (day 0 today) from packet position on;
     * listener is an origin-data listener; watchDay is the number of days the watch keeps.
     */
    public void readOriginDataSingleDay(IBleWriteResponse writeResponse, IListener listener, int day, int position, int watchDay) {
        OriginDataReader reader = new OriginDataReader();
        bind(reader, listener);
        reader.startRead(getClient(), mac, writeResponse, new ReadOriginSetting(day, position, true, watchDay), true, false);
    }

    /** Reads the records of every day the watch keeps. */
    public void readAllHealthData(IListener listener, int watchDay) {
        OriginDataReader reader = new OriginDataReader();
        bind(reader, listener);
        reader.startRead(getClient(), mac, null, new ReadOriginSetting(0, 1, false, watchDay), true, false);
    }

    /** Reads the sport-mode records; listener gets progress, each head and its items. */
    public void readSportModelOrigin(IBleWriteResponse writeResponse, ISportModelOriginListener listener) {
        SportOriginReader reader = new SportOriginReader();
        bind(reader, listener);
        reader.startReadAll(getClient(), mac, writeResponse);
    }

    /** Reads the ECG records of a day: first their ids, then each record; listener is an ECG read-data listener. */
    public void readECGData(IBleWriteResponse writeResponse, TimeData timeData, EEcgDataType dataType, IListener listener) {
        EcgCommandHandler handler = new EcgCommandHandler();
        handler.ecgReadListener = (com.evmero.protocol.listener.data.IECGReadDataListener) listener;
        bind(handler, listener);
        handler.a(getClient(), mac, writeResponse, timeData, dataType,
                new EcgReadIdListener(handler, getClient(), mac, writeResponse, false, 0));
    }

    /** Reads the temperature records as setting says; listener is a temperature-data listener. */
    public void readTemptureDataBySetting(IBleWriteResponse writeResponse, IListener listener, ReadOriginSetting setting) {
        TemptureOriginReader reader = new TemptureOriginReader();
        bind(reader, listener);
        reader.startReadOrigin(getClient(), mac, writeResponse, setting);
    }

    /** Resets the watch's stored data (frame 0xB7 0x05). */
    public void clearDeviceData(IBleWriteResponse writeResponse) {
        new SettingCommand(1).I(getClient(), mac, writeResponse);
    }

    /** Looks for the watch in update (OAD) mode; listener is an OAD find-device listener. */
    public void findOadModelDevice(OadSetting setting, IListener listener) {
        new OadSession(mContext, setting, (com.evmero.protocol.listener.oad.OnFindOadDeviceListener) listener).startOad();
    }

    /** Asks the watch for its custom or server dial information; UiUpdateUtil parses the answer. */
    public void readUiBaseInfo(EUIFromType type, a_2 replyHandler, IListener listener) {
        a_2 sender = new UiDataSender();
        registerHandler((byte) 'P', replyHandler, listener);
        com.inuker.bluetooth.library.connect.response.BleWriteResponse ignored = code -> { };
        sender.a(getClient(), mac, ignored, type);
    }

    /** Whether the dial-file (JL) data notifications are on. */
    public boolean isJLNotifyOpened() {
        return jlNotifyOpened;
    }
}
