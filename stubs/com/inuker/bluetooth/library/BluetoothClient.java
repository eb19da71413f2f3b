// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: only the members
// this app calls. Each request goes to the BleTransport that the stand-in watch sets; without one it fails.
package com.inuker.bluetooth.library;

import android.content.Context;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.UUID;

public class BluetoothClient {

    private static volatile BleTransport transport;

    public static void setTransport(BleTransport link) {
        transport = link;
    }

    public BluetoothClient(Context context) {
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        BleTransport link = transport;
        int code = link == null ? Constants.REQUEST_FAILED : link.write(mac, service, character, value);
        if (response != null) {
            response.onResponse(code);
        }
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        BleTransport link = transport;
        int code = link == null ? Constants.REQUEST_FAILED : link.setNotify(mac, service, character, response);
        if (response != null) {
            response.onResponse(code);
        }
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        BleTransport link = transport;
        int code = link == null ? Constants.REQUEST_FAILED : link.setNotify(mac, service, character, null);
        if (response != null) {
            response.onResponse(code);
        }
    }
}
