/*
 * Drives a classic Bluetooth link through a BluetoothManager that one shared connector holds.
 * connect is the only place that manager is created and its ClassicConnectCallback registered, so
 * disconnect does profile work only after some connect has run. unbind calls disconnect first and
 * then acts on the device address.
 */
package com.dradanor.orunningplus.manager;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.LazyKt;
import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.dradanor.orunningplus.function.main.ManagerFactory;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import tools.TextUtils2;

public final class BluetoothConnector {

    /**
     * SYNCHRONIZED mode makes concurrent first calls to getInstance still build a single
     * connector, through ManagerFactory.connectorInitializer.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, ManagerFactory.connectorInitializer
    );
    public BluetoothManager bluetoothManager;

    /** The shared connector, created on first use. */
    public static BluetoothConnector getInstance() {
        return (BluetoothConnector) lazyHolder.getValue();
    }

    public final void connect(Context context, BluetoothDevice device) {
        // The manager and its callback are created on the first connect, using that call's
        // context; later calls keep this first manager.
        if (this.bluetoothManager == null) {
            this.bluetoothManager =
                    new BluetoothManager(context, BluetoothOption.createDefaultOption());
            BluetoothManager bluetoothManager =
                    this.bluetoothManager;
            if (bluetoothManager != null) {
                bluetoothManager.registerBluetoothCallback(new ClassicConnectCallback());
            }
        }
        // On Android 12 and later, if BLUETOOTH_CONNECT is not granted, connect returns silently,
        // with no log and no attempt, although the manager may already have been created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        BluetoothManager bluetoothManager2 = this.bluetoothManager;
        Intrinsics.checkNotNull(bluetoothManager2);
        int isConnectedByProfile = bluetoothManager2.isConnectedByProfile(device);
        // Profile status 1 only logs that a connection is under way, and 2 only logs that it is
        // already connected; every other value starts a new connection over the classic profiles.
        if (isConnectedByProfile != 1) {
            if (isConnectedByProfile != 2) {
                BluetoothManager bluetoothManager3 = this.bluetoothManager;
                Intrinsics.checkNotNull(bluetoothManager3);
                bluetoothManager3.startConnectByBreProfiles(device);
                return;
            }
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("经典蓝牙已连接");
            return;
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("经典蓝牙正在连接");
    }

    public final void disconnect(BluetoothDevice device) {
        // A failure in this step is printed and swallowed, so the profile disconnect below still
        // runs.
        try {
            TextUtils2.invokeForDevice(device.getClass(), device);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BluetoothManager bluetoothManager = this.bluetoothManager;
        // Without an earlier connect there is no manager, so only the step above is attempted.
        if (bluetoothManager == null) {
            return;
        }
        bluetoothManager.disconnectByProfiles(device);
    }

    /**
     * Drops the watch's classic link for good: disconnects it and removes its bond (failures are
     * only logged).
     */
    public final void unbind(BluetoothDevice device) {
        disconnect(device);
        kotlin.jvm.internal.j_2.p(device.getAddress());
    }
}
