/*
 * Builds the Completable that prepares a device for use, based on its permission and bond state.
 * get chooses one of four results. Without the connect permission, it logs the address and returns
 * f_2.b. When getBondState is 12, it returns f_2.b, or, if waitForBond is set, a five-second
 * observation of the device mapped through DeviceSyncMapper. Any other state returns
 * helper.bondDevice, which starts bonding.
 */
package app.bond;

import android.bluetooth.BluetoothDevice;
import android.os.Build;

import androidx.core.content.ContextCompat;

import functions.ValueProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.completable.f_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import logging.DfuLogger;
import logging.LoggerHolder;

import app.device.task.DeviceSyncMapper;

public final class BondWaitSupplier implements ValueProvider {

    public final BluetoothDevice device;
    public final BondProfileHelper helper;
    public final boolean waitForBond;

    public BondWaitSupplier(BondProfileHelper bondProfileHelper, BluetoothDevice bluetoothDevice, boolean waitForBond) {
        this.helper = bondProfileHelper;
        this.device = bluetoothDevice;
        this.waitForBond = waitForBond;
    }

    @Override
    public final Object get() {
        BondProfileHelper bondProfileHelper = helper;
        Intrinsics.checkNotNullParameter(bondProfileHelper, "this$0");
        BluetoothDevice bluetoothDevice = device;
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$device");
        // Below Android 12 (S) this runtime permission does not exist, so the SDK check alone
        // passes. From S on, checkSelfPermission must return 0.
        final boolean checkBluetoothPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(bondProfileHelper.context, "android.permission.BLUETOOTH_CONNECT") == 0;
        Completable empty = f_2.b;
        if (!checkBluetoothPermission) {
            LoggerHolder.instance.tag(bondProfileHelper.logTag);
            DfuLogger.log(bluetoothDevice.getAddress());
            return empty;
        } else if (bluetoothDevice.getBondState() == 12) {
            if (waitForBond) {
                final BondProfileHelper bondProfileHelper2 = helper;
                final BluetoothDevice bluetoothDevice2 = device;
                // take ends the stream after at most five seconds. last(0) then yields the final
                // item, or 0 if nothing was emitted. That value goes to DeviceSyncMapper (kind
                // 10), and its Completable becomes the result.
                Completable waitConnection = Observable.create(
                                new androidx.health.platform.client.impl.a_2(
                                        bluetoothDevice,
                                        bondProfileHelper
                                )
                        )
                        .take(5L, TimeUnit.SECONDS)
                        .last(0)
                        .flatMapCompletable(
                                new DeviceSyncMapper(
                                        10,
                                        bondProfileHelper2,
                                        bluetoothDevice2
                                )
                        );
                // Throws if the chain evaluated to null.
                Intrinsics.checkNotNullExpressionValue(waitConnection, "private fun waitBondConn\u2026        }\n        }\n    }");
                return waitConnection;
            }
            return empty;
        } else {
            return bondProfileHelper.bondDevice(bluetoothDevice);
        }
    }
}
