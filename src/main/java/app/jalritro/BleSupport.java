/*
 * Static front end for a Bluetooth LE watch link that wires shared singletons together.
 * DeviceCommandQueue holds queued commands, listeners and connection state, and BleManager holds
 * the adapter, GATT handle and found devices. initClient must run first: it gives each singleton
 * the context, fresh lists and a Handler, registers a Bluetooth state receiver and prepares a
 * size-capped log file. connectBle then hands a MAC to BleManager, while sendQuery and sendCommand
 * put requests on the queue together with the callback that receives the reply. Saved binding data
 * and feature flags are read through TelveMexUtils.INSTANCE.
 */
package app.jalritro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.google.android.gms.internal.measurement.b5_2;

import device.DeviceCommandQueue;

import ble.BleManager;
import ble.BluetoothStateWatcher;

import listener.ConnectListener;
import listener.DataCallback;

import androidx.constraintlayout.core.state.MultiModeCallback;

import telvemex.bridge.TelveMexUtils;

import logging.FileLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.TimeZone;

public abstract class BleSupport {
    public static boolean initialized = true;

    public static int getState() {
        return DeviceCommandQueue.getInstance().connectState;
    }

    public static BluetoothGatt getGatt() {
        DeviceCommandQueue.getInstance();
        return BleManager.getInstance().gatt;
    }

    /**
     * Enqueues the given command with an empty payload; the fixed 3 and 2 are passed through
     * unchanged, and callback is handed to the queue along with the request.
     */
    public static void sendQuery(int command, MultiModeCallback callback) {
        DeviceCommandQueue.getInstance().enqueue(command, 3, new byte[0], 2, callback);
    }

    /**
     * Always enqueues command 780; the second argument is 8 for type 1, 9 for type 0 and 1 for any
     * other type. The two-byte payload keeps only the low 8 bits of each int, so sendCommand(1,
     * 300, cb) sends {1, 44} with 8.
     */
    public static void sendCommand(int type, int value, DataCallback dataCallback) {
        DeviceCommandQueue.getInstance().enqueue(780, type == 1 ? 8 : type == 0 ? 9 : 1, new byte[]{(byte) type, (byte) value}, 2, dataCallback);
    }

    /**
     * Run this before connecting or sending, because it creates the lists and Handler the queue
     * uses. Calling it again replaces them, which drops queued commands and listeners. The queue's
     * Handler runs on the main looper: the scan that finds a YC watch calls this from a worker
     * thread, which has no looper of its own.
     */
    public static void initClient(Context context) {
        DeviceCommandQueue deviceCommandQueue = DeviceCommandQueue.getInstance();
        deviceCommandQueue.context = context;
        TelveMexUtils.context = context;
        BleManager bleManager = BleManager.getInstance();
        bleManager.context = context;
        // getDefaultAdapter returns null on hardware without Bluetooth, so bluetoothAdapter can be
        // null after this line.
        bleManager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bleManager.devices = new ArrayList<>();
        // Links the manager to the same queue instance set up here, so both singletons share one
        // queue.
        BleManager.getInstance().commandQueue = deviceCommandQueue;
        deviceCommandQueue.queue = new ArrayList<>();
        deviceCommandQueue.queueSendState = false;
        deviceCommandQueue.receiveBuffers = new ArrayList<>();
        deviceCommandQueue.connectListeners = new ArrayList<>();
        deviceCommandQueue.handler = new Handler(android.os.Looper.getMainLooper());

        // Creates the shared watcher only on first use; the second check under the class lock
        // keeps two racing callers from both creating one.
        if (BluetoothStateWatcher.instance == null) {
            synchronized (BluetoothStateWatcher.class) {
                if (BluetoothStateWatcher.instance == null) {
                    BluetoothStateWatcher.instance = new BluetoothStateWatcher();
                }
            }
        }
        BluetoothStateWatcher watcher = BluetoothStateWatcher.instance;
        Context oldContext = watcher.context;
        // Unregisters the receiver from the previous context before registering it on the new one,
        // so repeated initClient calls do not leave it registered twice.
        if (oldContext != null) {
            BroadcastReceiver oldReceiver = watcher.receiver;
            if (oldReceiver != null) {
                oldContext.unregisterReceiver(oldReceiver);
            }
        }
        watcher.context = context;
        BroadcastReceiver receiver = watcher.receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        context.registerReceiver(receiver, filter);
        watcher.registered = true;
        // A Thread can be started only once, so the started flag keeps a repeat call from starting
        // the worker again, which would throw IllegalThreadStateException.
        if (!watcher.started) {
            watcher.started = true;
            ((Thread) watcher.worker).start();
        }

        Log.i("LogToFileUtils", "init ...");
        File existingLogFile;
        // Log setup is skipped when an earlier call left a context, a logger and a log file that
        // still exists; if that file has been deleted since, everything below runs again.
        if (FileLogger.context != null && FileLogger.instance != null && (existingLogFile = FileLogger.logFile) != null && existingLogFile.exists()) {
            Log.i("LogToFileUtils", "LogToFileUtils has been init ...");
        } else {
            FileLogger.context = context;
            FileLogger.instance = new FileLogger();
            File logDir;
            // Uses the app's external YCLog directory when external storage is mounted, otherwise
            // files/YCLog in internal storage.
            if (Environment.getExternalStorageState().equals("mounted")) {
                logDir = new File(FileLogger.context.getExternalFilesDir("YCLog").getPath() + "/");
            } else {
                logDir = new File(FileLogger.context.getFilesDir().getPath() + "/YCLog/");
            }
            if (!logDir.exists()) {
                // mkdir creates only the last directory level.
                logDir.mkdir();
            }
            File logFile = new File(logDir.getPath() + "/yclogs.txt");
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (Exception e) {
                    Log.e("LogToFileUtils", "Create log file failure !!! " + e.toString());
                }
            }
            FileLogger.logFile = logFile;
            Log.i("LogToFileUtils", "LogFilePath is: " + FileLogger.logFile.getPath());
            File currentLogFile = FileLogger.logFile;
            long size;
            if (currentLogFile.exists()) {
                // The size comes from available() on a freshly opened stream; any failure gives 0,
                // which never triggers rotation.
                try (FileInputStream sizeStream = new FileInputStream(currentLogFile)) {
                    size = sizeStream.available();
                } catch (Exception e) {
                    Log.e("LogToFileUtils", e.toString());
                    size = 0L;
                }
            } else {
                size = 0L;
            }
            // The log file is rotated once it grows beyond 10 MB.
            Log.d("LogToFileUtils", "Log max size is: " + Formatter.formatFileSize(context, 10485760L));
            Log.i("LogToFileUtils", "log now size is: " + Formatter.formatFileSize(context, size));
            // The comparison is strict, so a file of exactly 10485760 bytes is kept; at 12 MB
            // (12582912 bytes) it is renamed to lastLog.txt and an empty yclogs.txt takes its
            // place.
            if (10485760L < size) {
                Log.i("LogToFileUtils", "Reset Log File ... ");
                File lastLog = new File(FileLogger.logFile.getParent() + "/lastLog.txt");
                // Deleting an older lastLog.txt first keeps only one previous log and clears the
                // way for renameTo.
                if (lastLog.exists()) {
                    lastLog.delete();
                }
                FileLogger.logFile.renameTo(lastLog);
                try {
                    // logFile still names the yclogs.txt path after the rename, so this creates an
                    // empty file under the original name.
                    FileLogger.logFile.createNewFile();
                } catch (Exception e) {
                    Log.e("LogToFileUtils", "Create log file failure !!! " + e.toString());
                }
            }
        }
        initialized = true;
        b5_2.P("YCBTClient initClient");
    }

    public static void connectBle(String mac, ConnectListener connectListener) {
        b5_2.P("YCBTClient connectBle");
        String bindedName = TelveMexUtils.INSTANCE.getBindedName();
        // isEmpty is true for both null and "", so no connection is tried and the listener is not
        // stored.
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        // A MAC other than the saved bound one clears the saved MAC and name, and an empty name is
        // then passed to connectBleDevice.
        if (!mac.equals(TelveMexUtils.INSTANCE.getBindedMac())) {
            TelveMexUtils.INSTANCE.setBindedMac("");
            TelveMexUtils.INSTANCE.setBindedName("");
            bindedName = "";
        }
        b5_2.P("YCBTClient connectBle");
        if (!TextUtils.isEmpty(mac)) {
            if (!mac.equals(TelveMexUtils.INSTANCE.getBindedMac())) {
                TelveMexUtils.INSTANCE.setBindedMac("");
                TelveMexUtils.INSTANCE.setBindedName("");
            }
            // Stored as the single connect listener, separate from the connectListeners list that
            // removeListener edits.
            DeviceCommandQueue.getInstance().connectListener = connectListener;
            BleManager.getInstance().connectBleDevice(mac, bindedName, true);
        }
    }

    public static void disconnect() {
        DeviceCommandQueue.getInstance().reset();
    }

    public static void removeListener(ConnectListener connectListener) {
        DeviceCommandQueue deviceCommandQueue = DeviceCommandQueue.getInstance();
        // remove drops only the first equal entry; an unknown listener leaves the list unchanged.
        if (deviceCommandQueue.connectListeners.contains(connectListener)) {
            deviceCommandQueue.connectListeners.remove(connectListener);
        }
    }

    /**
     * getPref is called with 0 and the key, and its result must be an Integer or the cast throws
     * ClassCastException. For isHasWatchScreenBrightness the flag is true when the value is 0; for
     * every other key it is true when the value is 1.
     */
    public static boolean readBoolFeature(String key) {
        boolean isBrightnessKey = key.equals("isHasWatchScreenBrightness");
        int intValue = ((Integer) TelveMexUtils.INSTANCE.getPref(0, key)).intValue();
        return isBrightnessKey ? intValue == 0 : intValue == 1;
    }

    static {
        TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
