package com.dravelio.protocol;

import android.bluetooth.BluetoothGatt;

import com.dravelio.battery.BatteryListenerRegistry;
import com.dravelio.ble.conn.bean.CRPStepsInfo;
import com.dravelio.ble.conn.listener.CRPStepsChangeListener;
import com.dravelio.g0.ByteUtils;
import com.dravelio.gatt.GattHolder;
import com.dravelio.parse.StepsParser;

/**
 * The ring's battery level and today's steps, which the ring keeps in two readable
 * characteristics (the standard battery level "2a19" and the steps characteristic "fdd1"). A query
 * reads the characteristic; the session hands the read value back here, and the value goes to the
 * battery listener or the steps listener as the notifications of the same characteristics do.
 */
public class DeviceStatusTracker {
    private static final String BATTERY_LEVEL = "2a19";
    private static final String CURRENT_STEPS = "fdd1";

    private volatile CRPStepsChangeListener stepsChangeListener;
    private volatile int batteryLevel = -1;
    private volatile CRPStepsInfo currentSteps;

    private BluetoothGatt gatt() {
        return GattHolder.getInstance().getGatt();
    }

    public void queryBattery() {
        GattUtils.readCharacteristic(gatt(), BATTERY_LEVEL);
    }

    public void queryCurrentSteps() {
        GattUtils.readCharacteristic(gatt(), CURRENT_STEPS);
    }

    public void setStepsChangeListener(CRPStepsChangeListener listener) {
        this.stepsChangeListener = listener;
    }

    /**
     * A characteristic read came back; true when it was the battery or the steps characteristic.
     */
    public boolean onCharacteristicRead(String uuid, byte[] value) {
        if (uuid == null || ByteUtils.isEmpty(value)) {
            return false;
        }
        String text = uuid.toLowerCase();
        if (text.contains(BATTERY_LEVEL)) {
            batteryLevel = ByteUtils.toUnsignedInt(value[0]);
            BatteryListenerRegistry.getInstance().notifyBatteryLevel(batteryLevel);
            return true;
        }
        if (text.contains(CURRENT_STEPS)) {
            CRPStepsInfo info = StepsParser.parseStepsInfo(value);
            currentSteps = info;
            CRPStepsChangeListener listener = stepsChangeListener;
            if (listener != null && info != null) {
                listener.onCurrentSteps(info);
            }
            return true;
        }
        return false;
    }

    /** The last battery level read, -1 before the first read. */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /** Today's steps as last read; null before the first read. */
    public CRPStepsInfo getCurrentSteps() {
        return currentSteps;
    }
}
