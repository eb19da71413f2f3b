// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse extends BleResponse {
}
