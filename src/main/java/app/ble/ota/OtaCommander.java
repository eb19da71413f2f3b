package app.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import java.util.Timer;

/**
 * The executor of the flash-config OTA path (OtaGattCallback mode 0, the twin of
 * app.ota.pxi.PxiBleOtaExecutor): it holds the link that OtaGattCallback finds (gatt, notify
 * characteristic, UI handler), the last GATT read/write statuses the callback stores, and the
 * elapsed-time timer that a disconnect cancels. Only the members the callers use.
 */
public final class OtaCommander {
    /** Status value before any read or write has completed. */
    public static final int UNKNOWN = 0x101;

    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGatt gatt;
    public Handler handler;
    public volatile int writeStatus = UNKNOWN;
    public volatile int readStatus = UNKNOWN;
    public Timer timer;

}
