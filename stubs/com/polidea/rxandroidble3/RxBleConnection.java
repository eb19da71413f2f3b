// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
// Operations run one at a time in the order they were asked for, each finishing on its GATT
// callback.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleGattException;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RxBleConnection {
    public static final int GATT_MTU_MINIMUM = 23;
    public static final int GATT_WRITE_MTU_OVERHEAD = 3;
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }

    interface StateListener {
        void onStateChange(BluetoothGatt gatt, int status, int newState);
    }

    private interface Operation {
        void start(BluetoothGatt gatt);
    }

    private final String macAddress;
    private final StateListener stateListener;
    private final ArrayDeque<Operation> queue = new ArrayDeque<>();
    private final Map<UUID, PublishSubject<byte[]>> notifications = new ConcurrentHashMap<>();
    private boolean busy;
    private SingleEmitter<Object> current;
    private RxBleDeviceServices services;
    private int mtu = GATT_MTU_MINIMUM;
    volatile BluetoothGatt gatt;
    Runnable onConnected;

    RxBleConnection(String macAddress, StateListener stateListener) {
        this.macAddress = macAddress;
        this.stateListener = stateListener;
    }

    final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (gatt == null) {
                gatt = g;
            }
            stateListener.onStateChange(g, status, newState);
            if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED && onConnected != null) {
                onConnected.run();
            } else if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                failAll(new BleDisconnectedException(macAddress, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                services = new RxBleDeviceServices(g.getServices());
                finish(services, null);
            } else {
                finish(null, new BleGattException(status, "SERVICE_DISCOVERY"));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            finish(characteristic.getValue(), status == BluetoothGatt.GATT_SUCCESS ? null : new BleGattException(status, "CHARACTERISTIC_WRITE"));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            finish(value, status == BluetoothGatt.GATT_SUCCESS ? null : new BleGattException(status, "CHARACTERISTIC_READ"));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            onCharacteristicRead(g, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            finish(descriptor.getValue(), status == BluetoothGatt.GATT_SUCCESS ? null : new BleGattException(status, "DESCRIPTOR_WRITE"));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtu = newMtu;
            }
            finish(newMtu, status == BluetoothGatt.GATT_SUCCESS ? null : new BleGattException(status, "ON_MTU_CHANGED"));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            PublishSubject<byte[]> subject = notifications.get(characteristic.getUuid());
            if (subject != null) {
                subject.onNext(value);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    };

    @SuppressWarnings("unchecked")
    private <T> Single<T> enqueue(Operation operation) {
        return Single.<Object>create(emitter -> {
            synchronized (queue) {
                queue.add(g -> {
                    current = emitter;
                    operation.start(g);
                });
                if (!busy) {
                    next();
                }
            }
        }).map(result -> (T) result);
    }

    private void next() {
        Operation operation = queue.poll();
        busy = operation != null;
        if (operation != null) {
            BluetoothGatt g = gatt;
            if (g == null) {
                finishLocked(null, new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
            } else {
                operation.start(g);
            }
        }
    }

    private void finish(Object result, Throwable error) {
        synchronized (queue) {
            finishLocked(result, error);
        }
    }

    private void finishLocked(Object result, Throwable error) {
        SingleEmitter<Object> emitter = current;
        current = null;
        if (emitter != null) {
            if (error != null) {
                emitter.tryOnError(error);
            } else {
                emitter.onSuccess(result == null ? new byte[0] : result);
            }
        }
        next();
    }

    private void failAll(Throwable error) {
        synchronized (queue) {
            if (current != null) {
                current.tryOnError(error);
                current = null;
            }
            queue.clear();
            busy = false;
        }
        for (PublishSubject<byte[]> subject : notifications.values()) {
            subject.onError(error);
        }
        notifications.clear();
    }

    void close() {
        BluetoothGatt g = gatt;
        if (g != null) {
            g.disconnect();
            g.close();
        }
        failAll(new BleDisconnectedException(macAddress, BleDisconnectedException.UNKNOWN_STATUS));
    }

    public Single<RxBleDeviceServices> discoverServices() {
        if (services != null) {
            return Single.just(services);
        }
        return enqueue(g -> {
            if (!g.discoverServices()) {
                finish(null, new BleGattException(BluetoothGatt.GATT_FAILURE, "SERVICE_DISCOVERY"));
            }
        });
    }

    public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
        return discoverServices().timeout(timeout, timeUnit);
    }

    private Single<BluetoothGattCharacteristic> characteristic(UUID uuid) {
        return discoverServices().map(found -> {
            BluetoothGattCharacteristic characteristic = found.find(uuid);
            if (characteristic == null) {
                throw new BleCharacteristicNotFoundException(uuid);
            }
            return characteristic;
        });
    }

    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        return characteristic(characteristicUuid).flatMap(characteristic -> writeCharacteristic(characteristic, data));
    }

    @SuppressWarnings("deprecation")
    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        return enqueue(g -> {
            characteristic.setValue(data);
            if (!g.writeCharacteristic(characteristic)) {
                finish(null, new BleGattException(BluetoothGatt.GATT_FAILURE, "CHARACTERISTIC_WRITE"));
            }
        });
    }

    public Single<byte[]> readCharacteristic(UUID characteristicUuid) {
        return characteristic(characteristicUuid).flatMap(characteristic -> enqueue(g -> {
            if (!g.readCharacteristic(characteristic)) {
                finish(null, new BleGattException(BluetoothGatt.GATT_FAILURE, "CHARACTERISTIC_READ"));
            }
        }));
    }

    public Single<Integer> requestMtu(int mtu) {
        return enqueue(g -> {
            if (!g.requestMtu(mtu)) {
                finish(null, new BleGattException(BluetoothGatt.GATT_FAILURE, "ON_MTU_CHANGED"));
            }
        });
    }

    public int getMtu() {
        return mtu;
    }

    public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
        return Completable.fromAction(() -> {
            BluetoothGatt g = gatt;
            if (g != null) {
                g.requestConnectionPriority(connectionPriority);
            }
        }).delay(delay, timeUnit);
    }

    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        return setupNotification(characteristicUuid, NotificationSetupMode.DEFAULT);
    }

    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid, NotificationSetupMode mode) {
        return characteristic(characteristicUuid).flatMapObservable(characteristic -> setupNotification(characteristic, mode));
    }

    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
        UUID uuid = characteristic.getUuid();
        PublishSubject<byte[]> subject = notifications.computeIfAbsent(uuid, key -> PublishSubject.create());
        Single<Object> enable = enqueue(g -> {
            g.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID);
            if (descriptor == null || mode == NotificationSetupMode.QUICK_SETUP) {
                finish(null, null);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!g.writeDescriptor(descriptor)) {
                    finish(null, new BleGattException(BluetoothGatt.GATT_FAILURE, "DESCRIPTOR_WRITE"));
                }
            }
        });
        return enable.toObservable().map(done -> (Observable<byte[]>) subject)
                .concatWith(Observable.never())
                .doFinally(() -> {
                    notifications.remove(uuid);
                    BluetoothGatt g = gatt;
                    if (g != null) {
                        g.setCharacteristicNotification(characteristic, false);
                    }
                });
    }

    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder();
    }

    /** Writes the bytes in batches of at most the batch size (MTU - 3 unless set), one after another. */
    public class LongWriteOperationBuilder {
        private byte[] bytes = new byte[0];
        private UUID characteristicUuid;
        private BluetoothGattCharacteristic characteristic;
        private int maxBatchSize;

        public LongWriteOperationBuilder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
            this.characteristicUuid = uuid;
            return this;
        }

        public LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic) {
            this.characteristic = characteristic;
            return this;
        }

        public LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize) {
            this.maxBatchSize = maxBatchSize;
            return this;
        }

        public Observable<byte[]> build() {
            byte[] all = bytes;
            int batch = maxBatchSize > 0 ? maxBatchSize : Math.max(mtu - GATT_WRITE_MTU_OVERHEAD, 1);
            Single<BluetoothGattCharacteristic> target = characteristic != null ? Single.just(characteristic) : characteristic(characteristicUuid);
            return target.flatMapObservable(found -> Observable.range(0, (all.length + batch - 1) / batch)
                    .concatMapSingle(index -> writeCharacteristic(found,
                            Arrays.copyOfRange(all, index * batch, Math.min(all.length, (index + 1) * batch))))
                    .ignoreElements()
                    .andThen(Observable.just(all)));
        }
    }
}
