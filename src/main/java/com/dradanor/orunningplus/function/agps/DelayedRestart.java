package com.dradanor.orunningplus.function.agps;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.util.Log;

import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity;
import com.evmero.protocol.listener.data.IG15MessageListener;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;
import com.meltelio.sdk.ble.keepfit.service.Ota;

import java.util.UUID;

import app.ble.command.G15MessageCommand;
import app.ble.ota.OtaCommander;
import app.ble.ota.OtaGattCallback;
import app.bluetooth.TypedReceiver;
import app.ota.pxi.PxiBleOtaExecutor;
import ble.watch.BleActions;
import legacy.LegacyBleBluetooth;
import uuids.GattUuids;

/**
 * The delayed and repeated steps that the BLE, OTA and measuring code posts on its handlers, one
 * class for all of them: kind says whose step it is and owner is the object that posted it.
 * <ul>
 * <li>1: EcgMeasurActivity.progressRunnable, one drawing step of the running measurement;</li>
 * <li>2 / 3: OtaGattCallback after an MTU change, on its worker thread: mode 0 enables the
 * notifications of the OTA characteristic it found, mode 1 starts the PXI "init new" sequence;</li>
 * <li>4: LegacyBleBluetooth.connectTimeoutTask, 15 s after a connect: gives the attempt up;</li>
 * <li>12: keepfit BluetoothLeService.discoveryDelayRunnable, 500 ms after the read and write
 * characteristics were found: enables the notifications of the read characteristic;</li>
 * <li>13: keepfit Ota.startOta, 3 s later: starts the update (BleActions.ACTION_OTA_START);</li>
 * <li>20: G15MessageCommand.ackTimeoutTask: no echo of the message came back, the send failed.</li>
 * </ul>
 */
public final class DelayedRestart implements Runnable {
    private static final String TAG = "DelayedRestart";
    private static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    public final Object owner;
    public final int kind;

    public DelayedRestart(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ((EcgMeasurActivity) owner).drawProgressFrame();
                return;
            }
            case 2: {
                OtaCommander commander = (OtaCommander) ((OtaGattCallback) owner).executor;
                BluetoothGatt gatt = commander.gatt;
                BluetoothGattCharacteristic characteristic = commander.notifyCharacteristic;
                if (gatt == null || characteristic == null) {
                    Log.d("BleStateHandler", "restart: no OTA characteristic");
                    return;
                }
                gatt.setCharacteristicNotification(characteristic, true);
                // onDescriptorWrite marks OtaState.descriptorWritten once this write completes.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
                return;
            }
            case 3: {
                PxiBleOtaExecutor executor = (PxiBleOtaExecutor) ((OtaGattCallback) owner).executor;
                try {
                    // Blocks this worker thread while it waits for the device's replies.
                    executor.initOtaNew();
                } catch (InterruptedException e) {
                    Log.d("PxiBleOTAexecuter", "initOtaNew interrupted", e);
                }
                return;
            }
            case 4: {
                LegacyBleBluetooth bluetooth = (LegacyBleBluetooth) owner;
                bluetooth.connectTimeoutTask = null;
                if (bluetooth.bluetoothAdapter == null) {
                    Log.d("[Overtime]", "BluetoothAdapter is null");
                    return;
                }
                // Still connecting (1) when the time is up: the attempt is dropped.
                if (bluetooth.connectionState == 1) {
                    Log.d("[Overtime]", "overtimeDisconnect");
                    if (bluetooth.bluetoothGatt != null) {
                        bluetooth.bluetoothGatt.disconnect();
                    }
                    bluetooth.closeGatt();
                    bluetooth.updateConnectionState(3);
                }
                return;
            }
            case 12: {
                BluetoothLeService service = (BluetoothLeService) ((TypedReceiver) owner).target;
                service.logInfo("discoveryServicesDelayRunnable running");
                if (!service.enableNotification(GattUuids.READ_CHARACTERISTIC)) {
                    service.logWarn("read characteristic not found, reconnect");
                    service.reconnectFromDisconnect();
                }
                return;
            }
            case 13: {
                Ota ota = (Ota) owner;
                Log.d(ota.logTag, "restart: start update");
                ota.service.sendBroadcast(new Intent(BleActions.ACTION_OTA_START));
                return;
            }
            case 20: {
                G15MessageCommand command = (G15MessageCommand) owner;
                Log.d(TAG, "G15 message ack timeout");
                IG15MessageListener listener = command.g15Listener;
                if (listener != null) {
                    listener.onG15MessageSendFailed();
                }
                return;
            }
            default:
                Log.w(TAG, "unknown kind " + kind);
        }
    }
}
