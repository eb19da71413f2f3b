/*
 * Tracks classic Bluetooth connections to devices and tells listeners how they change. connect
 * makes a device the pending one and posts handler messages, bonding it first when needed, and a
 * ConnectionThread later reports its outcome through onConnectionResult. That method clears the
 * pending device, may move lastDevice and passes the state on to listeners. Three synchronized
 * collections are shared with the connection and receive threads: connectedDevices, sockets keyed
 * by device address, and SppReceiveThread tasks keyed by the same address. disconnect removes a
 * device from all three.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.jl.classic.impl.BluetoothBrEdr;

import app.util2.CommonUtils;
import app.device.Helpers;
import app.bluetooth2.SppReceiveThread;
import app.bluetooth2.UuidEventDispatcher;

import bluetooth.BluetoothConfig;
import bluetooth.DeviceEventDispatcher;
import bluetooth.GattEventForwarder;
import bluetooth.ManagerMessageHandler;
import bluetooth.ProfileEventDispatcher;

import spp.Callback2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.BluetoothUtils;

public final class ConnectionManager {
    public final Map tasks;
    public final UuidEventDispatcher listeners;
    public final BluetoothConfig uuidProvider;
    /**
     * Runs the SppReceiveThread readers that ConnectionThread submits, one for each connected
     * device, on at most 8 threads at once.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    public final Callback2 callbackHandler;
    /**
     * Handler on the main looper: message codes 41013, 41014 and 41015, posted by connect and
     * onBondResult, are handled here by ManagerMessageHandler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new ManagerMessageHandler(this, 2));
    public final Map sockets;
    public final List connectedDevices;
    /**
     * Device whose connection is in progress; written by connect and cleared by
     * onConnectionResult, which runs on the connection thread, hence volatile.
     */
    public volatile BluetoothDevice pendingDevice;
    /**
     * Non-null while an attempt runs; ConnectionThread sets it back to null when it finishes, and
     * canConnect refuses while it is set.
     */
    public ConnectionThread connectThread;
    /**
     * Current device as reported to listeners; changed only through setLastDevice so that
     * listeners hear of each change.
     */
    public volatile BluetoothDevice lastDevice;
    public TypedReceiver receiver;

    public ConnectionManager(Context ctx, BluetoothBrEdr client, BluetoothConfig uuidHelper, GattEventForwarder connectedListener) {

        DeviceEventDispatcher callbackBinder = new DeviceEventDispatcher(this, 1);
        ProfileEventDispatcher scanCallback = new ProfileEventDispatcher(this, 1);
        // Synchronized because ConnectionThread and disconnect change these collections from
        // different threads.
        this.connectedDevices = CommonUtils.newSynchronizedList();
        this.sockets = Collections.synchronizedMap(new HashMap());
        this.tasks = Collections.synchronizedMap(new HashMap());
        this.callbackHandler = new Callback2(this, 2);

        ScanHelper scanHelper = client.getScanHelper();

        client.addCallback(scanCallback);
        scanHelper.dispatcher.callbacks.add(callbackBinder);

        this.listeners = new UuidEventDispatcher();

        // A null config falls back to the default one; its uuid is the RFCOMM service used for
        // every socket.
        this.uuidProvider = uuidHelper == null ? BluetoothConfig.getDefault() : uuidHelper;

        this.listeners.tasks.add(connectedListener);

        // Guards against registering the same receiver twice.
        if (this.receiver == null) {
            this.receiver = new TypedReceiver(this);


            IntentFilter intentFilter = Helpers.buildIntentFilter("android.bluetooth.device.action.UUID");


            // From API 33 registerReceiver needs an export flag; 2 is Context.RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.registerReceiver(this.receiver, intentFilter, 2);


            } else {
                ctx.registerReceiver(this.receiver, intentFilter);
            }
        }
    }

    /**
     * Only bond events for the pending device count. Any state other than 1 cancels a queued 41014
     * and posts one again 1000 ms later, so only one is ever queued. State 1 cancels 41015
     * instead.
     */
    public static void onBondResult(ConnectionManager manager, BluetoothDevice bd, int state) {
        if (BluetoothUtils.isSameDevice(bd, manager.pendingDevice)) {
            if (state != 1) {
                manager.handler.removeMessages(41014);
                manager.handler.sendEmptyMessageDelayed(41014, 1000);
            } else {
                manager.handler.removeMessages(41015);
            }
        }
    }

    /**
     * Any state other than 1 ends the attempt: the pending device is cleared if it matches, and
     * the 41013 retry is cancelled. For state 0, if the device was lastDevice, lastDevice moves to
     * the most recently added connected device. For example, with connected [A, B], lastDevice A
     * and result (A, 0), lastDevice becomes B. If no device is connected, lastDevice is cleared.
     * Listeners hear every state.
     */
    public final void onConnectionResult(BluetoothDevice bluetoothDevice, int state) {
        UUID uuid = this.uuidProvider.uuid;

        BluetoothUtils.describe(bluetoothDevice);
        if (state != 1) {
            boolean e = BluetoothUtils.isSameDevice(this.pendingDevice, bluetoothDevice);
            // Stays null unless replaced below, so the empty-list branch clears lastDevice.
            BluetoothDevice bluetoothDevice2 = null;
            if (e) {
                this.pendingDevice = bluetoothDevice2;
                this.handler.removeMessages(41013);
            }

            if (state == 0) {

                if (!this.connectedDevices.isEmpty()) {

                    if (BluetoothUtils.isSameDevice(bluetoothDevice, this.lastDevice)) {
                        bluetoothDevice2 = (BluetoothDevice) this.connectedDevices.get(this.connectedDevices.size() - 1);
                        this.setLastDevice(bluetoothDevice2);


                    }

                } else {


                    // setLastDevice with null notifies no listener, so clearing is silent.
                    this.setLastDevice(bluetoothDevice2);

                }
            }
        }

        this.listeners.onUuidMode(bluetoothDevice, uuid, state);
    }

    /**
     * A null device returns false, and a device that is not connected returns true without doing
     * anything. Otherwise its socket is closed, its reader is told to stop and it leaves the list.
     * onConnectionResult is not called from here.
     */
    public final boolean disconnect(BluetoothDevice bluetoothDevice) {
        BluetoothUtils.describe(bluetoothDevice);
        if (bluetoothDevice == null) {
            return false;
        }

        if (!this.connectedDevices.contains(bluetoothDevice)) {
            return true;
        }

        // Removing by address makes isConnected false for this device from now on.
        BluetoothSocket bs = (BluetoothSocket) this.sockets.remove(bluetoothDevice.getAddress());
        if (bs != null) {
            try {
                bs.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        SppReceiveThread srt = (SppReceiveThread) this.tasks.remove(bluetoothDevice.getAddress());
        if (srt != null) {
            // The reader stops by checking this flag; it is not interrupted, so it may finish a
            // read that is already running.
            srt.running = false;


        }
        this.connectedDevices.remove(bluetoothDevice);
        return true;
    }

    /** Whether a connection to device can start now: a bonded device and no attempt running. */
    public final boolean canConnect(BluetoothDevice bluetoothDevice) {
        return bluetoothDevice != null && this.connectThread == null
                && bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /**
     * Starts connecting the device, which becomes the pending device: a bonded one is connected
     * at once (message 41014 starts the connection thread); another is bonded first, and 41013
     * tries again 30 s later. way (0 from every caller) is only logged.
     */
    public final boolean connect(BluetoothDevice bluetoothDevice, int way) {
        if (bluetoothDevice == null) {
            return false;
        }
        BluetoothUtils.describe(bluetoothDevice);
        this.pendingDevice = bluetoothDevice;
        this.handler.removeMessages(41013);
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            this.handler.sendEmptyMessage(41014);
            return true;
        }
        this.handler.sendEmptyMessageDelayed(41013, 30000L);
        return bluetoothDevice.createBond();
    }

    /**
     * Goes only by the socket stored under the device address and that socket's own state, not by
     * connectedDevices.
     */
    public final boolean isConnected(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return false;
        }
        BluetoothSocket bluetoothSocket = (BluetoothSocket) this.sockets.get(bluetoothDevice.getAddress());
        return bluetoothSocket != null ? bluetoothSocket.isConnected() : false;
    }

    /**
     * Does nothing if the device is the same one (per isSameDevice), and notifies listeners only
     * when the new device is not null.
     */
    public final void setLastDevice(BluetoothDevice bluetoothDevice) {
        if (!BluetoothUtils.isSameDevice(this.lastDevice, bluetoothDevice)) {
            this.lastDevice = bluetoothDevice;


            if (bluetoothDevice != null) {
                this.listeners.onDeviceUpdate(bluetoothDevice);
            }
        }
    }
}
