/*
 * A TimerTask that sends one byte array to a watch over a path chosen by type. 0 enqueues the
 * bytes on the write queue of app.bluetooth3.FundoBluetoothManager. 1 hands them to
 * FundoBluetoothManager.sendBytes. Any other value writes them straight to the GATT characteristic
 * held by BleManagerHolder's bleManager. Each path logs the bytes in hex. A missing link, queue,
 * GATT or characteristic only produces a log line, while an unset bleManager throws on the timer
 * thread.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import watch.BleConnection;
import ble.BleManagerHolder;
import bytes.ByteUtils;
import callback.BleCallback;
import kotlin.Lazy;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionSendTask extends TimerTask {
    /**
     * Only 0 and 1 have their own paths; every other value goes through the direct GATT write.
     */
    public final int type;
    /**
     * The array reference is kept as passed, so any change the caller makes before the timer fires
     * is what gets sent.
     */
    public final byte[] data;

    public InstructionSendTask(byte[] bArr, int i) {
        this.type = i;
        this.data = bArr;
    }

    @Override
    public final void run() {
        int i = this.type;
        byte[] data = this.data;
        switch (i) {
            case 0: {
                Lazy logger2 = OplayerBluetoothManager.logger;
                // The FunDo-style link holder: its GATT link and its write queue (AToDQueue).
                app.bluetooth3.FundoBluetoothManager bluetoothBridge = app.bluetooth3.FundoBluetoothManager.getInstance();
                // When the link or its queue is missing, the bytes are not queued. The hex send
                // log below is still written on this path either way.
                if (bluetoothBridge.bleBluetooth == null) {
                    Log.d("[FundoBluetoothManager]", "BLEBluetooth is null");
                } else {
                    BleCallback atoDQueue = bluetoothBridge.getAToDQueue();
                    if (atoDQueue == null) {
                        Log.d("[FundoBluetoothManager]", "AToDQueue is null");
                    } else {
                        atoDQueue.enqueue(data);
                    }
                }
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("sendInstruction 发送数据 ", ByteUtils.toHex(data));
                return;
            }
            case 1: {
                Lazy logger22 = FundoBluetoothManager.logger;
                // Written through the FunDo family manager's link write queue.
                FundoBluetoothManager.getInstance().sendBytes(data);
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("sendInstruction 发送数据 ", ByteUtils.toHex(data));
                return;
            }
            default: {
                String LINE_SEPARATOR2 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("发送指令：", ByteUtils.toHex(data));
                Lazy logger23 = WatchProtocolManager.logger;
                BleManagerHolder holder = BleManagerHolder.getInstance();
                holder.getClass();
                BleConnection bleConnection = holder.bleManager;
                BluetoothGattCharacteristic characteristic = null;
                // An unset bleManager throws UninitializedPropertyAccessException out of run, so
                // neither the write nor any GATT log happens.
                if (bleConnection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bleManager");
                    throw null;
                }
                BluetoothGatt bluetoothGatt = bleConnection.gatt;
                if (bluetoothGatt != null) {
                    // The service is looked up by serviceUuid and the characteristic by
                    // characteristicUuid. If either is absent, characteristic stays null and only
                    // an error is logged.
                    BluetoothGattService service = bluetoothGatt.getService(bleConnection.serviceUuid);
                    if (service != null) {
                        characteristic = service.getCharacteristic(bleConnection.characteristicUuid);
                    }
                    if (characteristic != null) {
                        // The value is set on the characteristic object before writeCharacteristic
                        // is called. The boolean result of the write is not checked, so the log
                        // that follows does not confirm delivery.
                        characteristic.setValue(data);
                        bluetoothGatt.writeCharacteristic(characteristic);
                        Log.e("BleManager", "writeCharacteristic ");
                    } else {
                        Log.e("BleManager", "writeCharacteristic is NULL !!!!");
                    }
                } else {
                    Log.e("BleManager", "mBluetoothGatt is NULL !!!!");
                }
                return;
            }
        }
    }
}
