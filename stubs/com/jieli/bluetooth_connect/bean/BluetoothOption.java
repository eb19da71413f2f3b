// Stand-in for JieLi's bluetooth_connect SDK (not served): the connection options of a
// BluetoothManager, with the defaults the app asks for.
package com.jieli.bluetooth_connect.bean;

public class BluetoothOption {
    /** Whether the manager reconnects a dropped device by itself. */
    public boolean reconnect = true;
    /** How long a connection attempt may take, in milliseconds. */
    public int timeoutMs = 30000;

    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }
}
