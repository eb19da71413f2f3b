/*
 * Maps a GATT service to its notify characteristic as a stateless RxJava function shared through
 * INSTANCE. It first checks that the write characteristic exists. Its result is the characteristic
 * that OtaNotifyFunction's default mode expects.
 */
package app.ota;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CharacteristicLookupFunction implements Function
{

    public static final CharacteristicLookupFunction INSTANCE = new CharacteristicLookupFunction();

    @Override
    public final Object apply(final Object v)
    {
        BluetoothGattService service = (BluetoothGattService) v;
        Intrinsics.checkNotNullParameter(service, "it");

        final BluetoothGattCharacteristic write =
                service.getCharacteristic(OtaBleManager.CHAR_WRITE_UUID);

        // A missing write characteristic fails the stream before the notify characteristic is
        // looked up.
        if (write == null)
        {
            throw new BleCharacteristicNotFoundException(OtaBleManager.CHAR_WRITE_UUID);
        }

        // Changes the write type on the service's write characteristic object as a side effect,
        // since only the notify characteristic is returned.
        write.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        final BluetoothGattCharacteristic notify =
                service.getCharacteristic(OtaBleManager.CHAR_NOTIFY_UUID);

        if (notify == null)
        {
            throw new BleCharacteristicNotFoundException(OtaBleManager.CHAR_NOTIFY_UUID);
        }

        return notify;
    }
}
