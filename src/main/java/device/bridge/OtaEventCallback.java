/*
 * Handles OTA Bluetooth connection events. When onConnection reports status 1, it marks the
 * ColorTable host initialized and removes message 0 from the host's handler.
 */
package device.bridge;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;

public final class OtaEventCallback extends BtEventCallback {

    // OTA 宿主对象
    public final ColorTable otaHost;

    public OtaEventCallback(ColorTable otaHost) {
        this.otaHost = otaHost;
    }

    @Override
    public final void onConnection(BluetoothDevice bluetoothDevice, int i) {
        b5_2.P("lumen---------jl--ota初始化状态==" + i);
        if (i == 1) {
            ColorTable host = otaHost;
            host.initialized = true;
            host.handler.removeMessages(0);
            b5_2.P("lumen---------jl--ota初始化成功");
            // Both outcomes of isOTA end the method here. The branch only adds one more b5_2.P
            // call when isOTA is false.
            if (!host.isOTA()) {
                b5_2.P("lumen--------in-firmwarePath==null");
                // Nothing further to do when no OTA is pending.
                return;
            }
        }
    }

}
