/*
 * Drives one Bluetooth LE GATT link on Android: connecting to a device by address, checking the
 * live link state, scanning, and running GATT actions one at a time. Writes, disconnects and other
 * actions are wrapped as GattOperation objects and enqueued. processNext takes the next one under
 * lock, and executeOperation arms a timeout Timer and then issues the platform call for the
 * operation's type. Once an operation starts, currentOp stays set and later enqueues only queue,
 * so the queue advances when processNext is called again or closeGatt clears it. Errors are logged
 * through the inherited target, cast to Logger, and returned as the codes below or as false.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import constants.GattConstants;
import app.device.Helpers;
import app.device.TaskRunner;
import config.DeviceLinkParams;
import config.HostConfig;
import logging.Logger;
import transport.BleTransport;
import util.ByteUtils;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class GattController extends BleTransport {

    private static final String TAG = "GattController";

    /**
     * Return codes of connect, disconnect, write and discoverServices; BLE_SUCCESS is the only one
     * meaning success.
     */
    private static final int BLE_SUCCESS = 0;
    private static final int BLE_INVALID_PARAM = 3001;
    private static final int BLE_NOT_CONNECTED = 3002;
    private static final int BLE_ALREADY_CONNECTED = 3003;
    private static final int BLE_SERVICE_DISCOVERY_FAILED = 3011;

    /**
     * Operation types stored in GattOperation; executeOperation maps them through
     * OperationSwitch.map before choosing a case.
     */
    private static final int DISCONNECT_REQUEST = 3;
    private static final int WRITE_REQUEST = 5;

    public final BluetoothManager bluetoothManager;
    public final Context context;
    public final ConnectionRegistry registry;
    public BluetoothAdapter adapter;

    public DeviceLinkParams deviceParams;

    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Holds GattOperation objects in arrival order, which is the order they run; processNext casts
     * each one back when it polls it.
     */
    public final ConcurrentLinkedQueue pendingOps;
    /**
     * Null means idle, which is the condition that lets enqueue start work at once.
     */
    public GattOperation currentOp;

    /**
     * At most one timeout is pending, because every place that replaces this Timer cancels the old
     * one first.
     */
    public Timer timeoutTimer;
    public Timer scanTimer;

    /**
     * Held by enqueue, processNext, cancelCurrent, closeGatt and the scan methods around their use
     * of the queue, currentOp, timers and scanning; write locks the controller itself instead.
     */
    public final Object lock;
    public boolean scanning;

    public final Handler mainHandler;
    /**
     * Passed to connectGatt, so the platform's GATT events reach this controller through it.
     */
    public final GattEventCallback gattCallback;
    public final DelayedTask scanCallback;

    /**
     * adapter stays null until connect or startScan sets it, and isReady relies on that to report
     * false before any connection attempt.
     */
    public GattController(Context context) {
        super(0);
        scanning = false;

        lock = new Object();
        mainHandler = new Handler(Looper.getMainLooper());

        // Every controller shares the one registry instance.
        registry = ConnectionRegistry.getInstance();
        pendingOps = new ConcurrentLinkedQueue<>();

        currentOp = null;
        timeoutTimer = null;
        scanTimer = null;

        writeCharacteristic = null;
        notifyCharacteristic = null;

        gattCallback = new GattEventCallback(this);
        scanCallback = new DelayedTask(this, 0);

        this.context = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /** ******** ENQUEUE METHOD ******** **/
    public final void enqueue(GattOperation op) {
        // The offer and the idle check share the lock with processNext, so either an operation is
        // already in flight and this one waits, or this call starts it now.
        synchronized (lock) {
            pendingOps.offer(op);
            if (currentOp == null) {
                processNext();
            }
        }
    }

    /** ******** OPERATION EXECUTE ******** **/
    public final void processNext() {
        // Cancels the previous operation's timeout before taking the next, so that timer cannot
        // fire once the new operation is running; executeOperation then arms a fresh one.
        synchronized (lock) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            currentOp = (GattOperation) pendingOps.poll();
            // On an empty queue currentOp stays null, so the next enqueue restarts processing.
            if (currentOp == null) return;
            executeOperation(currentOp);
        }
    }

    /**
     * Runs the current operation again from the start, including a new timeout, and returns its
     * result; with nothing in flight it only clears any timer and returns false.
     */
    public static boolean cancelCurrent(GattController gcontroller) {
        synchronized (gcontroller.lock) {
            if (gcontroller.currentOp != null) {
                return gcontroller.executeOperation(gcontroller.currentOp);
            }
            if (gcontroller.timeoutTimer != null) {
                gcontroller.timeoutTimer.cancel();
                gcontroller.timeoutTimer = null;
            }
            return false;
        }
    }

    /**
     * Called with lock held by processNext or cancelCurrent. A true result means the platform call
     * was issued, not that it finished. Any exception, including a payload cast to the wrong
     * request class, is logged and yields false.
     */
    public final boolean executeOperation(GattOperation op) {

        // The gatt captured in the operation is used only by the disconnect case; the MTU,
        // priority, notify, write and discovery paths use this.gatt.
        BluetoothGatt gatt = op.gatt;
        Logger logger = (Logger) target;

        try {
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }

            // The timer is armed before the platform call, so a call that returns false or throws
            // still leaves the timeout scheduled for op.timeoutMs, 3000 ms by default.
            this.timeoutTimer = new Timer();
            this.timeoutTimer.schedule(new GattTimeoutTask(this, 0), op.timeoutMs);

            Object payload = op.payload;
            // op.type indexes OperationSwitch.map; a type outside the array's range throws and
            // ends in the catch below.
            switch (OperationSwitch.map[op.type]) {
                case 1:
                    Objects.requireNonNull(payload);
                    // not handled here: always raises and is logged below
                    throw null;
                case 2:
                    // disconnect
                    gatt.disconnect();
                    break;
                case 3: {
                    // discover services
                    int result = discoverServices();
                    // Any non-success code, such as BLE_NOT_CONNECTED when gatt is null, becomes
                    // false.
                    if (result != BLE_SUCCESS) {
                        return false;
                    }
                    break;
                }
                case 4: {
                    MtuRequest mr = (MtuRequest) payload;
                    if (!isReady()) {
                        logger.log(TAG, "GATT is not connected");
                        return false;
                    }
                    // Only the request is sent here; the agreed MTU is reported later through
                    // gattCallback.
                    this.gatt.requestMtu(mr.mtu);
                    break;
                }
                case 5: {
                    ConnectionPriorityRequest pr = (ConnectionPriorityRequest) payload;
                    if (!isReady()) {
                        logger.log(TAG, "GATT is not connected");
                        return false;
                    }
                    this.gatt.requestConnectionPriority(pr.priority);
                    break;
                }
                case 6: {
                    NotifyRequest nr = (NotifyRequest) payload;
                    // The helper's boolean is returned directly, bypassing the shared return true.
                    return applyNotification(nr);
                }
                case 7: {
                    WriteRequest wr = (WriteRequest) payload;
                    return performWrite(wr);
                }
                case 8:
                    Helpers.checkNull(payload);
                    if (isReady()) {
                        // not handled here: always raises and is logged below
                        throw null;
                    }
                    logger.log(TAG, "GATT is not connected");
                    return false;
                case 9:
                    Helpers.checkNull(payload);
                    if (isReady()) {
                        // not handled here: always raises and is logged below
                        throw null;
                    }
                    logger.log(TAG, "GATT is not connected");
                    return false;
                default:
                    return false;
            }
            return true;

        } catch (Exception exc) {
            logger.log(TAG, exc.getMessage());
        }
        return false;
    }

    /** ******** CONNECTION METHOD ******** **/
    @Override
    public final int connect(HostConfig parameters) {
        Logger logger = (Logger) target;

        if (parameters == null) {
            logger.log(TAG, "linkParam is invalid");
            return BLE_INVALID_PARAM;
        }
        // A HostConfig that is not a DeviceLinkParams throws ClassCastException here, and nothing
        // in this method catches it.
        deviceParams = (DeviceLinkParams) parameters;

        adapter = BluetoothAdapter.getDefaultAdapter();
        String identifier = deviceParams.address;

        if (adapter == null || identifier == null) {
            logger.log(TAG, "BluetoothAdapter not initialized or invalid parameter.");
            return BLE_INVALID_PARAM;
        }
        // A handle that is still connected is kept and reported as BLE_ALREADY_CONNECTED; a stale
        // one is closed, which also empties the queue, before reconnecting.
        if (gatt != null) {
            if (isReady()) {
                return BLE_ALREADY_CONNECTED;
            }
            closeGatt();
        }

        final BluetoothDevice device = adapter.getRemoteDevice(identifier);
        if (device == null) {
            logger.log(TAG, "Device not found.  Unable to connect.");
            return BLE_INVALID_PARAM;
        }

        // stopScan returns at once when no scan is running, so it is safe to call before every
        // connect.
        stopScan();
        // autoConnect false asks for a direct LE connection; a non-null handle only means the
        // attempt started, and the outcome arrives through gattCallback.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) {
            logger.log(TAG, "connectGatt return null");
            return BLE_INVALID_PARAM;
        }

        return BLE_SUCCESS;
    }

    @Override
    public final int disconnect() {
        // Only a connected link queues a disconnect; the platform call happens when the operation
        // is executed.
        if (!isReady()) {
            return BLE_NOT_CONNECTED;
        }

        enqueue(new GattOperation(DISCONNECT_REQUEST, gatt, null));
        return BLE_SUCCESS;
    }

    /**
     * Releases the handle and drops currentOp and all queued work, but leaves timeoutTimer as it
     * is.
     */
    public final void closeGatt() {
        synchronized (lock) {
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            currentOp = null;
            pendingOps.clear();
        }
    }

    @Override
    public final boolean isReady() {
        // Before connect has set adapter and deviceParams there is no link to report.
        if (adapter == null || deviceParams == null) {
            return false;
        }
        // The state comes from the system manager on each call rather than from a cached flag, so
        // it reflects the link as it is now.
        BluetoothDevice remoteDevice = adapter.getRemoteDevice(this.deviceParams.address);
        if (Objects.isNull(remoteDevice)) {
            return false;
        }
        int state = bluetoothManager.getConnectionState(remoteDevice, BluetoothProfile.GATT);
        return state == BluetoothProfile.STATE_CONNECTED;
    }

    @Override
    public final int getResult() {
        // Each call starts a new service discovery and returns its status code.
        return discoverServices();
    }

    /** ******** NOTIFICATION METHOD ******** **/

    public final boolean applyNotification(NotifyRequest nreq) {
        Logger logger = (Logger) target;

        if (!isReady()) {
            logger.log(TAG, "GATT is not connected");
            return false;
        }
        // This enables delivery only on this side; the remote device starts sending once its
        // client configuration descriptor is written below.
        if (!gatt.setCharacteristicNotification(nreq.characteristic, nreq.enable)) {
            logger.log(TAG, "setCharacteristicNotification return false");
            return false;
        }
        BluetoothGattDescriptor descriptor = nreq.characteristic.getDescriptor(GattConstants.CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            logger.log(TAG, "getDescriptor return null");
            return false;
        }
        // NotifyRequest always sets enable to true, so in practice the enable value is written.
        byte[] desValue = nreq.enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;

        descriptor.setValue(desValue);
        BluetoothGattCharacteristic bgc = descriptor.getCharacteristic();
        // The write type is saved, forced to default for the descriptor write and then restored;
        // when writeDescriptor returns false, the early return leaves it at default.
        int pr = bgc.getWriteType();
        bgc.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!gatt.writeDescriptor(descriptor)) {
            logger.log(TAG, "writeDescriptor return false");
            return false;
        }
        bgc.setWriteType(pr);
        return true;
    }

    /** ******** WRITE METHOD ******** **/

    @Override
    public final int write(final byte[] data) {
        // writeCharacteristic is read once before locking; a null value is left to the readiness
        // check and the queued write.
        final BluetoothGattCharacteristic characteristic = writeCharacteristic;
        Logger logger = (Logger) target;

        // Locks the controller itself, not lock, so this section is serialized with other writes
        // and with ConnectionRegistry.onServicesFound; enqueue then takes lock inside it.
        synchronized (this) {
            // debug trace values; nothing is printed
            if (characteristic != null) {
                characteristic.getUuid().toString();
            }
            ByteUtils.dump(data);

            if (!isReady()) {
                logger.log(TAG, (this.deviceParams == null ? "device" : this.deviceParams.address) + " is not connected!");
                return BLE_NOT_CONNECTED;
            }

            // This only queues the write; BLE_SUCCESS means it was accepted, and only
            // executeOperation sees the platform result from performWrite.
            enqueue(new GattOperation(WRITE_REQUEST, gatt, new WriteRequest(gatt, characteristic, data)));
        }
        return BLE_SUCCESS;
    }

    /**
     * Writes through this.gatt even though the request also holds a gatt, and returns whether the
     * platform accepted the write.
     */
    public final boolean performWrite(WriteRequest wreq) {
        Logger logger = (Logger) target;

        if (!isReady()) {
            logger.log(TAG, "GATT is not connected");
            return false;
        }
        BluetoothGattCharacteristic chr = wreq.characteristic;
        // A null characteristic, which happens when write ran before writeCharacteristic was set,
        // throws here and is logged by executeOperation.
        if (!chr.setValue(wreq.value)) {
            logger.log(TAG, "characteristic.setValue return false");
            return false;
        }
        return gatt.writeCharacteristic(chr);
    }

    /** ******** SERVICES METHOD ******** **/

    public final int discoverServices() {
        Logger logger = (Logger) target;

        // gatt is checked on its own so the log tells a missing handle from a dropped link; both
        // cases return BLE_NOT_CONNECTED.
        if (gatt == null) {
            logger.log(TAG, "gatt is null");
            return BLE_NOT_CONNECTED;
        }
        if (!isReady()) {
            logger.log(TAG, "gatt is not connected");
            return BLE_NOT_CONNECTED;
        }

        // true only means discovery started; the services are reported through gattCallback.
        if (gatt.discoverServices() == true) {
            return BLE_SUCCESS;
        }
        return BLE_SERVICE_DISCOVERY_FAILED;
    }

    /** ******** SCAN METHOD ******** **/
    @Override
    public final void startScan() {
        synchronized (lock) {
            // The flag is set before the delayed task runs, so a second call during the one-second
            // delay also returns here.
            if (scanning) return;
            scanning = true;
            // The scan task and stopScan use the adapter, which connect may not have set yet.
            if (adapter == null) adapter = BluetoothAdapter.getDefaultAdapter();

            Handler handler = new Handler(Looper.getMainLooper());
            // The scan itself starts one second later on the main looper, through a TaskRunner
            // built with this controller.
            handler.postDelayed(new TaskRunner(this, 3), 1000);
        }
    }

    @Override
    public final void stopScan() {
        synchronized (lock) {
            // With no scan running this returns at once, leaving scanTimer and the adapter
            // untouched.
            if (!scanning) return;

            scanning = false;
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
            // Uses the adapter set by connect or startScan.
            adapter.stopLeScan(scanCallback);
        }
    }
}
