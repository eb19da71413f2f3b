// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: a request's answer code.
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {
    void onResponse(int code);
}
