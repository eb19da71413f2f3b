// Stand-in for the ZH watch SDK's BluetoothService (the SDK's link service; the SDK is not in the
// tree). Only the member the app calls: handleDelayedTask, the end of a delayed job that hands the
// service an index and a voltage (manager.DelayedTaskRunnable); the stand-in keeps the last voltage
// handed over for each index.
package com.zhapp.ble;

import java.util.HashMap;
import java.util.Map;

public class BluetoothService {
    private final Map<Integer, Integer> voltages = new HashMap<>();

    public static void handleDelayedTask(BluetoothService service, int index, int voltage) {
        synchronized (service.voltages) {
            service.voltages.put(index, voltage);
        }
    }

    /** The last voltage handed over for index, or null. */
    public Integer getVoltage(int index) {
        synchronized (voltages) {
            return voltages.get(index);
        }
    }
}
