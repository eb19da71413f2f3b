/*
 * Holds one Bluetooth LE GATT link to a watch inside an Android Service: it connects to the saved
 * address, queues 20-byte commands to the watch, and turns space-separated hex responses into
 * calls on a remote ServiceCallback. onCreate builds the broadcast action names from the package
 * name, registers stateReceiver, and calls connectDevice; GATT events go to gattCallback, and
 * responses are handed to parseResponse. Commands pass through writeBleCmd, which filters them by
 * link state, silence mode and history-sync mode, then appends them to commandQueue and posts a
 * ServiceTask to the main looper. Static fields such as connectState, lastGattStatus and the
 * reconnect and discovery handlers are shared with helper tasks, and every state change goes
 * through setGattState, which also reports it to the client. Scanning through scanLeDevice and
 * handleScanResult supports reconnecting to the known address and finding a device for OTA.
 */
package com.meltelio.sdk.ble.keepfit.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import firmware.BroadcastConstants;

import app.task2.TaskRunnable;

import codec.AppContext;

import core.ServiceAction;

import crc.CrcUtils;

import gatt.GattUuids;

import logging.ExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.bluetooth.TypedReceiver;

import ble.remote.ServiceCallback;

import scan.ScanCallbackHandler;

import app.netutil.DeviceFileUtil;

import app.util.AppUtils;

import ble.watch.BleActions;
import ble.watch.ParseTask;
import ble.watch.ServiceTask;
import ble.watch.WatchCommands;

/**
 * Service接入ble
 * BluetoothManager -》BluetoothAdapter-》BluetoothGatt
 */
public class BluetoothLeService extends Service {
    private final static String LOG_TAG = "BluetoothLeService";

    /**
     * Values of connectState that isConnected treats as not connected; any other value, such as
     * the 2 set by onNotificationEnabled, counts as connected.
     */
    private final static int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;

    /**
     * Static, so every instance and helper reads the same link state; onCreate resets it to
     * STATE_DISCONNECTED, and connectDevice only opens a link while it holds that value.
     */
    public static int connectState;
    /**
     * reconnectFromDisconnect reads this to choose between reconnecting the same GATT object and
     * posting a delayed reconnect task, then sets it back to 0 if it reaches its end.
     */
    public static int lastGattStatus;
    /**
     * These handlers are created on the main looper by onCreate only while they are still null, so
     * a service instance created later reuses them; onDestroy removes their pending runnables.
     */
    public static Handler discoveryHandler;
    public static Runnable discoveryRunnable;
    public static Handler reconnectHandler;
    /**
     * reconnectFromDisconnect replaces this with a new task after removing the previous one, so at
     * most one delayed reconnect from it is pending.
     */
    public static ServiceTask reconnectRunnable;
    public static Handler discoveryDelayHandler;
    public static Runnable discoveryDelayRunnable;
    /**
     * Debounce tasks for the minute, day and temperature transfers: each new packet of that kind
     * cancels the pending task and posts a new one cmdTimeout ms later, so the task runs only
     * after packets stop arriving for 2000 ms.
     */
    public ParseTask minuteDataTask;
    public ParseTask dayDataTask;
    public ParseTask temperatureTask;
    public int connectTimeoutCount;
    public int runningCheckCount;
    public int cmdCycleTimes;
    public int battery;
    public int packetSize;
    /**
     * Instance handler on the main looper, created in onCreate; resetReconnect is the only shown
     * code that touches it.
     */
    public Handler connectGattTimeoutHandler;
    /**
     * Loaded from the DEVICE_ADDRESS preference in onCreate (an empty string when none is saved)
     * and used by connectDevice, by the OTA name match with the colons removed, and by the
     * reconnect match in handleScanResult.
     */
    public String deviceAddress;
    public String otaDeviceName;
    /**
     * The 0x12 response counts as success only when its index token equals this value.
     */
    public int expectedIndex;
    public ScanCallbackHandler scanCallback;
    public ServiceTask scanLeDeviceRunnable;
    public ServiceTask stopLeDeviceRunnable;
    public ServiceCallback callback;
    /**
     * The bytes of the command in flight; notifyCommandTimeout puts them in its broadcast and then
     * clears the field, and resetCmdState(true) clears it as well.
     */
    public byte[] binData;
    /**
     * Holds the %XX-encoded SSID bytes gathered from 0x54 type-10 packets until a packet with the
     * end flag arrives; it is null or empty between SSIDs.
     */
    public StringBuilder pendingSsid;
    public long curTimestamp;
    public String productID;
    public String deviceName;
    public String flashProtocol;
    /**
     * Milliseconds east of UTC, including daylight saving, as measured by setDeviceTime;
     * parseResponse subtracts timeZoneOffset / 1000 seconds from most watch timestamps. At UTC+8
     * that is 28,800,000 ms, so 28,800 s are subtracted.
     */
    public int timeZoneOffset;
    public BleClientOption clientOption;
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Set by connectDevice and nulled by closeGatt; the write, notification and disconnect paths
     * check it for null before they use it.
     */
    public BluetoothGatt gatt = null;
    /**
     * When true, each log line also goes to the SDK log file through DeviceFileUtil.appendLog.
     */
    public boolean bDebug = false;
    /**
     * writeCharacteristic clears this for the length of the write and sets it again on every exit
     * path; notifyCommandTimeout also sets it.
     */
    public boolean writeReady = true;
    /**
     * Discovered characteristics grouped in lists; enableNotification searches all of them by UUID
     * string.
     */
    public ArrayList<ArrayList<BluetoothGattCharacteristic>> characteristicLists = new ArrayList<>();
    public Thread historySyncThread = null;
    /**
     * The scan state last requested through scanLeDevice, which ignores a request equal to it;
     * scanRunning records whether the scanner was actually started.
     */
    public boolean scanning = false;
    public boolean userDisconnected = false;
    public boolean scanLeDeviceRunning = false;
    /**
     * Created in onCreate and bound to that thread's looper; scanLeDevice posts its delayed stop
     * and rescan tasks on it.
     */
    public Handler scanHandler = null;
    /**
     * The auth_flag taken from a server reply by handleAuthFlag; a non-zero value closes the GATT
     * link.
     */
    public int authFlag = 0;
    // Settings and profile values that the binder (WatchCommands) stores here and writes to
    // the watch later.
    public boolean pendingSync;
    public boolean ignoreCallbacks;
    public boolean tempFlag;
    public boolean enableCalling;
    public boolean pairingFlag;
    public int statusCode;
    public int retryCount;
    public int errorCount;
    public int lastError;
    public int attemptCount;
    public int maxParallelOps;
    public int gender;
    public int pendingValue;
    public int maxRetries;
    public int scanCounter;
    public int pollCounter;
    public ArrayList connectionLog = new ArrayList();
    public String deviceId;
    public String deviceModel;
    public boolean disconnectFlag;
    public boolean connectPending;
    public boolean otaInfoPending;
    /** The SDK registration the remote client made (registerCallback2): vendor id, app id, secret. */
    public String sdkVid;
    public String sdkAppId;
    public String sdkSecret;
    /** The option the remote client last set (transaction 6). */
    public int sdkOption;
    /**
     * The SDK validation result the remote client reads (getValidateResult); -1 until the
     * validate_sdk server has answered (no stand-in answers it, so the SDK stays unvalidated).
     */
    public int validateResult = -1;
    /** The id of the last notification pushed to the watch, so a repeat of it is not sent again. */
    public String lastNotificationId = "";
    /** How many 20-byte packets the notification being pushed takes. */
    public int notificationPacketCount;
    public int retryLimit;
    public boolean sessionActive;
    public boolean useCustomServer;
    /**
     * The same WatchCommands binder is returned to every client in onBind.
     */
    public final WatchCommands binder = new WatchCommands(this);
    public final TaskRunnable clientBinder = new TaskRunnable(this);
    public int maxPacketSize = 200;
    /**
     * Set to 200 in the constructor and returned by setDeviceTime, setLanguage, setAppId and
     * setDeviceDialState whether or not writeBleCmd accepted the command.
     */
    public final int resultCode;
    public boolean otaActive;
    public boolean readDevInfoDone;
    public boolean inAuth;
    public int autTries;
    public int sessionCount;
    public int cmdStartIndex;
    public int cmdEndIndex;
    public boolean machineUpdate;
    public boolean audioTurnsIn;
    public int scanCount;
    public int maxRetryCount;
    public ArrayList responseList;
    public ArrayList historyList;
    public boolean reconnectPending;
    public int curProgress;
    public boolean discoveryRunning;
    /**
     * When set, a discovery that finds the read and write characteristics still ends in a
     * reconnect instead of the delayed notification setup; a Bluetooth restart clears it.
     */
    public boolean f0;
    /**
     * The characteristic UUIDs of the watch's background services ("hmBgs"), kept in serviceMap when
     * discovery finds them. The SDK's list is not in the tree, so none is known.
     */
    public String[] backgroundServiceUuids = new String[0];
    /**
     * Passed to every connectGatt call in connectDevice, so the events of each link opened here
     * reach it.
     */
    public final com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher gattCallback;
    /**
     * Services keyed by UUID string; writeCharacteristic looks up the service that holds the
     * device-name characteristic here.
     */
    public final HashMap<String, BluetoothGattService> serviceMap;
    /**
     * Every BluetoothGatt that connectDevice opened; connectDevice closes and clears them all
     * before it opens a new one, so after a connect the list holds only the current object.
     */
    public final ArrayList<BluetoothGatt> gattList;
    public String[] cmdListA;
    public String[] cmdListB;
    public boolean getPauseTag;
    /**
     * While true, writeBleCmd refuses commands whose first byte is 0xa1 or any of 0xf1 to 0xff
     * except 0xfa. A parse failure in parseResponse restarts the sync.
     */
    public boolean historySync;
    /**
     * resetCmdState sets this back to true after each handled response, each timeout and each
     * queue clear.
     */
    public boolean isTaskFinished;
    /**
     * Commands waiting to be sent, each built here as a 20-byte array whose first byte is the
     * command id. writeBleCmd appends to it, or prepends when addFirst is set, and
     * resetCmdState(true) empties it.
     */
    public final ArrayList<byte[]> commandQueue;
    public boolean getStepCount;
    public boolean needWaitingResponse;
    /**
     * Registered in onCreate for the GATT, adapter, broadcast and screen actions, and unregistered
     * in onDestroy.
     */
    public final TypedReceiver stateReceiver;
    public int utcOffset;
    public ArrayList alarmList;
    public String connectedName;
    public int reconnectCount;
    public boolean scanRunning;
    /**
     * Scan mode used by startScan2; it starts as SCAN_MODE_LOW_LATENCY.
     */
    public int scanMode;
    /**
     * When true, writeBleCmd refuses commands whose first byte is 0xc6; onDestroy turns it on.
     */
    public boolean silenceMode;
    public final ServiceTask statusTask;
    /**
     * State of a 0x16 heart-detail transfer: the record count comes from subtype F0, and the
     * record index and packet count from subtype AA. The end of the transfer is reported when an
     * A0 packet matches both; all three hold -1 until set.
     */
    public int heartRecordCount;
    public int heartRecordIndex;
    public int heartPacketCount;
    /**
     * setHistorySync(true) runs this on a new thread each time it is called.
     */
    public final ServiceTask syncHistoryRunnable;
    /**
     * When true, the next 0x0C device-info answer stores PRODUCT_CODE, hands the device to ota for
     * a version comparison, and clears this flag.
     */
    public boolean fetchOta;
    public Ota ota;
    /**
     * Delay in milliseconds for the debounce ParseTasks.
     */
    public final int cmdTimeout;
    /**
     * new Handler() binds to the looper of the thread that constructs the service, which is the
     * main thread when the system creates it.
     */
    public final Handler mainHandler;

    /**
     * Only fills defaults; connection state, handlers, preferences and the receiver are set up in
     * onCreate, which the system calls after construction.
     */
    public BluetoothLeService() {
        resultCode = 200;
        otaActive = false;
        readDevInfoDone = false;
        inAuth = false;
        autTries = 0;
        sessionCount = 0;
        cmdStartIndex = 0;
        cmdEndIndex = 0;
        machineUpdate = false;
        audioTurnsIn = false;
        scanCount = 0;
        maxRetryCount = 4;
        responseList = new ArrayList<>();
        historyList = new ArrayList<>();
        reconnectPending = false;
        curProgress = -1;
        discoveryRunning = false;
        gattCallback = new com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher(this, 12);
        serviceMap = new HashMap<>();
        gattList = new ArrayList<>();
        cmdListA = new String[0];
        cmdListB = new String[0];
        getPauseTag = false;
        historySync = false;
        isTaskFinished = true;
        commandQueue = new ArrayList<>();
        getStepCount = false;
        needWaitingResponse = true;
        stateReceiver = new TypedReceiver(this, 12);
        utcOffset = 0;
        alarmList = new ArrayList<>();
        connectedName = "";
        new ServiceAction(this, 2);
        reconnectCount = 0;
        scanRunning = false;
        scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
        silenceMode = false;
        statusTask = new ServiceTask(this, 2);
        heartRecordCount = -1;
        heartRecordIndex = -1;
        heartPacketCount = -1;
        syncHistoryRunnable = new ServiceTask(this, 4);
        fetchOta = false;
        ota = new Ota(this);
        cmdTimeout = 2000;
        mainHandler = new Handler();
    }

    /**
     * True only for states other than 0 and 1, so a link stays "not connected" until
     * onNotificationEnabled sets 2; until then writeBleCmd drops every command.
     */
    public static boolean isConnected() {
        int state = connectState;
        return state != STATE_DISCONNECTED && state != STATE_CONNECTING;
    }

    /**
     * Called when a written command got no answer in time. It marks the round finished without
     * clearing the queue and broadcasts ACTION_SEND_CMD_TIMEOUT with the command bytes. Unless the
     * command id is 0xc6, it posts a ServiceTask of kind 3 on the main looper 5 s later.
     */
    public static void notifyCommandTimeout(BluetoothLeService service) {
        service.resetCmdState(false);
        service.writeReady = true;
        Intent intent = new Intent(BleActions.ACTION_SEND_CMD_TIMEOUT);
        intent.putExtra("bin_data", service.binData);
        service.sendBroadcast(intent);
        byte[] data = service.binData;
        // Integer.toHexString gives lower case with no leading zero: 0xC6 gives "c6", so no
        // follow-up task is posted for it, while 0x01 gives "1" and gets ServiceTask kind 3 after
        // 5000 ms.
        if (data != null && !Integer.toHexString(data[0] & 0xff).equalsIgnoreCase((new String[]{"c6"})[0])) {
            new Handler(Looper.getMainLooper()).postDelayed(new ServiceTask(service, 3), 5000L);
        }
        service.binData = null;
    }

    /**
     * Parses one raw advertisement for a local name and for a 9-byte block of manufacturer data
     * marked 'J' 'Y'. It reports the result to a live client, starts OTA when the name matches the
     * OTA target, and reconnects when a reconnect is pending for this address. Any exception is
     * logged under onLeScan and otherwise ignored.
     */
    public static void handleScanResult(BluetoothLeService service, BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        try {
            // look for the shortened (0x08) or complete (0x09) local name
            String name = "";
            int index = 0;
            // Each field is [length][type][length-1 data bytes], and a zero length ends the data;
            // for the bytes 05 09 'a' 'b' 'c' 'd', length is 5, type 9, and the name is the 4
            // bytes that start at index + 2.
            while (index < scanRecord.length) {
                byte fieldLength = scanRecord[index];
                if (fieldLength == 0) {
                    break;
                }
                int typeIndex = index + 1;
                byte fieldType = scanRecord[typeIndex];
                if (fieldType == 9 || fieldType == 8) {
                    try {
                        name = new String(scanRecord, index + 2, fieldLength - 1, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e("ScannerServiceParser", "Unable to convert the complete local name to UTF-8", e);
                        // A failed decode leaves name null, so the check below falls back to
                        // device.getName().
                        name = null;
                    } catch (IndexOutOfBoundsException e) {
                        Log.e("ScannerServiceParser", "Error when reading complete local name", e);
                        name = null;
                    }
                    break;
                }
                // The next field starts after the length byte plus the length bytes it counts, at
                // index + 1 + fieldLength.
                index = typeIndex + fieldLength;
            }
            device.getAddress();
            // manufacturer specific data (0xFF) starting with 'J' 'Y'
            byte[] manufacturerData = new byte[9];
            int position = 0;
            while (position < scanRecord.length) {
                byte fieldLength = scanRecord[position];
                if (fieldLength == 0) {
                    break;
                }
                int typeIndex = position + 1;
                // A type byte of -1 is 0xFF as a signed byte, the manufacturer-specific type.
                if (scanRecord[typeIndex] == -1) {
                    byte first = scanRecord[position + 2];
                    byte second = scanRecord[position + 3];
                    if (first == 74 && second == 89) {
                        // The copied 9 bytes start 10 bytes past the field's length byte, after
                        // the type, the two marker bytes and 6 more bytes, so a field at position
                        // p gives bytes p+10 to p+18.
                        position += 10;
                        System.arraycopy(scanRecord, position, manufacturerData, 0, 9);
                    }
                    // Only the first 0xFF field is examined; without the marker, manufacturerData
                    // keeps its nine zero bytes.
                    break;
                }
                position = typeIndex + fieldLength;
            }
            if (name == null || name.isEmpty()) {
                name = device.getName();
            }
            IInterface remote = service.callback;
            // Values are sent only to a client whose binder is still alive; each pair puts the
            // later byte first, so a little-endian 16-bit value reads most significant byte first,
            // and the sixth value comes from fixed scanRecord positions 5 and 6, not from the
            // parsed field.
            if (remote != null && remote.asBinder().isBinderAlive()) {
                String first = AppContext.byteToHex(manufacturerData[1]) + AppContext.byteToHex(manufacturerData[0]);
                String second = AppContext.byteToHex(manufacturerData[3]) + AppContext.byteToHex(manufacturerData[2]);
                String third = AppContext.byteToHex(manufacturerData[5]) + AppContext.byteToHex(manufacturerData[4]);
                String fourth = AppContext.byteToHex(manufacturerData[7]) + AppContext.byteToHex(manufacturerData[6]);
                String fifth = AppContext.byteToHex(manufacturerData[8]);
                String sixth = AppContext.byteToHex(scanRecord[5]) + AppContext.byteToHex(scanRecord[6]);
                service.callback.onUserProfile(name, device.getAddress(), rssi, first, second, third, fourth, fifth, sixth);
            }
            // && binds tighter than ||, so either test alone can match: the name against the
            // device address with the colons removed (AA:BB:CC:DD:EE:FF gives AABBCCDDEEFF) when
            // matchByAddress is set, or against otaDeviceName when matchByName is set.
            if (service.ota.matchByAddress && name.equalsIgnoreCase(service.deviceAddress.replace(":", ""))
                    || service.ota.matchByName && name.equalsIgnoreCase(service.otaDeviceName)) {
                service.logInfo("connect ota device " + device.getAddress());
                service.scanLeDevice(false);
                String productCode = (String) AppUtils.getPreference("PRODUCT_CODE", "");
                // The OTA image is read from <PRODUCT_CODE>.bin in the app's external files
                // directory under DIR_NAME; PRODUCT_CODE is stored when a 0x0C answer arrives with
                // fetchOta set.
                String path = service.getApplicationContext().getExternalFilesDir(BleActions.DIR_NAME)
                        .getPath() + "/" + productCode + ".bin";
                service.ota.startOta(device, 1, path);
            }
            // connectDevice ignores the call unless connectState is STATE_DISCONNECTED, and its
            // resetReconnect clears reconnectPending and stops scanning, so a run of matching
            // advertisements leads to only one reconnect.
            if (service.reconnectPending && device.getAddress().equals(service.deviceAddress)) {
                service.connectDevice(false);
                service.logInfo("b133 reconnectDevice " + service.reconnectCount + " times");
            }
        } catch (Exception ex) {
            service.logError("onLeScan " + ex.toString());
        }
    }

    /**
     * Applies the auth_flag in a server reply for the device csAds and stores it per device under
     * DEVICE_AUTH_FLAG plus csAds. A non-zero flag closes the link; a zero or missing flag stores
     * the current time in ms under DEVICE_AUTH_EXPIRE plus csAds. A reply without a body object
     * throws JSONException, which is only logged.
     */
    public static void handleAuthFlag(BluetoothLeService service, JSONObject jobj, String csAds) {
        try {
            if (jobj.getJSONObject("body").has("auth_flag")) {
                service.authFlag = (Integer) jobj.getJSONObject("body").get("auth_flag");
                service.logWarn(csAds + " auth_flag : " + service.authFlag);
                AppUtils.putPreference("DEVICE_AUTH_FLAG" + csAds, service.authFlag);
                if (service.authFlag != 0) {
                    service.closeGatt();
                } else {
                    long expire = System.currentTimeMillis();
                    AppUtils.putPreference("DEVICE_AUTH_EXPIRE" + csAds, expire);
                    service.logWarn(csAds + " set expire time : " + expire);
                }
            } else {
                long expire = System.currentTimeMillis();
                AppUtils.putPreference("DEVICE_AUTH_EXPIRE" + csAds, expire);
                service.logWarn(csAds + " set expire time without auth_flag : " + expire);
            }
        } catch (NumberFormatException e) {
            service.logWarn("exception: " + e.getMessage());
        } catch (JSONException e) {
            service.logWarn("exception: " + e.getMessage());
        }
    }

    /**
     * Writes data straight to the device-name characteristic, bypassing commandQueue and
     * writeBleCmd's filters. It returns the result of BluetoothGatt.writeCharacteristic, which
     * only says whether the write was started, and returns false on every early exit.
     */
    public static boolean writeCharacteristic(BluetoothLeService service, byte[] data) {
        boolean status = false;
        service.writeReady = false;
        try {
            if (service.gatt == null) {
                service.logWarn("mBluetoothGatt null");
                service.writeReady = true;
                return status;
            }
            // The service is found in serviceMap under the same GattUuids.DEVICE_NAME_UUID string
            // that names the characteristic below, so discovery must have stored it under that key
            // for this lookup to succeed.
            BluetoothGattService mGeneralAccessService = service.serviceMap.get(GattUuids.DEVICE_NAME_UUID);
            if (mGeneralAccessService == null) {
                service.logWarn("gap_service null");
                service.writeReady = true;
                return status;
            }
            BluetoothGattCharacteristic DeviceNameCharacteristic = mGeneralAccessService.getCharacteristic(UUID.fromString(GattUuids.DEVICE_NAME_UUID));
            if (DeviceNameCharacteristic == null) {
                service.logWarn("dev_name null");
                service.writeReady = true;
                return status;
            }
            DeviceNameCharacteristic.setValue(data);
            status = service.gatt.writeCharacteristic(DeviceNameCharacteristic);
            service.writeReady = true;
        } catch (Exception ex) {
            ExceptionLogger.logException(ex, new StringBuilder("writeCharacteristic exception: "), service);
            service.writeReady = true;
        }
        return status;
    }

    /**
     * Only logs: when command equals one of the 42 ids in cmds, ignoring case, a debug line is
     * written and nothing else changes. "0a" matches "0A", while "0E" and "10" are not in the
     * list.
     */
    public static void checkNoResponseCmd(BluetoothLeService service, String command) {
        String[] cmds = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "0A", "0B", "0C", "0D", "0F", "11", "13",
                "14", "15", "16", "17", "18", "19", "1A", "1B", "1C", "1D", "1E", "1F", "21", "23", "24", "25", "26",
                "27", "28", "29", "2A", "2B", "2C", "2D", "2E", "2F"};
        for (int i = 0; i < 42; i++) {
            if (command.equalsIgnoreCase(cmds[i])) {
                String message = "process_cmd_runnable running no response type require session response ".concat(command);
                try {
                    service.logDebug(message);
                } catch (Exception ex) {
                }
                break;
            }
        }
    }

    /**
     * Releases the GATT client: it cancels the pending reconnect and scanning, reports
     * STATE_DISCONNECTED, then closes and forgets gatt. After this, reconnectFromDisconnect finds
     * gatt null and returns, so only connectDevice can open a new link.
     */
    public final void closeGatt() {
        try {
            logError(" bluetooth gatt close");
            resetReconnect();
            setGattState(STATE_DISCONNECTED);
            if (null == gatt) {
                logWarn(" mBluetoothGatt is null");
                return;
            }
            gatt.close();
            gatt = null;
        } catch (Exception ex) {
            logError("close exception: " + ex.getMessage());
        }
    }

    /**
     * Writes to logcat and, when bDebug is set, to the SDK log file; any Exception is swallowed,
     * so this method and the info and warn variants below never throw to their callers.
     */
    public final void logError(String str) {
        try {
            Log.e(LOG_TAG, str);
            if (bDebug)
                DeviceFileUtil.appendLog(this, "[error]BluetoothLeService:" + str, BleActions.DIR_NAME, BleActions.LOG_FILE_NAME);
        } catch (Exception ex) {

        }
    }

    public final void logInfo(String str) {
        try {
            Log.i(LOG_TAG, str);
            if (bDebug)
                DeviceFileUtil.appendLog(this, "[info]BluetoothLeService:" + str, BleActions.DIR_NAME, BleActions.LOG_FILE_NAME);
        } catch (Exception ex) {

        }
    }

    public final void logWarn(String str) {
        try {
            Log.w(LOG_TAG, str);
            if (bDebug)
                DeviceFileUtil.appendLog(this, "[warn]BluetoothLeService:" + str, BleActions.DIR_NAME, BleActions.LOG_FILE_NAME);
        } catch (Exception ex) {

        }
    }

    /** The link state (connectState: STATE_DISCONNECTED, connecting, connected ...), as the remote getSignal reports it. */
    public final int getStatus() {
        return connectState;
    }

    /** Ends the link: disconnects the GATT and then releases it. */
    public final void closeConnection() {
        disconnectGatt();
        closeGatt();
    }

    /**
     * 断开gatt
     */
    public final void disconnectGatt() {
        // The BluetoothGatt object is kept here, so reconnectFromDisconnect can later call
        // gatt.connect() on it; closeGatt is the step that releases it.
        try {
            logError("bluetooth gatt disconnect");
            resetReconnect();
            setGattState(STATE_DISCONNECTED);
            if (gatt == null) {
                logWarn("mBluetoothGatt is null");
                return;
            }
            gatt.disconnect();
        } catch (Exception ex) {
            logError("disconnect exception: " + ex.getMessage());
        }
    }

    /**
     * Passing true empties the queue and binData, then runs syncHistoryRunnable on a new thread;
     * passing false interrupts that thread, if any, and drops it. Calling true twice starts a
     * second thread, and the field keeps only the newest one.
     */
    public final void setHistorySync(boolean sync) {
        historySync = sync;
        if (sync) {
            resetCmdState(true);
            historySyncThread = new Thread(syncHistoryRunnable);
            historySyncThread.start();
        } else if (historySyncThread != null) {
            logWarn("syncHistoryDataNow " + sync);
            // Interrupting only asks the thread to stop; syncHistoryRunnable has to notice the
            // interrupt.
            historySyncThread.interrupt();
            historySyncThread = null;
        }
    }

    /**
     * Handles a dropped link: it clears pending commands, reports disconnected, and disconnects
     * while keeping the GATT object. If lastGattStatus is 129, it waits 5 s and calls connect on
     * the same object; otherwise it posts a ServiceTask of kind 6 on reconnectHandler after 5 s.
     */
    public final void reconnectFromDisconnect() {
        logInfo("enter reconnectFromDisconnect status = " + lastGattStatus);

        resetCmdState(true);

        setGattState(STATE_DISCONNECTED);
        long currentTime = System.currentTimeMillis();
        logInfo("call disconnected");

        disconnectGatt();

        // When gatt is null, for example after closeGatt, it returns here before the reset at the
        // end, so lastGattStatus keeps its value.
        if (gatt == null) {
            logWarn("mBluetoothGatt null");
            return;
        }

        if (lastGattStatus == 129) {
            logWarn("----129----");
            try {
                // Thread.sleep blocks whichever thread called this method for the whole 5000 ms
                // before reconnecting.
                Thread.sleep(5000L);
            } catch (InterruptedException ex) {
                logWarn("reconnectFromDisconnect exception: " + ex.getMessage());
            }

            gatt.connect();
        } else {
            if (reconnectHandler != null) {
                reconnectHandler.removeCallbacks(reconnectRunnable);
            }
            // A new task is created each time, so the removeCallbacks above only matches the task
            // posted by the previous call.
            reconnectRunnable = new ServiceTask(this, 6);
            reconnectHandler.postDelayed(reconnectRunnable, 5000L);
            logInfo("delay 5000 ms for reconnectDevice ");
        }

        // Reset so that the status of the next disconnect is read fresh.
        lastGattStatus = 0;
    }

    /**
     * 关闭定时器
     */
    public final void resetReconnect() {
        if (connectGattTimeoutHandler != null) {
            connectGattTimeoutHandler.removeCallbacks(null);
            logWarn("resetReconnectDevice removeCallbacks connectGattTimeoutRunnable.");
        }
        // Clearing reconnectPending stops handleScanResult from reconnecting on later
        // advertisements; scanLeDevice(false) stops a running scan and removes its posted tasks,
        // and does nothing when no scan was requested.
        reconnectPending = false;
        scanLeDevice(false);
    }

    /**
     * Answers the watch's 0x3a request, which parseResponse handles, with a 20-byte command whose
     * first byte is 0x3A and whose other bytes are zero.
     */
    public final void replyAuthRequest() {
        byte[] data = new byte[20];
        for (int i = 0; i < 20; i++) {
            data[i] = 0;
        }
        data[0] = 0x3A;
        writeBleCmd(false, data);
    }

    /**
     * Sends command 0x01: the local time in seconds, daylight saving included, in bytes 1 to 4,
     * then the raw UTC offset in whole hours in byte 5. It also stores the offset in
     * timeZoneOffset, which parseResponse uses to turn the watch's timestamps back into UTC.
     */
    public final int setDeviceTime() {
        logCall("setDeviceTime");
        Calendar calendar = Calendar.getInstance();
        byte[] data = new byte[20];
        calendar.getTimeInMillis();
        timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Example: at 1,700,000,000,000 ms UTC with an offset of 3,600,000 ms, (1,700,000,000,000
        // + 3,600,000) / 1000 gives 1,700,003,600 s.
        int seconds = (int) ((calendar.getTimeInMillis() + timeZoneOffset) / 1000L);
        logWarn("last: " + seconds);
        byte[] timeBytes = AppContext.intToBytes(seconds);
        data[0] = 1;
        data[1] = timeBytes[0];
        data[2] = timeBytes[1];
        data[3] = timeBytes[2];
        data[4] = timeBytes[3];
        // Integer division drops partial hours: UTC+5:30 has a raw offset of 19,800,000 ms, which
        // gives 5, and UTC-5 gives -5, stored as the byte 0xFB.
        data[5] = (byte) (TimeZone.getDefault().getRawOffset() / 3600000);
        for (int i = 6; i < 20; i++) {
            data[i] = 0;
        }
        writeBleCmd(false, data);
        return resultCode;
    }

    /**
     * Sends command 33 (0x21) with a language tag such as "en-US" built from the first configured
     * locale. For a language ending in "zh", the country part is CN when the display country
     * equals a fixed string and TW otherwise, whatever the locale's country. parseResponse calls
     * this after each 0x01 success.
     */
    public final int setLanguage() {
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String languageTag = language + "-"
                + (language.endsWith("zh") ? "\u4e2d\u56fd".equalsIgnoreCase(locale.getDisplayCountry()) ? "CN" : "TW"
                : country);
        Log.i(LOG_TAG, "setLanguage2 " + languageTag);
        logCall("setLanguage2");
        byte[] data = new byte[20];
        try {
            byte[] bytes = languageTag.getBytes(StandardCharsets.UTF_8);
            data[0] = 33;
            // The whole tag is copied when it fits in the 19 bytes after the id; a longer tag
            // keeps only 18 bytes, so a 25-byte tag leaves byte 19 zero.
            System.arraycopy(bytes, 0, data, 1, bytes.length <= 19 ? bytes.length : 18);
        } catch (Exception ex) {
            // If building the bytes fails, the command is still sent with whatever data holds.
            ExceptionLogger.logException(ex, new StringBuilder("exception: "), this);
        }
        writeBleCmd(false, data);
        return resultCode;
    }

    /**
     * Starts an LE scan with one empty ScanFilter, which matches every device, in scanMode,
     * delivering results to scanCallback. scanRunning is set even when the adapter returns no LE
     * scanner.
     */
    public final void startScan2() {
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(scanMode)
                .build();
        ScanFilter filter = new ScanFilter.Builder()
                .build();
        ArrayList<ScanFilter> filters = new ArrayList<>();
        filters.add(filter);
        if (bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, scanCallback);
        }
        scanRunning = true;
        logWarn("startScan " + reconnectCount);
    }

    public final void stopScan2() {
        if (bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanRunning = false;
        logWarn("stopScan " + reconnectCount);
    }

    /** The watch's answers can now arrive (their notifications are on): the link is ready. */
    public final void onNotificationEnabled() {
        logInfo("notification enabled, connectState " + connectState);
        // 2 is the first value that isConnected counts as connected, so writeBleCmd accepts
        // commands from here on.
        setGattState(2);
    }

    /**
     * Every state change passes through here: it stores the static connectState and reports it to
     * the client through onTargetSteps. Without a callback only the report is skipped, and an
     * exception from the client is logged.
     */
    public final void setGattState(int state) {
        connectState = state;
        try {
            if (null == callback) {
                return;
            }
            callback.onTargetSteps(state);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex, new StringBuilder("exception: "), this);
        }
    }

    /**
     * Debounces the end of a 0x25 minute-data transfer: each packet cancels the pending ParseTask
     * of kind 0 and posts a new one, so the task runs 2000 ms after the last packet, with that
     * packet's tokens.
     */
    public final void postMinuteDataTask(String[] parts) {
        if (minuteDataTask != null) {
            mainHandler.removeCallbacks(minuteDataTask);
        }
        minuteDataTask = new ParseTask(this, parts, 0);
        mainHandler.postDelayed(minuteDataTask, cmdTimeout);
    }

    /**
     * The single entry point for queued commands: it returns false when the command is dropped and
     * true once it is queued, not when it has been written. With addFirst set, the command goes
     * ahead of all queued ones.
     */
    public final boolean writeBleCmd(boolean addFirst, byte[] data) {
        // The id as lower-case hex with no leading zero; 0x0C gives "c" and 0x49 gives "49", and
        // the comparisons below expect this form.
        String head = Integer.toHexString(data[0] & 0xff);
        // Commands given while the link is not yet connected are dropped, not kept for later.
        if (!isConnected()) {
            logError("writeBleCmd : connect state is false, drop cmd " + DeviceFileUtil.bytesToHexString(data));
            return false;
        }
        if (silenceMode && head.equalsIgnoreCase((new String[]{"c6"})[0])) {
            logInfo("writeBleCmd : silence mode, not allow cmd " + DeviceFileUtil.bytesToHexString(data));
            return false;
        }
        String[] blockedCmds = {"a1", "f1", "f2", "f3", "f4", "f5", "f6", "f7", "f8", "f9", "fb", "fc", "fd", "fe", "ff"};
        // blockedCmds has 15 entries, which the loop bound matches.
        if (historySync) {
            for (int i = 0; i < 15; i++) {
                if (head.equalsIgnoreCase(blockedCmds[i])) {
                    logInfo("writeBleCmd : sync history mode, not allow cmd " + DeviceFileUtil.bytesToHexString(data));
                    return false;
                }
            }
        }
        boolean isPreStart = head.equalsIgnoreCase("49");
        if (isPreStart) {
            // only the latest 0x49 command stays queued
            Iterator<byte[]> iterator = commandQueue.iterator();
            while (iterator.hasNext()) {
                byte[] queued = iterator.next();
                if (Integer.toHexString(queued[0] & 0xff).equalsIgnoreCase("49")) {
                    iterator.remove();
                    logInfo("writeBleCmd remove pre cmd : " + DeviceFileUtil.bytesToHexString(queued));
                }
            }
        }
        logInfo("writeBleCmd add " + DeviceFileUtil.bytesToHexString(data));
        // With addFirst, a queue [A, B] becomes [C, A, B]; without it, it becomes [A, B, C].
        if (addFirst) {
            commandQueue.add(0, data);
        } else {
            commandQueue.add(data);
        }
        // Each accepted command posts one ServiceTask of kind 5 on the main looper.
        new Handler(Looper.getMainLooper()).post(new ServiceTask(this, 5));
        return true;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        logWarn("onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logInfo("onCreate 2.7.6");
        BleActions.packageName = getPackageName();
        BleActions.ACTION_SEND_CMD_TIMEOUT = BleActions.packageName + ".ACTION_NOTIFY_BLE_SEND_CMD_TIMEOUT";
        BleActions.ACTION_GATT_CONNECTED = BleActions.packageName + ".ACTION_GATT_CONNECTED";
        BleActions.ACTION_GATT_DISCONNECTED = BleActions.packageName + ".ACTION_GATT_DISCONNECTED";
        BleActions.ACTION_GATT_SERVICES_DISCOVERED = BleActions.packageName + ".ACTION_GATT_SERVICES_DISCOVERED";
        BleActions.ACTION_GATT_SERVICES_DISCOVERED_ERROR = BleActions.packageName + ".ACTION_GATT_SERVICES_DISCOVERED_ERROR";
        BleActions.ACTION_DATA_AVAILABLE = BleActions.packageName + ".ACTION_DATA_AVAILABLE";
        BleActions.EXTRA_DATA = BleActions.packageName + ".EXTRA_DATA";
        BleActions.ACTION_GATT_BATTERY = BleActions.packageName + ".ACTION_GATT_BATTERY";

        // Preferences must be set here before getPreference reads DEVICE_ADDRESS below.
        AppUtils.preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        this.setGattState(STATE_DISCONNECTED);
        if (reconnectHandler == null) {
            reconnectHandler = new Handler(getMainLooper());
        }
        if (connectGattTimeoutHandler == null) {
            connectGattTimeoutHandler = new Handler(getMainLooper());
        }
        if (discoveryHandler == null) {
            discoveryHandler = new Handler(getMainLooper());
        }
        if (discoveryDelayHandler == null) {
            discoveryDelayHandler = new Handler(getMainLooper());
        }

        IntentFilter intent = new IntentFilter();
        intent.addAction(BleActions.ACTION_GATT_CONNECTED);
        intent.addAction(BleActions.ACTION_GATT_DISCONNECTED);
        intent.addAction(BleActions.ACTION_GATT_SERVICES_DISCOVERED);
        intent.addAction(BleActions.ACTION_WRITE_DONE);
        intent.addAction(BleActions.ACTION_WRITE_ERROR);
        intent.addAction(BleActions.ACTION_DATA_AVAILABLE);
        intent.addAction(BleActions.ACTION_GATT_BATTERY);
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.addAction(BroadcastConstants.ACTION_BROADCAST);
        intent.addAction(Intent.ACTION_SCREEN_ON);
        intent.addAction(Intent.ACTION_SCREEN_OFF);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, while system broadcasts such
        // as ACTION_STATE_CHANGED are still delivered.
        registerReceiver(stateReceiver, intent, RECEIVER_NOT_EXPORTED);

        scanHandler = new Handler();

        // With no saved address this is an empty string, and connectDevice(true) then opens
        // nothing.
        deviceAddress = (String) AppUtils.getPreference("DEVICE_ADDRESS", "");
        connectDevice(true);

        // scanCallback is created after connectDevice: that call's resetReconnect reaches
        // scanLeDevice(false), which returns early because scanning is still false, so the
        // callback is not needed before this point.
        scanCallback = new ScanCallbackHandler(this, 1);
    }

    @Override
    public final void onDestroy() {
        logWarn("onDestroy");

        historySync = false;
        silenceMode = true;
        logInfo("user disconnect device.");
        closeGatt();
        userDisconnected = true;
        logInfo("enter silence mode " + silenceMode + " mUserDisconnected " + userDisconnected);
        if (reconnectHandler != null) {
            reconnectHandler.removeCallbacks(reconnectRunnable);
        }

        if (scanHandler != null) {
            scanHandler.removeCallbacks(scanLeDeviceRunnable);
            scanHandler.removeCallbacks(stopLeDeviceRunnable);
        }
        discoveryRunning = false;

        if (discoveryHandler != null) {
            logInfo("discoveryServicesRunnable removed 1");
            discoveryHandler.removeCallbacks(discoveryRunnable);
        }

        if (discoveryDelayHandler != null) {
            logInfo("discoveryServicesDelayRunnable removed 1");
            discoveryDelayHandler.removeCallbacks(discoveryDelayRunnable);
        }
        resetReconnect();
        logError("Ble Service-onDestroy");
        unregisterReceiver(stateReceiver);
        stopForeground(true);
        super.onDestroy();

        if (isConnected()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            logError("killProcess");
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        logInfo("onStartCommand");
        return START_STICKY;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        logWarn("onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Finds the characteristic whose UUID string equals the argument, ignoring case, enables
     * notifications locally, and writes ENABLE_NOTIFICATION_VALUE to its client configuration
     * descriptor. It returns true as soon as a characteristic matches, even when the adapter or
     * gatt is missing or an exception occurs, and false only when none matches.
     */
    public final boolean enableNotification(String characteristic) {
        for (ArrayList<BluetoothGattCharacteristic> charx : characteristicLists) {
            for (BluetoothGattCharacteristic blecharx : charx) {
                if (characteristic.equalsIgnoreCase(blecharx.getUuid().toString())) {
                    try {
                        if (bluetoothAdapter == null || gatt == null) {
                            logError("BluetoothAdapter not initialized");
                        } else {
                            boolean success = gatt.setCharacteristicNotification(blecharx, true);
                            logInfo(String.format("setCharacteristicNotification [%s] enable [%s] result [%s]"
                                    , blecharx.getUuid().toString(), String.valueOf(true), String.valueOf(success)));

                            // setCharacteristicNotification only enables delivery on the phone;
                            // the peripheral starts notifying once this descriptor holds
                            // ENABLE_NOTIFICATION_VALUE.
                            BluetoothGattDescriptor descriptor = blecharx.getDescriptor(UUID.fromString(GattUuids.CLIENT_CONFIG_UUID));
                            if (descriptor != null) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                boolean result = gatt.writeDescriptor(descriptor);
                                logInfo("descriptor result: " + result);
                            }
                            logInfo("descriptor " + descriptor);
                            return true;
                        }
                    } catch (Exception ex) {
                        logError("setCharacteristicNotification exception: " + ex.getMessage());
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Handles one response given as space-separated two-digit hex tokens, token 0 being the
     * command id. A failure id is the success id plus 0x80 (01/81, 02/82). Multi-byte numbers are
     * little-endian, so their highest token comes first in each concatenation. After a known id,
     * resetCmdState(false) runs; unknown ids and short packets return without it.
     */
    public final void parseResponse(String response) {
        if (response == null) {
            return;
        }
        try {
            String[] parts = response.split(" ");
            String ssidContent = "";
            String cmd;
            if (parts.length > 1) {
                cmd = parts[0];
            } else {
                cmd = "";
            }
            logInfo("get cmd : ".concat(response));
            // A full packet has 20 tokens; a 19-token packet is dropped without resetting the
            // command state.
            if (parts.length < 20) {
                return;
            }
            if (cmd.equalsIgnoreCase("01")) {
                // A set-time success is followed by the language command.
                setLanguage();
                if (callback != null) {
                    callback.onSetDeviceTime(1);
                }
            } else if (cmd.equalsIgnoreCase("81")) {
                if (callback != null) {
                    callback.onSetDeviceTime(0);
                }
            } else if (cmd.equalsIgnoreCase("02")) {
                logInfo("onSetUserInfo: success");
                if (callback != null) {
                    callback.onSetUserInfo(1);
                }
            } else if (cmd.equalsIgnoreCase("82")) {
                logInfo("onSetUserInfo: failed");
                if (callback != null) {
                    callback.onSetUserInfo(0);
                }
            } else if (cmd.equalsIgnoreCase("03")) {
                logInfo("ongetcursportdata: success");
                // Tokens 1 to 4, little-endian, give the watch's local time in seconds;
                // subtracting timeZoneOffset / 1000 gives UTC. Tokens 00 00 00 66 give 0x66000000
                // = 1,711,276,032, or 1,711,272,432 at UTC+1. A token 4 of 80 or more overflows
                // Integer.parseInt and ends in the catch.
                long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                int steps = Integer.parseInt(parts[8] + parts[7] + parts[6] + parts[5], 16);
                int distance = Integer.parseInt(parts[12] + parts[11] + parts[10] + parts[9], 16);
                int calories = Integer.parseInt(parts[16] + parts[15] + parts[14] + parts[13], 16);
                // The sport time uses only three bytes, tokens 17 to 19.
                int sportTime = Integer.parseInt(parts[19] + parts[18] + parts[17], 16);
                if (callback != null) {
                    callback.onExtendedRecord(0, time, steps, distance, calories, sportTime, 0, 0);
                }
            } else if (cmd.equalsIgnoreCase("13")) {
                logInfo("ongetcursportdata: success");
                // Same layout as 0x03 for the time and steps; the two later values are reported as
                // the last two arguments under record type 1.
                int time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                int steps = Integer.parseInt(parts[8] + parts[7] + parts[6] + parts[5], 16);
                int firstExtra = Integer.parseInt(parts[12] + parts[11] + parts[10] + parts[9], 16);
                int secondExtra = Integer.parseInt(parts[16] + parts[15] + parts[14] + parts[13], 16);
                if (callback != null) {
                    callback.onExtendedRecord(1, time, steps, 0, 0, 0, firstExtra, secondExtra);
                }
            } else if (cmd.equalsIgnoreCase("83")) {
                logInfo("ongetcursportdata: failed");
            } else if (cmd.equalsIgnoreCase("04")) {
                logInfo("sendVibrationSignal: success");
                if (callback != null) {
                    callback.onSendVibrationSignal(1);
                }
            } else if (cmd.equalsIgnoreCase("84")) {
                logInfo("sendVibrationSignal: failed");
                if (callback != null) {
                    callback.onSendVibrationSignal(0);
                }
            } else if (cmd.equalsIgnoreCase("06")) {
                logInfo("onGetDeviceAction ");
                int action = Integer.parseInt(parts[1], 16);
                if (callback != null) {
                    callback.onGetDeviceAction(action);
                }
            } else if (cmd.equalsIgnoreCase("07")) {
                logInfo("setphotomode success");
                if (callback != null) {
                    callback.onSetPhotoMode(1);
                }
            } else if (cmd.equalsIgnoreCase("87")) {
                logInfo("setphotomode failed");
                if (callback != null) {
                    callback.onSetPhotoMode(0);
                }
            } else if (cmd.equalsIgnoreCase("08")) {
                logInfo("setidletime success");
                if (callback != null) {
                    callback.onSetIdleTime(1);
                }
            } else if (cmd.equalsIgnoreCase("88")) {
                logInfo("setidletime failed");
                if (callback != null) {
                    callback.onSetIdleTime(0);
                }
            } else if (cmd.equalsIgnoreCase("09")) {
                logInfo("setsleeptime success");
                if (callback != null) {
                    callback.onSetSleepTime(1);
                }
            } else if (cmd.equalsIgnoreCase("89")) {
                logInfo("setsleeptime failed");
                if (callback != null) {
                    callback.onSetSleepTime(0);
                }
            } else if (cmd.equalsIgnoreCase("0B")) {
                logInfo("read battery success");
                // Token 1 is the level and token 2 the status, each a single byte.
                int level = Integer.parseInt(parts[1], 16);
                int status = Integer.parseInt(parts[2], 16);
                if (callback != null) {
                    callback.onGetDeviceBattery(level, status);
                }
            } else if (cmd.equalsIgnoreCase("8B")) {
                logInfo("read battery failed");
            } else if (cmd.equalsIgnoreCase("0C")) {
                logInfo("read deviceinfo success");
                // The version is little-endian in tokens 1 and 2, while the MAC uses tokens 3 to 8
                // in their given order; type and model are little-endian pairs at 9-10 and 11-12,
                // and tokens 16 to 19 hold the expected CRC.
                int version = Integer.parseInt(parts[2] + parts[1], 16);
                String mac = parts[3] + parts[4] + parts[5] + parts[6] + parts[7] + parts[8];
                logInfo("mac " + mac);
                String deviceType = parts[10] + parts[9];
                String deviceModel = parts[12] + parts[11];
                String crcText = parts[19] + parts[18] + parts[17] + parts[16];
                long[] values = new long[15];
                // The CRC covers tokens 1 to 15, each passed as a separate byte value; crcMatched
                // is 1 when it equals the CRC read from tokens 16 to 19.
                for (int i = 0; i < 15; i++) {
                    values[i] = Long.parseLong(parts[i + 1], 16);
                }
                long crc = CrcUtils.calcCrc(values);
                int crcMatched;
                if (crc == Long.valueOf(crcText, 16).longValue()) {
                    crcMatched = 1;
                } else {
                    crcMatched = 0;
                }
                logInfo("cal crc " + crc + " return crc " + Long.valueOf(crcText, 16) + " result " + (crcMatched != 0));
                if (callback != null) {
                    callback.onGetDeviceInfo(version, crcMatched, mac, deviceType, deviceModel);
                    // The OTA check runs only when a client callback exists, because it sits
                    // inside this block.
                    if (fetchOta) {
                        AppUtils.putPreference("PRODUCT_CODE", deviceType + deviceModel);
                        logInfo("fetch ota device : " + deviceAddress);
                        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
                        ota.setDevice(remoteDevice);
                        ota.compareOta(mac, deviceType + deviceModel, version);
                        fetchOta = false;
                        // matchByName is true only for version 100 (token 1 is 64 and token 2 is
                        // 00, giving 0x0064) and false for any other version.
                        ota.matchByName = version == 100;
                    }
                }
            } else if (cmd.equalsIgnoreCase("8C")) {
                logInfo("read battery failed");
            } else if (cmd.equalsIgnoreCase("0D")) {
                logInfo("set alarm id success");
                if (callback != null) {
                    callback.onSetAlarm(1);
                }
            } else if (cmd.equalsIgnoreCase("8D")) {
                logInfo("set alarm id failed");
                if (callback != null) {
                    callback.onSetAlarm(0);
                }
            } else if (cmd.equalsIgnoreCase("1C")) {
                logInfo("set alarm name success");
            } else if (cmd.equalsIgnoreCase("9C")) {
                logInfo("set alarm name failed");
            } else if (cmd.equalsIgnoreCase("0E")) {
                logInfo("setdevicemode success");
                if (callback != null) {
                    callback.onSetDeviceMode(1);
                }
            } else if (cmd.equalsIgnoreCase("8E")) {
                logInfo("setdevicemode failed");
                if (callback != null) {
                    callback.onSetDeviceMode(0);
                }
            } else if (cmd.equalsIgnoreCase("10")) {
                logInfo("getdayabyday success " + timeZoneOffset);
                long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                Date date = new Date(time * 1000L);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                format.format(date);
                // Tokens 5 to 19 are 15 per-minute values reported under type 1; a packet stamped
                // T covers T, T+60, and so on up to T+840.
                for (int i = 0; i < 15; i++) {
                    if (callback != null) {
                        int index = i + 5;
                        callback.onGetDataByDay(1, Integer.parseInt(parts[index], 16), 0, time);
                        logInfo("getdayabyday sport " + time + " " + format.format(new Date(time * 1000L)) + " step "
                                + Integer.parseInt(parts[index], 16));
                    }
                    time += 60L;
                }
                // Debounce as in postMinuteDataTask: ParseTask kind 1 runs 2000 ms after the last
                // 0x10 or 0x11 packet.
                if (dayDataTask != null) {
                    mainHandler.removeCallbacks(dayDataTask);
                }
                dayDataTask = new ParseTask(this, parts, 1);
                mainHandler.postDelayed(dayDataTask, cmdTimeout);
            } else if (cmd.equalsIgnoreCase("11")) {
                logInfo("getdayabyday success");
                long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                new Date(time * 1000L);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Same layout as 0x10, reported as type 2.
                for (int i = 0; i < 15; i++) {
                    if (callback != null) {
                        int index = i + 5;
                        callback.onGetDataByDay(2, Integer.parseInt(parts[index], 16), 0, time);
                        logInfo("getdayabyday sleep " + format.format(new Date(time * 1000L)) + " step "
                                + Integer.parseInt(parts[index], 16));
                    }
                    time += 60L;
                }
                if (dayDataTask != null) {
                    mainHandler.removeCallbacks(dayDataTask);
                }
                dayDataTask = new ParseTask(this, parts, 1);
                mainHandler.postDelayed(dayDataTask, cmdTimeout);
            } else if (cmd.equalsIgnoreCase("90")) {
                logInfo("getdayabyday failed");
                if (callback != null) {
                    callback.onGetDataByDayEnd(1, 0L);
                }
            } else if (cmd.equalsIgnoreCase("14")) {
                long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                // Token 5 is the heart rate and token 6 its state, for a live reading stamped from
                // tokens 1 to 4.
                int heartRate = Integer.parseInt(parts[5], 16);
                int heartState = Integer.parseInt(parts[6], 16);
                if (callback != null) {
                    callback.onHeartTest(1, heartRate, heartState, time);
                }
            } else if (cmd.equalsIgnoreCase("94")) {
                logInfo("open hearttest failed");
                if (callback != null) {
                    callback.onHeartTest(0, 0, 0, 0L);
                }
            } else if (cmd.equalsIgnoreCase("15")) {
                logInfo("close hearttest success");
                if (callback != null) {
                    callback.onHeartTest(1, 0, 0, 0L);
                }
            } else if (cmd.equalsIgnoreCase("95")) {
                logInfo("close hearttest failed");
                if (callback != null) {
                    callback.onHeartTest(0, 0, 0, 0L);
                }
            } else if (cmd.equalsIgnoreCase("16")) {
                logInfo("getheartdata detail success");
                // Token 1 selects the subtype: FF ends a transfer with no data, F0 carries the
                // record count, AA carries the record index and packet count, and A0 carries data.
                if (parts[1].equalsIgnoreCase("FF")) {
                    if (callback != null) {
                        callback.onGetDataByDayEnd(3, 0L);
                    }
                } else if (parts[1].equalsIgnoreCase("F0")) {
                    heartRecordCount = Integer.parseInt(parts[7] + parts[6], 16);
                } else if (parts[1].equalsIgnoreCase("AA")) {
                    heartRecordIndex = Integer.parseInt(parts[2], 16);
                    heartPacketCount = Integer.parseInt(parts[8] + parts[7], 16);
                } else if (parts[1].equalsIgnoreCase("A0")) {
                    long time = Integer.parseInt(parts[5] + parts[4] + parts[3] + parts[2], 16) - timeZoneOffset / 1000;
                    // Each A0 packet holds two minutes of six samples each (tokens 8 to 13, then
                    // 14 to 19), averaged and rounded; samples of 60 to 65 sum to 375, and 375 / 6
                    // = 62.5 rounds to 63.
                    int average = Math.round((Integer.parseInt(parts[8], 16) + Integer.parseInt(parts[9], 16)
                            + Integer.parseInt(parts[10], 16) + Integer.parseInt(parts[11], 16)
                            + Integer.parseInt(parts[12], 16) + Integer.parseInt(parts[13], 16)) / 6.0F);
                    if (callback != null) {
                        callback.onGetDataByDay(3, 0, average, time);
                    }
                    long nextTime = time + 60L;
                    int nextAverage = Math.round((Integer.parseInt(parts[14], 16) + Integer.parseInt(parts[15], 16)
                            + Integer.parseInt(parts[16], 16) + Integer.parseInt(parts[17], 16)
                            + Integer.parseInt(parts[18], 16) + Integer.parseInt(parts[19], 16)) / 6.0F);
                    if (callback != null) {
                        callback.onGetDataByDay(3, 0, nextAverage, nextTime);
                    }
                    // The +1 makes the packet number in tokens 6 and 7 comparable with
                    // heartPacketCount; the end is reported only for the last packet of the last
                    // record, stamped with the second minute's time.
                    int packetNumber = Integer.parseInt(parts[7] + parts[6], 16) + 1;
                    if (heartRecordIndex == heartRecordCount && heartPacketCount == packetNumber) {
                        if (callback != null) {
                            callback.onGetDataByDayEnd(3, nextTime);
                        }
                    }
                }
            } else if (cmd.equalsIgnoreCase("96")) {
                logInfo("getheartdata detail failed");
                if (callback != null) {
                    callback.onGetDataByDayEnd(3, 0L);
                }
            } else if (cmd.equalsIgnoreCase("19")) {
                logInfo("autohearttest success");
                if (callback != null) {
                    callback.onSetAutoHeartTest(1);
                }
            } else if (cmd.equalsIgnoreCase("99")) {
                logInfo("autohearttest failed");
                if (callback != null) {
                    callback.onSetAutoHeartTest(0);
                }
            } else if (cmd.equalsIgnoreCase("1B")) {
                if (callback != null) {
                    callback.onSetDeviceOption(1);
                }
            } else if (cmd.equalsIgnoreCase("9B")) {
                if (callback != null) {
                    callback.onSetDeviceOption(0);
                }
            } else if (cmd.equalsIgnoreCase("1D")) {
                logInfo("onSetHourFormat success");
                if (callback != null) {
                    callback.onSetHourFormat(1);
                }
            } else if (cmd.equalsIgnoreCase("21")) {
                logInfo("setLanguage success");
                if (callback != null) {
                    callback.onSetLanguage(1);
                }
            } else if (cmd.equalsIgnoreCase("A1")) {
                logInfo("setLanguage failed");
                if (callback != null) {
                    callback.onSetLanguage(0);
                }
            } else if (cmd.equalsIgnoreCase("9D")) {
                logInfo("onSetHourFormat failed");
                if (callback != null) {
                    callback.onSetHourFormat(0);
                }
            } else if (cmd.equalsIgnoreCase("1F")) {
                logInfo("onGetDeviceCode success");
                if (callback != null) {
                    byte[] code = new byte[18];
                    // With 20 tokens, the bound parts.length - 1 stops at token 18, so tokens 1 to
                    // 18 fill the 18 bytes and token 19 is never read.
                    for (int i = 1; i < parts.length - 1 && i < 19; i++) {
                        code[i - 1] = (byte) Integer.parseInt(parts[i], 16);
                    }
                    callback.onGetDeviceCode(code);
                }
            } else if (cmd.equalsIgnoreCase("9F")) {
                logInfo("onGetDeviceCode failure");
                if (callback != null) {
                    callback.onGetDeviceCode(new byte[18]);
                }
            } else if (cmd.equalsIgnoreCase("1E")) {
                logInfo("onSetDeviceCode success");
                if (callback != null) {
                    callback.onSetDeviceCode(1);
                }
            } else if (cmd.equalsIgnoreCase("9E")) {
                logInfo("onSetDeviceCode failure");
                if (callback != null) {
                    callback.onSetDeviceCode(0);
                }
            } else if (cmd.equalsIgnoreCase("12")) {
                int index = Integer.parseInt(parts[2], 16);
                // A mismatched index produces no callback at all, neither success nor failure.
                if (expectedIndex == index) {
                    if (callback != null) {
                        callback.onSetNotifyIndex(1);
                    }
                }
            } else if (cmd.equalsIgnoreCase("92")) {
                if (callback != null) {
                    callback.onSetNotifyIndex(0);
                }
            } else if (cmd.equalsIgnoreCase("20")) {
                int[] values = new int[12];
                for (int i = 0; i < 12; i++) {
                    // Tokens 1 to 12 are turned into bits by DeviceFileUtil.toBooleanBits and
                    // joined into one flag array.
                    values[i] = Integer.parseInt(parts[i + 1], 16);
                }
                if (callback != null) {
                    boolean[][] bits = new boolean[12][];
                    for (int i = 0; i < 12; i++) {
                        bits[i] = DeviceFileUtil.toBooleanBits(values[i]);
                    }
                    boolean[] flags = DeviceFileUtil.concatBooleanArrays(bits);
                    callback.onSwitchFlags(1, flags);
                }
            } else if (cmd.equalsIgnoreCase("A0")) {
                if (callback != null) {
                    callback.onSwitchFlags(0, new boolean[0]);
                }
            } else if (cmd.equalsIgnoreCase("22")) {
                if (callback != null) {
                    callback.onGetDeviceAction(5);
                }
            } else if (cmd.equalsIgnoreCase("05")) {
                if (callback != null) {
                    callback.onSetReminder(1);
                }
            } else if (cmd.equalsIgnoreCase("85")) {
                if (callback != null) {
                    callback.onSetReminder(0);
                }
            } else if (cmd.equalsIgnoreCase("23")) {
                if (callback != null) {
                    callback.onSetDetailResult(1);
                }
            } else if (cmd.equalsIgnoreCase("A3")) {
                if (callback != null) {
                    callback.onSetDetailResult(0);
                }
            } else if (cmd.equalsIgnoreCase("24")) {
                int first = Integer.parseInt(parts[1], 16);
                int second = Integer.parseInt(parts[2], 16);
                int third = Integer.parseInt(parts[3], 16);
                int fourth = Integer.parseInt(parts[4], 16);
                int fifth = Integer.parseInt(parts[5], 16);
                if (callback != null) {
                    callback.onFiveValues(first, second, third, fourth, fifth);
                }
            } else if (cmd.equalsIgnoreCase("3E")) {
                int level = Integer.parseInt(parts[1], 16);
                if (callback != null) {
                    callback.onGetDeviceLevel(level);
                }
            } else if (cmd.equalsIgnoreCase("3F")) {
                int unit = Integer.parseInt(parts[1], 16);
                if (callback != null) {
                    callback.onGetDeviceUnit(unit);
                }
            } else if (cmd.equalsIgnoreCase("25")) {
                if (callback != null) {
                    callback.onSetDetailResult(1);
                    // The whole minute decode, including the debounce post, runs only when a
                    // client callback exists.
                    int extra0 = Integer.parseInt(parts[17], 16);
                    int extra1 = Integer.parseInt(parts[18], 16);
                    int extra2 = Integer.parseInt(parts[19], 16);
                    long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    for (int i = 0; i < 6; i++) {
                        // Minute i is stamped time * 1000 + 60000 * i ms, so the six values cover
                        // six consecutive minutes.
                        String timeText = format.format(new Date(1000L * time + 60000 * i));
                        int offset = i * 2;
                        int low = Integer.parseInt(parts[offset + 5], 16);
                        int high = Integer.parseInt(parts[offset + 6], 16);
                        // upper nibble of the first value comes from the extra bytes 17..19
                        int firstValue = low & 0xf;
                        if (i == 0) {
                            firstValue |= extra0 & 0xf0;
                        } else if (i == 1) {
                            firstValue |= (extra0 & 0xf) << 4;
                        } else if (i == 2) {
                            firstValue |= extra1 & 0xf0;
                        } else if (i == 3) {
                            firstValue |= (extra1 & 0xf) << 4;
                        } else if (i == 4) {
                            firstValue |= extra2 & 0xf0;
                        } else if (i == 5) {
                            firstValue |= (extra2 & 0xf) << 4;
                        }
                        // The second value is 12 bits, high << 4 plus the upper nibble of low: low
                        // 0x3A and high 0x12 give 0x120 + 0x3 = 0x123, while the first value takes
                        // 0xA from low plus a nibble from the extra bytes.
                        int secondValue = (high << 4) + (low >> 4);
                        if (callback != null) {
                            callback.onGetMinuteData(1, firstValue, secondValue, timeText);
                        }
                    }
                    postMinuteDataTask(parts);
                }
            } else if (cmd.equalsIgnoreCase("A5")) {
                if (parts[1].equalsIgnoreCase("FF")) {
                    if (callback != null) {
                        callback.onGetMinuteData(0, 0, 0, "");
                    }
                }
            } else if (cmd.equalsIgnoreCase("1A")) {
                if (callback != null) {
                    callback.onSetScreenOption(1);
                }
            } else if (cmd.equalsIgnoreCase("9A")) {
                if (callback != null) {
                    callback.onSetScreenOption(0);
                }
            } else if (cmd.equalsIgnoreCase("26")) {
                if (callback != null) {
                    callback.onSetDisplayOption(1);
                }
            } else if (cmd.equalsIgnoreCase("A6")) {
                if (callback != null) {
                    callback.onSetDisplayOption(0);
                }
            } else if (cmd.equalsIgnoreCase("27")) {
                if (callback != null) {
                    callback.onDeviceEvent(1, 0);
                }
            } else if (cmd.equalsIgnoreCase("28")) {
                if (callback != null) {
                    callback.onDeviceEvent(2, 0);
                }
            } else if (cmd.equalsIgnoreCase("29")) {
                if (callback != null) {
                    int recordType = Integer.parseInt(parts[1], 16);
                    // Here the time sits in tokens 2 to 5, after a record type in token 1; the two
                    // values are little-endian at 6-9 and 10-13.
                    long time = Integer.parseInt(parts[5] + parts[4] + parts[3] + parts[2], 16) - timeZoneOffset / 1000;
                    String timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(time * 1000L));
                    int firstValue = Integer.parseInt(parts[9] + parts[8] + parts[7] + parts[6], 16);
                    int secondValue = Integer.parseInt(parts[13] + parts[12] + parts[11] + parts[10], 16);
                    callback.onGetSportRecord(recordType, firstValue, secondValue, timeText);
                }
            } else if (cmd.equalsIgnoreCase("2a")) {
                if (callback != null) {
                    int state = Integer.parseInt(parts[1], 16);
                    callback.onGetSportState(1, state);
                }
            } else if (cmd.equalsIgnoreCase("aa")) {
                if (callback != null) {
                    callback.onGetSportState(0, 0);
                }
            } else if (cmd.equalsIgnoreCase("2b")) {
                if (callback != null) {
                    int index = Integer.parseInt(parts[1], 16);
                    int[] samples = new int[12];
                    // every 3 bytes carry two 12-bit samples
                    for (int i = 0; i < 6; i++) {
                        int offset = i * 3;
                        int byte0 = Integer.parseInt(parts[offset + 2], 16);
                        int byte1 = Integer.parseInt(parts[offset + 3], 16);
                        int byte2 = Integer.parseInt(parts[offset + 4], 16);
                        int target = i * 2;
                        // Bytes 0x34, 0x12, 0xAB give 0x34 + (0x2 << 8) = 0x234 and 0x1 + (0xAB <<
                        // 4) = 0xAB1.
                        samples[target] = byte0 + ((byte1 & 0xf) << 8);
                        samples[target + 1] = ((byte1 & 0xf0) >> 4) + (byte2 << 4);
                    }
                    callback.onGetSportSamples(index, samples);
                }
            } else if (cmd.equalsIgnoreCase("2c")) {
                if (callback != null) {
                    // Unlike the other timestamps, this one subtracts the raw offset without
                    // daylight saving and uses Long.parseLong, so no int overflow; at UTC+8,
                    // 28,800 s are subtracted.
                    long time = Long.parseLong(parts[4] + parts[3] + parts[2] + parts[1], 16)
                            - TimeZone.getDefault().getRawOffset() / 1000;
                    int type = Integer.parseInt(parts[5], 16);
                    callback.onGetSportStart(type, time);
                }
            } else if (cmd.equalsIgnoreCase("2d")) {
                if (callback != null) {
                    int type = Integer.parseInt(parts[1], 16);
                    int state = Integer.parseInt(parts[2], 16);
                    // Type and state come first here, so the little-endian time moves to tokens 3
                    // to 6.
                    long time = Long.parseLong(parts[6] + parts[5] + parts[4] + parts[3], 16)
                            - TimeZone.getDefault().getRawOffset() / 1000;
                    callback.onTimedValue(type, state, time);
                }
            } else if (cmd.equalsIgnoreCase("2e")) {
                if (callback != null) {
                    int index = Integer.parseInt(parts[1], 16);
                    int[] samples = new int[12];
                    // Same 3-bytes-to-two-samples packing as 0x2b, reported as detail samples.
                    for (int i = 0; i < 6; i++) {
                        int offset = i * 3;
                        int byte0 = Integer.parseInt(parts[offset + 2], 16);
                        int byte1 = Integer.parseInt(parts[offset + 3], 16);
                        int byte2 = Integer.parseInt(parts[offset + 4], 16);
                        int target = i * 2;
                        samples[target] = byte0 + ((byte1 & 0xf) << 8);
                        samples[target + 1] = ((byte1 & 0xf0) >> 4) + (byte2 << 4);
                    }
                    callback.onGetSportDetailSamples(index, samples);
                }
            } else if (cmd.equalsIgnoreCase("30")) {
                if (callback != null) {
                    callback.onSetTrainingData(1);
                }
            } else if (cmd.equalsIgnoreCase("31")) {
                if (callback != null) {
                    callback.onSetBodyInfo(1);
                }
            } else if (cmd.equalsIgnoreCase("32")) {
                if (callback != null) {
                    callback.onSetGoal(1);
                }
            } else if (cmd.equalsIgnoreCase("33")) {
                if (callback != null) {
                    callback.onSetEquipment(1);
                }
            } else if (cmd.equalsIgnoreCase("3a")) {
                // The auth request is answered, then the app id stored under DEVICE_APP_ID is
                // sent; both are queued in that order behind any commands already waiting.
                replyAuthRequest();
                setAppId((String) AppUtils.getPreference("DEVICE_APP_ID", ""));
                if (callback != null) {
                    callback.onAuthRequest();
                }
            } else if (cmd.equalsIgnoreCase("37")) {
                int flag = Integer.parseInt(parts[1], 16);
                if (callback != null) {
                    callback.onGetDeviceFlag(flag);
                }
            } else if (cmd.equalsIgnoreCase("38")) {
                int first = Integer.parseInt(parts[2] + parts[1], 16);
                int second = Integer.parseInt(parts[4] + parts[3], 16);
                if (callback != null) {
                    callback.onGetDeviceValues(first, second);
                }
            } else if (cmd.equalsIgnoreCase("39")) {
                logInfo("getdayabyday success " + timeZoneOffset);
                long time = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16) - timeZoneOffset / 1000;
                Date date = new Date(1000L * time);
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                // Three readings five minutes apart at T, T+300 and T+600, each two little-endian
                // values: tokens 5-6 and 7-8, then 9-10 and 11-12, then 13-14 and 15-16.
                for (int i = 0; i < 3; i++) {
                    if (callback != null) {
                        int offset = i * 4;
                        int firstTemp = Integer.parseInt(parts[offset + 6] + parts[offset + 5], 16);
                        int secondTemp = Integer.parseInt(parts[offset + 8] + parts[offset + 7], 16);
                        callback.onGetDataByDay(12, firstTemp, secondTemp, time);
                        logInfo("onGetTemperatureData temp " + firstTemp + ", " + secondTemp);
                    }
                    time += 300L;
                }
                // Debounce with ParseTask kind 2, as in postMinuteDataTask.
                postTemperatureTask(parts);
            } else if (cmd.equalsIgnoreCase("b9")) {
                logInfo("getdayabyday failed");
                if (callback != null) {
                    callback.onGetDataByDayEnd(12, 0L);
                }
            } else if (cmd.equalsIgnoreCase("3b")) {
                int index = Integer.parseInt(parts[1], 16);
                if (callback != null) {
                    callback.onGetDialIndex(index);
                }
            } else if (cmd.equalsIgnoreCase("34")) {
                // The dial id and version are kept as hex text with each byte pair reversed; the
                // other fields are numbers, with single bytes at tokens 11, 12 and 19.
                String dialId = parts[2] + parts[1];
                String dialVersion = parts[4] + parts[3];
                int first = Integer.parseInt(parts[6] + parts[5], 16);
                int second = Integer.parseInt(parts[8] + parts[7], 16);
                int third = Integer.parseInt(parts[10] + parts[9], 16);
                int fourth = Integer.parseInt(parts[11], 16);
                int fifth = Integer.parseInt(parts[12], 16);
                int sixth = Integer.parseInt(parts[14] + parts[13], 16);
                int seventh = Integer.parseInt(parts[16] + parts[15], 16);
                int eighth = Integer.parseInt(parts[18] + parts[17], 16);
                int ninth = Integer.parseInt(parts[19], 16);
                if (callback != null) {
                    callback.onFullRecord(dialId, dialVersion, first, second, third, fourth, fifth, sixth, seventh,
                            eighth, ninth);
                }
            } else if (cmd.equalsIgnoreCase("35")) {
                if (callback != null) {
                    callback.onSetDialState();
                }
            } else if (cmd.equalsIgnoreCase("36")) {
                if (callback != null) {
                    callback.onDialUpdated();
                }
            } else if (cmd.equalsIgnoreCase("41")) {
                if (callback != null) {
                    callback.onDeviceRequest();
                }
            } else if (cmd.equalsIgnoreCase("42")) {
                int first = Integer.parseInt(parts[1], 16);
                int second = Integer.parseInt(parts[2], 16);
                int third = Integer.parseInt(parts[3], 16);
                int fourth = Integer.parseInt(parts[4], 16);
                if (callback != null) {
                    callback.onLapRecord(first, second, third, fourth);
                }
            } else if (cmd.equalsIgnoreCase("44")) {
                if (callback != null) {
                    callback.onDeviceNotify();
                }
            } else if (cmd.equalsIgnoreCase("45")) {
                if (callback != null) {
                    int type = Integer.parseInt(parts[1], 16);
                    if (type == 0) {
                        int first = Integer.parseInt(parts[2], 16);
                        int second = Integer.parseInt(parts[3], 16);
                        StringBuilder firstText = new StringBuilder();
                        // For type 0, tokens 4 to 9 and 10 to 15 are joined as raw hex text, not
                        // decoded.
                        for (int i = 4; i < parts.length - 1 && i <= 9; i++) {
                            firstText.append(parts[i]);
                        }
                        StringBuilder secondText = new StringBuilder();
                        for (int i = 10; i < parts.length - 1 && i <= 15; i++) {
                            secondText.append(parts[i]);
                        }
                        callback.onContactInfo(first, second, firstText.toString(), secondText.toString());
                    } else if (type == 1) {
                        StringBuilder builder = new StringBuilder();
                        // Each token from 2 to 18 becomes one char, so a 00 token adds a NUL
                        // character to the name.
                        for (int i = 2; i < parts.length - 1 && i <= 19; i++) {
                            builder.append(Character.toString((char) Integer.parseInt(parts[i], 16)));
                        }
                        callback.onGetBtName(builder.toString());
                    } else if (type == 2) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 2; i < parts.length - 1 && i <= 19; i++) {
                            builder.append(Character.toString((char) Integer.parseInt(parts[i], 16)));
                        }
                        callback.onGetBtText(builder.toString());
                    } else {
                        logInfo("unknown bt cmd : ".concat(cmd));
                    }
                }
            } else if (cmd.equalsIgnoreCase("46")) {
                if (callback != null) {
                    StringBuilder builder = new StringBuilder();
                    // Tokens 1 to 4 become four chars.
                    for (int i = 1; i < parts.length - 1 && i <= 4; i++) {
                        builder.append(Character.toString((char) Integer.parseInt(parts[i], 16)));
                    }
                    callback.onGetDeviceText(builder.toString());
                }
            } else if (cmd.equalsIgnoreCase("49")) {
                if (callback != null) {
                    callback.onPreStart();
                }
            } else if (cmd.equalsIgnoreCase("4B")) {
                logInfo("onNotifyBindedInfo success");
                if (callback != null) {
                    int first = Integer.parseInt(parts[1], 16);
                    int second = Integer.parseInt(parts[2], 16);
                    callback.onNotifyBindedInfo(first, second);
                }
            } else if (cmd.equalsIgnoreCase("3D")) {
                // The three switches are bits 0, 1 and 2 of token 1; 05 gives true, false, true.
                boolean firstSwitch = (Integer.parseInt(parts[1], 16) & 1) == 1;
                boolean secondSwitch = (Integer.parseInt(parts[1], 16) & 2) == 2;
                boolean thirdSwitch = (Integer.parseInt(parts[1], 16) & 4) == 4;
                if (callback != null) {
                    callback.onFeatureFlags(firstSwitch, secondSwitch, thirdSwitch);
                }
            } else if (cmd.equalsIgnoreCase("4C")) {
                logInfo("onNotifyECardNeedUpdate success");
                if (callback != null) {
                    int type = Integer.parseInt(parts[1], 16);
                    logInfo("onNotifyECardNeedUpdate: " + type);
                    if (type == 3) {
                        byte[] data = new byte[18];
                        // Tokens 2 to 18 fill data[0] to data[16], and data[17] stays 0.
                        for (int i = 2; i < parts.length - 1 && i < 19; i++) {
                            data[i - 2] = (byte) Integer.parseInt(parts[i], 16);
                        }
                        callback.onNotifyECardNeedUpdate(data);
                    }
                }
            } else if (cmd.equalsIgnoreCase("4D")) {
                logInfo("onNotifySmsRspNeedUpdate success");
                if (callback != null) {
                    int type = Integer.parseInt(parts[1], 16);
                    logInfo("onNotifySmsRspNeedUpdate: " + type);
                    if (type == 3) {
                        byte[] data = new byte[18];
                        for (int i = 2; i < parts.length - 1 && i < 19; i++) {
                            data[i - 2] = (byte) Integer.parseInt(parts[i], 16);
                        }
                        callback.onNotifySmsRspNeedUpdate(data);
                    } else if (type == 6) {
                        int index = Integer.parseInt(parts[2], 16);
                        int length = Integer.parseInt(parts[3], 16);
                        StringBuilder builder = new StringBuilder();
                        // The bound is length + 4 exclusive, so up to length characters are
                        // read, and never the final token. Each byte becomes one char, so
                        // multi-byte UTF-8 text is not decoded.
                        for (int i = 4; i < parts.length - 1 && i < length + 4; i++) {
                            builder.append(Character.toString((char) Integer.parseInt(parts[i], 16)));
                        }
                        callback.onNamedValue(index, builder.toString());
                    }
                }
            } else if (cmd.equalsIgnoreCase("4E")) {
                logInfo("onGetChatgptAction ");
                // Token 1 is passed as the action code.
                int action = Integer.parseInt(parts[1], 16);
                callback.onGetChatgptAction(action);
            } else if (cmd.equalsIgnoreCase("50")) {
                logInfo("onGetFactoryTestData ");
                byte[] data = new byte[20];
                // The copy starts at token 0, so data[0] is the command id 0x50; tokens up to 18
                // are copied and data[19] stays 0.
                for (int i = 0; i < parts.length - 1 && i < 20; i++) {
                    data[i] = (byte) Integer.parseInt(parts[i], 16);
                }
                callback.onGetFactoryTestData(data);
            } else if (cmd.equalsIgnoreCase("51")) {
                // A four-byte little-endian total in tokens 1 to 4.
                int total = Integer.parseInt(parts[4] + parts[3] + parts[2] + parts[1], 16);
                if (callback != null) {
                    callback.onGetTotalValue(total);
                }
            } else if (cmd.equalsIgnoreCase("53")) {
                if (callback != null) {
                    int eqType = Integer.parseInt(parts[1], 16);
                    logInfo("recv eq type: " + eqType);
                    int first = Integer.parseInt(parts[2], 16);
                    int second = Integer.parseInt(parts[3], 16);
                    int count = Integer.parseInt(parts[4], 16);
                    int[] values = new int[count];
                    // At most 14 values are read, from tokens 5 to 18; entries past that or past
                    // count stay 0. The (byte) cast makes tokens 80 to FF negative, so F6 becomes
                    // -10.
                    for (int i = 5; i < parts.length - 1 && i < 19 && i < count + 5; i++) {
                        values[i - 5] = (byte) Integer.parseInt(parts[i], 16);
                    }
                    if (eqType == 0) {
                        callback.onGetEq(first, second, count, values);
                    } else {
                        callback.onGetEqCustom(first, second, count, values);
                    }
                }
            } else {
                // Command 0x54 groups Wi-Fi and device-file messages by the subtype in token 1;
                // any other unknown id returns here without resetting the command state.
                if (!cmd.equalsIgnoreCase("54")) {
                    Log.i(LOG_TAG, "unknown command");
                    return;
                }
                if (callback != null) {
                    int type = Integer.parseInt(parts[1], 16);
                    if (type == 4) {
                        int state = Integer.parseInt(parts[2], 16);
                        StringBuilder builder = new StringBuilder();
                        // Tokens 3 to 6 are joined as hex text for the device IP address.
                        for (int i = 3; i < parts.length - 1 && i <= 6; i++) {
                            builder.append(parts[i]);
                        }
                        logInfo("call onGetWifiState deviceIpAddr: " + builder.toString());
                        callback.onGetWifiState(state, 21, builder.toString(), "bk7258", "YOUR_WIFI_PASSWORD");
                    } else if (type == 6) {
                        // A four-byte little-endian file count in tokens 2 to 5.
                        int fileCount = Integer.parseInt(parts[5] + parts[4] + parts[3] + parts[2], 16);
                        logInfo("call onGetDeviceFileState fileCount : " + fileCount);
                        callback.onGetDeviceFileState(fileCount);
                    } else if (type == 9) {
                        int ssidCount = Integer.parseInt(parts[2], 16);
                        logInfo("call onGetWifiSsidCount ssidCount : " + ssidCount);
                        callback.onGetWifiSsidCount(ssidCount);
                    } else if (type == 10) {
                        // Header bit 7 is the end flag, bit 6 the part id, and the low 6 bits the
                        // current id; 0xC5 gives end 1, part 1, id 5. The masks work even though
                        // the (byte) cast sign-extends.
                        byte header = (byte) Integer.parseInt(parts[2], 16);
                        int endFlag = (header & 0x80) >> 7;
                        int partId = (header & 0x40) >> 6;
                        int curId = header & 0x3f;
                        byte signal = (byte) Integer.parseInt(parts[3], 16);
                        String[] ssidParts = new String[16];
                        // Tokens 4 to 19 fill up to 16 slots; the loop below stops at the first 00
                        // token or empty slot.
                        for (int i = 4; i < parts.length && i < 20; i++) {
                            ssidParts[i - 4] = parts[i];
                        }
                        StringBuilder builder = new StringBuilder();
                        StringBuilder saved = this.pendingSsid;
                        if (saved != null && saved.length() > 0) {
                            // A partial SSID saved by an earlier packet is continued, so each
                            // packet's bytes are appended in arrival order.
                            builder = this.pendingSsid;
                            logInfo("onGetWifiSsid old ssid = " + builder.toString());
                        }
                        // ssid bytes are collected as %XX and url-decoded once complete
                        for (int i = 0; i < 16; i++) {
                            String part = ssidParts[i];
                            if (part == null || part.equals("00")) {
                                break;
                            }
                            builder.append("%");
                            builder.append(ssidParts[i]);
                        }
                        logInfo("onGetWifiSsid new ssid = " + builder.toString());
                        if (endFlag == 1) {
                            this.pendingSsid = null;
                            logInfo("onGetWifiSsid total ssid: " + builder.toString());
                            try {
                                // Tokens 61 62 give "%61%62", which decodes to "ab", and
                                // multi-byte UTF-8 such as %C3%A9 decodes to one character. On a
                                // decode failure, ssidContent stays empty and the callback still
                                // runs.
                                ssidContent = URLDecoder.decode(builder.toString(), "utf-8");
                            } catch (Exception ex) {
                                ex.getMessage();
                            }
                            logInfo("call onGetWifiSsid endFlag = " + endFlag + " , partId = " + partId + " , curId = " + curId
                                    + " , signal = " + (int) signal + " , ssidContent = " + ssidContent);
                            callback.onGetWifiSsid(endFlag, partId, curId, signal, ssidContent);
                        } else {
                            this.pendingSsid = builder;
                            logInfo("onGetWifiSsid save ssid = " + builder.toString());
                        }
                    } else if (type == 18) {
                        int deviceState = Integer.parseInt(parts[2], 16);
                        logInfo("call onNotifyDeviceStateInfo device State : " + deviceState);
                        callback.onNotifyDeviceStateInfo(deviceState);
                    } else {
                        logInfo("unknown wifi cmd : ".concat(cmd));
                    }
                }
            }
            // Sets isTaskFinished without clearing the queue, so commands that are still waiting
            // keep their order.
            resetCmdState(false);
        } catch (Exception ex) {
            resetCmdState(false);
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            logError("read exception: " + writer.toString());
            printWriter.close();
            // false then true clears the queue and binData and starts syncHistoryRunnable again on
            // a new thread.
            if (historySync) {
                setHistorySync(false);
                setHistorySync(true);
            }
        }
    }

    /**
     * Same debounce as postMinuteDataTask, with ParseTask kind 2 for the 0x39 temperature packets.
     */
    public final void postTemperatureTask(String[] parts) {
        if (temperatureTask != null) {
            mainHandler.removeCallbacks(temperatureTask);
        }
        temperatureTask = new ParseTask(this, parts, 2);
        mainHandler.postDelayed(temperatureTask, cmdTimeout);
    }

    /**
     * Unlike the other log methods, this one has no try, so an exception from the file append
     * reaches the caller; checkNoResponseCmd catches around its call.
     */
    public final void logDebug(String str) {
        Log.d(LOG_TAG, str);
        if (this.bDebug)
            DeviceFileUtil.appendLog(this, "[debug]BluetoothLeService:" + str, BleActions.DIR_NAME, BleActions.LOG_FILE_NAME);
    }

    /**
     * Opens a GATT link to deviceAddress only while connectState is STATE_DISCONNECTED; any other
     * state, including connecting, makes it return. Both branches call connectGatt with
     * autoConnect true over LE; isAutoConnect only chooses whether an empty address is skipped and
     * which messages are logged.
     */
    public final void connectDevice(boolean isAutoConnect) {
        boolean isConnecting = connectState != STATE_DISCONNECTED;
        if (isConnecting) {
            logWarn("reconnectDevice ignored when connecting state.");
            return;
        }

        // The adapter is looked up again on each call; if the lookup fails it stays null, and both
        // branches then report STATE_DISCONNECTED or return.
        bluetoothAdapter = null;
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            logError(" Unable to initialize BluetoothManager.");
        } else {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                logError(" Unable to obtain a BluetoothAdapter.");
            } else if (bluetoothAdapter.isEnabled()) {
                logError("Initialize BluetoothManager.");
            }
        }
        resetReconnect();
        String addr = deviceAddress;
        String otaName = otaDeviceName;
        if (addr == null) {
            return;
        }
        if (isAutoConnect) {
            // State is checked again under the lock, so two concurrent calls cannot both open a
            // link.
            synchronized (this) {
                if (connectState != STATE_DISCONNECTED) {
                    logWarn("connectAuto ignored when connecting state.");
                    return;
                }

                logInfo(String.format("trying connect to auto [%1$s] ", addr));
                if (!addr.isEmpty()) {
                    otaDeviceName = otaName;
                    deviceAddress = addr;
                    try {
                        if (bluetoothAdapter == null) {
                            setGattState(STATE_DISCONNECTED);
                            logWarn("BluetoothAdapter not initialized or unspecified address.");
                            return;
                        }
                        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(addr);
                        if (device == null) {
                            logWarn("Device not found.  Unable to connect.");
                            setGattState(STATE_DISCONNECTED);
                            return;
                        }

                        // Every older BluetoothGatt is closed before the new one opens, so only
                        // one client object stays registered.
                        for (BluetoothGatt gatts : gattList) {
                            if (gatts != null)
                                gatts.close();
                        }

                        gattList.clear();
                        gatt = device.connectGatt(this, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
                        gattList.add(gatt);
                        logInfo("Trying to create a new connection auto");
                        // STATE_CONNECTING (1) makes later connectDevice calls return until the
                        // state goes back to 0.
                        setGattState(STATE_CONNECTING);
                    } catch (Exception ex) {
                        logError("connectAuto exception: " + ex.getMessage());
                        setGattState(STATE_DISCONNECTED);
                    }
                }
            }
        } else {
            synchronized (this) {
                if (connectState != STATE_DISCONNECTED) {
                    logWarn("connectManual ignored when connecting state.");
                    return;
                }

                otaDeviceName = otaName;
                deviceAddress = addr;
                try {
                    // In this branch an empty address reaches getRemoteDevice, which throws
                    // IllegalArgumentException; the catch below then reports STATE_DISCONNECTED.
                    logInfo(String.format("trying connect to [%1$s].", addr));
                    if (bluetoothAdapter != null) {
                        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(addr);
                        if (device == null) {
                            logWarn("Device not found.  Unable to connect.");
                            setGattState(STATE_DISCONNECTED);
                            return;
                        }

                        for (BluetoothGatt gatts : gattList) {
                            if (gatts != null)
                                gatts.close();
                        }
                        gattList.clear();

                        gatt = device.connectGatt(this, true, gattCallback, BluetoothDevice.TRANSPORT_LE);
                        gattList.add(gatt);
                        logInfo("Trying to create a new connection.");
                        setGattState(STATE_CONNECTING);
                    } else {
                        setGattState(STATE_DISCONNECTED);
                        logWarn("BluetoothAdapter not initialized or unspecified address.");
                    }
                } catch (Exception ex) {
                    logWarn("connectManual exception: " + ex.getMessage());
                    setGattState(STATE_DISCONNECTED);
                }
            }
        }
    }

    /**
     * Empties commandQueue first, so earlier waiting commands are dropped, then sends 53 (0x35)
     * with the state in byte 1; the watch's 0x35 answer reaches the client as onSetDialState.
     */
    public final int setDeviceDialState(int state) {
        logCall("setDeviceDialState0");
        resetCmdState(true);
        byte[] data = new byte[20];
        data[0] = 53;
        data[1] = (byte) state;
        writeBleCmd(false, data);
        return resultCode;
    }

    public final void logCall(String name) {
        logInfo("called RemoteService ".concat(name));
    }

    /**
     * false only marks the round finished; true also drops every queued command and binData.
     */
    public final void resetCmdState(boolean clear) {
        isTaskFinished = true;
        if (clear) {
            logInfo("clear cmd list");
            commandQueue.clear();
            binData = null;
        }
    }

    /**
     * Turns scanning on or off, ignoring a request equal to the current scanning flag. A running
     * scan is stopped and its posted tasks removed first. Turning it on posts ServiceTask kind 0
     * after 10 s and kind 1 after 15 s on scanHandler, then starts the scan.
     */
    public final void scanLeDevice(boolean enable) {
        if (bluetoothAdapter == null) {
            return;
        }
        logInfo("scanLeDevice " + enable);
        try {
            if (scanning == enable) {
                logInfo("scanLeDevice ignored current state: " + scanning);
                return;
            }
            scanning = enable;
            if (scanRunning) {
                if (scanHandler != null) {
                    scanHandler.removeCallbacks(scanLeDeviceRunnable);
                    logInfo("removeCallbacks pre scan scanLeDeviceRunnable");
                    scanHandler.removeCallbacks(stopLeDeviceRunnable);
                    logInfo("removeCallbacks pre scan stopLeDeviceRunnable");
                }
                stopScan2();
            }

            if (enable) {
                stopLeDeviceRunnable = new ServiceTask(this, 0);
                scanHandler.postDelayed(stopLeDeviceRunnable, 10000L);
                scanLeDeviceRunnable = new ServiceTask(this, 1);
                scanHandler.postDelayed(scanLeDeviceRunnable, 15000L);
                startScan2();
            }
        } catch (Exception ex) {
            ExceptionLogger.logException(ex, new StringBuilder("scanLeDevice exception: "), this);
        }
    }

    /**
     * Sends command 0x48 with at most 18 (0x12) bytes of appid in the platform default charset,
     * which is UTF-8 on Android; "abc" gives 48 61 62 63 followed by zeros, and byte 19 is always
     * 0.
     */
    public final int setAppId(String appid) {
        logCall("setAppId0");
        byte[] data = new byte[20];
        data[0] = 0x48;

        byte[] result = appid.getBytes();
        for (int i = 0; i < result.length && i < 0x12; i++) {
            data[i + 1] = result[i];
        }

        writeBleCmd(false, data);

        return resultCode;
    }
}
