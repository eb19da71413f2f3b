// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: notification listener.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse extends BleResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
