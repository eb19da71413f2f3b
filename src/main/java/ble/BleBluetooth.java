/*
 * Owns one Bluetooth LE GATT link. It checks runtime permissions, opens the connection on the LE
 * transport, and posts a 15 second timeout on a main-thread handler. It also subscribes to
 * notifications, writes payloads to the service's write characteristic, and closes the link. State
 * changes made here go through updateConnectionState, which passes only real changes to the
 * listeners given to setListeners. Those listeners then either drive a firmware upgrade or run the
 * normal post-connection setup. A non-empty listener list also registers a broadcast receiver for
 * adapter, bond and pairing events, and switching to an empty list removes it.
 */
package ble;

import app.device.TaskRunner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.room.e;

import app.support.AppUtils;

import callback.BleCallback;

import com.blankj.utilcode.util.f_2;
import com.obvelio.fundo.q_2;
import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.UpdateDeviceAddressAction;
import com.dradanor.orunningplus.manager.DeviceListener;
import com.dradanor.orunningplus.manager.FunDoManager;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import app.bluetooth3.BluetoothCommandBuilder;

import kotlin.Lazy;

import db.RealmManager;

import io.realm.kotlin.internal.d2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import logging.DebugLog;

import storage.RealmDatabase;

import v7.ActivityStyleHolder;

public final class BleBluetooth {
    /**
     * Standard Client Characteristic Configuration descriptor, written by enableRxNotification to
     * switch notifications on or off at the peripheral.
     */
    public static final UUID clientConfigUuid;
    /**
     * Largest payload writeData sends in one characteristic write, 200 by default. It is static,
     * so a change applies to every instance.
     */
    public static int maxChunkSize;
    public static Boolean trueValue = Boolean.TRUE;
    public final f_2 mainHandler;
    /**
     * Passed to connectGatt, so the GATT events of this link arrive there.
     */
    public final GattCallbackDispatcher gattCallback;
    public final Context context;

    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public ArrayList listeners;
    public BluetoothGatt bluetoothGatt;
    /**
     * Connection state code: connect sets 1, disconnect sets 3, and writeData only proceeds at 2.
     * Changed through updateConnectionState so listeners see each change once.
     */
    public int connectionState;
    public BluetoothDevice bluetoothDevice;
    public BleCallback callback;
    /**
     * Created on the first connect and reused; posted on mainHandler 15 seconds after each connect
     * call.
     */
    public TaskRunner connectTimeoutTask;
    /**
     * Set when setListeners registers the broadcast receiver and cleared when it unregisters it.
     */
    public BluetoothCleanReceiver cleanReceiver;
    public boolean connectable = true;
    public boolean busy;
    public boolean paused;
    /**
     * Whole payload of the last writeData call that reached the write step, including any bytes
     * beyond the first chunk.
     */
    public byte[] pendingData;
    /** Told when a frame or descriptor write of this link has completed (set by the write's caller). */
    public callback.WriteCallback writeCallback;

    /**
     * Logs under the tag the rest of the class uses, with an Error: prefix.
     */
    public static void logError(String msg) {
        Log.e("[BLEBluetooth]", "Error:".concat(msg));
    }

    static {
        maxChunkSize = 200;
        clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    public BleBluetooth(Context context) {
        DebugLog.info("Fundo Bluetooth version is ___");
        this.listeners = null;
        this.bluetoothManager = null;
        this.bluetoothAdapter = null;
        this.bluetoothGatt = null;
        this.connectionState = 0;
        this.bluetoothDevice = null;
        this.callback = null;
        this.connectTimeoutTask = null;
        this.cleanReceiver = null;
        this.connectable = true;
        // Handler on the main looper; it carries the error codes from sendErrorMessage and runs
        // the connect timeout task.
        this.mainHandler = new f_2(this, Looper.getMainLooper(), 17);
        this.gattCallback = new GattCallbackDispatcher(this, 6);
        this.busy = false;
        this.paused = false;
        this.context = context;
    }

    /**
     * Releases the GATT client. The permission-check returns sit inside the try, so the finally
     * block still clears bluetoothGatt when a permission is missing; in that case close is not
     * called. Exceptions from close are swallowed, and the reference is cleared whenever a GATT
     * object existed.
     */
    public final void closeGatt() {
        if (this.bluetoothGatt == null) {
            return;
        }
        DebugLog.info("mBluetoothGatt closed");
        try {
            Context context = this.context;
            PackageManager pm = context.getPackageManager();
            // From Android 12 the runtime permission is BLUETOOTH_CONNECT, and earlier versions
            // check the legacy BLUETOOTH permission. Any result other than 0 (PERMISSION_GRANTED)
            // aborts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (pm.checkPermission("android.permission.BLUETOOTH_CONNECT", context.getPackageName()) != 0) {
                    DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                    return;
                }
            } else if (pm.checkPermission("android.permission.BLUETOOTH", context.getPackageName()) != 0) {
                DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                return;
            }
            this.bluetoothGatt.close();
        } catch (Exception e) {
        } finally {
            this.bluetoothGatt = null;
        }
    }
    /**
     * Starts a connection attempt. Without isPairSuccess, connectGatt runs at once with
     * autoConnect false. With it, the attempt goes to a runnable posted one second later on the
     * main looper. Either way the state becomes 1 and the timeout task is scheduled, unless
     * permissions are missing, the adapter is off, or connectGatt returns null.
     */
    public final void connect(BluetoothDevice device, boolean isPairSuccess) {
        DebugLog.info("正常连接 isPairSuccess = " + isPairSuccess);
        Context context = this.context;
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (pm.checkPermission("android.permission.BLUETOOTH_CONNECT", context.getPackageName()) != 0) {
                DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                return;
            }
        } else if (pm.checkPermission("android.permission.BLUETOOTH", context.getPackageName()) != 0) {
            DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            DebugLog.error("蓝牙适配器无效或未开启");
            return;
        }
        try {
            Context appContext = context.getApplicationContext();
            if (isPairSuccess) {
                new Handler(Looper.getMainLooper()).postDelayed(new e(this, device, 25, appContext), 1000);
            } else {
                // Transport 2 is TRANSPORT_LE, which forces a low-energy connection to the device.
                BluetoothGatt gatt = device.connectGatt(appContext, false, this.gattCallback, 2);
                if (gatt == null) {
                    DebugLog.error("connectGatt 返回 null，连接失败");
                    return;
                }
                this.bluetoothGatt = gatt;
            }
        } catch (Exception ex) {
            // An exception from connectGatt is only logged. Execution continues, so state 1 and
            // the timeout are still set.
            DebugLog.error("connectGatt 立即连接异常: " + ex.getMessage());
        }
        // If the state is already 1, as on a repeated call, no listener is notified again.
        updateConnectionState(1);
        if (this.connectTimeoutTask == null) {
            this.connectTimeoutTask = new TaskRunner(this, 28);
        }
        TaskRunner timeoutRunnable = this.connectTimeoutTask;
        // The same runnable instance is posted again on each call, 15000 ms after this point.
        this.mainHandler.postDelayed(timeoutRunnable, 15000);
    }
    /**
     * Asks the stack to drop the link but keeps the GATT object, which closeGatt releases. The
     * target device is cleared before any check, even when nothing is connected. State 3 is
     * published even if disconnect throws SecurityException.
     */
    public final void disconnect() {
        this.bluetoothDevice = null;
        if (this.bluetoothAdapter == null || this.bluetoothGatt == null) {
            DebugLog.info("disconnect BluetoothAdapter not initialized  disconnect ");
            return;
        }
        Context context = this.context;
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (pm.checkPermission("android.permission.BLUETOOTH_CONNECT", context.getPackageName()) != 0) {
                DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                return;
            }
        } else if (pm.checkPermission("android.permission.BLUETOOTH", context.getPackageName()) != 0) {
            DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
            return;
        }
        BluetoothGatt bluetoothGatt = this.bluetoothGatt;
        try {
            bluetoothGatt.disconnect();
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
        updateConnectionState(3);
    }
    /**
     * Turns notifications of the incoming characteristic (txUuid) on or off. It sets the local
     * notification flag and writes the matching value to that characteristic's configuration
     * descriptor. A missing service or characteristic posts error 1004 on mainHandler. The
     * descriptor write is asynchronous, so its boolean only says whether it was queued. Any
     * exception in the sequence is logged, not thrown.
     */
    public final void enableRxNotification(boolean enable) {
        try {
            BluetoothGatt bluetoothGatt = this.bluetoothGatt;
            if (bluetoothGatt == null) {
                Log.d("[BLEBluetooth]", "Bluetooth device not connected. mBluetoothGatt = null");
                return;
            }
            BluetoothGattService service = bluetoothGatt.getService(GattUuids.serviceUuid);
            if (service == null) {
                logError(">>>enableRXNotification  Rx service not found!<<<<<<<<<");
                sendErrorMessage(1004);
                return;
            }
            BluetoothGattCharacteristic rx = service.getCharacteristic(GattUuids.txUuid);
            if (rx == null) {
                logError(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<");
                sendErrorMessage(1004);
                return;
            }
            // The value 16 is BluetoothGattCharacteristic.PROPERTY_NOTIFY.
            int props = rx.getProperties();
            // only characteristics supporting notifications are subscribed
            if ((props & 16) == 0) {
                return;
            }
            // Local registration alone does not make the peripheral send notifications; the
            // descriptor write below does that.
            bluetoothGatt.setCharacteristicNotification(rx, enable);
            BluetoothGattDescriptor descriptor = rx.getDescriptor(clientConfigUuid);
            if (enable) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            boolean success = bluetoothGatt.writeDescriptor(descriptor);
            DebugLog.info("writeDescriptor -> " + success);
        } catch (Exception ex) {
            DebugLog.error(String.valueOf(ex));
        }
    }
    /**
     * Obtains the system BluetoothManager once and the adapter on every call. Returns false when
     * either is unavailable; in the adapter case bluetoothAdapter is left null. disconnect needs a
     * non-null adapter, so this must have succeeded for disconnect to act.
     */
    public final boolean initialize() {
        if (this.bluetoothManager == null) {
            Object manager = this.context.getSystemService("bluetooth");
            this.bluetoothManager = (BluetoothManager) manager;
            if (manager == null) {
                logError("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        BluetoothAdapter adapter = this.bluetoothManager.getAdapter();
        this.bluetoothAdapter = adapter;
        if (adapter == null) {
            logError("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }
    /**
     * Forwards a state code to each registered listener in list order. ConnectListener instances
     * get the code directly. Every other entry is cast to DeviceListener and handled here, split
     * on whether the current device is in firmware-upgrade (DFU) mode.
     */
    public final void dispatchConnectState(int state) {
        ArrayList arrayList = this.listeners;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // The count is read once, so entries added during the loop are not visited.
        int listenerCount = this.listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            Object registered = this.listeners.get(i);
            if (registered instanceof com.dradanor.orunningplus.manager.ConnectListener) {
                // The Manridy family's listener (WatchBluetoothManager) on the same link.
                ((com.dradanor.orunningplus.manager.ConnectListener) registered).onConnectState(state);
                continue;
            }
            DeviceListener deviceListener = (DeviceListener) registered;
            deviceListener.getClass();
            String newLine = LogConfig.LINE_SEPARATOR;
            androidx.viewpager.widget.a_2.o("  onConnectState    ", state);
            Lazy instanceLazy = UserDeviceRepository.instanceLazy;
            // The current device record is read once per listener, before the branch.
            DeviceInfoModel deviceInfoModel = MainEventHandler.getDeviceStore().getCurrentDevice();
            boolean isDFU = deviceInfoModel.isDFU();
            FundoBluetoothManager manager = deviceListener.manager;

            if (isDFU) {
                manager.getClass();
                MainEventHandler.logDebugObject("连接DFU设备  " + state);
                // In DFU mode only states 1 and 2 act: state 2 starts the upgrade, and other codes
                // are ignored.
                if (state == 1) {
                    MainEventHandler.logDebugObject("deviceDFUStateConnect: 正在连接中");
                } else if (state == 2) {
                    Lazy worldClockManagerInstance = BleDeviceManager.managerLock;
                    MainEventHandler.getWorldClockManager().resetState();
                    MainEventHandler.logDebugObject("DFU设备连接成功  准备开始升级");
                    DeviceInfoModel dfuDeviceInfo = MainEventHandler.getDeviceStore().getCurrentDevice();
                    String dfuMac = dfuDeviceInfo.getDfuMac();
                    String typeCode = dfuDeviceInfo.getBraceletType();
                    // the bracelet type selects the platform-specific upgrade routine
                    switch (typeCode) {
                        // Type 0 passes the manager's firmware path and the DFU address to the
                        // upgrade call; nothing happens when no path is stored.
                        case "0": {
                            String str = manager.getFirmwarePath();
                            if (str != null) {
                                MainEventHandler.logDebugObject("nordic 平台开始升级  ".concat(str));
                                androidx.viewpager.widget.a_2.t("nordic 文件是否存在  ", new File(str).exists());
                                Lazy serviceUuidInstance = FunDoManager.serviceUuidLazy;
                                m_2.B().upgrade_DFU(str, dfuMac);
                            }
                            break;
                        }
                        // Types 6, 10 and 20/21 share one pattern when a path is stored.
                        // FirmwareUpdateActivity is opened as a fresh task marked unfinished,
                        // unless it is already on top. Then the type's own start method runs.
                        case "6": {
                            String name = manager.getFirmwarePath();
                            if (name != null) {
                                if (!manager.isFirmwareUpdateTop()) {
                                    OSportApplication.appContextHolder.getClass();
                                    Context appContext = AppContextHolder.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                manager.startType6Firmware(name);
                            }
                            break;
                        }
                        case "10": {
                            String name = manager.getFirmwarePath();
                            if (name != null) {
                                if (!manager.isFirmwareUpdateTop()) {
                                    OSportApplication.appContextHolder.getClass();
                                    Context appContext = AppContextHolder.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                manager.startNativeFirmware(name);
                            }
                            break;
                        }
                        case "20":
                        case "21": {
                            MainEventHandler.logDebugObject("启动 锐域平台 升级方法 filePath " + (manager.getFirmwarePath() == null || manager.getFirmwarePath().length() == 0) + " ");
                            String name = manager.getFirmwarePath();
                            if (name != null) {
                                if (!manager.isFirmwareUpdateTop()) {
                                    OSportApplication.appContextHolder.getClass();
                                    Context appContext = AppContextHolder.getAppContext();
                                    Intent intent = new Intent(appContext, FirmwareUpdateActivity.class);
                                    intent.putExtra("IsUnfinished", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                }
                                manager.startRkFirmware(name);
                            }
                            break;
                        }
                        // Other types use the file path and BLE address stored on the device
                        // record instead of the manager's path.
                        default:
                            MainEventHandler.logDebugObject("nordic 平台开始升级  " + dfuDeviceInfo.getDfuFilePath());
                            MainEventHandler.logDebugObject("nordic 文件是否存在  " + new File(dfuDeviceInfo.getDfuFilePath()).exists());
                            manager.startFirmwareDfu(dfuDeviceInfo.getDfuFilePath(), dfuDeviceInfo.getBleAddress());
                            break;
                    }
                }

            } else {
                if (state == 1) {
                    MainEventHandler.logDebugObject("onConnectState: 连接中");
                    Lazy worldClockManagerInstance2 = BleDeviceManager.managerLock;
                    MainEventHandler.getWorldClockManager().updateConnectionState("CONNECTIONNTING");
                } else if (state == 2) {
                    // On state 2, a non-empty address is saved back to the device record through
                    // the Realm database. The post-connection task is then posted one second
                    // later.
                    String bleAddress = deviceInfoModel.getBleAddress();

                    if (bleAddress.length() > 0) {
                        RealmDatabase realmDatabase = RealmManager.database;
                        UpdateDeviceAddressAction action = new UpdateDeviceAddressAction(deviceInfoModel, bleAddress);
                        ((d2_2) realmDatabase).p(action);
                    }

                    MainEventHandler.logDebugObject("onConnectState: 连接成功  " + deviceInfoModel);
                    Handler delayHandler = new Handler(Looper.getMainLooper());
                    MultiTaskRunnable runnable = new MultiTaskRunnable(24, bleAddress, manager);
                    delayHandler.postDelayed(runnable, 1000L);
                    Lazy builderLock = FundoBluetoothManager.lazyConfigC;
                    // The command builder receives the localized string from AppUtils as
                    // deviceName, the app's version code as text as deviceAddress, and the BLE
                    // name as deviceId. It also gets the manager's busy flag as it was before this
                    // line; busy is then set true.
                    BluetoothCommandBuilder builderObj = q_2.u();
                    ZenmefenUtils utils = ActivityStyleHolder.utils;

                    String deviceName = AppUtils.localizedString(OSportApplication.appContextHolder, utils);
                    String deviceAddress = String.valueOf(utils.getVersionCode(AppContextHolder.getAppContext()));
                    String deviceId = deviceInfoModel.getBleName();
                    Boolean connected = manager.busy;
                    builderObj.deviceName = deviceName;
                    builderObj.deviceAddress = deviceAddress;
                    builderObj.deviceId = deviceId;
                    builderObj.connected = connected;
                    manager.busy = true;
                } else if (state == 10) {
                    MainEventHandler.logDebugObject("onConnectState: 配对取消");
                    Lazy worldClockManagerInstance3 = BleDeviceManager.managerLock;
                    MainEventHandler.getWorldClockManager().updateConnectionState("state_bond_none");
                } else if (state == 12) {
                    MainEventHandler.logDebugObject("onConnectState: 配对完成");
                    Lazy worldClockManagerInstance4 = BleDeviceManager.managerLock;
                    MainEventHandler.getWorldClockManager().updateConnectionState("state_bond_bonded");
                } else if (state == 0 || state == 3) {
                    MainEventHandler.logDebugObject("onConnectState: 连接失败");
                    manager.clearPendingCommands();
                    Lazy worldClockManagerInstance5 = BleDeviceManager.managerLock;
                    MainEventHandler.getWorldClockManager().updateConnectionState("CONNECTION_FAILED_RECONNECT");
                }
            }
        }
    }
    /**
     * Posts an empty message whose what field is the error code on the main-thread handler; 1004
     * is used when the service or a characteristic is missing.
     */
    public final void sendErrorMessage(int errorCode) {
        this.mainHandler.sendEmptyMessage(errorCode);
    }
    /** The same as setListeners, under the name the family managers call. */
    public final void setConnectListeners(ArrayList listenerList) {
        setListeners(listenerList);
    }

    /**
     * Replaces the listener list by reference. Going from a non-empty list to an empty one
     * unregisters the broadcast receiver. A non-empty list registers the receiver only if none is
     * active, so repeated calls do not register it twice. An empty list when the old one was null
     * or empty leaves an active receiver in place.
     */
    public final void setListeners(ArrayList listenerList) {
        if (listenerList.isEmpty()) {
            if (this.listeners != null) {
                if (!this.listeners.isEmpty()) {
                    DebugLog.info("unregisterReceiver");
                    if (this.cleanReceiver != null) {
                        this.context.unregisterReceiver(this.cleanReceiver);
                        this.cleanReceiver = null;
                    }
                }
            }
        }
        if (!listenerList.isEmpty() && this.cleanReceiver == null) {
            DebugLog.info("registerReceiver");
            this.cleanReceiver = new BluetoothCleanReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
            // From Android 13 a receiver flag is required; 2 is Context.RECEIVER_EXPORTED, which
            // lets these system broadcasts reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(this.cleanReceiver, filter, 2);
            } else {
                this.context.registerReceiver(this.cleanReceiver, filter);
            }
        }
        this.listeners = listenerList;
    }
    /**
     * Duplicate codes are filtered. For example, 1 then 1 dispatches once, while 1 then 2
     * dispatches twice.
     */
    public final void updateConnectionState(int state) {
        DebugLog.info("updateConnectionState: mConnectionState " + this.connectionState + "  state " + state);
        if (this.connectionState != state) {
            this.connectionState = state;
            dispatchConnectState(state);
        }
    }
    /**
     * Writes a payload to the rxUuid characteristic; it needs a GATT object and state 2. Payloads
     * up to maxChunkSize go out in one write, and longer ones send only their first maxChunkSize
     * bytes. With the default 200, a 120-byte payload is written whole, while a 450-byte payload
     * writes bytes 0 to 199. Returns whether the write was queued, or false when a precondition
     * fails.
     */
    public final boolean writeData(byte[] data) {
        BluetoothGatt bluetoothGatt = this.bluetoothGatt;
        if (bluetoothGatt == null) {
            DebugLog.info("Bluetooth device not connected. mBluetoothGatt = null");
            return false;
        }
        if (this.connectionState != 2) {
            com.crrepa.ble.lordanix.dfu.a_2.v(new StringBuilder("Bluetooth device not connected. mConnectionState = "), this.connectionState);
            return false;
        }
        BluetoothGattService service = bluetoothGatt.getService(GattUuids.serviceUuid);
        if (service == null) {
            logError("writeRXCharacteristic Rx service not found!");
            sendErrorMessage(1004);
            return false;
        }
        BluetoothGattCharacteristic rxCharacteristic = service.getCharacteristic(GattUuids.rxUuid);
        if (rxCharacteristic == null) {
            logError("writeRXCharacteristic Rx characteristic not found!");
            sendErrorMessage(1004);
            return false;
        }
        byte[] buffer = new byte[data.length];
        // Stores the full payload before the size split, including the bytes the chunk branch does
        // not write.
        this.pendingData = data;
        if (data.length <= maxChunkSize) {
            rxCharacteristic.setValue(data);
            boolean writeResult = this.bluetoothGatt.writeCharacteristic(rxCharacteristic);
            DebugLog.info("write TXchar - status=" + writeResult);
            return writeResult;
        }
        if (data.length > maxChunkSize) {
            // only the first chunk is written here; the full payload is kept in pendingData
            byte[] chunk = new byte[maxChunkSize];
            System.arraycopy(data, 0, chunk, 0, maxChunkSize);
            rxCharacteristic.setValue(chunk);
            boolean chunkWriteResult = this.bluetoothGatt.writeCharacteristic(rxCharacteristic);
            return chunkWriteResult;
        }
        return false;
    }
}
