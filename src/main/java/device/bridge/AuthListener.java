/*
 * Applies RcspAuth results to a WatchDeviceManager. On failure it clears the authenticated flag
 * and reports -2 to a pending callback. On success it sets the flag, reports the device with
 * status 1, registers the watch callback and reports 0.
 */
package device.bridge;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_rcsp.impl.RcspAuth;

import connect.DataCallback;

import device.DeviceCommandQueue;

public final class AuthListener implements RcspAuth.OnRcspAuthListener {

    public final WatchDeviceManager owner;

    public AuthListener(WatchDeviceManager deviceManager) {
        owner = deviceManager;
    }

    @Override
    public final void onAuthFailed(BluetoothDevice bluetoothDevice, int i, String str) {
        b5_2.P("lumen-----------认证失败 " + i);
        owner.authenticated = false;
        DataCallback authCallback = owner.authCallback;
        if (authCallback != null) {
            authCallback.onResult(-2, null);
            // Cleared after the call so each stored callback is answered at most once.
            owner.authCallback = null;
        }
    }

    @Override
    public final void onAuthSuccess(BluetoothDevice bluetoothDevice) {
        b5_2.P("lumen-----------认证成功");
        WatchDeviceManager manager = owner;
        manager.authenticated = true;
        manager.notifyBtDeviceConnection(bluetoothDevice, 1);
        manager.registerOnWatchCallback(manager.watchCallback);
        // The success result is delivered only when DeviceCommandQueue.authRequired is set.
        // Otherwise the pending callback stays stored.
        if (manager.authCallback != null && DeviceCommandQueue.getInstance().authRequired) {
            manager.authCallback.onResult(0, null);
            manager.authCallback = null;
        }
    }

    @Override
    public final void onInitResult(boolean z) {
        b5_2.P("lumen-----------onInitResult " + z);
    }
}
