// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: the link that
// BluetoothClient hands its calls to. The stand-in watch plays it; with none set, every request fails.
package com.inuker.bluetooth.library;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;

import java.util.UUID;

public interface BleTransport {

    /** Writes one frame to a characteristic; returns a Constants code. */
    int write(String mac, UUID service, UUID character, byte[] value);

    /** Turns notifications of a characteristic on (listener set) or off (null); returns a Constants code. */
    int setNotify(String mac, UUID service, UUID character, BleNotifyResponse listener);
}
