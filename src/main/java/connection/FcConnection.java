package connection;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.RxBleConnection;

import io.reactivex.rxjava3.core.Completable;

/**
 * The GATT link of an FC (MelriTec) watch: the RxAndroidBle connection, the characteristic the
 * frames are written to and the largest write the link takes (MTU minus 3).
 */
public final class FcConnection {
    public final RxBleConnection rxBleConnection;
    public final BluetoothGattCharacteristic characteristic;
    public final int maxWriteSize;

    public FcConnection(RxBleConnection rxBleConnection, BluetoothGattCharacteristic characteristic, int maxWriteSize) {
        this.rxBleConnection = rxBleConnection;
        this.characteristic = characteristic;
        this.maxWriteSize = maxWriteSize;
    }

    /** Writes bytes in one write, or in batches of maxWriteSize when they don't fit. */
    public Completable write(byte[] bytes) {
        if (bytes.length <= maxWriteSize) {
            return rxBleConnection.writeCharacteristic(characteristic, bytes).ignoreElement();
        }
        RxBleConnection.LongWriteOperationBuilder builder = rxBleConnection.createNewLongWriteBuilder();
        builder.setBytes(bytes);
        builder.setCharacteristic(characteristic);
        builder.setMaxBatchSize(maxWriteSize);
        return builder.build().ignoreElements();
    }
}
