package ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ble.watch.BleActions;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;
import firmware.BroadcastConstants;

/**
 * Runs a keepfit watch OTA update over the keepfit service's GATT link, step by step (each step
 * arrives as an ACTION_OTA_STEP intent with its number in "step"): 1 tells the watch where the
 * image goes (memory type and bank in the control characteristic), 2 sends the image in chunks
 * of the negotiated MTU less 3, packetInterval ms apart, reporting progress, 3 ends the transfer
 * (0xFE000000 in the control characteristic) and broadcasts ACTION_OTA_SUCCESS, on which the
 * service's receiver writes the reboot signal. A write that fails is retried up to stepRetries
 * times; then the update stops with progress -1.
 */
public class OtaUpdater extends OtaHelper {
    private static final String TAG = "OtaUpdater";
    /** External SPI flash, the image bank the watch picks (0). */
    public static final int MEMORY_TYPE_SPI = 0x13000000;
    public static final int END_OF_TRANSFER = 0xFE000000;

    public final BluetoothLeService service;
    public final GattClient gattClient;
    public final MtuCallback gattCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public int chunkSize = 20;
    public int chunkIndex;

    public OtaUpdater(BluetoothLeService service) {
        this.service = service;
        this.gattClient = new GattClient();
        this.gattCallback = new MtuCallback();
    }

    /** Starts a new update: nothing sent, no errors, no reboot signal yet. */
    public void init() {
        state = 1;
        chunkIndex = 0;
        errorCount = 0;
        rebootSent = false;
    }

    public void dispatch(Intent intent) {
        int step = intent.getIntExtra("step", -1);
        Log.d(TAG, "step " + step);
        switch (step) {
            case 1:
                if (writeControl(MEMORY_TYPE_SPI)) {
                    next(2, 0);
                } else {
                    retry(intent);
                }
                break;
            case 2:
                sendChunk(intent);
                break;
            case 3:
                if (writeControl(END_OF_TRANSFER)) {
                    state = 4;
                    lastResult = 1;
                    service.sendBroadcast(new Intent(BleActions.ACTION_OTA_SUCCESS));
                } else {
                    retry(intent);
                }
                break;
            default:
                break;
        }
    }

    private void sendChunk(Intent intent) {
        if (firmware == null) {
            fail();
            return;
        }
        int count = firmware.chunkCount(chunkSize);
        if (chunkIndex >= count) {
            next(3, 0);
            return;
        }
        BluetoothGattCharacteristic control = controlCharacteristic();
        BluetoothGatt gatt = service.gatt;
        if (control == null || gatt == null) {
            retry(intent);
            return;
        }
        control.setValue(firmware.chunk(chunkIndex, chunkSize));
        if (!gatt.writeCharacteristic(control)) {
            retry(intent);
            return;
        }
        chunkIndex++;
        Intent progress = new Intent(BroadcastConstants.ACTION_OTA_PROGRESS);
        progress.putExtra("progress", chunkIndex * 100 / count);
        service.sendBroadcast(progress);
        next(2, packetInterval);
    }

    private boolean writeControl(int value) {
        BluetoothGattCharacteristic control = controlCharacteristic();
        BluetoothGatt gatt = service.gatt;
        if (control == null || gatt == null) {
            return false;
        }
        // Little-endian 32-bit value (FORMAT_UINT32), as the reboot signal is written.
        control.setValue(value, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
        return gatt.writeCharacteristic(control);
    }

    private BluetoothGattCharacteristic controlCharacteristic() {
        BluetoothGatt gatt = service.gatt;
        if (gatt == null) {
            return null;
        }
        BluetoothGattService otaService = gatt.getService(BroadcastConstants.OTA_SERVICE_UUID);
        return otaService == null ? null : otaService.getCharacteristic(BroadcastConstants.OTA_CONTROL_UUID);
    }

    private void next(int step, long delayMs) {
        Intent intent = new Intent(BroadcastConstants.ACTION_OTA_STEP);
        intent.putExtra("step", step);
        handler.postDelayed(() -> dispatch(intent), delayMs);
    }

    private void retry(Intent intent) {
        errorCount++;
        if (errorCount > stepRetries) {
            fail();
            return;
        }
        handler.postDelayed(() -> dispatch(intent), responseTimeout * 1000L / Math.max(1, stepRetries));
    }

    private void fail() {
        state = -1;
        lastResult = -1;
        Intent progress = new Intent(BroadcastConstants.ACTION_OTA_PROGRESS);
        progress.putExtra("progress", -1);
        service.sendBroadcast(progress);
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
        BluetoothGatt gatt = service.gatt;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = 0;
        chunkIndex = 0;
        errorCount = 0;
        firmware = null;
    }

    /** Asks the link for a larger MTU; the chunk size follows what the callback is told. */
    public final class GattClient {
        public void requestMtu(int mtu, MtuCallback callback) {
            BluetoothGatt gatt = service.gatt;
            if (gatt != null && gatt.requestMtu(mtu)) {
                callback.onMtuChanged(mtu);
            }
        }
    }

    public final class MtuCallback {
        public void onMtuChanged(int mtu) {
            chunkSize = Math.max(20, mtu - 3);
        }
    }
}
