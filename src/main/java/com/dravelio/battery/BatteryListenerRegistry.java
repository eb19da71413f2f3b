package com.dravelio.battery;

import com.dravelio.ble.conn.listener.CRPBatteryListener;

/**
 * Holds the battery listener of the CRP ring connection and hands it what the ring reports: the
 * battery percentage (standard battery characteristic) and the battery level with its voltage.
 */
public final class BatteryListenerRegistry {
    private static final BatteryListenerRegistry INSTANCE = new BatteryListenerRegistry();

    private volatile CRPBatteryListener listener;

    private BatteryListenerRegistry() {
    }

    public static BatteryListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void setBatteryListener(CRPBatteryListener listener) {
        this.listener = listener;
    }

    public void notifyBatteryLevel(int percent) {
        CRPBatteryListener l = listener;
        if (l != null) {
            l.onBattery(percent);
        }
    }

    /** The level and the second value the ring sends with it (its battery voltage in mV). */
    public void notifyBatteryVoltage(int level, int millivolt) {
        CRPBatteryListener l = listener;
        if (l != null) {
            l.onRealTimeBattery(level, millivolt);
        }
    }
}
