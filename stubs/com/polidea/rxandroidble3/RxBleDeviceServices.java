// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble3.exceptions.BleException;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RxBleDeviceServices {
    final List<BluetoothGattService> services;

    public RxBleDeviceServices(List<BluetoothGattService> services) {
        this.services = new ArrayList<>(services);
    }

    public List<BluetoothGattService> getBluetoothGattServices() {
        return services;
    }

    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        return Single.fromCallable(() -> {
            for (BluetoothGattService service : services) {
                if (service.getUuid().equals(serviceUuid)) {
                    return service;
                }
            }
            throw new BleException("Service not found: " + serviceUuid);
        });
    }

    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) {
        return Single.fromCallable(() -> {
            BluetoothGattCharacteristic found = find(characteristicUuid);
            if (found == null) {
                throw new BleCharacteristicNotFoundException(characteristicUuid);
            }
            return found;
        });
    }

    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        return getService(serviceUuid).map(service -> {
            BluetoothGattCharacteristic found = service.getCharacteristic(characteristicUuid);
            if (found == null) {
                throw new BleCharacteristicNotFoundException(characteristicUuid);
            }
            return found;
        });
    }

    BluetoothGattCharacteristic find(UUID characteristicUuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }
}
