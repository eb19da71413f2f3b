package android.support.v4.media;

import android.bluetooth.BluetoothDevice;

import app.ble.gatt.DelayedTask;
import app.ble.gatt.GattController;

/**
 * A merged Runnable (R8 put several lambdas in one class; kind picks the body):
 * kind 2 - app.ble.gatt.DelayedTask, a second after the scan found the device: the scan's
 *          GattController connects to it with its link parameters;
 * kind 12 - app.core.DelayedTask's post: when the delay ends and the run is still scheduled
 *          (scheduledTime not reset by cancel), the task runs.
 * kind 21 - app.core.DispatchTask's follow-up once the measurement session applied a consent
 *          state: the session is told (SessionComponent.onStateApplied).
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public i_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                GattController controller = (GattController) ((DelayedTask) target).target;
                BluetoothDevice device = (BluetoothDevice) arg;
                if (controller.deviceParams != null && device != null
                        && device.getAddress().equalsIgnoreCase(controller.deviceParams.address)) {
                    controller.connect(controller.deviceParams);
                }
                return;
            }
            case 12: {
                app.core.DelayedTask task = (app.core.DelayedTask) target;
                if (task.scheduledTime != 0L) {
                    task.scheduledTime = 0L;
                    task.onRun();
                }
                return;
            }
            case 21:
                ((app.core.SessionComponent) target).onStateApplied();
                return;
            default:
                throw new UnsupportedOperationException("i_2 kind " + kind);
        }
    }
}
