package com.dravelio.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.dravelio.ble.util.BleLog;

import java.util.Locale;

/**
 * GATT helpers of the CRP ring link. Characteristics are found by a fragment of their UUID text,
 * as PacketDispatcher tells them apart ("fdd1" steps, "2a37" heart rate, "2a19" battery).
 */
public final class GattUtils {

    private GattUtils() {
    }

    /** Disconnects and closes the GATT; a null GATT is ignored. */
    public static void closeGatt(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
            gatt.close();
        } catch (SecurityException e) {
            BleLog.e("closeGatt: " + e.getMessage());
        }
    }

    /** The first characteristic, of any service, whose UUID contains the fragment; null if none. */
    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, String uuidFragment) {
        if (gatt == null || uuidFragment == null) {
            return null;
        }
        String fragment = uuidFragment.toLowerCase(Locale.ROOT);
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (characteristic.getUuid().toString().toLowerCase(Locale.ROOT).contains(fragment)) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    /** Asks to read the characteristic; false when it is missing or the read was refused. */
    public static boolean readCharacteristic(BluetoothGatt gatt, String uuidFragment) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, uuidFragment);
        if (characteristic == null) {
            return false;
        }
        try {
            return gatt.readCharacteristic(characteristic);
        } catch (SecurityException e) {
            BleLog.e("readCharacteristic: " + e.getMessage());
            return false;
        }
    }
}
