// Stand-in for the FunDo watch SDK's connection manager (absent vendor SDK; R8 name
// com.valbelia.bluetooth.conn.c): E(event, device) is where the SDK hears a Bluetooth event for a
// device. The stand-in keeps the last event and its device per address; no FunDo watch is
// reachable here, so nothing is connected in answer.
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c {
    /** Last event code per device address ("" for an event without a device). */
    public static final Map<String, Integer> lastEvents = new ConcurrentHashMap<>();
    public static volatile BluetoothDevice lastDevice;

    private c() {
    }

    public static void E(int event, BluetoothDevice device) {
        lastDevice = device;
        lastEvents.put(device != null && device.getAddress() != null ? device.getAddress() : "", event);
    }
}
