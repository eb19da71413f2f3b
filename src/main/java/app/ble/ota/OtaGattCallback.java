/*
 * Receives Android GATT events for a firmware update session and turns them into executor fields,
 * static OtaState flags and Messages on a UI handler. The constructor builds either an
 * OtaCommander, used by the mode 0 branches with app.ble.ota.OtaState, or a PxiBleOtaExecutor,
 * used by the default branches with app.ota.pxi.OtaState. A session moves from connection to
 * service discovery, which stores the found characteristics and gatt on the executor. In mode 0 it
 * then requests an MTU, and onMtuChanged posts a DelayedRestart on the worker handler.
 * Notification, read, write and descriptor results are recorded in flags and fields rather than
 * returned.
 */
package app.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.ota.pxi.PxiBleOtaExecutor;
import app.ota.pxi.PxiOtaConfig;

import com.dradanor.orunningplus.function.agps.DelayedRestart;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import language.LanguageHelper;

// mode 1 drives the PXI executor, any other mode drives the OtaCommander
public final class OtaGattCallback extends BluetoothGattCallback {
    /**
     * The mode 0 branches cast this to OtaCommander and the default branches cast it to
     * PxiBleOtaExecutor.
     */
    public final Object executor;
    public final int mode;
    /**
     * Receives every status, error and numbered message. It is null until setHandler runs, so
     * setHandler must be called before any callback that sends a message.
     */
    public Handler handler;
    /**
     * Always 0. It is only printed in the connect and disconnect logs.
     */
    public final long timestamp;
    /**
     * Bound to the looper of the HandlerThread obtained in the constructor. onMtuChanged posts its
     * DelayedRestart tasks here.
     */
    public final Handler workerHandler;

    /**
     * Both branches set timestamp to 0 and build the worker handler the same way. Only the
     * executor type differs.
     */
    public OtaGattCallback(int i) {
        mode = i;
        if (i != 1) {
            timestamp = 0;
            HandlerThread thread = com.crrepa.ble.lordanix.dfu.a_2.c("HandlerThread");
            workerHandler = new Handler(thread.getLooper());
            executor = new OtaCommander();
            return;
        }
        timestamp = 0;
        HandlerThread thread = com.crrepa.ble.lordanix.dfu.a_2.c("HandlerThread");
        workerHandler = new Handler(thread.getLooper());
        executor = new PxiBleOtaExecutor();
    }

    /**
     * Both branches make the same assignment, so mode has no effect here.
     */
    public final void setHandler(Handler handler) {
        switch (this.mode) {
            case 0: {
                this.handler = handler;
                return;
            }
            default: {
                this.handler = handler;
                return;
            }
        }
    }

    /**
     * Sends what 1 with the text as obj. The read and write failure paths below use it.
     */
    public final void sendErrorMessage(String str) {
        switch (this.mode) {
            case 0: {
                Message message = new Message();
                message.what = 1;
                message.obj = str;
                this.handler.sendMessage(message);
                return;
            }
            default: {
                Message message2 = new Message();
                message2.what = 1;
                message2.obj = str;
                this.handler.sendMessage(message2);
                return;
            }
        }
    }

    /**
     * Sends what 0 with the text as obj. It is used for the connect, disconnect and
     * characteristic-found notices.
     */
    public final void sendStatusMessage(String str) {
        switch (this.mode) {
            case 0: {
                Message message = new Message();
                message.what = 0;
                message.obj = str;
                this.handler.sendMessage(message);
                return;
            }
            default: {
                Message message2 = new Message();
                message2.what = 0;
                message2.obj = str;
                this.handler.sendMessage(message2);
                return;
            }
        }
    }

    /**
     * Dispatches on the first byte of the notified value, so an empty value throws
     * ArrayIndexOutOfBoundsException. Opcodes other than 23, 24 and 37 only log.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        switch (this.mode) {
            case 0: {
                super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
                Log.d("BleStateHandler", "onCharacteristicChanged");
                byte[] value = bluetoothGattCharacteristic.getValue();
                byte opcode = value[0];
                if (opcode == 23) {
                    // Little-endian, with byte 1 low and byte 2 high: [23, 0x10, 0x02] gives
                    // 0x0210 = 528. A high byte of 0x80 or more yields a negative short. The value
                    // needs at least three bytes.
                    OtaState.prnValue = (short) ((((short) (value[2] & 255)) << 8) | ((short) (value[1] & 255)));
                    OtaState.prnNotified = true;
                    Log.d("BleStateHandler", "notify_prn");
                } else if (opcode != 24) {
                    if (opcode == 37) {
                        OtaState.objCreateNotified = true;
                        Log.d("BleStateHandler", "notify_obj_create");
                    }
                } else {
                    // Reached only for opcode 24, because the enclosing test is opcode != 24.
                    OtaState.upgradeNotified = true;
                    Log.d("BleStateHandler", "notify_upgrade");
                }
                return;
            }
            default: {
                super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
                Log.d("BleStateHandler", "onCharacteristicChanged");
                byte[] pxiValue = bluetoothGattCharacteristic.getValue();
                byte pxiOpcode = pxiValue[0];
                if (pxiOpcode == 23) {
                    // the PRN value sits at bytes 1-2 or 2-3 depending on the packet length
                    if (pxiValue.length == 3) {
                        // For [23, 0x34, 0x12] this stores 0x1234 = 4660 as an int, so unlike mode
                        // 0 there is no sign wrap.
                        app.ota.pxi.OtaState.prnValue = (pxiValue[1] & 255) | ((pxiValue[2] & 255) << 8);
                    } else if (pxiValue.length == 4) {
                        app.ota.pxi.OtaState.prnValue = (pxiValue[2] & 255) | ((pxiValue[3] & 255) << 8);
                    }
                    // Set even when the length is neither 3 nor 4. In that case prnValue keeps its
                    // earlier value.
                    app.ota.pxi.OtaState.prnNotified = true;
                    Log.d("BleStateHandler", "notify_prn");
                } else if (pxiOpcode != 24) {
                    if (pxiOpcode == 37) {
                        app.ota.pxi.OtaState.objCreateNotified = true;
                        Log.d("BleStateHandler", "notify_obj_create");
                    }
                } else {
                    // A 4-byte reply counts as acknowledged only when byte 1 is 0, and a 3-byte
                    // reply always does. upgradeAck is only ever set here, never cleared, so a
                    // later reply of another shape does not undo an earlier ack.
                    if (pxiValue.length == 4 && pxiValue[1] == 0) {
                        app.ota.pxi.OtaState.upgradeAck = true;
                    }
                    if (pxiValue.length == 3) {
                        app.ota.pxi.OtaState.upgradeAck = true;
                    }
                    app.ota.pxi.OtaState.upgradeNotified = true;
                    Log.d("BleStateHandler", "notify_upgrade");
                }
                return;
            }
        }
    }

    /**
     * Stores the GATT status in the executor's readStatus in both modes. Any status other than 0
     * (GATT_SUCCESS) also reports an error and disconnects. The characteristic's value is not used
     * here.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        switch (this.mode) {
            case 0: {
                super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, i);
                OtaCommander otaCommander = (OtaCommander) this.executor;
                otaCommander.getClass();
                Log.d("PxiBleOTAexecuter", "set read status:" + i);
                otaCommander.readStatus = i;
                if (i != 0) {
                    Log.d("BleStateHandler", "read fail" + i);
                    sendErrorMessage("Characteristic Read Fail: " + i);
                    bluetoothGatt.disconnect();
                    return;
                }
                return;
            }
            default: {
                super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, i);
                PxiBleOtaExecutor pxiBleOtaExecutor = (PxiBleOtaExecutor) this.executor;
                pxiBleOtaExecutor.getClass();
                Log.d("PxiBleOTAexecuter", "set read status:" + i);
                pxiBleOtaExecutor.readStatus = i;
                if (i != 0) {
                    Log.d("BleStateHandler", "read fail" + i);
                    sendErrorMessage("Characteristic Read Fail: " + i);
                    bluetoothGatt.disconnect();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Follows the read pattern but stores the status in writeStatus. Mode 1 also hands the gatt to
     * PxiOtaConfig on every write result, success or not.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        switch (this.mode) {
            case 0: {
                super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, i);
                ((OtaCommander) this.executor).writeStatus = i;
                if (i != 0) {
                    Log.d("BleStateHandler", "write fail" + i);
                    sendErrorMessage("Characteristic Write Fail: " + i);
                    bluetoothGatt.disconnect();
                    return;
                }
                return;
            }
            default: {
                super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, i);
                ((PxiBleOtaExecutor) this.executor).writeStatus = i;
                PxiOtaConfig.instance.setGatt(bluetoothGatt);
                if (i != 0) {
                    Log.d("BleStateHandler", "write fail" + i);
                    sendErrorMessage("Characteristic Write Fail: " + i);
                    bluetoothGatt.disconnect();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Acts on newState 2 (connected) and 0 (disconnected). In mode 0 other states only log, and in
     * mode 1 they only register the gatt.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(final BluetoothGatt bluetoothGatt, int status, final int newState) {
        int currentMode = this.mode;
        Object target = this.executor;
        long connectTime = this.timestamp;
        switch (currentMode) {
            case 0: {
                super.onConnectionStateChange(bluetoothGatt, status, newState);
                if (newState == 2) {
                    Log.d("BleStateHandler", "STATE_CONNECTED " + connectTime);
                    String apiLog = OtaState.characteristicsApiLog;
                    sendStatusMessage("Android BLE OTA Connected");
                    try {
                        // Sleeps one second on the callback's thread before starting discovery. If
                        // interrupted, the error is logged and discoverServices is skipped for
                        // this connection.
                        Thread.sleep(1000);
                        bluetoothGatt.discoverServices();
                    } catch (InterruptedException e) {
                        com.crrepa.ble.lordanix.dfu.a_2.q(e, new StringBuilder("error"), "TAG");
                    }
                } else if (newState == 0) {
                    Log.d("BleStateHandler", "STATE_DISCONNECTED " + connectTime + "   " + OtaState.reconnecting);
                    // When not reconnecting, the gatt is closed before message 3 is posted. When
                    // reconnecting, the gatt stays open and its device address is saved in
                    // OtaState.targetDeviceAddress before message 5 is posted.
                    if (!OtaState.reconnecting) {
                        bluetoothGatt.close();
                        sendStatusMessage("Android BLE OTA Disconnected");
                        this.handler.sendEmptyMessage(3);
                    } else {
                        OtaState.targetDeviceAddress = bluetoothGatt.getDevice().getAddress();
                        this.handler.sendEmptyMessage(5);
                    }
                    // These steps run on both disconnect paths: the flag is raised, the executor's
                    // timer is cancelled if set, and message 7 is posted. A cancelled
                    // java.util.Timer cannot schedule again, so a new Timer is needed for any
                    // later timing.
                    OtaState.disconnectedFlag = true;
                    Timer timer = ((OtaCommander) target).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    this.handler.sendEmptyMessage(7);
                }
                Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
                Log.d("BleStateHandler", "status:     " + status);
                Log.d("BleStateHandler", "newState:      " + newState);
                Log.d("BleStateHandler", "onConnectionStateChange: ------------------------");
                return;
            }
            default: {
                super.onConnectionStateChange(bluetoothGatt, status, newState);
                bluetoothGatt.getDevice().getName();
                // Registers the gatt with PxiOtaConfig on every state change, before the new state
                // is checked.
                PxiOtaConfig.instance.setGatt(bluetoothGatt);
                if (newState == 2) {
                    Log.d("BleStateHandler", "STATE_CONNECTED " + connectTime);
                    sendStatusMessage("Android BLE OTA Connected");
                    // Unlike mode 0, discovery starts at once with no delay.
                    bluetoothGatt.discoverServices();
                }
                if (newState == 0) {
                    Log.d("BleStateHandler", "STATE_DISCONNECTED " + connectTime);
                    if (!app.ota.pxi.OtaState.reconnecting) {
                        bluetoothGatt.close();
                        sendStatusMessage("Android BLE OTA Disconnected");
                        this.handler.sendEmptyMessage(3);
                    } else {
                        app.ota.pxi.OtaState.targetDeviceAddress = bluetoothGatt.getDevice().getAddress();
                        this.handler.sendEmptyMessage(5);
                    }
                    PxiBleOtaExecutor pxiBleOtaExecutor = (PxiBleOtaExecutor) target;
                    // Beyond the mode 0 steps, a disconnect marks the executor finished and clears
                    // OtaState.running. It also posts message 9 after message 7.
                    pxiBleOtaExecutor.finished = true;
                    Log.d("PxiBleOTAexecuter", "StopTask");
                    app.ota.pxi.OtaState.running = false;
                    Timer pxiTimer = pxiBleOtaExecutor.timer;
                    if (pxiTimer != null) {
                        pxiTimer.cancel();
                    }
                    this.handler.sendEmptyMessage(7);
                    this.handler.sendEmptyMessage(9);
                }
                return;
            }
        }
    }

    /**
     * Only forwards to the base class, in both modes.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorRead(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        switch (this.mode) {
            case 0: {
                super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, i);
                return;
            }
            default: {
                super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, i);
                return;
            }
        }
    }

    /**
     * Logs the status and sets descriptorWritten to true whatever the status is. The flag is not
     * cleared here, so later descriptor writes leave it unchanged.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        switch (this.mode) {
            case 0: {
                super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i);
                androidx.datastore.preferences.protobuf.a_2.w("onDescriptorWrite", i, "BleStateHandler");
                if (!OtaState.descriptorWritten) {
                    OtaState.descriptorWritten = true;
                    return;
                }
                return;
            }
            default: {
                super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i);
                androidx.datastore.preferences.protobuf.a_2.w("onDescriptorWrite", i, "BleStateHandler");
                if (!app.ota.pxi.OtaState.descriptorWritten) {
                    app.ota.pxi.OtaState.descriptorWritten = true;
                    return;
                }
                return;
            }
        }
    }

    /**
     * i is the negotiated MTU and is used only for logging. Any task is posted to workerHandler,
     * so it runs on that handler's looper.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(final BluetoothGatt bluetoothGatt, final int i, int status) {
        int currentMode = this.mode;
        Handler handler = this.workerHandler;
        switch (currentMode) {
            case 0: {
                super.onMtuChanged(bluetoothGatt, i, status);
                androidx.datastore.preferences.protobuf.a_2.w("onMtuChanged:", i, "BleStateHandler");
                // Clears the flag that onConnectionStateChange raises on disconnect, so it reads
                // false again after a fresh MTU exchange.
                OtaState.disconnectedFlag = false;
                handler.post(new DelayedRestart(this, 2));
                return;
            }
            default: {
                super.onMtuChanged(bluetoothGatt, i, status);
                Log.d("BleStateHandler", "onMtuChanged:" + i);
                DelayedRestart delayedRestart = new DelayedRestart(this, 3);
                // If no MTU request is pending, a DelayedRestart with argument 3 is posted, as
                // mode 0 does with 2. Otherwise the pending request is consumed, mtuStopRequested
                // is set, the executor is marked finished and nothing is posted.
                if (!app.ota.pxi.OtaState.mtuPending) {
                    handler.post(delayedRestart);
                    return;
                }
                app.ota.pxi.OtaState.mtuPending = false;
                app.ota.pxi.OtaState.mtuStopRequested = true;
                ((PxiBleOtaExecutor) this.executor).finished = true;
                Log.d("PxiBleOTAexecuter", "StopTask");
                return;
            }
        }
    }

    /**
     * The discovery status argument is ignored. Only the returned services are inspected.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        int currentMode = this.mode;
        Object target = this.executor;
        switch (currentMode) {
            case 0: {
                super.onServicesDiscovered(bluetoothGatt, i);
                List<BluetoothGattService> services = bluetoothGatt.getServices();
                for (BluetoothGattService bluetoothGattService : services) {
                    Log.d("BleStateHandler", bluetoothGattService.getUuid().toString());
                    FlashConfig flashConfig = FlashConfig.instance;
                    String serviceUuid = flashConfig.device_service_uuid;
                    // Expands the short form from FlashConfig with the Bluetooth base UUID: "1234"
                    // becomes "00001234-0000-1000-8000-00805f9b34fb". UUID.fromString throws
                    // IllegalArgumentException if the result is malformed. The UUID is rebuilt for
                    // every service.
                    UUID expectedService = UUID.fromString(new StringBuffer("0000").append(serviceUuid).append("-0000-1000-8000-00805f9b34fb").toString());
                    UUID uuid = bluetoothGattService.getUuid();
                    if (expectedService.equals(uuid)) {
                        Log.d("BleStateHandler", "Find Service : " + bluetoothGattService.getUuid());
                        Iterator<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics().iterator();
                        while (characteristics.hasNext()) {
                            BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristics.next();
                            String characteristicLog = "Character UUID : " + bluetoothGattCharacteristic.getUuid();
                            Log.d("BleStateHandler", characteristicLog);
                            String characteristicUuid = flashConfig.device_characteristics_uuid;
                            UUID expectedCharacteristic = UUID.fromString(new StringBuffer("0000").append(characteristicUuid).append("-0000-1000-8000-00805f9b34fb").toString());
                            UUID uuid2 = bluetoothGattCharacteristic.getUuid();
                            if (expectedCharacteristic.equals(uuid2)) {
                                // This is the only place in this file that gives the mode 0
                                // executor its characteristic, gatt and handler.
                                OtaCommander otaCommander = (OtaCommander) target;
                                otaCommander.notifyCharacteristic = bluetoothGattCharacteristic;
                                otaCommander.gatt = bluetoothGatt;
                                otaCommander.handler = this.handler;
                                Log.d("BleStateHandler", "Find Characteristics");
                                sendStatusMessage(OtaState.characteristicsApiLog);
                                this.handler.sendEmptyMessage(3);
                                // Requests a 512-byte MTU and stops searching. The reply arrives
                                // in onMtuChanged, which posts the DelayedRestart.
                                bluetoothGatt.requestMtu(512);
                                return;
                            }
                        }
                        // If the matching service lacks the expected characteristic, the method
                        // returns without checking further services.
                        return;
                    }
                }
                return;
            }
            default: {
                super.onServicesDiscovered(bluetoothGatt, i);
                PxiOtaConfig pxiOtaConfig = PxiOtaConfig.instance;
                pxiOtaConfig.setGatt(bluetoothGatt);
                Log.d("", "消息  UI_CMD_OTA_START_BTN_ENABLE  $gatt" + bluetoothGatt);
                // Message 8 goes out before the search, so it is sent even when no service
                // matches.
                this.handler.sendEmptyMessage(8);
                for (BluetoothGattService service : bluetoothGatt.getServices()) {
                    Log.d("BleStateHandler", service.getUuid().toString());
                    // The service is matched through
                    // LanguageHelper.toUuidString(pxiOtaConfig.modelName), and characteristics
                    // through serialNumber and hardwareVersion. Each must convert to a valid UUID
                    // string, or UUID.fromString throws.
                    if (!UUID.fromString(LanguageHelper.toUuidString(pxiOtaConfig.modelName)).equals(service.getUuid())) {
                        continue;
                    }
                    Log.d("BleStateHandler", "Find Service : " + service.getUuid());
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        Log.d("BleStateHandler", "Character UUID : " + characteristic.getUuid());
                        if (UUID.fromString(LanguageHelper.toUuidString(pxiOtaConfig.serialNumber)).equals(characteristic.getUuid())) {
                            PxiBleOtaExecutor pxiBleOtaExecutor = (PxiBleOtaExecutor) target;
                            pxiBleOtaExecutor.notifyCharacteristic = characteristic;
                            pxiBleOtaExecutor.gatt = bluetoothGatt;
                            pxiBleOtaExecutor.handler = this.handler;
                            Log.d("BleStateHandler", "Find Characteristics");
                            sendStatusMessage(app.ota.pxi.OtaState.characteristicsLog);
                            this.handler.sendEmptyMessage(3);
                            // Unlike mode 0, the loop continues so the second characteristic in
                            // the same service can also be found. No MTU request is made here.
                            continue;
                        }
                        if (UUID.fromString(LanguageHelper.toUuidString(pxiOtaConfig.hardwareVersion)).equals(characteristic.getUuid())) {
                            PxiBleOtaExecutor retransmitExecutor = (PxiBleOtaExecutor) target;
                            retransmitExecutor.writeCharacteristic = characteristic;
                            retransmitExecutor.gatt = bluetoothGatt;
                            Log.d("BleStateHandler", "Find Retransmit Characteristics");
                            // Only set, never cleared, in this file.
                            app.ota.pxi.OtaState.retransmitFound = true;
                        }
                    }
                    // Only the first service whose UUID matches is searched.
                    break;
                }
                return;
            }
        }
    }
}
