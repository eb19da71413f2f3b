package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import kotlin.Lazy;

import java.util.Iterator;
import java.util.List;

/**
 * Background worker that looks up the TX and RX characteristics in the discovered services
 * and then queues a request to enable notifications on the RX characteristic.
 */
public final class ServiceDiscoveryThread extends Thread {

    /**
     * controller: Used to control processing
     */
    public final GattController controller;

    /**
     * List of available services
     */
    public final List services;

    /**
     * Constructs the discovery worker.
     *
     * @param controller the owning controller
     * @param services   list of GATT services exposed by the peripheral
     */
    public ServiceDiscoveryThread(GattController controller, List services) {
        super();
        this.controller = controller;
        this.services = services;
    }

    /**
     * Finds the TX and RX characteristics and requests notifications on the RX one.
     * Status 3010 is reported when either step fails.
     */
    @Override
    public void run() {
        boolean isTxFound = false;
        boolean isRxFound = false;
        // Only characteristics of the service matching serviceUuid are checked. If several
        // characteristics match a UUID, the last one seen wins.
        for (Iterator<BluetoothGattService> i = services.iterator(); i.hasNext(); ) {
            BluetoothGattService service = i.next();
            if (service.getUuid().equals(controller.deviceParams.serviceUuid)) {
                for (Iterator<BluetoothGattCharacteristic> i2 = service.getCharacteristics().iterator(); i2.hasNext(); ) {
                    BluetoothGattCharacteristic characteristic = i2.next();
                    if (characteristic.getUuid().equals(controller.deviceParams.txUuid)) {
                        controller.writeCharacteristic = characteristic;
                        isTxFound = true;
                    }
                    else if (characteristic.getUuid().equals(controller.deviceParams.rxUuid)) {
                        controller.notifyCharacteristic = characteristic;
                        isRxFound = true;
                    }

                }

            }

        }
        // Both TX and RX must be present; otherwise 3010 is reported and no notification request
        // is queued.
        boolean isSdOk = isTxFound && isRxFound;
        if (!isSdOk) {
            controller.logger.error("GattController", "failed in isTxRxCharcFound");
            controller.registry.notifyStatus(3010);
            return;
        }
        BluetoothGattCharacteristic c = controller.notifyCharacteristic;
        boolean ok = false;
        // The connection check and the enqueue happen under the controller's monitor, so they act
        // as one step against other code holding that monitor.
        synchronized (controller) {
            c.getUuid().toString();
            if (!controller.isConnected()) {
                controller.logger.error("GattController", controller.deviceParams.address + " is not connected!");
            } else if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                controller.logger.error("GattController", "Cannot find PROPERTY_NOTIFY");
            } else {
                BluetoothGatt gatt = controller.gatt;
                // Queued as operation type 8 with a NotifyRequest payload, which is the payload
                // type onDescriptorWrite casts to.
                controller.enqueue(new GattOperation(8, gatt, new NotifyRequest(gatt, c)));
                ok = true;
            }
        }
        // Being disconnected or lacking PROPERTY_NOTIFY also ends in 3010, just like a missing
        // characteristic.
        if (!ok) {
            controller.logger.error("GattController", "failed in setNotification");
            controller.registry.notifyStatus(3010);
        }
    }

}
