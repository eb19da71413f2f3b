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
}
