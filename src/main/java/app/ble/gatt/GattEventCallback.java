package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import session.ConnectionSession;
import session.SessionHolder;
import app.support.AppUtils;

import java.util.Map;
import java.util.Set;

/**
 * Receives GATT events and forwards them to the controller and its session registry.
 */
public final class GattEventCallback extends BluetoothGattCallback {

    /**
     * controller: Used to control processing
     */
    public final GattController controller;

    /**
     * Current connection status of Gatt
     */
    public int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * Constructs the GATT state callback handler.
     *
     * @param controller controller that processes resulting operations
     */
    public GattEventCallback(GattController controller) {
        super();
        this.controller = controller;
    }

    /**
     * Called when a remote device sends a notification (data change).
     * The new value is passed to the reader of every registered session.
     *
     * @param gatt                 Gatt
     * @param characteristic BluetoothGattCharacteristic
     */
    @Override
    public synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        characteristic.getUuid().toString();
        // Every registered session's reader receives the same value array; with no sessions
        // registered, the notification goes nowhere.
        for (Map.Entry e : controller.registry.sessions.entrySet()) {
            ConnectionSession session = ((SessionHolder) e.getValue()).session;
            session.reader.onValue(characteristic.getValue());
        }
    }

    /**
     * Callback indicating the result of a characteristic read.
     * <p>
     * Invokes the next operation via a posted task rather than manipulating the queue directly.
     *
     * @param gatt                 Gatt
     * @param characteristic       characteristic
     * @param status               Gatt_Success or other error code
     */
    @Override
    public synchronized void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        characteristic.getUuid().toString();
        // On failure, no next operation is posted. If cancelCurrent returns false, the GATT is
        // closed, and the status is reported only when an operation is still current.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (!GattController.cancelCurrent(controller)) {
                controller.closeGatt();
                GattOperation op = controller.currentOp;
                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }
            }
            return;
        }
        // On success, the next step is posted to the main handler rather than run inside this
        // synchronized callback.
        GattCallbackTask cb = new GattCallbackTask(this, 2);
        controller.mainHandler.post(cb);
    }

    @Override
    public synchronized void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        characteristic.getUuid().toString();

        // Failure is handled the same way as a failed read; on success, kind 3 is posted instead
        // of 2.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (!GattController.cancelCurrent(controller)) {
                controller.closeGatt();
                GattOperation op = controller.currentOp;

                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }

            }

            return;
        }
        GattCallbackTask cb = new GattCallbackTask(this, 3);
        controller.mainHandler.post(cb);
    }

    /**
     * Called when a remote device changes connection status
     * (ready to connect, to disconnect, error due to disconnection)
     *
     * @param gatt                 Gatt
     * @param status               status
     * @param newState             newState
     */
    @Override
    public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        // Repeated reports of the state already stored are ignored, so each transition is acted on
        // only once.
        if (connectionState == newState) {
            return;
        }

        // Saves new state
        connectionState = newState;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (!GattController.cancelCurrent(controller)) {
                GattOperation op = controller.currentOp;

                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }

                controller.closeGatt();

                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    controller.registry.notifyConnected();
                }

            }

        }
        else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The GATT is closed before the registry is told about the disconnect.
            controller.closeGatt();
            controller.registry.notifyConnected();
        }
        else if (newState == BluetoothProfile.STATE_CONNECTED) {
            controller.registry.resetSessions();
        }

    }

    /**
     * Completes GATT descriptor write operations, typically enabling or disabling notifications.
     * <p>
     * On success (or status 13) the registry is told and the next operation is posted;
     * otherwise the current operation is cancelled or the failure is reported.
     *
     * @param gatt                 GATT client receiving the update
     * @param descriptor           descriptor that was written
     * @param status               result of the descriptor write operation
     */
    @Override
    public synchronized void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        descriptor.getUuid().toString();

        // Status 13 is treated like GATT_SUCCESS here.
        if (status == BluetoothGatt.GATT_SUCCESS || status == 13) {
            // Requires a current operation whose payload is a NotifyRequest; a null currentOp or
            // any other payload type throws here.
            NotifyRequest nreq = (NotifyRequest) controller.currentOp.payload;
            BluetoothGattCharacteristic characteristic = nreq.characteristic;
            boolean enable = nreq.enable;

            // The registry is told before the next operation is posted.
            controller.registry.notifyReadDone();

            GattCallbackTask cb = new GattCallbackTask(this, 4);
            controller.mainHandler.post(cb);
        } else {
            if (!GattController.cancelCurrent(controller)) {
                controller.closeGatt();
                GattOperation op = controller.currentOp;

                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }

            }

        }

    }

    /**
     * Handles completion of a GATT MTU negotiation request.
     * <p>
     * On success the registry receives the new MTU and the next operation is posted.
     *
     * @param gatt the originating GATT client
     * @param mtu  the MTU size applied by the negotiation
     * @param status status returned by the stack
     */
    @Override
    public synchronized void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        // On failure, neither onServicesFound nor the next operation is reached.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (!GattController.cancelCurrent(controller)) {
                controller.closeGatt();
                GattOperation op = controller.currentOp;

                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }

            }

            return;
        }
        // The negotiated MTU is passed on before kind 1 is posted.
        controller.registry.onServicesFound(mtu);

        GattCallbackTask cb = new GattCallbackTask(this, 1);
        controller.mainHandler.post(cb);
    }

    /**
     * Handles service discovery results emitted by the Gatt stack.
     * <p>
     * On success every registered session is released and the next operation is posted.
     *
     * @param gatt the Gatt client performing discovery
     * @param status result of the service discovery command
     */
    @Override
    public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        gatt.getDevice().getName();
        gatt.getDevice().getAddress();
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (!GattController.cancelCurrent(controller)) {
                controller.closeGatt();
                GattOperation op = controller.currentOp;

                if (op != null) {
                    AppUtils.commandName(op.type);
                    controller.registry.notifyStatus(status);
                }

            }

            return;
        }
        ConnectionRegistry registry = controller.registry;
        // Sessions are released while holding the registry's monitor, so the walk does not overlap
        // other code that locks the registry.
        synchronized (registry) {
            for (Map.Entry e : registry.sessions.entrySet()) {
                ((SessionHolder) e.getValue()).release();
            }
        }

        GattCallbackTask cb = new GattCallbackTask(this, 0);
        controller.mainHandler.post(cb);
    }

}
