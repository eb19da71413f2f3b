package app.bluetooth3;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;

import ble.BleBluetooth;
import logging.DebugLog;
import tools.TextUtils2;
import callback.BleCallback;

/**
 * Process-wide holder of the current BLE link and its outgoing write queue; callers reach it
 * through getInstance().
 */
public final class FundoBluetoothManager {
    public static FundoBluetoothManager instance;

    /**
     * The method is already synchronized, so the inner lock and second null check add no further
     * protection; instance is public and can still be replaced directly.
     */
    public static synchronized FundoBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (FundoBluetoothManager.class) {
                if (instance == null) {
                    instance = new FundoBluetoothManager();
                }
            }
        }
        return instance;
    }

    public BleBluetooth bleBluetooth = null;

    public BleCallback dataQueue = null;

    public int state = 0;
    public ArrayList pendingItems = new ArrayList<>();

    /** The connect listeners the family managers register; handed to the link after each change. */
    public ArrayList listeners = new ArrayList<>();

    /** The link's write queue ("AToDQueue"), null until a link has one. */
    public final BleCallback getAToDQueue() {
        return dataQueue;
    }

    public FundoBluetoothManager() { }

    /**
     * Whether the link may be connected again on its own (connectContactDevice); turned off while
     * a firmware update takes the device over.
     */
    public boolean autoConnect = true;

    public final void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public final boolean getAutoConnect() {
        return autoConnect;
    }

    /**
     * 断开当前连接的设备。
     *
     * @param removeBond 是否从系统中移除bond的设备。
     */
    public final void disconnect(final boolean removeBond) {
        // Read the field once into a local so a concurrent reassignment cannot null it between the
        // check and its use.
        BleBluetooth bleBluetooth = this.bleBluetooth;
        if (bleBluetooth != null) {
            if (removeBond) {
                try {
                    BluetoothDevice connectDevice = bleBluetooth.bluetoothDevice;
                    if (connectDevice != null) {
                        // Bond removal failures are logged and swallowed so that disconnect still
                        // runs.
                        TextUtils2.invokeForDevice(connectDevice.getClass(), bleBluetooth.bluetoothDevice);
                    }

                    DebugLog.log("解除配对 connectDevice：" + bleBluetooth.bluetoothDevice);
                } catch (Exception e) {
                    DebugLog.logError(e);
                }
            }
            bleBluetooth.disconnect();

        } else {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
        }
    }

    /**
     * Bytes are dropped with only a log line when there is no link or no queue; enqueue exceptions
     * are also swallowed.
     */
    public final void writeData(byte[] bytes) {
        // The OPLAYER watches speak these frames on the legacy link their manager connects: while
        // that link is up and this one is not, the frame goes there.
        legacy.LegacyBleBluetooth oplayerLink = legacy.LegacyBleManager.getInstance().bluetooth;
        if ((bleBluetooth == null || bleBluetooth.connectionState != 2) && oplayerLink != null && oplayerLink.connectionState == 2) {
            com.dradanor.orunningplus.manager.OplayerBluetoothManager.sendFrame(bytes);
            return;
        }
        if (bleBluetooth != null) {
            BleCallback dataQueue = this.dataQueue;
            if (dataQueue != null) {
                try {
                    dataQueue.enqueue(bytes);
                } catch (Exception e) {
                    Log.e("[FundoBluetoothManager]", "AToDQueue 失败", e);
                }
            } else {
                Log.d("[FundoBluetoothManager]", "AToDQueue is null");
            }
        } else {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
        }
    }

}
