package core;

import android.os.Handler;
import android.os.Looper;

import ble.watch.ServiceTask;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

/**
 * A job of the keepfit BluetoothLeService; kind 2 restarts its command queue (ServiceTask kind 5)
 * on the main looper.
 */
public final class ServiceAction implements Runnable {
    public final Object target;
    public final int kind;

    public ServiceAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && target instanceof BluetoothLeService) {
            new Handler(Looper.getMainLooper()).post(new ServiceTask((BluetoothLeService) target, 5));
        }
    }
}
