/*
 * Runs one Bluetooth LE connection attempt to a given address on one of two connection stacks,
 * chosen by kind: 0 uses the legacy manager's LegacyBleBluetooth, and any other value uses the
 * FundoBluetoothManager singleton's BleBluetooth. Both branches follow the same order. They check
 * the address, create the adapter if needed and skip if already connected. Then they cancel any
 * pending timeout, close the old GATT, check the adapter state and address format, resolve the
 * device, check the connect permission and look up whether the device is already bonded. The
 * bonded state and the isPair flag then decide between opening a GATT connection and calling
 * createBond.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.manridy.sdk_mrd2019.install.MrdPushCore;
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;
import com.dradanor.orunningplus.function.agps.DelayedRestart;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import app.device.TaskRunner;
import ble.BleBluetooth;
import com.obvelio.fundo.DeviceManager;
import kotlin.jvm.internal.Intrinsics;
import legacy.LegacyBleBluetooth;
import legacy.LegacyBleManager;
import logging.DebugLog;
import kotlin.Lazy;

import java.util.Iterator;

/**
 * Holds the target address, whether pairing is requested and which stack to use; all three are
 * final, so a task replays the same attempt each time run is called.
 */
public final class ConnectTask implements Runnable {
    /**
     * 0 selects the legacy stack; every other value falls to the default branch.
     */
    public final int kind;
    public final String address;
    /**
     * When true and the device is not bonded, the attempt requests a bond instead of connecting,
     * except for dual-mode devices in the default branch, which connect paused.
     */
    public final boolean isPair;

    public ConnectTask(String address, boolean isPair, int kind){
        this.kind = kind;
        this.address = address;
        this.isPair = isPair;
    }

    @Override
    public final void run() {
        String tag;
        int kind = this.kind;
        boolean pair = this.isPair;
        String address = this.address;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(address, "$address");
                Lazy lazyInstance = OplayerBluetoothManager.lazyInstance;
                LegacyBleManager companion = MainEventHandler.getLegacyBleManager();
                tag = "[FundoBluetoothManager]";
                Boolean matled = Boolean.valueOf(pair);
                // Reached only with a non-null address, so this rejects the empty string; the same
                // check is repeated after closeGatt below.
                if (TextUtils.isEmpty(address)) {
                    Log.d(tag, "address is null!");
                } else {
                    LegacyBleBluetooth bLEBluetooth = companion.bluetooth;
                    if (bLEBluetooth == null) {
                        Log.d(tag, "BLEBluetooth is null");
                    } else {
                        // The adapter is created on first use; if initialize still leaves it null,
                        // the adapter null check further down logs and stops.
                        if (bLEBluetooth.bluetoothAdapter == null) {
                            bLEBluetooth.initialize();
                        }
                        DebugLog.info("connect " + address + "  " + matled);
                        int mConnectionState = bLEBluetooth.connectionState;
                        // States 1 and 2 both stop the attempt here; state 1 is what this method
                        // sets right after starting connectGatt, so a second call during a pending
                        // attempt is ignored instead of restarting it.
                        if (mConnectionState == 1 || mConnectionState == 2) {
                            DebugLog.info("connect: 设备已连接 ");
                        } else {
                            // Any pending timeout from an earlier attempt is cancelled and the old
                            // GATT closed before a new one is opened, so a stale timeout cannot
                            // fire against the new connection.
                            Handler handler = bLEBluetooth.handler;
                            DelayedRestart connectTimeoutTask = bLEBluetooth.connectTimeoutTask;
                            if (connectTimeoutTask != null) {
                                handler.removeCallbacks(connectTimeoutTask);
                                bLEBluetooth.connectTimeoutTask = null;
                            }
                            bLEBluetooth.closeGatt();
                            BluetoothAdapter mBluetoothAdapter = bLEBluetooth.bluetoothAdapter;
                            if (mBluetoothAdapter == null) {
                                DebugLog.info("mBluetoothAdapter ==null ");
                            } else if (!mBluetoothAdapter.isEnabled()) {
                                DebugLog.info("BluetoothAdapter is not enable.");
                            } else if (TextUtils.isEmpty(address)) {
                                DebugLog.info("Unspecified address.");
                            } else if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                                DebugLog.info("invalid BT address");
                            } else {
                                BluetoothDevice mBluetoothDevice = bLEBluetooth.bluetoothAdapter.getRemoteDevice(address);
                                if (mBluetoothDevice == null) {
                                    DebugLog.info("Device not found.  Unable to connect.");
                                } else {
                                    // The pairing flag is copied to the clean receiver when one is
                                    // attached; without a receiver the attempt goes on unchanged.
                                    BluetoothCleanReceiver cleanReceiver = bLEBluetooth.cleanReceiver;
                                    if (cleanReceiver != null) {
                                        cleanReceiver.isPair = matled;
                                    }
                                    // Stored before the permission check, so a missing permission
                                    // still leaves this device recorded on the wrapper.
                                    bLEBluetooth.bluetoothDevice = mBluetoothDevice;
                                    DebugLog.info("Trying to create a new connection. isPair " + matled);
                                    Context context = bLEBluetooth.context;
                                    PackageManager pm = context.getPackageManager();
                                    // API 31 (S) and later need BLUETOOTH_CONNECT at runtime, and
                                    // older versions check BLUETOOTH; any result other than 0
                                    // (PERMISSION_GRANTED) ends the attempt.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        if (pm.checkPermission("android.permission.BLUETOOTH_CONNECT", context.getPackageName()) != 0) {
                                            DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                                            return;
                                        }
                                    } else if (pm.checkPermission("android.permission.BLUETOOTH", context.getPackageName()) != 0) {
                                        DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                                        return;
                                    }
                                    // Scans the bonded devices by exact, case-sensitive address
                                    // string; checkBluetoothAddress above accepts only upper-case
                                    // hex, so a bonded entry matches only in that form.
                                    boolean isPairSuccess = false;
                                    if (bLEBluetooth.bluetoothAdapter.getBondedDevices() != null) {
                                        Iterator<BluetoothDevice> it = bLEBluetooth.bluetoothAdapter.getBondedDevices().iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            } else if (it.next().getAddress().equals(address)) {
                                                isPairSuccess = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Pairing not requested: connect at once. Already bonded:
                                    // connect after a delay. Pairing requested on an unbonded
                                    // device: createBond only, with no GATT, no state change and
                                    // no timeout. For example, isPair=true with an unbonded
                                    // address goes to createBond.
                                    if (!matled.booleanValue() || isPairSuccess) {
                                        DebugLog.info("正常连接 isPairSuccess = " + isPairSuccess);
                                        // The no-argument Handler binds to the calling thread's
                                        // Looper, so run must be called on a thread that has one
                                        // or this path throws.
                                        if (isPairSuccess) {
                                            // For a bonded device the connect is delayed by 1000
                                            // ms; the push core gets the GATT it opens.
                                            new Handler().postDelayed(() -> {
                                                // Transport 2 is BluetoothDevice.TRANSPORT_LE, and
                                                // autoConnect false makes one direct attempt;
                                                // bluetoothGatt is assigned only when the delay
                                                // ends, so readers in those 1000 ms see whatever
                                                // closeGatt left.
                                                bLEBluetooth.bluetoothGatt = mBluetoothDevice.connectGatt(context, false, bLEBluetooth.gattCallback, 2);
                                                MrdPushCore.getInstance().init(bLEBluetooth.bluetoothGatt);
                                            }, 1000);
                                        } else {
                                            // Unbonded device without pairing: the GATT opens
                                            // immediately with the same transport and callback.
                                            bLEBluetooth.bluetoothGatt = mBluetoothDevice.connectGatt(context, false, bLEBluetooth.gattCallback, 2);
                                            MrdPushCore.getInstance().init(bLEBluetooth.bluetoothGatt);
                                        }
                                        // State 1 is set right away, even while the bonded path is
                                        // still waiting out its delay, which is what makes a
                                        // repeated call stop at the state check above.
                                        bLEBluetooth.updateConnectionState(1);
                                        // Posted 15000 ms ahead from here, so on the bonded path
                                        // connectGatt runs at about 1 s and the device has roughly
                                        // 14 s before the timeout fires.
                                        if (bLEBluetooth.connectTimeoutTask == null) {
                                            bLEBluetooth.connectTimeoutTask = new DelayedRestart(bLEBluetooth, 4);
                                        }
                                        handler.postDelayed(bLEBluetooth.connectTimeoutTask, 15000);
                                    } else {
                                        DebugLog.info("开始配对");
                                        // Only the bond request starts here; no connection is
                                        // attempted in this call.
                                        mBluetoothDevice.createBond();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                Lazy lazyConfig = FundoBluetoothManager.lazyConfigC;
                Intrinsics.checkNotNullParameter(address, "$address");
                // Same checks in the same order as kind 0, but against the singleton's
                // BleBluetooth, which opens the GATT through its own connect method.
                app.bluetooth3.FundoBluetoothManager companion2 = app.bluetooth3.FundoBluetoothManager.getInstance();
                tag = "[FundoBluetoothManager]";
                Boolean matled2 = Boolean.valueOf(pair);
                if (TextUtils.isEmpty(address)) {
                    Log.d(tag, "address is null!");
                } else {
                    BleBluetooth mBLEBluetooth = companion2.bleBluetooth;
                    if (mBLEBluetooth == null) {
                        Log.d(tag, "BLEBluetooth is null");
                    } else {
                        // These flags change before any validation, so they stay changed even when
                        // the attempt later stops on an adapter, address or permission check; busy
                        // mirrors isPair, and paused is cleared here and set again only on the
                        // dual-mode path.
                        mBLEBluetooth.busy = matled2.booleanValue();
                        mBLEBluetooth.connectable = true;
                        mBLEBluetooth.paused = false;
                        if (mBLEBluetooth.bluetoothAdapter == null) {
                            mBLEBluetooth.initialize();
                        }
                        DebugLog.info("connect " + address + "  " + matled2);
                        int mConnectionState2 = mBLEBluetooth.connectionState;
                        // Unlike kind 0, only state 2 counts as connected; any other state,
                        // including 1, starts over by cancelling the timeout and closing the GATT.
                        if (mConnectionState2 == 2) {
                            DebugLog.info("connect: 设备已连接 ");
                        } else {
                            TaskRunner connectTimeoutTask2 = mBLEBluetooth.connectTimeoutTask;
                            if (connectTimeoutTask2 != null) {
                                mBLEBluetooth.mainHandler.removeCallbacks(connectTimeoutTask2);
                                mBLEBluetooth.connectTimeoutTask = null;
                            }
                            mBLEBluetooth.closeGatt();
                            BluetoothAdapter mBluetoothAdapter2 = mBLEBluetooth.bluetoothAdapter;
                            if (mBluetoothAdapter2 == null) {
                                DebugLog.info("mBluetoothAdapter ==null ");
                            } else if (!mBluetoothAdapter2.isEnabled()) {
                                DebugLog.info("BluetoothAdapter is not enable.");
                            } else if (TextUtils.isEmpty(address)) {
                                DebugLog.info("Unspecified address.");
                            } else if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                                DebugLog.info("invalid BT address");
                            } else {
                                BluetoothDevice mBluetoothDevice2 = mBLEBluetooth.bluetoothAdapter.getRemoteDevice(address);
                                if (mBluetoothDevice2 == null) {
                                    DebugLog.info("Device not found.  Unable to connect.");
                                } else {
                                    com.dradanor.oplayerlibrary.bluetooth.BluetoothCleanReceiver cleanReceiver2 = mBLEBluetooth.cleanReceiver;
                                    if (cleanReceiver2 != null) {
                                        cleanReceiver2.isPair = matled2;
                                    }
                                    mBLEBluetooth.bluetoothDevice = mBluetoothDevice2;
                                    DebugLog.info("Trying to create a new connection. isPair " + matled2);
                                    Context context2 = mBLEBluetooth.context;
                                    PackageManager pm2 = context2.getPackageManager();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        if (pm2.checkPermission("android.permission.BLUETOOTH_CONNECT", context2.getPackageName()) != 0) {
                                            DebugLog.error("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                                            return;
                                        }
                                    } else if (pm2.checkPermission("android.permission.BLUETOOTH", context2.getPackageName()) != 0) {
                                        DebugLog.error("缺少蓝牙权限BLUETOOTH！！！！！");
                                        return;
                                    }
                                    boolean isPairSuccess2 = false;
                                    // Here the bonded lookup is guarded: any exception, such as a
                                    // SecurityException from getBondedDevices, is logged and ends
                                    // the attempt.
                                    try {
                                        if (mBLEBluetooth.bluetoothAdapter.getBondedDevices() != null) {
                                            Iterator<BluetoothDevice> it2 = mBLEBluetooth.bluetoothAdapter.getBondedDevices().iterator();
                                            while (true) {
                                                if (!it2.hasNext()) {
                                                    break;
                                                } else if (it2.next().getAddress().equals(address)) {
                                                    isPairSuccess2 = true;
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        DebugLog.error(String.valueOf(e));
                                        return;
                                    }
                                    // getType returns BluetoothDevice's DEVICE_TYPE constants; 3
                                    // is DEVICE_TYPE_DUAL.
                                    int type = mBluetoothDevice2.getType();
                                    DebugLog.info("设备的类型：" + type);
                                    // Pairing wanted on an unbonded dual-mode device: set paused
                                    // and connect as unbonded. Pairing not wanted, or already
                                    // bonded: connect with the bond state. Pairing wanted on an
                                    // unbonded non-dual device: createBond only. For example,
                                    // isPair=true, unbonded, type 2 takes the last path.
                                    if (matled2.booleanValue() && !isPairSuccess2 && type == 3) {
                                        DebugLog.info("双模芯片BLE配对");
                                        mBLEBluetooth.paused = true;
                                        mBLEBluetooth.connect(mBluetoothDevice2, false);
                                    } else if (!matled2.booleanValue() || isPairSuccess2) {
                                        mBLEBluetooth.connect(mBluetoothDevice2, isPairSuccess2);
                                    } else {
                                        DebugLog.info("单模芯片BLE开始配对");
                                        mBluetoothDevice2.createBond();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
